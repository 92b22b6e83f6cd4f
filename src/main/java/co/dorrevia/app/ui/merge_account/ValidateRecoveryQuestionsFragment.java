/*
 * Screen in the merge-account flow that shows the preexisting account's recovery questions as
 * dynamically built input fields, submits the answers for validation and routes on the outcome.
 * setupViews reads the user ids and questions from shared preferences and renders one field view
 * per question into dynamicFieldsLayout, keeping them in fieldViews in display order. The fragment
 * is handed to the field factory as the FieldViewListener, and its getTextChangedListener returns
 * the fragment itself, so text changes reaching it re-run the submit-button check. Submitting maps
 * each field name to its text and sends a RecoveryQuestionsRequest through the activity-scoped
 * MergeAccountViewModel. The recovery validation LiveData then drives progress, inline errors, or
 * navigation to the success screen or back to the merge home.
 */
package co.dorrevia.app.ui.merge_account;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import app.analytics5.ElementType;
import app.analytics5.PropertyMapper;
import databinding.FragmentValidateRecoveryQuestionsBinding;
import app.extensions.FragmentExtensionsKt;
import app.navigation5.FragmentNavigationKt;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.MergeUserAccountDetails;
import co.dorrevia.core.data.model.RecoveryQuestionsData;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.data.remote.request.RecoveryQuestionsRequest;
import co.dorrevia.core.data.remote.response.LoginResponse;
import co.dorrevia.core.data.remote.response.RecoveryQuestionsResponse;
import co.dorrevia.core.ui.AccountFieldInput;
import co.dorrevia.core.ui.AccountFieldViewFactory;
import co.dorrevia.core.ui.FieldViewListener;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;

import com.melvavo.branch.branch_demo_android.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class ValidateRecoveryQuestionsFragment extends RecoveryQuestionsFragmentHiltBase implements FieldViewListener, TextWatcher {

    /**
     * Property reference for binding, passed to the delegate's getValue; its single entry is read
     * as index 0.
     */
    static final KProperty<Object>[] properties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(ValidateRecoveryQuestionsFragment.class, "binding", "getBinding()Lcom/melvavo/branch/branch_demo_android/databinding/FragmentValidateRecoveryQuestionsBinding;", 0))};
    private final Lazy viewModel;
    private final FragmentViewBindingDelegate binding;
    /**
     * Set by setupViews to the stored original user id, or to an empty string when none is stored.
     */
    private String originalUserId;
    /**
     * Assigned in setupViews; submitAnswers throws if it is still unset.
     */
    private String currentUserId;
    /**
     * One input per rendered question, in the same order as the layout children. renderQuestions
     * rebuilds it, and submission, error display and the button check all read it.
     */
    private final List<AccountFieldInput> fieldViews;

    public ValidateRecoveryQuestionsFragment() {
        super(R.layout.fragment_validate_recovery_questions);
        // Store and factory come from the activity, so this fragment shares its
        // MergeAccountViewModel with other fragments using that store.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MergeAccountViewModel.class), new RecoveryQuestionsViewModelStoreProvider(this), () -> getDefaultViewModelCreationExtras(), new RecoveryQuestionsViewModelFactoryProvider(this));
        this.binding = FragmentViewBindingKt.viewBinding(this, RecoveryQuestionsViewBinder.INSTANCE);
        this.originalUserId = "";
        this.fieldViews = new ArrayList<>();
    }

    private final MergeAccountViewModel getViewModel() {
        return (MergeAccountViewModel) this.viewModel.getValue();
    }

    private final FragmentValidateRecoveryQuestionsBinding getBinding() {
        return (FragmentValidateRecoveryQuestionsBinding) this.binding.getValue(this, properties[0]);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Fields are rendered before observing, so a replayed error state finds fieldViews
        // populated when it sets the per-field errors.
        this.setupViews();
        this.observeViewModel();
        final ValidateRecoveryQuestionsFragment self = this;
        // A click submits the current text of every field.
        this.getBinding().primaryButton.setOnClickListener(clickedView -> ValidateRecoveryQuestionsFragment.handleSubmitClick(self, clickedView));
    }

    private final void observeViewModel() {
        final ValidateRecoveryQuestionsFragment self = this;
        // Observing with the view lifecycle owner removes the observer with the view, so a
        // recreated view does not stack observers.
        this.getViewModel().getRecoveryValidationLiveData().observe(this.getViewLifecycleOwner(),
                state -> ValidateRecoveryQuestionsFragment.handleViewState(self, state));
    }

    private final void setupViews() {
        MergeUserAccountDetails accountDetails = this.getSharedPreferences2().getPreexistingUserAccountDetails();
        // The current user id comes from the signed-in account details; the not-null check throws
        // if it is missing.
        String accountId = this.getSharedPreferences2().getUserAccountDetails().getId();
        Intrinsics.checkNotNullExpressionValue(accountId, "sharedPreferences.accountDetails.id");
        this.currentUserId = accountId;
        RecoveryQuestionsData recoveryQuestionsData = accountDetails.getRecoveryQuestionsData();
        // Falls back to an empty string when there is no recovery data or it holds no original
        // user id.
        String userId = "";
        if (recoveryQuestionsData != null) {
            String dataOriginalUserId = recoveryQuestionsData.getOriginalUserId();
            if (dataOriginalUserId != null) {
                userId = dataOriginalUserId;
            }
        }

        this.originalUserId = userId;
        // Without recovery data an empty list is rendered, leaving no fields, so a submit would
        // send an empty answer map.
        this.renderQuestions(recoveryQuestionsData != null ? recoveryQuestionsData.getQuestionsAccountFields() : new ArrayList<AccountField>());
        LinearLayout errorLayout = this.getBinding().errorLayout;
        ViewCompat.setBackgroundTintList(errorLayout, ContextCompat.getColorStateList(this.requireContext(), R.color.black_3));
    }

    private final void renderQuestions(List<? extends AccountField> questions) {
        // Both the layout and the list are cleared first, so re-rendering does not duplicate
        // fields and the two stay aligned by index.
        this.getBinding().dynamicFieldsLayout.removeAllViews();
        this.fieldViews.clear();
        int index = 0;

        for (AccountField it : questions) {
            // index is passed to the factory and also used as the insertion position, so the third
            // question gets index 2 and becomes the third child.
            AccountFieldInput fieldView = AccountFieldViewFactory.createFieldView(this.requireContext(), it, index, null, this.getSharedPreferences2(), this);
            this.fieldViews.add(fieldView);
            // The cast requires every AccountFieldInput from the factory to be a View.
            this.getBinding().dynamicFieldsLayout.addView((View) fieldView, index);
            ++index;
        }

    }

    @Override
    public LinearLayout.LayoutParams getItemLayoutParams(int index) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: each row is full width and as tall as its
        // content.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        // The dimension, already in pixels, is truncated to an int for the top margin.
        layoutParams.topMargin = (int) this.getResources().getDimension(R.dimen.serialized_view_vertical_margin);
        return layoutParams;
    }

    private final void submitAnswers() {
        // LinkedHashMap keeps answers in field order; if two fields share a name, the later answer
        // replaces the value but the key keeps its first position.
        Map<String, String> answerMap = new LinkedHashMap<>();
        // Untyped list of Property entries, converted into analytics properties after the loop.
        List eventProperties = new ArrayList();

        for (AccountFieldInput it : this.fieldViews) {
            String fieldName = it.getAccountField().getFieldName();
            // Throws if a field has no name, before anything is put in the map.
            Intrinsics.checkNotNullExpressionValue(fieldName, "it.accountField.fieldName");
            String text = it.getText();
            // A null answer text throws here as well.
            Intrinsics.checkNotNullExpressionValue(text, "it.text");
            answerMap.put(fieldName, text);
            String propertyName = it.getAccountField().getFieldName();
            String propertyValue = "";
            // The click event carries the same field names as the request, without the answers.
            eventProperties.add(new Property(propertyName, propertyValue));
        }

        // The click is tracked before the request is built, so it is recorded even if the user-id
        // check below throws.
        this.getAnalyticsHelper2().getTracker().trackElementClick(this.screenName(), "continue", ElementType.BUTTON, PropertyMapper.toPropertyMap(eventProperties));
        String requestOriginalUserId = this.originalUserId;
        String requestCurrentUserId = this.currentUserId;
        // Throws an uninitialized-property exception if setupViews has not assigned the current
        // user id.
        if (requestCurrentUserId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentUserId");
        }

        RecoveryQuestionsRequest request = new RecoveryQuestionsRequest(requestOriginalUserId, requestCurrentUserId, answerMap);
        // The outcome arrives later through the recovery validation LiveData observed in
        // observeViewModel.
        this.getViewModel().validateRecoveryQuestions(request);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the shared ViewModel's recovery validation state so a stored result is not
        // replayed to the next view of this screen.
        this.getViewModel().resetRecoveryValidation();
    }

    private static final void handleSubmitClick(ValidateRecoveryQuestionsFragment this$0, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.submitAnswers();
    }

    private static final void handleViewState(ValidateRecoveryQuestionsFragment this$0, MergeAccountState state) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // Idle does nothing, Loading shows progress, and Success hands the response on. Error only
        // hides progress and the keyboard; any other state type is ignored.
        if (!Intrinsics.areEqual(state, MergeAccountState.Idle.INSTANCE)) {
            if (Intrinsics.areEqual(state, MergeAccountState.Loading.INSTANCE)) {
                this$0.showProgress(this$0.getString(R.string.validate_recovery_questions_progress_message), false);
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
        } else if (loginResponse.getRecoveryQuestionsResponse().getAttemptsErrorString() == null) {
            FragmentNavigationKt.navigate(this, R.id.action_to_mergeAccountSuccessFragment_popBackstack, BundleKt.bundleOf(TuplesKt.to("extra_description_text", loginResponse.getRecoveryQuestionsResponse().getSignInSuccessString())), null, null);
        } else {
            RecoveryQuestionsResponse questionsResponse = loginResponse.getRecoveryQuestionsResponse();
            // Throws if the response carries no recovery questions object before errors are shown.
            Intrinsics.checkNotNullExpressionValue(questionsResponse, "loginResponse.recoveryQuestionsResponse");
            this.showErrors(questionsResponse);
        }

    }

    private final void showErrors(RecoveryQuestionsResponse recoveryQuestionsResponse) {
        this.getBinding().errorLayout.setVisibility(View.VISIBLE);
        // The attempts message shows in the now-visible error area above the fields.
        this.getBinding().errorTextView.setText(recoveryQuestionsResponse.getAttemptsErrorString());

        // Each field looks up its error by its own field name. Fields missing from the map, or
        // every field when the map is null, receive null.
        for (AccountFieldInput fieldView : this.fieldViews) {
            Map<String, String> errors = recoveryQuestionsResponse.getErrors();
            fieldView.setError(errors == null ? null : (String) errors.get(fieldView.getAccountField().getFieldName()));
        }

        // The button is relabeled for a retry; its enabled state is left as it was.
        this.getBinding().primaryButton.setText(this.getString(R.string.validate_recovery_questions_button_retry));
    }

    // The button is enabled only when there are fields and every required one has a non-blank answer.
    private final void updateSubmitButton() {
        boolean isEnabled = true;
        if (!this.fieldViews.isEmpty()) {
            boolean allRequiredFilled = true;
            // Example: with two fields, one required but answered "  " and one optional and empty,
            // the blank required answer ends the loop and disables the button.
            for (AccountFieldInput it : this.fieldViews) {
                if (it.getAccountField().isRequired()) {
                    String text = it.getText();
                    // isBlank treats whitespace-only text as unanswered; optional fields are never
                    // checked.
                    if (text == null || StringsKt.isBlank(text)) {
                        allRequiredFilled = false;
                        break;
                    }
                }
            }

            if (!allRequiredFilled) {
                isEnabled = false;
            }
        } else {
            isEnabled = false;
        }

        this.getBinding().primaryButton.setEnabled(isEnabled);
    }

    @Override
    public boolean isFieldEnabled(AccountField accountField) {
        // Only an explicit TRUE enables a field; a null field, or an editable flag that is null or
        // false, leaves it disabled.
        return accountField == null ? false : Intrinsics.areEqual(accountField.isEditable(), Boolean.TRUE);
    }

    @Override
    public TextWatcher getTextChangedListener() {
        // Returns the fragment itself, so its afterTextChanged receives edits from any field that
        // uses this watcher.
        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every change rechecks all fields, not just the edited one, because the rule covers every
        // required field.
        this.updateSubmitButton();
    }

    @Override
    public String screenName() {
        // Screen name sent with analytics click events.
        return "merge_account_validate_recovery_questions";
    }
}
