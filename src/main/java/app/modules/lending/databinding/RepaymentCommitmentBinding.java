/*
 * Wraps the LinearLayout root of R.layout.repayment_commitment with seven typed child views. Both
 * inflate overloads end in bind, which resolves every view by id in the order they are declared
 * and builds the binding only when all seven exist, otherwise throwing with the first missing id's
 * name.
 */
package app.modules.lending.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import co.dorrevia.core.ui.PickerStyledEditText;
import com.melvavo.branch.branch_demo_android.R;

/**
 * Views of the repayment commitment screen: header, description, the date and reason pickers and
 * the submit button.
 */
public final class RepaymentCommitmentBinding implements ViewBinding {
  private final LinearLayout root;

  public final Toolbar toolbar;

  public final LinearLayout headerLayout;

  public final TextView headerText;

  public final TextView descriptionText;

  public final PickerStyledEditText dateField;

  public final PickerStyledEditText reasonField;

  public final Button submitButton;

  private RepaymentCommitmentBinding(LinearLayout root, Toolbar toolbar, LinearLayout headerLayout, TextView headerText, TextView descriptionText, PickerStyledEditText dateField, PickerStyledEditText reasonField, Button submitButton) {
    this.root = root;
    this.toolbar = toolbar;
    this.headerLayout = headerLayout;
    this.headerText = headerText;
    this.descriptionText = descriptionText;
    this.dateField = dateField;
    this.reasonField = reasonField;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RepaymentCommitmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and no attaching, so the layout root receives no layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepaymentCommitmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the method returns the layout root; attaching happens only through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.repayment_commitment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepaymentCommitmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so at any break id names the missing view; with
    // dateField absent, the first four views are found and the exception carries the dateField
    // resource name.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.dateField;
      // The generic lookup casts to PickerStyledEditText at this assignment, so a view with this
      // id of another class throws ClassCastException instead of breaking out.
      PickerStyledEditText dateField = ViewBindings.findChildViewById(rootView, id);
      if (dateField == null) {
        break missingId;
      }

      id = R.id.reasonField;
      PickerStyledEditText reasonField = ViewBindings.findChildViewById(rootView, id);
      if (reasonField == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; the seven children go to the private
      // constructor in the order they were found.
      return new RepaymentCommitmentBinding((LinearLayout) rootView, toolbar, headerLayout, headerText, descriptionText, dateField, reasonField, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
