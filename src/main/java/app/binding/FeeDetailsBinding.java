/*
 * Wraps the fee details layout so callers reach its views through typed fields instead of repeated
 * lookups. inflate builds the layout and hands its root to bind, which finds the table and the
 * toolbar, casts each, and stores them with the root. The constructor is private, so bind is the
 * only way to build a binding. A missing view stops bind with a NullPointerException that names
 * its resource id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.lending.ui.fee_details.FeeDetailsTableView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeeDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind fills this with the root view itself, so contentLayout and getRoot()
   * are the same object.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FeeDetailsTableView feeDetailsTable;

  @NonNull
  public final MaterialToolbar toolbar;

  private FeeDetailsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull FeeDetailsTableView feeDetailsTable, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.feeDetailsTable = feeDetailsTable;
    this.toolbar = toolbar;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no parent and no attachment, so the returned root has no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root rather than parent, and
    // bind always receives that root. When attachToParent is true, parent must be non-null, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.fee_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeeDetailsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.feeDetailsTable;
      FeeDetailsTableView feeDetailsTable = (FeeDetailsTableView) ViewBindings.findChildViewById(rootView, id);
      if (feeDetailsTable == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FeeDetailsBinding((LinearLayout) rootView, contentLayout, feeDetailsTable,
          toolbar);
    }
    // Only the first absent view in lookup order is reported: with both the table and the toolbar
    // absent, the message names feeDetailsTable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
