/*
 * View contract for a BranchUiHost that can display loaded repayment information.
 */
package co.dorrevia.core.ui.add_financial_account;

import app.base.BranchUiHost;

public interface RepaymentInfoView extends BranchUiHost {
  void showRepaymentInfo();
}
