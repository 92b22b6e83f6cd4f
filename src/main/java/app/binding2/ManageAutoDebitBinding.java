/*
 * Binds the auto-debit screen, a LinearLayout root with a toolbar and a SproutAutoDebitView, to
 * typed fields. Either inflate form ends in bind, which looks up the auto-debit view and then the
 * toolbar. It builds the binding only when both exist and otherwise throws a NullPointerException
 * naming the id that was absent.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.dorrevia.core.ui.add_debit_card.SproutAutoDebitView;

import com.melvavo.branch.branch_demo_android.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class ManageAutoDebitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SproutAutoDebitView sproutAutoDebitView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ManageAutoDebitBinding(@NonNull LinearLayout rootView,
      @NonNull SproutAutoDebitView sproutAutoDebitView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.sproutAutoDebitView = sproutAutoDebitView;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageAutoDebitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageAutoDebitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and attaches with addView afterwards; when bind then fails, the root
    // stays in parent.
    View root = inflater.inflate(R.layout.activity_manage_auto_debit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageAutoDebitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.sprout_auto_debit_view;
      SproutAutoDebitView sproutAutoDebitView = (SproutAutoDebitView) ViewBindings.findChildViewById(rootView, id);
      if (sproutAutoDebitView == null) {
        break missingId;
      }

      // R.id.toolbar is also used by other layouts' bindings, but the search is limited to this
      // root's subtree, so those do not interfere.
      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast after both lookups, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      return new ManageAutoDebitBinding((LinearLayout) rootView, sproutAutoDebitView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
