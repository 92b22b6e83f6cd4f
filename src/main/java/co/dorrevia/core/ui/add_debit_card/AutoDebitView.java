/*
 * A widget that inflates its own layout and shows an auto-debit switch, or a pending text in its
 * place, above a caption that cross-fades between an on message and an off message. setState
 * drives the switch and captions from outside. Every checked change, whether from a tap, the label
 * or setState, goes to the Listener and then starts the fade. The state, messages and animate
 * fields are shared, so the fade reads whatever state setState stored before it flipped the
 * switch.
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
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.dorrevia.core.ui.BranchLinkText;
import app.dialog.StyledMessageDialogFragment;


import java.util.HashMap;

public class AutoDebitView extends FrameLayout {
  /**
   * The fade-in starts halfway through, at 300 ms, so a full cross-fade ends at 900 ms.
   */
  private static final long ANIMATION_DURATION_MS = 600;

  @BindView(R.id.auto_debit_switch)
  SwitchCompat autoDebitSwitch;

  @BindView(R.id.auto_debit_switch_label_text_view)
  TextView switchLabelTextView;

  @BindView(R.id.auto_debit_pending_text_view)
  TextView pendingTextView;

  @BindView(R.id.auto_debit_switch_on_message_text_view)
  TextView switchMessageOnTextView;

  @BindView(R.id.auto_debit_switch_off_message_text_view)
  TextView switchMessageOffTextView;

  @BindView(R.id.auto_debit_learn_more_text_view)
  BranchLinkText learnMoreTextView;

  private Listener listener;
  /**
   * When false, the next fade runs with zero duration; animateMessages resets it to true after
   * every run.
   */
  private boolean animate = true;
  private SwitchState state;
  private AnimatorSet animation;
  private HashMap<SwitchState, String> messages = new HashMap<>();

  public AutoDebitView(Context context) {
    super(context);
    initViews(context);
  }

  public AutoDebitView(Context context, AttributeSet attrs) {
    super(context, attrs);
    initViews(context);
  }

  public static StyledMessageDialogFragment newDisabledDialog(Context context) {
    StyledMessageDialogFragment dialog = new StyledMessageDialogFragment();
    Bundle args = new Bundle();

    args.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title",
      context.getString(R.string.auto_debit_disabled_dialog_title));
    args.putString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message",
      context.getString(R.string.auto_debit_disabled_dialog_message));

    dialog.setArguments(args);

    return dialog;
  }

  private void initViews(Context context) {
    // With attachToRoot true, inflate returns this view, so ButterKnife binds this instance's
    // fields.
    View view =
      LayoutInflater.from(context).inflate(R.layout.view_auto_debit, this, true);
    ButterKnife.bind(view);

    messages.put(SwitchState.OFF, getContext().getString(R.string.auto_debit_switch_off_description));
    messages.put(SwitchState.ON, getContext().getString(R.string.auto_debit_switch_on_description));
    messages.put(SwitchState.PENDING, getContext().getString(R.string.auto_debit_switch_pending_description));

    // The off caption starts hidden and the switch starts checked, which matches the on caption.
    // setChecked runs before the listener is attached, so no callback fires here.
    switchMessageOffTextView.setAlpha(0);
    autoDebitSwitch.setChecked(true);
    autoDebitSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
      if (listener != null) {
        listener.onSwitchChanged(isChecked);
      }

      animateMessages();
    });

    switchLabelTextView.setOnClickListener(view1 -> {
      // The label toggles the switch like a tap, but not while the pending text is showing.
      if (pendingTextView.getVisibility() != View.VISIBLE) {
        autoDebitSwitch.toggle();
      }
    });
    learnMoreTextView.setOnClickListener(view1 -> {
      if (listener != null) {
        listener.onLearnMoreClicked();
      }
    });
  }

  private void updateMessages() {
    // In PENDING the on-caption view holds the pending text, so the fade still works with just two
    // views.
    switchMessageOnTextView.setText(this.state == SwitchState.PENDING ? messages.get(SwitchState.PENDING) : messages.get(SwitchState
      .ON));
    switchMessageOffTextView.setText(messages.get(SwitchState.OFF));
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public boolean isAutoDebitOn() {
    return autoDebitSwitch.isChecked();
  }

  public void setState(SwitchState state, boolean animate) {
    this.state = state;
    updateMessages();

    // Pending disables and hides the switch without changing its checked value, so no callback or
    // fade runs.
    if (state == SwitchState.PENDING) {
      autoDebitSwitch.setEnabled(false);
      pendingTextView.setVisibility(VISIBLE);
      autoDebitSwitch.setVisibility(GONE);
    } else {
      autoDebitSwitch.setEnabled(true);
      // The setChecked below fires the listener, which fades using this flag. If the checked value
      // is unchanged, no callback runs and the flag stays set until the next fade.
      this.animate = animate;
      autoDebitSwitch.setChecked(state == SwitchState.ON);
      autoDebitSwitch.setVisibility(VISIBLE);
      pendingTextView.setVisibility(GONE);
    }
  }

  private void animateMessages() {
    // The views are chosen from the stored state, not from the checked value. ON or PENDING fades
    // the off caption out and the on caption in; OFF or an unset state does the reverse.
    TextView fadingOutView =
      this.state == SwitchState.ON || this.state == SwitchState.PENDING ? switchMessageOffTextView :
        switchMessageOnTextView;
    TextView fadingInView = fadingOutView == switchMessageOnTextView ? switchMessageOffTextView :
      switchMessageOnTextView;

    long duration = animate ? ANIMATION_DURATION_MS : 0;

    ObjectAnimator fadeIn = ObjectAnimator.ofFloat(fadingInView, "alpha", 0f, 1f);
    fadeIn.setDuration(duration);
    fadeIn.setStartDelay((long)(duration * .5));

    ObjectAnimator fadeOut = ObjectAnimator.ofFloat(fadingOutView, "alpha", 1f, 0f);
    fadeOut.setDuration(duration);

    // Cancelling the running set stops two fades from writing alpha to the same views.
    if (this.animation != null) {
      this.animation.cancel();
    }
    AnimatorSet animation = new AnimatorSet();
    this.animation = animation;
    animation.playTogether(fadeIn, fadeOut);
    animation.start();

    animate = true;
  }

  public void setMessage(SwitchState state, String message) {
    this.messages.put(state, message);
    updateMessages();
  }

  public enum SwitchState {
    OFF, ON, PENDING
  }

  public interface Listener {
    void onSwitchChanged(boolean isOn);

    void onLearnMoreClicked();
  }
}
