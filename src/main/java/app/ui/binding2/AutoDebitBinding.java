/*
 * Binds a layout with a LinearLayout root holding a title, a subtitle, an auto-debit view and a
 * Material toolbar. Callers either inflate the layout, optionally into a parent, or bind an
 * existing root. Both paths end in bind, which resolves the four children in order and throws
 * naming the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.ui.add_debit_card.SproutAutoDebitView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melvavo.branch.branch_demo_android.R;

public final class AutoDebitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SproutAutoDebitView autoDebitView;

  @NonNull
  public final MaterialToolbar toolbar;

  private AutoDebitBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull SproutAutoDebitView autoDebitView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.autoDebitView = autoDebitView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoDebitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for a detached view: with no parent there are no parent layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AutoDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.auto_debit_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoDebitBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set to the view it was seeking, and the exception
    // then names that view.
    missingId: {
      id = R.id.auto_debit_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.auto_debit_subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.auto_debit_view;
      SproutAutoDebitView autoDebitView = (SproutAutoDebitView) ViewBindings.findChildViewById(rootView, id);
      if (autoDebitView == null) {
        break missingId;
      }

      // Uses the shared R.id.toolbar id, the same one CameraScanBinding and PickerFieldBinding
      // look up.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found.
      return new AutoDebitBinding((LinearLayout) rootView, title, subtitle, autoDebitView,
          toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
