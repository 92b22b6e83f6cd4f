/*
 * Binds only the activity's toolbar from a view tree at construction and clears it in unbind; a
 * second unbind throws IllegalStateException because target is already null then.
 */
package co.dorrevia.core.ui.add_financial_account;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class AddFinancialAccountActivity_ViewBinding implements Unbinder {
  private AddFinancialAccountActivity target;

  public AddFinancialAccountActivity_ViewBinding(AddFinancialAccountActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.add_financial_account_toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AddFinancialAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity keeps no toolbar reference after this, so any later use of it sees null.
    target.toolbar = null;
  }
}
