/*
 * Auto-debit setting row: a toggle plus two stacked message TextViews, one for the on or pending
 * text and one for the off text, which cross-fade by alpha. setState moves the view between OFF,
 * ON and PENDING. PENDING hides the toggle and shows a title instead. Any checked change, by the
 * user or through setChecked, notifies the listener first, then updates state and animates the
 * messages. The texts come from a per-state map with default strings, which setStateMessage can
 * replace.
 */
package co.dorrevia.core.ui.add_debit_card;

import com.melvavo.branch.branch_demo_android.R;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.binding2.SproutLinkSettingsBinding;
import app.dialog2.MessageDialogFragment;

import java.util.HashMap;


public final class SproutAutoDebitView extends FrameLayout {
    public static final class DialogFactory {
        /**
         * Builds the message dialog, passing its title and message as arguments under the
         * extra_title and extra_message keys.
         */
        public final MessageDialogFragment createDialog(Context context) {
            MessageDialogFragment messageDialogFragment = new MessageDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("extra_title", context.getString(R.string.auto_debit_dialog_title));
            bundle.putString("extra_message", context.getString(R.string.auto_debit_dialog_message));
            messageDialogFragment.setArguments(bundle);
            return messageDialogFragment;
        }

        private DialogFactory() {}
    }

    public static final DialogFactory Companion = new DialogFactory();
    private AutoDebitListener listener;
    private final SproutLinkSettingsBinding binding;
    private final HashMap<AutoDebitState, String> stateMessages;
    private AutoDebitState state;
    /**
     * Decides whether the next message swap animates. setState can clear it for one swap, and
     * animateMessages sets it back to true.
     */
    private boolean hasAnimated;
    /**
     * The running cross-fade, kept so a new one can cancel it.
     */
    private AnimatorSet animatorSet;

    public SproutAutoDebitView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SproutAutoDebitView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        SproutLinkSettingsBinding binding = SproutLinkSettingsBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = binding;
        this.hasAnimated = true;
        this.stateMessages = new HashMap<>();
        AutoDebitState autoDebitState = AutoDebitState.OFF;
        String string = this.getContext().getString(R.string.auto_debit_switch_off_description);
        this.stateMessages.put(autoDebitState, string);
        autoDebitState = AutoDebitState.ON;
        String string2 = this.getContext().getString(R.string.auto_debit_switch_on_description);
        this.stateMessages.put(autoDebitState, string2);
        autoDebitState = AutoDebitState.PENDING;
        String string3 = this.getContext().getString(R.string.auto_debit_switch_pending_description);
        this.stateMessages.put(autoDebitState, string3);
        // The view starts checked with the off text hidden, so before any state change it looks
        // like ON.
        this.binding.autoDebitSwitchOffMessageTextView.setAlpha(0.0F);
        this.binding.toggle.setChecked(true);
        this.binding.toggle.setOnCheckedChangeListener((button, checked) -> {
            onCheckedChanged(this, button, checked);
        });
        // Tapping the description flips the switch only while it is enabled; PENDING disables it.
        this.binding.description.setOnClickListener((view) -> {
            onTogglePressed(this, view);
        });
        this.binding.linkView.setOnClickListener((view) -> {
            onLearnMorePressed(this, view);
        });
    }

    public static final MessageDialogFragment createDialog(Context context) {
        return Companion.createDialog(context);
    }

    public final void setListener(AutoDebitListener listener) {
        this.listener = listener;
    }

    public final boolean isChecked() {
        return this.binding.toggle.isChecked();
    }

    public final void setState(AutoDebitState state, boolean animate) {
        this.state = state;
        this.refreshMessages();
        // PENDING leaves the checked value and the message alphas as they were; refreshMessages
        // has already swapped in the pending text.
        if (this.state == AutoDebitState.PENDING) {
            this.binding.toggle.setEnabled(false);
            this.binding.title.setVisibility(View.VISIBLE);
            this.binding.toggle.setVisibility(View.GONE);
        } else {
            this.binding.toggle.setEnabled(true);
            // Set before setChecked, because a real change fires onCheckedChanged, whose animation
            // reads this flag. If the checked value does not change, no animation runs and the
            // flag waits for the next change.
            this.hasAnimated = animate;
            this.binding.toggle.setChecked(state == AutoDebitState.ON);
            this.binding.toggle.setVisibility(View.VISIBLE);
            this.binding.title.setVisibility(View.GONE);
        }
    }

    public final void setStateMessage(AutoDebitState state, String message) {
        this.stateMessages.put(state, message);
        // The new text appears at once, whichever state is currently shown.
        this.refreshMessages();
    }

    public final void showProgress() {
        binding.footer.setVisibility(View.VISIBLE);
    }

    private static final void onTogglePressed(SproutAutoDebitView autoDebitView, View it) {
        if (autoDebitView.binding.toggle.isEnabled()) {
            autoDebitView.binding.toggle.toggle();
        }
    }

    private static final void onLearnMorePressed(SproutAutoDebitView autoDebitView, View it) {
        AutoDebitListener listener = autoDebitView.listener;
        if (listener != null) {
            listener.onLearnMoreClicked();
        }
    }

    private static final void onCheckedChanged(
            SproutAutoDebitView autoDebitView, CompoundButton view, boolean isChecked) {
        AutoDebitListener listener = autoDebitView.listener;
        if (listener != null) {
            // The listener is called before state is updated, and it is also called for
            // programmatic setChecked calls, which is why callers detach it before reverting the
            // switch.
            listener.onToggled(isChecked);
        }

        autoDebitView.state = isChecked ? AutoDebitState.ON : AutoDebitState.OFF;
        autoDebitView.animateMessages();
    }

    private final void animateMessages() {
        TextView fadeInTextView;
        TextView fadeOutTextView;
        // OFF fades the off text in and the on text out; ON and PENDING do the reverse.
        if (state != AutoDebitState.ON && state != AutoDebitState.PENDING) {
            fadeInTextView = binding.autoDebitSwitchOffMessageTextView;
            fadeOutTextView = binding.autoDebitSwitchOnMessageTextView;
        } else {
            fadeInTextView = binding.autoDebitSwitchOnMessageTextView;
            fadeOutTextView = binding.autoDebitSwitchOffMessageTextView;
        }
        // For example, with animation on, the fade-out runs from 0 to 600 ms and the fade-in from
        // 300 to 900 ms, half a duration later. With a duration of 0 both changes happen
        // immediately.
        long duration = hasAnimated ? 600L : 0L;

        ObjectAnimator fadeIn = ObjectAnimator.ofFloat(
                fadeInTextView,
                "alpha",
                new float[]{0.0F, 1.0F}
        );
        fadeIn.setDuration(duration);
        fadeIn.setStartDelay((long) ((double) duration * 0.5));

        ObjectAnimator fadeOut = ObjectAnimator.ofFloat(
                fadeOutTextView,
                "alpha",  new float[]{1.0F, 0.0F}
        );
        fadeOut.setDuration(duration);

        // Cancelling the previous set stops two animations from fighting over the same alpha
        // values when the switch flips quickly.
        if (this.animatorSet != null) {
            this.animatorSet.cancel();
        }
        AnimatorSet animatorSet = new AnimatorSet();
        this.animatorSet = animatorSet;
        animatorSet.playTogether(fadeIn, fadeOut);
        animatorSet.start();
        // Only the first swap after setState(..., false) is instant; later swaps animate again.
        hasAnimated = true;
    }

    private final void refreshMessages() {
        TextView textView = this.binding.autoDebitSwitchOnMessageTextView;
        HashMap<AutoDebitState, String> stateMap = this.stateMessages;
        AutoDebitState autoDebitState = this.state;
        AutoDebitState pendingStage = AutoDebitState.PENDING;
        // The upper TextView shows the pending text in PENDING and the ON text otherwise,
        // including before any setState, when state is null.
        String message = stateMap.get(autoDebitState == pendingStage ? pendingStage :AutoDebitState.ON);
        textView.setText(message);
        this.binding.autoDebitSwitchOffMessageTextView.setText(this.stateMessages.get(AutoDebitState.OFF));
    }

    public interface AutoDebitListener {
        void onToggled(boolean checked);

        void onLearnMoreClicked();
    }

    public static enum AutoDebitState {
        OFF,
        ON,
        PENDING,
    }
}
