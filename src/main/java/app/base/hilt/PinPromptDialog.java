/*
 * A bottom-sheet passcode prompt. onViewCreated expands the sheet, reads the endpoint from the
 * fragment arguments, wires the keypad and passcode field, and records a view event. Keypad digits
 * go into the passcode field, and a completed code is handed to the PinPromptListener. The caller
 * then reports the outcome through onVerificationResult or showError. showError records a failure,
 * shows error styling, and one second later clears the field and sets passcodeEntered. The next
 * digit resets that flag and hides the subtitle. Dismissing the sheet notifies the listener.
 */
package app.base.hilt;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import analytics2.AnalyticsKt;
import analytics.ui.UiEventTracker;

import app.analytics5.AnalyticsHelper;
import app.analytics5.ElementType;

import app.ui.binding2.PasscodeBinding;

import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.ui.SproutPasscodeField;
import co.dorrevia.core.ui.pin.KeyPadView;
import co.dorrevia.core.util.DeepLinkRouter;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.melvavo.branch.branch_demo_android.R;

public final class PinPromptDialog extends HiltBottomSheetFragment {
    public static final Companion Companion = new Companion(null);
    public EventTracker eventTracker;
    public AnalyticsHelper analyticsHelper;
    /**
     * Set in onCreateView and nulled in onDestroyView. getBinding throws outside that window.
     */
    private PasscodeBinding binding;
    /**
     * Set true by enableRetry after an error, and cleared by the first digit typed afterwards.
     */
    private boolean passcodeEntered;
    
    private PinPromptListener listener;

    public PinPromptDialog(){

    }

    /**
     * Filled in onViewCreated. onVerificationResult and showError throw an uninitialized-property
     * exception if they run before it is set.
     */
    private String endpoint;

    private final PasscodeBinding getBinding() {
        PasscodeBinding passcodeBinding = this.binding;
        Intrinsics.checkNotNull(passcodeBinding);
        return passcodeBinding;
    }

    /**
     * Must run after onCreateView, because every step here goes through getBinding.
     */
    private final void setupListeners() {
        getBinding().keyPad.setListener(new KeyPadView.KeyPadListener() {
            @Override
            public void onDigit(int i) {
                // After a failed attempt, the first new digit both starts a fresh code and hides
                // the error subtitle. Later digits skip this because the flag is already false.
                bindingOf(PinPromptDialog.this).passcodeField.append(String.valueOf(i));
                if (PinPromptDialog.isPasscodeEntered(PinPromptDialog.this)) {
                    PinPromptDialog.setPasscodeEntered(PinPromptDialog.this, false);
                    clearError(PinPromptDialog.this);
                }
            }

            @Override
            public void onDelete() {
                bindingOf(PinPromptDialog.this).passcodeField.deleteLastDigit();
            }
        });
        getBinding().passcodeField.setPasscodeEnteredListener(new SproutPasscodeField.PasscodeEnteredListener() {
            @Override
            public void onPasscodeEntered(String str) {
                Intrinsics.checkNotNullParameter(str, "code");
                // The listener may be unset, in which case a completed code is silently dropped.
                PinPromptDialog.PinPromptListener pinPromptListener = listenerOf(PinPromptDialog.this);
                if (pinPromptListener != null) {
                    pinPromptListener.onPasscodeEntered(str);
                }
            }
        });
        final PinPromptDialog pinPromptDialog = this;
        // Tapping the logo simply dismisses the prompt.
        getBinding().logo.setOnClickListener(view -> onCancelClicked(pinPromptDialog, view));
        // Tapping the error text runs the forgot-PIN path in onForgotPinClicked.
        getBinding().errorText.setOnClickListener(view -> onForgotPinClicked(pinPromptDialog, view));
    }

    private static final void onCancelClicked(PinPromptDialog pinPromptDialog, final View view) {
        Intrinsics.checkNotNullParameter(pinPromptDialog, "this$0");
        pinPromptDialog.dismiss();
    }

    private static final void onForgotPinClicked(PinPromptDialog pinPromptDialog, View view) {
        Intrinsics.checkNotNullParameter(pinPromptDialog, "this$0");
        // The click is tracked before the customer-care deep link is opened, and the prompt is
        // dismissed last.
        pinPromptDialog.getAnalyticsHelper().getCommonProperties().trackElementClick(
                pinPromptDialog.screenName(),
                "forgot_pin",
                ElementType.TEXT_VIEW);
        DeepLinkRouter.openLink(
                view.getContext(),
                "branch://customer-care"
        );
        pinPromptDialog.dismiss();
    }

    private static final void enableRetry(PinPromptDialog pinPromptDialog) {
        Intrinsics.checkNotNullParameter(pinPromptDialog, "this$0");
        pinPromptDialog.passcodeEntered = true;
        // Runs one second after showError via postDelayed. The view may have been destroyed by
        // then, so the field is touched only while a binding still exists, though the flag is set
        // either way.
        if (pinPromptDialog.binding != null) {
            pinPromptDialog.getBinding().passcodeField.clearPasscode();
            pinPromptDialog.getBinding().passcodeField.clearErrorState();
        }
    }

    /**
     * Tracks a successful verification when {@code success} is true, then dismisses the prompt.
     */
    public final void onVerificationResult(boolean success) {
        // A false result records nothing here. Failure tracking happens in showError.
        if (success) {
            Property property = new Property("success", "true");
            String str = this.endpoint;
            if (str == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endpoint");
                str = null;
            }
            Property property2 = new Property("endpoint", str);
            getEventTracker().track(EventAction.ENTERED, screenName(), property, property2);
            UiEventTracker commonProperties = getAnalyticsHelper().getCommonProperties();
            String screenName = screenName();
            String str2 = this.endpoint;
            if (str2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("endpoint");
                str2 = null;
            }
            commonProperties.trackScreenDetailed(
                    screenName,
                    str2);
        }
        // Both outcomes dismiss the prompt. The state-loss variant does not throw if state was
        // already saved.
        dismissAllowingStateLoss();
    }

    @Override
    public View onCreateView(
            final LayoutInflater layoutInflater,
            final ViewGroup viewGroup,
            final Bundle bundle
    ) {

        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached to the parent, because the dialog fragment places the returned root itself.
        this.binding = PasscodeBinding.inflate(layoutInflater, viewGroup, false);
        LinearLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view reference so the binding does not outlive the view. Any later getBinding
        // call throws.
        this.binding = null;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        PinPromptListener pinPromptListener = this.listener;
        if (pinPromptListener != null) {
            // The listener is told after the base dismissal, whether the sheet closed by cancel,
            // success, or the forgot-PIN path.
            pinPromptListener.onDismiss();
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");

        BottomSheetDialog bottomSheetDialog = null;

        super.onViewCreated(view, bundle);

        final Dialog dialog = getDialog();

        // getDialog may return null or a different dialog type, and in that case the expansion
        // step is skipped.
        if (dialog instanceof BottomSheetDialog) {
            bottomSheetDialog = (BottomSheetDialog) dialog;
        }

        BottomSheetBehavior<FrameLayout> behavior = bottomSheetDialog == null ? null : bottomSheetDialog.getBehavior();

        // 3: expanded state
        if (behavior != null) {
            behavior.setState(3);
        }

        // requireArguments throws when no bundle was set. A missing key yields an empty endpoint
        // rather than null, so later tracking still has a value.
        String stringExtra = requireArguments().getString("extra_endpoint", "");
        Intrinsics.checkNotNullExpressionValue(stringExtra, "requireArguments().getString(EXTRA_ENDPOINT, \"\")");
        this.endpoint = stringExtra;
        setupListeners();
        // Both trackers record the view once listeners are in place.
        getEventTracker().track(EventAction.VIEWED, screenName());
        getAnalyticsHelper().getAccountEvents().trackScreenView(
                screenName());
    }

    private final void hideError() {
        // Hides only the subtitle. The error text shown by showError keeps its visibility.
        getBinding().subtitleText.setVisibility(View.INVISIBLE);
    }

    @Override
    public void show(final FragmentManager manager, final String str) {
        Intrinsics.checkNotNullParameter(manager, "manager");
        // Adds the fragment with the given tag through a transaction committed with state loss
        // allowed, so calling this after state is saved does not throw.
        manager.beginTransaction().add(this, str).commitAllowingStateLoss();
    }

    /**
     * These static accessors let the anonymous keypad and passcode listeners reach private state.
     */
    public static final PasscodeBinding bindingOf(PinPromptDialog pinPromptDialog) {
        return pinPromptDialog.getBinding();
    }

    public static final PinPromptListener listenerOf(PinPromptDialog pinPromptDialog) {
        return pinPromptDialog.listener;
    }

    public static final void clearError(PinPromptDialog pinPromptDialog) {
        pinPromptDialog.hideError();
    }

    public static final boolean isPasscodeEntered(PinPromptDialog pinPromptDialog) {
        return pinPromptDialog.passcodeEntered;
    }

    public static final void setPasscodeEntered(PinPromptDialog pinPromptDialog, boolean entered) {
        pinPromptDialog.passcodeEntered = entered;
    }

    /**
     * Every event from this prompt uses the same screen name.
     */
    private final String screenName() {
        return "pin_prompt";
    }

    /**
     * Throws if called before Hilt injection, which the base class performs in onAttach.
     */
    public final AnalyticsHelper getAnalyticsHelper() {
        AnalyticsHelper analyticsHelper = this.analyticsHelper;
        if (analyticsHelper != null) {
            return analyticsHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsHelper");
        return null;
    }

    public final EventTracker getEventTracker() {
        EventTracker eventTracker = this.eventTracker;
        if (eventTracker != null) {
            return eventTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("eventTracker");
        return null;
    }

    public interface PinPromptListener {
        /** Called after the user completes the passcode entry flow. */
        void onPasscodeEntered(String passcode);

        /** Invoked when the prompt dialog is dismissed. */
        void onDismiss();
    }

    public final void setListener(PinPromptListener pinPromptListener) {
        Intrinsics.checkNotNullParameter(pinPromptListener, "listener");
        this.listener = pinPromptListener;
    }

    public static final class Companion {


        private Companion(){
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static void showErrorDefault(
            PinPromptDialog pinPromptDialog,
            String str,
            int mask,
            Object obj
    ) {
        // Bit 1 of mask selects the default. For example, mask=1 calls showError(null), while
        // mask=0 passes str through unchanged.
        pinPromptDialog.showError((mask & 1) != 0 ? null : str);
    }

    /**
     * Records a failed entry with the endpoint to both trackers and then switches the field into
     * the error color. Because the endpoint is read here, this must come after onViewCreated.
     */
    public final void showError( String str) {
        Property property = new Property(
                "success",
                "false"
        );

        String str2 = this.endpoint;
        String str3 = null;
        if (str2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endpoint");
            str2 = null;
        }

        Property property2 = new Property("endpoint", str2);

        getEventTracker().track(EventAction.ENTERED, screenName(), property, property2);

        UiEventTracker commonProperties = getAnalyticsHelper().getCommonProperties();
        String screenName = screenName();
        String str4 = this.endpoint;
        if (str4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endpoint");
        } else {
            str3 = str4;
        }
        commonProperties.trackScreenWithProps(
                screenName,
                str3);
        getBinding().passcodeField.setErrorState(ContextCompat.getColor(
                requireContext(),
                R.color.errorColor)
        );
        getBinding().subtitleText.setVisibility(View.VISIBLE);
        // The subtitle text is replaced only for a non-empty message. For example, null or an
        // empty string keeps the existing text but still makes the subtitle visible.
        if (!(( str == null) || (str.length() == 0))) {
            getBinding().subtitleText.setText(getString(R.string.errorMessage, str));
        }
        getBinding().errorText.setVisibility(View.VISIBLE);
        // Schedules enableRetry on the field after 1000 ms, which clears the entry and error
        // styling so the user can try again.
        getBinding().passcodeField.postDelayed(
                () -> enableRetry(this),
                1000L
        );
    }


}
