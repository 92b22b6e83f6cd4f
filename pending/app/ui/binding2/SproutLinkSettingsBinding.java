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

import r5.a_2;
import r5.b_2;
import res.LayoutIds;
import res.ViewIds;

/**
 * Binding for the link settings layout with nine required child views. Views are checked in field
 * order: row, title, toggle, description, section, label, value, link view, footer.
 */
public final class SproutLinkSettingsBinding implements a_2 {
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
  }

  @NonNull
  public static SproutLinkSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.sprout_link_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SproutLinkSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. The first null breaks out, leaves id on that view
    // and skips all later lookups.
    missingId: {
      id = ViewIds.link_settings_row;
      RelativeLayout row = (RelativeLayout) b_2.a(rootView, id);
      if (row == null) {
        break missingId;
      }

      id = ViewIds.link_settings_title;
      TextView title = (TextView) b_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      // toggle must be a SwitchCompat; another type under this id throws ClassCastException rather
      // than breaking out.
      id = ViewIds.link_settings_toggle;
      SwitchCompat toggle = (SwitchCompat) b_2.a(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = ViewIds.link_settings_description;
      TextView description = (TextView) b_2.a(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = ViewIds.link_settings_section;
      LinearLayout section = (LinearLayout) b_2.a(rootView, id);
      if (section == null) {
        break missingId;
      }

      id = ViewIds.link_settings_label;
      TextView label = (TextView) b_2.a(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.link_settings_value;
      TextView value = (TextView) b_2.a(rootView, id);
      if (value == null) {
        break missingId;
      }

      id = ViewIds.link_settings_link_view;
      SproutLinkView linkView = (SproutLinkView) b_2.a(rootView, id);
      if (linkView == null) {
        break missingId;
      }

      id = ViewIds.link_settings_footer;
      LinearLayout footer = (LinearLayout) b_2.a(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine views are found.
      return new SproutLinkSettingsBinding((LinearLayout) rootView, row, title, toggle,
          description, section, label, value, linkView, footer);
    }
    // Only the first missing view is named, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
