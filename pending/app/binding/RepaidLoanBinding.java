package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.deeplink.LayoutIds2;
import app.deeplink.ViewIds;

import co.dorrevia.lending.ui.repaid_loan.RepaidLoanView;

import r5.a_2;
import r5.b_2;

/**
 * Holds the single RepaidLoanView of the repaidLoan layout under a ScrollView root.
 */
public final class RepaidLoanBinding implements a_2 {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RepaidLoanView repaidLoanView;

  private RepaidLoanBinding(@NonNull ScrollView rootView, @NonNull RepaidLoanView repaidLoanView) {
    this.rootView = rootView;
    this.repaidLoanView = repaidLoanView;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * The view is inflated detached so the parent can supply layout params. attachToParent true with
   * a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static RepaidLoanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds2.repaidLoan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepaidLoanBinding bind(@NonNull View rootView) {
    int id = ViewIds.repaidLoanView;
    RepaidLoanView repaidLoanView = (RepaidLoanView) b_2.a(rootView, id);
    if (repaidLoanView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root must be a ScrollView, or this cast throws ClassCastException after the child check
    // has passed.
    return new RepaidLoanBinding((ScrollView) rootView, repaidLoanView);
  }
}
