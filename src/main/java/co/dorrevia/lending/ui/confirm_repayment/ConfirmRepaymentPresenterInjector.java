/*
 * Assigns the SyncWorkScheduler to a presenter's package-private field after construction, since
 * the constructor does not take it.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import co.dorrevia.core.util.SyncWorkScheduler;

public final class ConfirmRepaymentPresenterInjector {
    public static void setWorkScheduler(ConfirmRepaymentPresenter presenter, SyncWorkScheduler workScheduler) {
        presenter.workScheduler = workScheduler;
    }
}
