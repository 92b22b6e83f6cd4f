/*
 * Looks up the row's label and value TextViews by ID under source, assigns them to the row, and
 * nulls them on unbind. Both IDs are required: findRequiredViewAsType fails if either is missing
 * or is not a TextView. The first unbind clears target, so a second call throws
 * IllegalStateException.
 */
package co.dorrevia.app.ui.account_details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class ViewAccountDetailsRow_ViewBinding implements Unbinder {
  private ViewAccountDetailsRow target;

  public ViewAccountDetailsRow_ViewBinding(ViewAccountDetailsRow target, View source) {
    this.target = target;

    target.labelTextView = Utils.findRequiredViewAsType(source, R.id.view_account_details_row_label_text_view, "field 'labelTextView'", TextView.class);
    target.valueTextView = Utils.findRequiredViewAsType(source, R.id.view_account_details_row_value_text_view, "field 'valueTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ViewAccountDetailsRow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.labelTextView = null;
    target.valueTextView = null;
  }
}
