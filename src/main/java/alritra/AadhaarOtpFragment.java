/*
 * Runs the Aadhaar OTP step of an e-KYC flow. The companion builds the argument bundle, and
 * onViewCreated sets up the toolbar, texts and listeners. It then starts observeViewModel, which
 * routes each verification Result to handleVerifyState. The verify button calls submitOtp, which
 * reads the six-box passcode field, clears it and, for a six-character code with a session id,
 * asks the view model to verify it. A success with lending account details hands control to the
 * host listener; other successes and failures become an inline error or an option dialog. The host
 * activity is held as the listener from onAttach, and the view model and binding are created
 * lazily through delegates.
 */
package alritra;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.FragmentActivity;

import analytics.ui.UiEventTracker;
import app.analytics5.ElementType;
import app.api.ApiException;
import app.base.BaseTrackedFragment;
import app.base.StatusListener;
import app.ui.binding2.FragmentAadharOtpBinding;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.response.VerifyOtpResponse;
import co.dorrevia.core.ui.SproutPasscodeField;
import co.dorrevia.core.ui.aadhar_ekyc.AadhaarOtpViewModel;
import co.dorrevia.core.ui.common.WindowStyleKt;
import co.dorrevia.core.util.FragmentViewBindingDelegate;
import co.dorrevia.core.util.FragmentViewBindingKt;
import co.dorrevia.core.util.ViewExtensionsKt;

import com.google.android.material.button.MaterialButton;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import resource.Result;

import kotlin.Unit;
import kotlin.Lazy;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Aadhaar OTP screen for the e-KYC flow.
 * Reads the session id and the Aadhaar number from the fragment arguments and verifies the entered OTP.
 */
public final class AadhaarOtpFragment extends HiltLayoutFragment implements StatusListener {

    /**
     * Single shared factory for argument bundles. Its keys must match the ones read back by
     * getAadhaarNumber, submitOtp, onViewCreated and handleVerifyResponse.
     */
    public static final AadhaarOtpFragmentFactory Companion = new AadhaarOtpFragmentFactory();


    public static final class AadhaarOtpFragmentFactory {

        /**
         * Packs the four values under extra_title, extra_description, extra_aadhaar and
         * extra_session_id. Each value must be non-null, or the Intrinsics check throws before the
         * bundle is built.
         */
        public Bundle createArguments(final String title, final String description,
                                              final String aadharNumber, final String sessionId) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(description, "description");
            Intrinsics.checkNotNullParameter(aadharNumber, "aadhaar");
            Intrinsics.checkNotNullParameter(sessionId, "sessionId");
            final Bundle bundle = new Bundle();
            bundle.putString("extra_title", title);
            bundle.putString("extra_description", description);
            bundle.putString("extra_aadhaar", aadharNumber);
            bundle.putString("extra_session_id", sessionId);
            return bundle;
        }
    }


    /**
     * Host activity captured in onAttach. It is used to block back press, report the e-KYC result
     * and pass on the Aadhaar number.
     */
    private AlriTraListener listener;
    /**
     * Lazily created view model, scoped to this fragment's own ViewModelStore through
     * FragmentOwnerProvider. It is resolved on the first getViewModel call.
     */
    private final Lazy viewModelDelegate;

    /**
     * Binds the fragment's inflated view through AadhaarOtpBindingFunction. It is read only
     * through getBinding, which passes the property reference below.
     */
    private final FragmentViewBindingDelegate bindingDelegate = FragmentViewBindingKt.viewBinding(this, AadhaarOtpBindingFunction.INSTANCE);

    /**
     * Property reference handed to the binding delegate in getBinding. Index 0 is its only entry.
     */
    static final KProperty[] bindingDelegates = {Reflection.property1(new PropertyReference1Impl(AadhaarOtpFragment.class, "binding", "getBinding()Lco/dorrevia/core/databinding/FragmentAadharOtpBinding;", 0))};

    public AadhaarOtpFragment() {
        // The layout id is passed up so the base class inflates it; the binding delegate binds to
        // that inflated view.
        super(R.layout.fragment_aadhaar_otp);

        // The store owner is this fragment, and the creation extras are the fragment's defaults.
        // The factory producer is null, so the owner's default factory is used, which the Hilt
        // base replaces with its own.
        this.viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(AadhaarOtpViewModel.class),
                new ViewModelStoreProvider(
                        new FragmentOwnerProvider(
                                this
                        )
                ),
                () -> getDefaultViewModelCreationExtras(),
                null
        );
    }


    /**
     * The loading flag only decides whether the host blocks back press. The status bar toggle runs
     * whatever its value is, provided an activity is attached.
     */
    private void setLoading(boolean loading) {
        AlriTraListener listener = this.listener;
        if (listener != null) {
            listener.setBackPressBlocked(loading);
        }
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // This is reached only when getActivity is non-null, so requireActivity cannot throw
            // here. The cast still assumes the host is a AppCompatActivity and throws ClassCastException
            // otherwise.
            WindowStyleKt.toggleLightStatusBar((AppCompatActivity) requireActivity());
        }
    }

    /**
     * Maps each Result from the OTP live data to the UI. Empty shows progress, while Success and
     * Failure hide it first. A Failure holding an ApiException shows that exception's localized
     * message; any other throwable shows the generic error text. Result types other than these
     * three change nothing.
     */
    private static final void handleVerifyState(AadhaarOtpFragment this$0, Result result) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (result instanceof Result.Empty) {
            // In the default-argument helper, mask 3 makes the first two parameters take their
            // defaults, so the null and false passed here are ignored.
            BaseTrackedFragment.showProgress$default(this$0, null, false, 3, null);
        } else if (result instanceof Result.Success) {
            this$0.hideProgress();
            VerifyOtpResponse response = (VerifyOtpResponse) ((Result.Success) result).getData();
            // When lending account details come back, the host continues the flow, and the
            // response message and prompt flag are not looked at.
            if (response.getLendingAccountDetails() != null) {
                this$0.listener.onEKycResult(true);
            } else {
                this$0.handleVerifyResponse(response);
            }
        } else if (result instanceof Result.Failure) {
            this$0.hideProgress();
            Result.Failure failure = (Result.Failure) result;
            if (failure.getThrowable() instanceof ApiException) {
                String localizedMessage = failure.getThrowable().getLocalizedMessage();
                // checkNotNullExpressionValue throws NullPointerException if the exception's
                // message is null.
                Intrinsics.checkNotNullExpressionValue(localizedMessage, "resources.throwable.localizedMessage");
                this$0.showError(localizedMessage);
            } else {
                String string = this$0.getString(R.string.generic_error_message);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.generic_error_message)");
                this$0.showError(string);
            }
        }
    }

    /**
     * Called for a success without lending account details. Any message is shown inline first.
     * When showPromptOption is exactly TRUE, an AadhaarOptionDialog also opens. Its title comes
     * from extra_title, or the default e-KYC title if that key is absent. Its description is the
     * response message, or the generic error text.
     */
    private final void handleVerifyResponse(VerifyOtpResponse response) {
        String message = response.getMessage();
        if (message != null) {
            showError(message);
        }
        Boolean showPromptOption = response.getShowPromptOption();
        Boolean bool = Boolean.TRUE;
        // areEqual against Boolean.TRUE treats null and false alike, so only an explicit true
        // opens the dialog.
        if (Intrinsics.areEqual(showPromptOption, bool)) {
            AadhaarOptionDialog.Companion companion = AadhaarOptionDialog.Companion;
            String string = requireArguments().getString("extra_title", getString(R.string.aadhaar_ekyc_title));
            Intrinsics.checkNotNullExpressionValue(string, "requireArguments().getSt…ring.aadhaar_ekyc_title))");
            String description = response.getMessage();
            if (description == null) {
                description = getString(R.string.generic_error_message);
                Intrinsics.checkNotNullExpressionValue(description, "getString(R.string.generic_error_message)");
            }
            // The third flag is true only when allowEkycRestart is explicitly TRUE. The dialog is
            // shown in the child fragment manager and tagged with its class name.
            companion.newInstance(string, description,
                            Intrinsics.areEqual(response.getAllowEkycRestart(), bool),
                    true).show(getChildFragmentManager(), AadhaarOptionDialog.class.getName());
        }
    }

    /**
     * When enabled is true, the current Aadhaar number is forwarded to the host, or an empty
     * string if it is absent. When it is false, loading ends. The state string is not read.
     */
    @Override
    public void onStatus(String state, boolean enabled) {
        AlriTraListener listener;
        if (enabled) {
            if (enabled && (listener = this.listener) != null) {
                listener.onChangeAadhaarNumber(getAadhaarNumber());
            }
        } else {
            setLoading(false);
        }
    }

    /**
     * Clears the typed code and hides the error subtitle. submitOtp calls this before it
     * validates, so a rejected code has to be typed again.
     */
    public void resetOtpField() {
        getBinding().passcodeField.clear();
        getBinding().subtitleText.setVisibility(View.GONE);
    }

    /**
     * Logs the error text to both analytics trackers under this screen's name. It then paints the
     * passcode field with the error color and shows the text beneath it.
     */
    public void showError(String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        getEventTracker2().track(EventAction.VIEWED_ERROR, screenName(), error);
        getAnalyticsHelper2().getUiEventTracker().trackScreenWithProps(screenName(), error);
        getBinding().passcodeField.setErrorState(getColor(R.color.error));
        getBinding().subtitleText.setVisibility(View.VISIBLE);
        getBinding().subtitleText.setText(error);
    }

    /**
     * The field text is captured before resetOtpField clears it. For example, "12345" has length
     * 5, so the invalid-OTP message is shown, while "123456" is sent with the session id. The
     * check counts characters, not digits. A six-character code with no session id in the
     * arguments is dropped without any message.
     */
    public void submitOtp() {
        String otp = String.valueOf(getBinding().passcodeField.getText());
        resetOtpField();
        if (otp.length() == 6) {
            String sessionId = requireArguments().getString("extra_session_id");
            if (sessionId != null) {
                getViewModel().verifyAadhaarOtp(otp, sessionId);
                return;
            }
            return;
        }
        String string = getString(R.string.aadhaar_invalid_otp_message);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.aadhaar_invalid_otp_message)");
        showError(string);
    }

    /**
     * The host must implement AlriTraListener. Otherwise attach fails at once instead of on
     * the first callback.
     */
    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof AlriTraListener) {
            this.listener = (AlriTraListener) context;
            return;
        }
        throw new RuntimeException(context + " must implement AlriTraListener");
    }

    /**
     * Toolbar and title setup is skipped when the host is not a AppCompatActivity. The description text is set
     * either way.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity activity = getActivity();
        AppCompatActivity appCompatActivity = activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
        if (appCompatActivity != null) {
            WindowStyleKt.setLightStatusBar(appCompatActivity);
            appCompatActivity.setSupportActionBar(getBinding().toolbar);
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
            }
            ActionBar titleActionBar = appCompatActivity.getSupportActionBar();
            if (titleActionBar != null) {
                // The toolbar title is read from extra_title with no fallback, unlike the option
                // dialog, which falls back to a default title.
                titleActionBar.setTitle(requireArguments().getString("extra_title"));
            }
        }
        TextView textView = getBinding().titleText;
        Bundle arguments = getArguments();
        // getArguments is null-guarded here, so a missing bundle leaves the description empty
        // instead of throwing.
        textView.setText(arguments != null ? arguments.getString("extra_description") : null);
        MaterialButton button = getBinding().verifyButton;
        Intrinsics.checkNotNullExpressionValue(button, "binding.verifyButton");
        // The verify handler submits the code first, then records a click on verify_button under
        // this screen's name.
        final class VerifyClickListener extends Lambda<Unit> implements Function1<View, Unit> {
            VerifyClickListener() {
                super(1);
            }

            @Override
            public final Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                submitOtp();
                AadhaarOtpFragment aadhaarOtpFragment = AadhaarOtpFragment.this;
                aadhaarOtpFragment.getAnalyticsHelper2().getUiEventTracker().trackElementClick(screenName(),
                        "verify_button", ElementType.BUTTON);
                return Unit.INSTANCE;
            }
        }
        // Clicks go through setSafeClickListener with a 1000 ms interval argument.
        ViewExtensionsKt.setSafeClickListener(button, new VerifyClickListener(), 1000L);
        // Entering a code only records analytics and does not call submitOtp. Verification starts
        // from the verify button.
        // The field takes as many digits as submitOtp sends (6), not the field's default of 4.
        getBinding().passcodeField.setBoxCount(6);
        getBinding().passcodeField
                .setPasscodeEnteredListener(new SproutPasscodeField.PasscodeEnteredListener() {
                    @Override
                    public void onPasscodeEntered(String code) {
                        Intrinsics.checkNotNullParameter(code, "code");
                        getEventTracker2().track(EventAction.ENTERED, screenName(), "aadhaar_otp");
                        UiEventTracker uiEventTracker = getAnalyticsHelper2().getUiEventTracker();
                        String screenName = screenName();
                        uiEventTracker.trackChangeDetailed(screenName, "aadhaar_otp",
                                code.replaceAll(".", "*"));
                    }
                });
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. A
        // recreated view registers again and receives the latest result.
        observeViewModel();
    }

    /**
     * The first call creates the view model, or fetches it from this fragment's store if it
     * already exists.
     */
    private final AadhaarOtpViewModel getViewModel() {
        return (AadhaarOtpViewModel) this.viewModelDelegate.getValue();
    }

    private void observeViewModel() {
        AadhaarOtpFragment aadhaarOtpFragment = this;
        getViewModel().getOtpLiveData().observe(getViewLifecycleOwner(),
                result -> AadhaarOtpFragment.handleVerifyState(aadhaarOtpFragment, result));
    }

    /**
     * Resolves a color resource against the attached context; requireContext throws if the
     * fragment is detached.
     */
    private int getColor(int id) {
        return androidx.core.content.ContextCompat.getColor(requireContext(), id);
    }

    @Override
    public String screenName() {
        return "enter_aadhaar_otp";
    }

    /**
     * Returns the extra_aadhaar argument, or an empty string when the arguments or that value are
     * missing.
     */
    public String getAadhaarNumber() {
        String string;
        Bundle arguments = getArguments();
        return (arguments == null || (string = arguments.getString("extra_aadhaar")) == null) ? "" : string;
    }

    /**
     * Reads the binding through the delegate, using the stored property reference.
     */
    public final FragmentAadharOtpBinding getBinding() {
        return (FragmentAadharOtpBinding) this.bindingDelegate.getValue(this, bindingDelegates[0]);
    }
}
