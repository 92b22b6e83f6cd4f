/*
 * Holds typed references to the views of the activity_access_your_account layout so screen code
 * can reach them without its own lookups. inflate creates the layout and hands its root to bind,
 * which finds each required child by id in a fixed order, builds the binding through the private
 * constructor, and throws NullPointerException naming the first id it cannot find. Five extra
 * public fields point at the same view objects as five of the primary fields, so either name
 * reaches the same view.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.app.ui.widget.LoginErrorView;
import co.dorrevia.core.ui.SproutPasscodeField;
import co.dorrevia.core.ui.widget.SproutLinkView;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private and bind calls it only after
 * every lookup returned non-null, so each field of a returned binding is set.
 */
public final class AccessAccountBinding implements ViewBinding {
  private final LinearLayout rootView;
  public final TextView facebookDescriptionTextView;
  public final TextView facebookEmailLabelTextView;
  public final LinearLayout facebookEmailLayout;
  public final TextView facebookEmailValueTextView;
  public final LinearLayout facebookLayout;
  public final TextView facebookNameLabelTextView;
  public final TextView facebookNameValueTextView;
  public final LoginErrorView loginErrorView;
  public final SproutLinkView notMyAccountLinkText;
  public final MaterialButton signInButton;
  public final TextView smsDescriptionTextView;
  public final LinearLayout smsLayout;
  public final TextView smsNumberTextView;
  public final SproutPasscodeField sproutPasscodeField;
  public final MaterialToolbar toolbar;

  // The same views under the names the access-your-account screen uses for them.
  public final SproutPasscodeField passcodeField;
  public final TextView smsNumber;
  public final TextView facebookEmailValue;
  public final TextView facebookNameValue;
  public final SproutLinkView notMyAccountLink;

  private AccessAccountBinding(LinearLayout rootView, TextView facebookDescriptionTextView,
      TextView facebookEmailLabelTextView, LinearLayout facebookEmailLayout,
      TextView facebookEmailValueTextView, LinearLayout facebookLayout,
      TextView facebookNameLabelTextView, TextView facebookNameValueTextView,
      LoginErrorView loginErrorView, SproutLinkView notMyAccountLinkText, MaterialButton signInButton,
      TextView smsDescriptionTextView, LinearLayout smsLayout, TextView smsNumberTextView,
      SproutPasscodeField sproutPasscodeField, MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.facebookDescriptionTextView = facebookDescriptionTextView;
    this.facebookEmailLabelTextView = facebookEmailLabelTextView;
    this.facebookEmailLayout = facebookEmailLayout;
    this.facebookEmailValueTextView = facebookEmailValueTextView;
    this.facebookLayout = facebookLayout;
    this.facebookNameLabelTextView = facebookNameLabelTextView;
    this.facebookNameValueTextView = facebookNameValueTextView;
    this.loginErrorView = loginErrorView;
    this.notMyAccountLinkText = notMyAccountLinkText;
    this.signInButton = signInButton;
    this.smsDescriptionTextView = smsDescriptionTextView;
    this.smsLayout = smsLayout;
    this.smsNumberTextView = smsNumberTextView;
    this.sproutPasscodeField = sproutPasscodeField;
    this.toolbar = toolbar;
    // Each alias is assigned the same reference as its primary field, so a change made through
    // passcodeField is seen through sproutPasscodeField and likewise for the other four pairs.
    this.passcodeField = sproutPasscodeField;
    this.smsNumber = smsNumberTextView;
    this.facebookEmailValue = facebookEmailValueTextView;
    this.facebookNameValue = facebookNameValueTextView;
    this.notMyAccountLink = notMyAccountLinkText;
  }

  /**
   * Returns the exact view that was passed to bind, not one of the looked-up children.
   */
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving the caller to place the returned root.
   */
  @NonNull
  public static AccessAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static AccessAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view separately keeps the returned view as
    // the layout's own root, which bind needs; inflating with attach set to true would return the
    // parent instead.
    View root = inflater.inflate(R.layout.activity_access_your_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup first stores its id in id, so the first null result breaks out of the labeled
   * block with id still naming that view. For example, if sign_in_button is absent, the nine
   * earlier lookups succeed, id is left at R.id.sign_in_button, and the exception message ends
   * with that resource's name. ViewBindings.findChildViewById searches only below rootView, and
   * when two children carry the same id the match under the earlier child is used.
   */
  @NonNull
  public static AccessAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.facebook_description_text_view;
      TextView facebookDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (facebookDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.facebook_email_label_text_view;
      TextView facebookEmailLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (facebookEmailLabelTextView == null) {
        break missingId;
      }

      id = R.id.facebook_email_layout;
      LinearLayout facebookEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookEmailLayout == null) {
        break missingId;
      }

      id = R.id.facebook_email_value_text_view;
      TextView facebookEmailValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (facebookEmailValueTextView == null) {
        break missingId;
      }

      id = R.id.facebook_layout;
      LinearLayout facebookLayout = ViewBindings.findChildViewById(rootView, id);
      if (facebookLayout == null) {
        break missingId;
      }

      id = R.id.facebook_name_label_text_view;
      TextView facebookNameLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (facebookNameLabelTextView == null) {
        break missingId;
      }

      id = R.id.facebook_name_value_text_view;
      TextView facebookNameValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (facebookNameValueTextView == null) {
        break missingId;
      }

      id = R.id.login_error_view;
      LoginErrorView loginErrorView = ViewBindings.findChildViewById(rootView, id);
      if (loginErrorView == null) {
        break missingId;
      }

      id = R.id.not_my_account_link_text;
      SproutLinkView notMyAccountLinkText = ViewBindings.findChildViewById(rootView, id);
      if (notMyAccountLinkText == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.sms_description_text_view;
      TextView smsDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.sms_layout;
      LinearLayout smsLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsLayout == null) {
        break missingId;
      }

      id = R.id.sms_number_text_view;
      TextView smsNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (smsNumberTextView == null) {
        break missingId;
      }

      id = R.id.sprout_passcode_field;
      SproutPasscodeField sproutPasscodeField = ViewBindings.findChildViewById(rootView, id);
      if (sproutPasscodeField == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeds, so a root of another
      // type throws ClassCastException rather than the missing-view error.
      return new AccessAccountBinding((LinearLayout) rootView, facebookDescriptionTextView,
          facebookEmailLabelTextView, facebookEmailLayout, facebookEmailValueTextView, facebookLayout,
          facebookNameLabelTextView, facebookNameValueTextView, loginErrorView, notMyAccountLinkText,
          signInButton, smsDescriptionTextView, smsLayout, smsNumberTextView, sproutPasscodeField,
          toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
