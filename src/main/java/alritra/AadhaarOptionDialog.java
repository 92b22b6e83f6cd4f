/*
 * Dialog shown after Aadhaar captcha verification fails. It offers either a retry or a photo
 * upload, depending on its arguments. Companion.newInstance writes the title, message, retry and
 * hide-close flags. createContentView reads them, sets up the link and action button, and logs a
 * view event. With retry allowed, the button retries and the link offers the photo upload; without
 * it, the button is the photo upload and the dialog cannot be cancelled.
 */
package alritra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.analytics5.AnalyticsHelper;
import app.analytics5.ElementType;

import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.data.remote.event.EventTracker;
import co.dorrevia.core.data.remote.event.Property;
import co.dorrevia.core.ui.widget.SproutLinkView;

import databinding.DialogAadhaarOptionBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import res.R;

import analytics.ui.UiEventTracker;

public final class AadhaarOptionDialog extends HiltFragment {
  public static final Companion Companion = new Companion(null);
  /**
   * Set by AadhaarOptionDialogInjector. getEventTracker throws while it is still null.
   */
  public EventTracker eventTracker;
  public AnalyticsHelper analyticsHelper;
  /**
   * Copied from extra_should_allow_retry in createContentView. The click handlers read it to
   * choose what to mark and which element name to track.
   */
  private boolean allowRetry = true;

  private static void onLinkClicked(AadhaarOptionDialog dialog, View view) {
    dialog.dismiss();
    dialog.getAnalyticsHelper().getUiEventTracker().trackElementClick(dialog.screenName(), "upload_aadhaar", ElementType.BUTTON);
  }

  /**
   * allowRetry goes to setDismissedByCancel before dismissing, so the flag is set by the time the
   * dismissal happens.
   */
  private static void onButtonClicked(AadhaarOptionDialog dialog, View view) {
    dialog.setDismissedByCancel(dialog.allowRetry);
    dialog.dismiss();
    String element = dialog.allowRetry ? "retry_aadhaar_ekyc" : "upload_aadhaar";
    dialog.getAnalyticsHelper().getUiEventTracker().trackElementClick(dialog.screenName(), element, ElementType.BUTTON);
  }

  @Override
  public View createContentView() {
    DialogAadhaarOptionBinding binding = DialogAadhaarOptionBinding.inflate(LayoutInflater.from(getContext()));
    binding.messageText.setText(requireArguments().getString("extra_message"));
    // getBoolean returns false for a missing key, so a bundle without it gives the no-retry
    // layout.
    allowRetry = requireArguments().getBoolean("extra_should_allow_retry");
    if (requireArguments().getBoolean("extra_should_hide_close")) {
      hideCloseButton();
    }
    if (allowRetry) {
      binding.altOptionLink.setVisibility(View.VISIBLE);
      SproutLinkView altOptionLink = binding.altOptionLink;
      altOptionLink.setLabel(getString(R.string.aadhaar_captcha_try_aadhaar_photo));
      binding.actionButton.setText(getString(R.string.aadhaar_captcha_retry));
    } else {
      // Without a retry the only way on is the photo upload, so the dialog can't be dismissed
      binding.altOptionLink.setVisibility(View.GONE);
      binding.actionButton.setText(getString(R.string.aadhaar_captcha_try_aadhaar_photo));
      setCancelable(false);
      hideCloseButton();
    }
    // Both listeners are attached even when the link is hidden.
    AadhaarOptionDialog dialog = this;
    binding.altOptionLink.setOnClickListener(view -> onLinkClicked(dialog, view));
    binding.actionButton.setOnClickListener(view -> onButtonClicked(dialog, view));
    // The view event carries the message text as a property.
    getEventTracker().track(EventAction.VIEWED, screenName(),
        new Property("message", requireArguments().getString("extra_message")));
    LinearLayout root = binding.getRoot();
    return root;
  }

  private String screenName() {
    return "aadhaar_option_on_error";
  }

  /**
   * Throws Kotlin's uninitialized-property exception when injection has not run, so the return
   * null is never reached.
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

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * The values are stored as fragment arguments, so they are available again when the dialog is
     * recreated.
     */
    public final AadhaarOptionDialog newInstance(String title, String message, boolean shouldAllowRetry, boolean shouldHideClose) {
      Bundle args = new Bundle();
      args.putString("extra_title", title);
      args.putString("extra_message", message);
      args.putBoolean("extra_should_allow_retry", shouldAllowRetry);
      args.putBoolean("extra_should_hide_close", shouldHideClose);
      AadhaarOptionDialog dialog = new AadhaarOptionDialog();
      dialog.setArguments(args);
      return dialog;
    }

    /**
     * Bit 8 of mask marks shouldHideClose as defaulted and forces it to false; the other values
     * pass through unchanged.
     */
    public static AadhaarOptionDialog newInstance$default(AadhaarOptionDialog.Companion companion, String title, String message, boolean shouldAllowRetry, boolean shouldHideClose, int mask, Object marker) {
      if ((mask & 8) != 0) {
        shouldHideClose = false;
      }

      return companion.newInstance(title, message, shouldAllowRetry, shouldHideClose);
    }
  }
}
