/*
 * Wraps the repaid-loan layout, whose root is a scroll view holding one repaid-loan view. inflate
 * builds the tree and bind looks up that child. bind throws with the child's resource name when it
 * is absent and otherwise pairs it with the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melvavo.branch.branch_demo_android.R;

import co.dorrevia.lending.ui.repaid_loan.RepaidLoanView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RepaidLoanBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RepaidLoanView repaidLoanView;

  private RepaidLoanBinding(@NonNull ScrollView rootView, @NonNull RepaidLoanView repaidLoanView) {
    this.rootView = rootView;
    this.repaidLoanView = repaidLoanView;
  }

  /**
   * Typed as ScrollView, so callers get scrolling methods without a cast; bind enforces the type
   * by casting the root.
   */
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RepaidLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root. Attachment happens next and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.repaid_loan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepaidLoanBinding bind(@NonNull View rootView) {
    int id = R.id.repaidLoanView;
    RepaidLoanView repaidLoanView = (RepaidLoanView) ViewBindings.findChildViewById(rootView, id);
    if (repaidLoanView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root that is not a ScrollView throws ClassCastException here, after the child check has
    // passed.
    return new RepaidLoanBinding((ScrollView) rootView, repaidLoanView);
  }
}
