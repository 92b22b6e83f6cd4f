package co.dorrevia.lending.ui.confirm_repayment;

import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.util.PaymentUiFactory.PaymentHost;

public interface LendingRepaymentView extends RepaymentCallbacks, PaymentHost {
    /**
     * Called after a cancelled transaction so that the next attempt uses a new reference.
     */
    void generateReference();

    void onChargeComplete();

    void showTransactionRequirements(Transaction transaction);

    LendingRepaymentPresenter getPresenter();
}
