/*
 * Screen in the merge-account flow that asks the user for the full phone number behind a masked
 * number stored with the preexisting account, then sends it for validation and reacts to the
 * result. onViewCreated fills the views from shared preferences, subscribes to the phone
 * validation LiveData of the activity-scoped MergeAccountViewModel, and wires the button. A click
 * builds a RecoveryQuestionsRequest from the original and current user ids and the number, and the
 * ViewModel's later states drive progress, inline errors or navigation. Because LiveData gives a
 * new observer its latest value, state kept in the shared ViewModel outlives this view, so
 * onDestroyView asks the ViewModel to reset it.
 */
package co.dorrevia.app.ui.merge_account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import databinding.FragmentValidatePhoneNumberBinding;
import app.extensions.FragmentExtensionsKt;
import app.navigation5.FragmentNavigationKt;

import co.dorrevia.core.data.model.RecoveryQuestionsData;
import co.dorrevia.core.data.remote.request.RecoveryQuestionsRequest;
import co.dorrevia.core.data.remote.response.LoginResponse;
import co.dorrevia.core.data.remote.response.RecoveryQuestionsResponse;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Map;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ValidatePhoneNumberFragment extends PhoneNumberFragmentHiltBase {

    /**
     * Property reference for binding, passed to the delegate's getValue; its single entry is read
     * as index 0.
     */
    static final KProperty<Object>[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ValidatePhoneNumberFragment.class, "binding", "getBinding()Lcom/melvavo/branch/branch_demo_android/databinding/FragmentValidatePhoneNumberBinding;", 0))};
    /**
     * Resolved on first getValue rather than in the constructor, because the activity's store and
     * factory are only reachable once the fragment is attached.
     */
    private final Lazy viewModel;
    private final FragmentViewBindingDelegate binding;
    /**
     * Starts empty and is replaced only when recovery data is stored; it is sent as is in the
     * request.
     */
    private String originalUserId;
    /**
     * Assigned in setupViews; submitPhoneNumber throws if it is still unset.
     */
    private String currentUserId;

    public ValidatePhoneNumberFragment() {
        super(R.layout.fragment_validate_phone_number);
        // Store and factory both come from the activity, while creation extras come from the
        // fragment's defaults.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MergeAccountViewModel.class), new PhoneNumberViewModelStoreProvider(this), () -> getDefaultViewModelCreationExtras(), new PhoneNumberViewModelFactoryProvider(this));
        this.binding = FragmentViewBindingKt.viewBinding(this, PhoneNumberViewBinder.INSTANCE);
        this.originalUserId = "";
    }

    private final MergeAccountViewModel getViewModel() {
        return (MergeAccountViewModel) this.viewModel.getValue();
    }

    private final FragmentValidatePhoneNumberBinding getBinding() {
        return (FragmentValidatePhoneNumberBinding) this.binding.getValue(this, properties[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Views are filled before observing, so a state replayed at once finds the text views set
        // and originalUserId already read.
        this.setupViews();
        this.observeViewModel();
        final ValidatePhoneNumberFragment self = this;
        // A click submits whatever the field holds; the text watcher set up in setupViews disables
        // the button while the field is empty.
        this.getBinding().primaryButton.setOnClickListener(clickedView -> ValidatePhoneNumberFragment.handleContinueClick(self, clickedView));
    }

    private final void observeViewModel() {
        final ValidatePhoneNumberFragment self = this;
        // Using the view lifecycle owner removes the observer when the view is destroyed, not when
        // the fragment is, so a recreated view never ends up with two observers.
        this.getViewModel().getPhoneValidationLiveData().observe(this.getViewLifecycleOwner(),
                state -> ValidatePhoneNumberFragment.handleViewState(self, state));
    }

    private final void setupViews() {
        // The current user id comes from the signed-in account details; the not-null check throws
        // if it is missing.
        String accountId = this.getSharedPreferences2().getUserAccountDetails().getId();
        Intrinsics.checkNotNullExpressionValue(accountId, "sharedPreferences.accountDetails.id");
        this.currentUserId = accountId;
        RecoveryQuestionsData recoveryQuestionsData = this.getSharedPreferences2().getPreexistingUserAccountDetails().getRecoveryQuestionsData();
        // Without recovery data, the masked number and prefix keep their layout values, and
        // originalUserId keeps its empty default.
        if (recoveryQuestionsData != null) {
            this.getBinding().maskedPhoneNumberTextView.setText(recoveryQuestionsData.getMaskedPhoneNumber());
            // The calling code is shown as the field's prefix rather than as typed text;
            // submitPhoneNumber joins the two back together.
            this.getBinding().phoneNumberTextField.setPrefixText(recoveryQuestionsData.getCallingCode());
            this.originalUserId = recoveryQuestionsData.getOriginalUserId();
        }

        TextView editText = this.getBinding().phoneNumberTextField.getEditText();
        // getEditText can return null, in which case no watcher is attached and this code never
        // toggles the button.
        if (editText != null) {
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any edit clears the server error shown under the field.
                    ValidatePhoneNumberFragment.this.getBinding().phoneNumberTextField.setError((CharSequence) null);
                    // Any non-empty text enables the button, even a single space; clearing the
                    // field disables it.
                    boolean enabled = !(s == null || s.length() == 0);
                    ValidatePhoneNumberFragment.this.getBinding().primaryButton.setEnabled(enabled);
                }
            });
        }

        // The content and error areas are tinted with fixed color resources.
        ViewCompat.setBackgroundTintList(this.getBinding().contentLayout, ContextCompat.getColorStateList(this.requireContext(), R.color.cyan_50));
        ViewCompat.setBackgroundTintList(this.getBinding().errorLayout, ContextCompat.getColorStateList(this.requireContext(), R.color.black_3));
    }

    private final void submitPhoneNumber() {
        CharSequence prefixText = this.getBinding().phoneNumberTextField.getPrefixText();
        // Prefix and typed text are joined and every space is stripped: prefix "+1" with typed
        // "555 01 00" yields "+15550100".
        String phoneNumber = StringsKt.replace((new StringBuilder()).append(prefixText == null ? "" : prefixText).append(this.getBinding().phoneNumberTextField.getText()).toString(), " ", "", false);
        // The analytics click event carries the normalized number as the phone_number property.
        this.getAnalyticsHelper2().getTracker().trackElementClick(this.screenName(), "continue", ElementType.BUTTON, PropertyMapper.putProperty("phone_number", phoneNumber));
        // The number goes under the key phone_number, which is the same key handleLoginResponse
        // reads the field error from.
        Map<String, String> phoneNumberAccounts = MapsKt.mapOf(TuplesKt.to("phone_number", phoneNumber));
        String requestOriginalUserId = this.originalUserId;
        String requestCurrentUserId = this.currentUserId;
        // Throws an uninitialized-property exception if setupViews has not assigned the current
        // user id.
        if (requestCurrentUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
        }

        RecoveryQuestionsRequest request = new RecoveryQuestionsRequest(requestOriginalUserId, requestCurrentUserId, phoneNumberAccounts);
        // The outcome arrives later through the phone validation LiveData observed in
        // observeViewModel.
        this.getViewModel().validatePhoneNumber(request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the shared ViewModel's phone validation state so a stored result is not replayed
        // to the next view of this screen.
        this.getViewModel().resetPhoneValidation();
    }

    private static final void handleContinueClick(ValidatePhoneNumberFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.submitPhoneNumber();
    }

    private static final void handleViewState(ValidatePhoneNumberFragment this$0, MergeAccountState state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Idle does nothing, Loading shows progress, and Success hands the response on. Error only
        // hides progress and the keyboard and shows no message here; any other state type is
        // ignored.
        if (!Intrinsics.areEqual(state, MergeAccountState.Idle.INSTANCE)) {
            if (Intrinsics.areEqual(state, MergeAccountState.Loading.INSTANCE)) {
                this$0.showProgress(this$0.getString(R.string.validate_phone_number_progress_message), false);
            } else if (state instanceof MergeAccountState.Success) {
                this$0.handleLoginResponse(((MergeAccountState.Success) state).getLoginResponse());
            } else if (state instanceof MergeAccountState.Error) {
                this$0.hideProgress();
                FragmentExtensionsKt.hideKeyboard(this$0);
            }
        }
    }

    private final void handleLoginResponse(LoginResponse loginResponse) {
        // Progress is hidden first on every Success path.
        this.hideProgress();
        // Once attempts are exhausted, the session is cleared and the back stack is popped to the
        // merge home screen, which stays on the stack because inclusive is false.
        if (loginResponse.hasExhaustedRecoveryAttempts()) {
            this.getViewModel().clearSession();
            NavController navController = FragmentKt.findNavController(this);
            navController.popBackStack(R.id.mergeAccountHomeFragment, false);
        } else {
            RecoveryQuestionsResponse questionsResponse = loginResponse.getRecoveryQuestionsResponse();
            // A null attempts error string is treated as a pass, so the flow moves on to the
            // recovery questions screen.
            if (questionsResponse.getAttemptsErrorString() == null) {
                FragmentNavigationKt.navigate(this, R.id.action_to_validateRecoveryQuestionsFragment, null, null, null);
            } else {
                // Otherwise the attempts message is shown, the phone_number field error is set if
                // present, and the button is relabeled for a retry.
                this.getBinding().errorLayout.setVisibility(View.VISIBLE);
                this.getBinding().errorTextView.setText(questionsResponse.getAttemptsErrorString());
                TextInputLayout phoneNumberTextField = this.getBinding().phoneNumberTextField;
                Map<String, String> errors = questionsResponse.getErrors();
                // If the errors map is null or lacks the key, null is passed, which clears the
                // field's error.
                phoneNumberTextField.setError(errors == null ? null : (String) errors.get("phone_number"));
                this.getBinding().primaryButton.setText(this.getString(R.string.validate_phone_number_button_retry));
            }

        }
    }

    @Override
    public String screenName() {
        // Screen name sent with analytics click events.
        return "merge_account_validate_phone_number";
    }
}
