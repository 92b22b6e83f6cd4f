/*
 * View contract for the repayment-failed presenter; gson() and getBranchApi() are inherited from
 * PresenterHolder.
 */
package app.repayment;

import app.rewards.PresenterHolder;

public interface RepaymentFailedView extends PresenterHolder {

    void showDetails();
}
