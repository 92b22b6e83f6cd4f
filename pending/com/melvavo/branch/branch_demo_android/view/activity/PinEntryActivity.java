package com.melvavo.branch.branch_demo_android.view.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;

import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.UserAccountDetails;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.ui.callbacks.DialogResultListener;
import app.dialog.StyledMessageDialogFragment;

import com.melvavo.branch.branch_demo_android.BranchApplication;
import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.receiver.LogOutReceiver;
import com.melvavo.branch.branch_demo_android.view.KeyPadView;
import com.melvavo.branch.branch_demo_android.view.PasscodeEntryView;

import app.core.common.data.CountryConfigProvider;
import app.core.common.data.PreferenceStore;
import app.core.common.security.lock.LockManager;

/**
 * An activity used for entering the PIN. Can be used for both choosing and unlocking the app.
 */
public class PinEntryActivity extends Hilt_PinEntryActivity implements DialogResultListener {

  /**
   * Set by PinEntryActivity_MembersInjector along with the next two fields, so these fields stay
   * non-private. lockManager is used only for the log-out after too many wrong PINs.
   */
  LockManager lockManager;

  PreferenceStore preferenceStore;

  CountryConfigProvider countryConfigProvider;

  /**
   * Package-private because PinEntryActivity_ViewBinding assigns these fields directly.
   */
  @BindView(R.id.pin_entry_toolbar) Toolbar toolbar;
  @BindView(R.id.pin_entry_main_layout) LinearLayout mainLayout;
  @BindView(R.id.pin_entry_content_layout) LinearLayout contentLayout;
  @BindView(R.id.pin_entry_description_text_view) TextView descriptionTextView;
  @BindView(R.id.pin_entry_secondary_description_text_view) TextView secondaryDescriptionTextView;
  @BindView(R.id.pin_entry_small_description_text_view) TextView smallDescriptionTextView;
  @BindView(R.id.pin_entry_passcode_entry_view) PasscodeEntryView passcodeEntryView;
  @BindView(R.id.key_pad_view) KeyPadView keyPadView;

  // The default text color for the view holding small description (we're changing in the
  // UNLOCK state).
  private int defaultTextColor;
  // The PIN entered in the first step (to confirm in the latter)
  private String firstPin = null;
  // Tells whether the screen is in the confirm PIN stage.
  private boolean isConfirmingPin = false;
  // Tells whether the description text change is pending and should occur when a new digit is
  // added.
  private boolean descriptionResetPending;
  // Default number of attempts to try entering (PIN) in case of an existing user.
  private int remainingAttempts = 4;

  /**
   * Method with setup for Toolbar
   */
  private void setupToolbarTitle() {
    // The toolbar becomes the action bar first, and every getSupportActionBar() call below goes
    // through it.
    setSupportActionBar(toolbar);

    getSupportActionBar().setTitle((CharSequence) null);

    // The choosing flow gets a title that depends on whether a PIN already exists. The unlock flow
    // shows the logo instead.
    if (isChoosingPin()) {
      if (getSessionManager().hasPin()) {
        getSupportActionBar().setTitle(R.string.pin_entry_reset_pin_title);
      } else {
        getSupportActionBar().setTitle(R.string.pin_entry_set_pin_title);
      }
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    } else {
      getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_toolbar_logo);
    }
  }

  /**
   * Method to setup the description TextViews.
   */
  private void setupDescriptionViews() {
    // Resetting starts on the secondary description with the main one hidden. A first PIN shows
    // the main description plus a hint. Unlocking shows only the main description. The color saved
    // below is read before any red tint, so resets restore the layout's own color.
    if (isChoosingPin()) {
      if (getSessionManager().hasPin()) {
        secondaryDescriptionTextView.setText(R.string.pin_entry_description_reset_pin_required);
        secondaryDescriptionTextView.setVisibility(View.VISIBLE);
        descriptionTextView.setText(R.string.pin_entry_description_choosing_pin);
        descriptionTextView.setVisibility(View.INVISIBLE);
        smallDescriptionTextView.setVisibility(View.INVISIBLE);
      } else {
        descriptionTextView.setText(R.string.pin_entry_description_choosing_pin);
        smallDescriptionTextView.setText(R.string.pin_entry_small_description);
        smallDescriptionTextView.setVisibility(View.VISIBLE);
        secondaryDescriptionTextView.setVisibility(View.INVISIBLE);
      }
    } else {
      descriptionTextView.setText(R.string.pin_entry_description_pin_required);
      smallDescriptionTextView.setVisibility(View.INVISIBLE);
      secondaryDescriptionTextView.setVisibility(View.INVISIBLE);
    }

    // Save default text color.
    defaultTextColor = smallDescriptionTextView.getCurrentTextColor();
  }

  /**
   * Helper method that indicates whether activity is called to choose PIN.
   *
   * @return True if choosing PIN, else not.
   */
  private boolean isChoosingPin() {
    // A missing extra reads as false, so an intent without it runs the unlock flow.
    return getIntent().getBooleanExtra(
        "com.melvavo.branch.branch_demo_android.view.activity.PinEntryActivity.extras.isChoosingPin",
        false);
  }

  /**
   * Helper method that returns whether the screen is being unlocked or not.
   *
   * @return True if unlocking screen, else not.
   */
  private boolean isUnlockingScreen() {
    // Also false when missing. It picks the layout, and after a new PIN is saved it decides
    // between opening main and toast-then-finish.
    return getIntent().getBooleanExtra(
        "com.melvavo.branch.branch_demo_android.view.activity.PinEntryActivity.extras.isUnlockingScreen",
        false);
  }

  /**
   * Method used in the unlock flow to check if the account setup is complete.
   * @return True if the account setup is complete, else not.
   */
  private boolean isAccountSetupComplete() {
    // A missing configuration or missing account details counts as incomplete, so the unlock skips
    // fadeOutAndNavigate.
    CountryConfiguration countryConfiguration = countryConfigProvider.getCountryConfiguration();
    UserAccountDetails userAccountDetails = getSessionManager().getUserAccountDetails();

    if (countryConfiguration == null || userAccountDetails == null) {
      return false;
    }

    return userAccountDetails.isAccountDetailsComplete(countryConfiguration);
  }

  @Override
  protected int getLayoutId() {
    // Both layouts are bound to the same eight fields in PinEntryActivity_ViewBinding.
    if (isUnlockingScreen()) {
      return R.layout.activity_pin_entry_unlocking_screen_style;
    } else {
      return R.layout.activity_pin_entry_account_details_style;
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // A recreated screen (rotation, process restore) keeps the wrong attempts already used.
    if (savedInstanceState != null) {
      remainingAttempts = savedInstanceState.getInt(
          "com.melvavo.branch.branch_demo_android.view.activity.PinEntryActivity.state.remainingAttempts",
          remainingAttempts);
    }

    // setupDescriptionViews runs before any listener can tint the small description, so
    // defaultTextColor holds the untinted color.
    setupToolbarTitle();
    setupDescriptionViews();
    keyPadView.applyButtonStyles(preferenceStore);
    keyPadView.setListener(new KeyPadView.KeyPadViewListener() {
      @Override public void onDigit(int digit) {
        passcodeEntryView.addDigit(digit);

        // The reset is armed 1 s after an error and fires on the next digit. When choosing, the
        // hint returns. When unlocking, the text is cleared.
        if (descriptionResetPending) {
          descriptionResetPending = false;
          setSmallDescription(isChoosingPin() ? R.string.pin_entry_small_description : null);
        }
      }

      @Override public void onDelete() {
        passcodeEntryView.deleteLastDigit();
      }
    });
    passcodeEntryView.setListener(new PasscodeEntryView.PasscodeEntryViewListener() {
      // Wrong PINs while verifying the current PIN and while unlocking both draw on the same
      // remainingAttempts counter.
      @Override public void onPasscodeComplete(String passcode) {
        // Pick which flow we're in.
        if (isChoosingPin()) {

          // Setting PIN or updating PIN.
          if (getSessionManager().hasPin()) {

            // Updating PIN (we have a PIN already)...

            // Are we verifying the current PIN or choosing the new one?
            if (!isConfirmingPin) {

              // Verifying the current PIN.
              if (getSessionManager().isPinCorrect(passcode)) {
                // Correct passcode, move to next stage.
                startConfirmStage();
              } else {
                // Wrong passcode. Because we're updating an existing PIN, we treat this case
                // similarly to an invalid passcode in the "entering" state.
                handleWrongPasscode();
              }
            } else {
              // Choosing the new PIN.
              handlePasscodeEntry(passcode);
            }
          } else {

            // Setting PIN for the first time...

            handlePasscodeEntry(passcode);
          }
        } else {

          // We're unlocking the app.

          if (getSessionManager().isPinCorrect(passcode)) {

            // Correct passcode.
            tracker().track(EventAction.TOGGLED, getScreenName(), "unlock",
                new Property("success", "true"));
            // Mark the app as unlocked.
            ((BranchApplication) getApplication()).setLocked(false);

            // Only a launch with a complete account fades into the logged-in screen. Otherwise the
            // extra picks between opening main and finishing.
            if (getAppState().isLaunching() && isAccountSetupComplete()) {
              // Fade out and then launch the app.
              fadeOutAndNavigate();
            } else {
              // Only getCallingIntentForUnlockingTheApp sets this extra. It defaults to false
              // otherwise.
              final boolean newMainAfterUnlock = getIntent().getBooleanExtra(
                  "com.melvavo.branch.branch_demo_android.view.activity.PinEntryActivity.extras.newMainAfterUnlock",
                  false);
              if (newMainAfterUnlock) {
                navigator.openMain(PinEntryActivity.this, true);
              } else {
                PinEntryActivity.this.finish();
              }
            }
          } else {

            // Wrong passcode.
            handleWrongPasscode();
          }
        }
      }
    });
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt(
        "com.melvavo.branch.branch_demo_android.view.activity.PinEntryActivity.state.remainingAttempts",
        remainingAttempts);
  }

  /**
   * Helper method that indicates logic for handling entered Pin.
   *
   * @param passcode Entered passcode.
   */
  private void handlePasscodeEntry(String passcode) {

    // No PIN selected yet.
    if (firstPin == null) {

      // Save entered PIN in memory and move on to the new stage.
      firstPin = passcode;
      // Clearing lets the same view collect the confirmation entry.
      passcodeEntryView.clear();
      fadeToSecondaryDescription();
    } else {

      // User is confirming entered PIN (with previous PIN).
      if (firstPin.equals(passcode)) {

        // Reached only when both entries are equal strings. This is the only place the new PIN is
        // stored.
        tracker().track(EventAction.SELECTED, getScreenName(), "new_pin");
        getSessionManager().setPin(passcode);

        // Notify user.
        passcodeEntryView.postDelayed(() -> {
          // Runs 1000 ms later. The toast appears only outside the unlocking style, which instead
          // opens main.
          if (!isUnlockingScreen()) {
            Toast.makeText(PinEntryActivity.this, R.string.pin_entry_updated_successfully,
                Toast.LENGTH_SHORT)
                .show();
          }
          // If we're in unlocking screen style, automatically navigate to new main Activity.
          if (isUnlockingScreen()) {
            navigator.openMain(PinEntryActivity.this, true);
          } else {
            PinEntryActivity.this.finish();
          }
        }, 1000);
      } else {

        // Passcodes do no match. Reset views...
        passcodeEntryView.postDelayed(() -> descriptionResetPending = true, 1000);
        // A mismatch restarts from the first entry and does not use up remainingAttempts.
        firstPin = null;
        passcodeEntryView.clear();
        showPinMismatch();
      }
    }
  }


  /**
   * Helper method that handles a wrong entered *PIN*.
   */
  private void handleWrongPasscode() {
    // Starting from 4 and logging out only below zero, the fifth wrong PIN logs out. The counter
    // goes 3, 2, 1 and 0 with the error shown each time, then -1 triggers the log-out.
    --remainingAttempts;
    if (remainingAttempts < 0) {
      tracker().track(EventAction.TOGGLED, getScreenName(), "unlock", new Property("success", "false"));
      // The log-out happens before the dialog appears. The dialog's result then opens login.
      LogOutReceiver.logOut(getApplicationContext(), getSessionManager(), getRepository(),
              lockManager, getAppState(), tracker());
      showLogOutDialog();
    } else {
      // Run vibration, clear passcode, show error and reset description AFTER 1 second.
      Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
      // Vibration is skipped when there is no vibrator service or the device cannot vibrate.
      // Otherwise it is a 100 ms pulse.
      if (vibrator != null && vibrator.hasVibrator()) {
        vibrator.vibrate(100);
      }
      passcodeEntryView.clear();
      // The description reset is armed only after 1000 ms, so a digit typed sooner keeps the error
      // text.
      passcodeEntryView.postDelayed(() -> descriptionResetPending = true, 1000);
      showUnlockError();
    }
  }

  /**
   * This is a helper method that handles the error state in the unlock stage.
   */
  private void showUnlockError() {
    // The red tint stays until setSmallDescription or startConfirmStage restores defaultTextColor.
    smallDescriptionTextView.setText(R.string.pin_entry_unlock_error);
    smallDescriptionTextView.setTextColor(
        ResourcesCompat.getColor(getResources(), R.color.red_tint, null));

    ObjectAnimator animator =
        ObjectAnimator.ofFloat(smallDescriptionTextView, "alpha", 0f, 1f).setDuration(500L);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationStart(Animator animation) {
        // The view becomes visible only as the 500 ms fade from alpha 0 begins.
        smallDescriptionTextView.setVisibility(View.VISIBLE);
      }
    });
    animator.start();
  }

  /**
   * Switches back to the original description style once the current PIN has been verified.
   */
  private void startConfirmStage() {

    // Flip the confirm flag - if enabled, the small description fades back in after it changes.
    isConfirmingPin = true;
    // Clears the verified current PIN so the next entry becomes firstPin.
    passcodeEntryView.clear();

    ObjectAnimator animator =
        ObjectAnimator.ofFloat(secondaryDescriptionTextView, "alpha", 1f, 0f).setDuration(500L);
    animator.addListener(new AnimatorListenerAdapter() {

      @Override public void onAnimationEnd(Animator animation) {

        // The text is swapped while the view is hidden. fadeToSecondaryDescription fades it in
        // after the first new PIN.
        secondaryDescriptionTextView.setText(R.string.pin_entry_description_confirm_pin);
        secondaryDescriptionTextView.setVisibility(View.INVISIBLE);

        // Restore small description color and text.
        smallDescriptionTextView.setTextColor(defaultTextColor);
        smallDescriptionTextView.setText(R.string.pin_entry_small_description);


        // Show description and original small description texts.
        ObjectAnimator animator =
            ObjectAnimator.ofFloat(descriptionTextView, "alpha", 0f, 1f).setDuration(500L);
        animator.addListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            descriptionTextView.setVisibility(View.VISIBLE);
          }
        });
        // The description and small description fade in together, 500 ms each, after the 500 ms
        // fade-out.
        animator.start();

        animator =
            ObjectAnimator.ofFloat(smallDescriptionTextView, "alpha", 0f, 1f).setDuration(500L);
        animator.addListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            smallDescriptionTextView.setVisibility(View.VISIBLE);
          }
        });
        animator.start();
      }
    });
    animator.start();
  }

  /**
   * Fades out the description and the small description and fades in the secondary
   * description.
   */
  private void fadeToSecondaryDescription() {
    // The description fades out over 500 ms, then the secondary fades in over 500 ms. The small
    // description fades out alongside the first step, about 1000 ms in all.
    ObjectAnimator animator =
        ObjectAnimator.ofFloat(descriptionTextView, "alpha", 1f, 0f).setDuration(500L);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {

        descriptionTextView.setVisibility(View.INVISIBLE);
        ObjectAnimator animator =
            ObjectAnimator.ofFloat(secondaryDescriptionTextView, "alpha", 0f, 1f).setDuration(500L);
        animator.addListener(new AnimatorListenerAdapter() {

          @Override public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            secondaryDescriptionTextView.setVisibility(View.VISIBLE);
          }
        });
        animator.start();
      }
    });
    animator.start();

    // Fade out small description text.
    animator = ObjectAnimator.ofFloat(smallDescriptionTextView, "alpha", 1f, 0f).setDuration(500L);
    animator.start();
  }

  /**
   * State that enables the user to retry confirming their Pin.
   */
  private void showPinMismatch() {
    // Reverses fadeToSecondaryDescription. After the secondary fades out, the description and the
    // red mismatch text fade in together.
    final ObjectAnimator animator =
        ObjectAnimator.ofFloat(secondaryDescriptionTextView, "alpha", 1f, 0f).setDuration(500L);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        secondaryDescriptionTextView.setVisibility(View.INVISIBLE);

        ObjectAnimator animator =
            ObjectAnimator.ofFloat(descriptionTextView, "alpha", 0f, 1f).setDuration(500L);
        animator.addListener(new AnimatorListenerAdapter() {
          @Override public void onAnimationStart(Animator animation) {
            super.onAnimationStart(animation);
            descriptionTextView.setVisibility(View.VISIBLE);
          }
        });
        animator.start();

        // Made visible while its alpha is still 0 from fadeToSecondaryDescription, then faded up
        // to 1.
        smallDescriptionTextView.setVisibility(View.VISIBLE);
        smallDescriptionTextView.setText(R.string.pin_entry_description_pin_mismatch);
        smallDescriptionTextView.setTextColor(
            ResourcesCompat.getColor(getResources(), R.color.red_tint, null));

        ObjectAnimator.ofFloat(smallDescriptionTextView, "alpha", 0f, 1f).setDuration(500L).start();
      }
    });
    animator.start();
  }

  /**
   * Method used for setting smallDescriptionText.
   * @param descriptionResId Small description resource ID.
   */
  private void setSmallDescription(Integer descriptionResId) {
    // Null clears the text. The color is restored while faded out. The view fades back in only
    // when a text is given. Otherwise it stays at alpha 0.
    ObjectAnimator animator =
        ObjectAnimator.ofFloat(smallDescriptionTextView, "alpha", 1f, 0f).setDuration(500L);
    animator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        if (descriptionResId == null) {
          smallDescriptionTextView.setText(null);
        } else {
          smallDescriptionTextView.setText(descriptionResId);
        }
        smallDescriptionTextView.setTextColor(defaultTextColor);
        if (descriptionResId != null) {
          ObjectAnimator.ofFloat(smallDescriptionTextView, "alpha", 0f, 1f)
              .setDuration(500L)
              .start();
        }
      }
    });
    animator.start();
  }

  /**
   * Fades out the screen and then launches the logged in screen.
   */
  private void fadeOutAndNavigate() {
    // Both fades last 300 ms and start together. Navigation waits only on the content fade.
    ObjectAnimator toolbarAnimator =
        ObjectAnimator.ofFloat(toolbar, "alpha", 1f, 0f).setDuration(300);
    ObjectAnimator contentAnimator =
        ObjectAnimator.ofFloat(contentLayout, "alpha", 1f, 0f).setDuration(300);

    // Once done animation, launch logged in screen.
    contentAnimator.addListener(new AnimatorListenerAdapter() {
      @Override public void onAnimationEnd(Animator animation) {
        navigator.openLoggedInScreen(PinEntryActivity.this);
      }
    });
    toolbarAnimator.start();
    contentAnimator.start();
  }

  /**
   * Method used to display a message telling user we have logged them out and
   * they should log in again.
   */
  private void showLogOutDialog() {
    StyledMessageDialogFragment dialogFragment = new StyledMessageDialogFragment();

    Bundle bundle = new Bundle();
    // Title and message travel as arguments under these literal extras keys.
    bundle.putString("co.dorrevia.core.ui.dialog.StyledDialogFragment.extras.title",
        getString(R.string.pin_entry_log_out_dialog_title));
    bundle.putString("co.dorrevia.core.ui.dialog.StyledMessageDialogFragment.extras.message",
        getString(R.string.pin_entry_log_out_dialog_message));
    dialogFragment.setArguments(bundle);

    // The tag is the class name. onDialogResult ignores the tag.
    dialogFragment.show(getSupportFragmentManager(), StyledMessageDialogFragment.class.getName());
    dialogFragment.setCancelable(false);
  }

  /**
   * Unlock intents set all three extras. newMainAfterUnlock decides whether a plain unlock opens
   * main or just finishes.
   */
  public static Intent getCallingIntentForUnlockingTheApp(Context context,
                                                          boolean newMainAfterUnlock) {
    Intent intent = new Intent(context, PinEntryActivity.class);
    // These keys must match the literals read in isChoosingPin, isUnlockingScreen and onCreate.
    intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.PinEntryActivity.extras.isChoosingPin",
        false);
    intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.PinEntryActivity.extras.isUnlockingScreen",
        true);
    intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.PinEntryActivity.extras.newMainAfterUnlock",
        newMainAfterUnlock);
    return intent;
  }

  public static Intent getCallingIntentForChoosingPin(Context context) {
    // Leaves newMainAfterUnlock unset. It is read only in the unlock branch.
    Intent i = new Intent(context, PinEntryActivity.class);
    i.putExtra("com.melvavo.branch.branch_demo_android.view.activity.PinEntryActivity.extras.isChoosingPin",
        true);
    i.putExtra("com.melvavo.branch.branch_demo_android.view.activity.PinEntryActivity.extras.isUnlockingScreen",
        false);
    return i;
  }

  /**
   * Back navigation is reported as not allowed in both flows.
   */
  @Override protected boolean allowsBackNavigation() {
    return false;
  }

  @Override public String getScreenName() {
    // Tracked events from this screen carry one of these two names.
    return isChoosingPin() ? "security_pin_set_account_details_flow" :
        "security_pin_lock";
  }

  @Override
  public void onDialogResult(String tag, boolean which) {
    // Any result, whatever the tag or button, opens login and closes this screen.
    navigator.openLogin(getApplicationContext().getApplicationContext());
    finish();
  }
}
