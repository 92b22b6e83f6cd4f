/*
 * Wraps the LinearLayout root of R.layout.pending_loan_application; inflate adds the root to
 * parent only when asked and then passes it to bind.
 */
package app.modules.lending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Root of the pending loan application layout; it binds no child views.
 */
public final class PendingLoanApplicationBinding implements ViewBinding {
  private final LinearLayout root;

  private PendingLoanApplicationBinding(LinearLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PendingLoanApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the layout root even when a parent is given.
    View root = inflater.inflate(R.layout.pending_loan_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingLoanApplicationBinding bind(@NonNull View rootView) {
    // No id lookups happen, so bind cannot fail on a missing child; a root that is not a
    // LinearLayout throws ClassCastException.
    return new PendingLoanApplicationBinding((LinearLayout) rootView);
  }
}
