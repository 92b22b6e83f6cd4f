/*
 * Binds the help screen layout, exposing its toolbar, two SettingsOptionView rows and the root
 * itself as typed fields. The one-argument inflate delegates with no parent and no attaching. The
 * three-argument form inflates R.layout.activity_help, attaches it on request and passes the root
 * to bind. bind either returns a complete instance or throws, naming the first view it could not
 * find.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.ui.widget.SettingsOptionView;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HelpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root by a cast, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final SettingsOptionView customerCareOptionView;

  @NonNull
  public final SettingsOptionView faqOptionView;

  @NonNull
  public final MaterialToolbar toolbar;

  private HelpActivityBinding(@NonNull final LinearLayout rootView, @NonNull final LinearLayout layout,
      @NonNull final SettingsOptionView customerCareOptionView,
      @NonNull final SettingsOptionView faqOptionView, @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.layout = layout;
    this.customerCareOptionView = customerCareOptionView;
    this.faqOptionView = faqOptionView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull final LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, and attachToParent
    // false keeps parent.addView from being reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpActivityBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching happens in the next step
    // when requested.
    final View root = inflater.inflate(R.layout.activity_help, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpActivityBinding bind(@NonNull final View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The root is used directly as layout, so it is never searched for and can never be reported
      // missing. A root that is not a LinearLayout throws ClassCastException here, before any
      // lookup runs.
      final LinearLayout layout = (LinearLayout) rootView;
      id = R.id.customer_care_option_view;
      final SettingsOptionView customerCareOptionView = (SettingsOptionView) ViewBindings.findChildViewById(rootView, id);
      if (customerCareOptionView == null) {
        break missingId;
      }

      id = R.id.faq_option_view;
      final SettingsOptionView faqOptionView = (SettingsOptionView) ViewBindings.findChildViewById(rootView, id);
      if (faqOptionView == null) {
        break missingId;
      }

      // The toolbar is checked last, so it is named in the message only when both option views
      // were found.
      id = R.id.toolbar;
      final MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new HelpActivityBinding((LinearLayout) rootView, layout, customerCareOptionView,
          faqOptionView, toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
