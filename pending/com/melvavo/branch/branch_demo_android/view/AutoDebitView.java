/*
 * A switch toggles auto-debit and cross-fades between an "on" message and an "off" message. A
 * label beside it also toggles the switch, and a learn-more link reports clicks. Switch changes
 * and link clicks both go to an optional AutoDebitListener. setChecked decides whether the next
 * cross-fade animates, and animateSwitchMessages resets that choice afterwards.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;
import app.dialog.StyledMessageDialogFragment;

public class AutoDebitView extends FrameLayout {
    SwitchCompat autoDebitSwitch;
    private boolean animationEnabled = true;
    BranchLinkText learnMoreTextView;
    private AutoDebitListener listener;
    private AnimatorSet messagesAnimatorSet;
    TextView switchLabelTextView;
    TextView switchMessageOffTextView;
    TextView switchMessageOnTextView;

    public interface AutoDebitListener {
        void onAutoDebitChanged(boolean isAutoDebitEnabled);

        void onLearnMoreClicked();
    }

    public AutoDebitView(Context context) {
        super(context);
        init(context);
    }

    public AutoDebitView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public static StyledMessageDialogFragment createDisabledDialog(Context context) {
        StyledMessageDialogFragment dialogFragment = new StyledMessageDialogFragment();
        Bundle bundle = new Bundle();
        // Title and message are read from string resources with the given context and stored under
        // these fixed keys.
        bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title", context.getString(R.string.auto_debit_disabled_dialog_title));
        bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message", context.getString(R.string.auto_debit_disabled_dialog_message));
        dialogFragment.setArguments(bundle);
        return dialogFragment;
    }

    private void init(Context context) {
        ButterKnife.bind(LayoutInflater.from(context).inflate(R.layout.view_auto_debit, this, true));
        // The switch starts checked, so only the "on" message shows. It is checked before its
        // listener is attached, so no callback or fade fires at start.
        this.switchMessageOffTextView.setAlpha(0);
        this.autoDebitSwitch.setChecked(true);
        this.autoDebitSwitch.setOnCheckedChangeListener((button, isChecked) -> {
            // Copied to a local so the null check and the call see the same listener. Without a
            // listener the fade still runs.
            AutoDebitListener currentListener = listener;
            if (currentListener != null) {
                currentListener.onAutoDebitChanged(isChecked);
            }
            animateSwitchMessages();
        });
        // Tapping the label toggles the switch, which then goes through the change listener just
        // like a direct tap.
        this.switchLabelTextView.setOnClickListener(view -> autoDebitSwitch.toggle());
        this.learnMoreTextView.setOnClickListener(view -> {
            AutoDebitListener currentListener = listener;
            if (currentListener != null) {
                currentListener.onLearnMoreClicked();
            }
        });
    }

    public void setListener(AutoDebitListener listener) {
        this.listener = listener;
    }

    public boolean isAutoDebitEnabled() {
        return this.autoDebitSwitch.isChecked();
    }

    public void setChecked(boolean checked, boolean animate) {
        // The listener and the fade run only if checked differs from the current state. Otherwise
        // the flag stays as set until the next real change.
        this.animationEnabled = animate;
        this.autoDebitSwitch.setChecked(checked);
    }

    private void animateSwitchMessages() {
        TextView newMessageTextView;
        TextView oldMessageTextView;
        if (this.autoDebitSwitch.isChecked()) {
            newMessageTextView = this.switchMessageOnTextView;
            oldMessageTextView = this.switchMessageOffTextView;
        } else {
            newMessageTextView = this.switchMessageOffTextView;
            oldMessageTextView = this.switchMessageOnTextView;
        }
        // When animated, the old message fades out over 0–600 ms and the new one, delayed by half
        // (300 ms), fades in over 300–900 ms. With animation off, both durations and the delay are
        // 0.
        long fadeAnimatonDuration = this.animationEnabled ? 600 : 0;
        ObjectAnimator fadeInAnimator = ObjectAnimator.ofFloat(newMessageTextView, "alpha", new float[]{0.0f, 1.0f});
        fadeInAnimator.setDuration(fadeAnimatonDuration);
        fadeInAnimator.setStartDelay((long) (((double) fadeAnimatonDuration) * 0.5d));
        ObjectAnimator fadeOutAnimator = ObjectAnimator.ofFloat(oldMessageTextView, "alpha", new float[]{1.0f, 0.0f});
        fadeOutAnimator.setDuration(fadeAnimatonDuration);
        // Cancelling the running set keeps two sets from driving the same alpha after a quick
        // double toggle.
        if (this.messagesAnimatorSet != null) {
            this.messagesAnimatorSet.cancel();
        }
        AnimatorSet autoDebitMessagesAnimatorSet = new AnimatorSet();
        this.messagesAnimatorSet = autoDebitMessagesAnimatorSet;
        autoDebitMessagesAnimatorSet.playTogether(new Animator[]{fadeInAnimator, fadeOutAnimator});
        autoDebitMessagesAnimatorSet.start();
        // Back to animated, so later toggles fade normally unless setChecked asks otherwise.
        this.animationEnabled = true;
    }
}
