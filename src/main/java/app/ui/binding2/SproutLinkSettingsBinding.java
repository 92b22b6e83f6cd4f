/*
 * Binds a settings layout with a LinearLayout root holding a row with a title and a toggle switch,
 * a description, a section with a label and a value, a link view and a footer. inflate builds the
 * layout and passes it to bind, which resolves the nine children in order and throws naming the
 * first missing one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import co.dorrevia.core.ui.widget.SproutLinkView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class SproutLinkSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout section;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  @NonNull
  public final SproutLinkView linkView;

  @NonNull
  public final LinearLayout footer;

  // The same views under the names the auto-debit switch uses for them.
  public final TextView autoDebitSwitchOnMessageTextView;
  /**
   * Assigned from the constructor's value argument, as the field above is from label, so setting
   * text through either name changes the same view.
   */
  public final TextView autoDebitSwitchOffMessageTextView;

  private SproutLinkSettingsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout row,
      @NonNull TextView title, @NonNull SwitchCompat toggle, @NonNull TextView description,
      @NonNull LinearLayout section, @NonNull TextView label, @NonNull TextView value,
      @NonNull SproutLinkView linkView, @NonNull LinearLayout footer) {
    this.rootView = rootView;
    this.row = row;
    this.title = title;
    this.toggle = toggle;
    this.description = description;
    this.section = section;
    this.label = label;
    this.value = value;
    this.linkView = linkView;
    this.footer = footer;
    // Assigning the aliases here keeps them identical to label and value. The constructor is
    // private, so bind is their only source.
    this.autoDebitSwitchOnMessageTextView = label;
    this.autoDebitSwitchOffMessageTextView = value;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SproutLinkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; the optional attach happens through addView, which requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.sprout_link_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SproutLinkSettingsBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the throw can name a missing view.
    int id;
    // Lookups follow the order of the fields. For example, a layout missing link_settings_label
    // finds row, title, toggle, description and section, then breaks with id at
    // R.id.link_settings_label and never checks value, link view or footer.
    missingId: {
      id = R.id.link_settings_row;
      RelativeLayout row = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = R.id.link_settings_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.link_settings_toggle;
      SwitchCompat toggle = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.link_settings_description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.link_settings_section;
      LinearLayout section = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = R.id.link_settings_label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.link_settings_value;
      TextView value = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = R.id.link_settings_link_view;
      SproutLinkView linkView = (SproutLinkView) ViewBindings.findChildViewById(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = R.id.link_settings_footer;
      LinearLayout footer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // All nine children exist, and the cast of the root to LinearLayout comes last.
      return new SproutLinkSettingsBinding((LinearLayout) rootView, row, title, toggle,
          description, section, label, value, linkView, footer);
    }
    // getResourceName gives the full name of the failing id for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
