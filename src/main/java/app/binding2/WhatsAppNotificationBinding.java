/*
 * Holds typed references to the views of the activity_whats_app_notification layout: two buttons,
 * a barrier, a consent switch, a content layout, title, subtitle and consent texts, a phone number
 * field, an image and a toolbar. Either inflate method creates the layout and passes its root to
 * bind, which looks up eleven required children in a fixed order, builds the binding through the
 * private constructor, and throws NullPointerException naming the first id it cannot find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import co.dorrevia.core.ui.text_field.SproutStyledTextField;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WhatsAppNotificationBinding implements ViewBinding {
  private final ConstraintLayout rootView;
  public final MaterialButton backToHomeScreenButton;
  /**
   * The Barrier is a view in the layout tree and is looked up by id like the others, so a missing
   * barrier id fails bind just as a missing button does.
   */
  public final Barrier barrier;
  public final MaterialButton confirmWaNumberButton;
  public final SwitchCompat consentSwitch;
  public final ConstraintLayout contentLayout;
  public final TextView notificationWhatsappSubtitleTextview;
  public final TextView notificationWhatsappTitleTextview;
  public final SproutStyledTextField phoneNumberTextfield;
  public final AppCompatTextView waConsentMessageTextview;
  public final ImageView whatsappImageview;
  public final MaterialToolbar whatsappNotificationToolbar;

  private WhatsAppNotificationBinding(ConstraintLayout rootView, MaterialButton backToHomeScreenButton,
      Barrier barrier, MaterialButton confirmWaNumberButton, SwitchCompat consentSwitch,
      ConstraintLayout contentLayout, TextView notificationWhatsappSubtitleTextview,
      TextView notificationWhatsappTitleTextview, SproutStyledTextField phoneNumberTextfield,
      AppCompatTextView waConsentMessageTextview, ImageView whatsappImageview,
      MaterialToolbar whatsappNotificationToolbar) {
    this.rootView = rootView;
    this.backToHomeScreenButton = backToHomeScreenButton;
    this.barrier = barrier;
    this.confirmWaNumberButton = confirmWaNumberButton;
    this.consentSwitch = consentSwitch;
    this.contentLayout = contentLayout;
    this.notificationWhatsappSubtitleTextview = notificationWhatsappSubtitleTextview;
    this.notificationWhatsappTitleTextview = notificationWhatsappTitleTextview;
    this.phoneNumberTextfield = phoneNumberTextfield;
    this.waConsentMessageTextview = waConsentMessageTextview;
    this.whatsappImageview = whatsappImageview;
    this.whatsappNotificationToolbar = whatsappNotificationToolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Attach is passed as false so the inflater returns the layout's own root for bind; when
   * attachToParent is true the root is added to parent afterwards, so parent must then be
   * non-null.
   */
  @NonNull
  public static WhatsAppNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_whats_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Delegates with no parent and no attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static WhatsAppNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Each lookup stores its id before searching, so a break leaves id naming the first missing
   * view; for example, a missing consent_switch means the three earlier lookups have succeeded and
   * the message names consent_switch. Lookups search only below the given root, and the match
   * under the earlier child wins when an id repeats.
   */
  @NonNull
  public static WhatsAppNotificationBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.back_to_home_screen_button;
      MaterialButton backToHomeScreenButton = ViewBindings.findChildViewById(view, id);
      if (backToHomeScreenButton == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(view, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.confirm_wa_number_button;
      MaterialButton confirmWaNumberButton = ViewBindings.findChildViewById(view, id);
      if (confirmWaNumberButton == null) {
        break missingId;
      }

      id = R.id.consent_switch;
      SwitchCompat consentSwitch = ViewBindings.findChildViewById(view, id);
      if (consentSwitch == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.notification_whatsapp_subtitle_textview;
      // The local names drop the Textview suffix, but they fill
      // notificationWhatsappSubtitleTextview and notificationWhatsappTitleTextview through the
      // constructor.
      TextView notificationWhatsappSubtitle = ViewBindings.findChildViewById(view, id);
      if (notificationWhatsappSubtitle == null) {
        break missingId;
      }

      id = R.id.notification_whatsapp_title_textview;
      TextView notificationWhatsappTitle = ViewBindings.findChildViewById(view, id);
      if (notificationWhatsappTitle == null) {
        break missingId;
      }

      id = R.id.phone_number_textfield;
      SproutStyledTextField phoneNumberTextfield = ViewBindings.findChildViewById(view, id);
      if (phoneNumberTextfield == null) {
        break missingId;
      }

      id = R.id.wa_consent_message_textview;
      AppCompatTextView waConsentMessageTextview = ViewBindings.findChildViewById(view, id);
      if (waConsentMessageTextview == null) {
        break missingId;
      }

      id = R.id.whatsapp_imageview;
      ImageView whatsappImageview = ViewBindings.findChildViewById(view, id);
      if (whatsappImageview == null) {
        break missingId;
      }

      id = R.id.whatsapp_notification_toolbar;
      MaterialToolbar whatsappNotificationToolbar = ViewBindings.findChildViewById(view, id);
      if (whatsappNotificationToolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed, so a root of
      // another type throws ClassCastException rather than the missing-view error.
      return new WhatsAppNotificationBinding((ConstraintLayout) view, backToHomeScreenButton,
          barrier, confirmWaNumberButton, consentSwitch, contentLayout,
          notificationWhatsappSubtitle, notificationWhatsappTitle, phoneNumberTextfield,
          waConsentMessageTextview, whatsappImageview, whatsappNotificationToolbar);
    }
    // Reached only through a break; getResourceName gives the id's package:type/entry name for the
    // message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
