/*
 * View contract for the pending-payment presenter; gson() and getBranchApi(), which the presenter
 * also calls, come from PresenterHolder.
 */
package app.repayment;

import app.rewards.PresenterHolder;

public interface PendingPaymentView extends PresenterHolder {

    void showDetails();

    void showCancellationDialog();
}
