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

    /*
     * The repayment screens name the payment host's values in two ways; each screen implements one
     * name of every pair and the other name reads it.
     */
    app.loan.ActiveLoan getActiveLoan();

    default app.loan.ActiveLoan getProvider() {
        return getActiveLoan();
    }

    default Float getAmount() {
        return getAmount2();
    }

    default Float getAmount2() {
        return getAmount();
    }

    default String getTransactionReference() {
        return getSubtitle();
    }

    default String getSubtitle() {
        return getTransactionReference();
    }

    default String getBranchTxnId() {
        return getPendingTransactionReference();
    }

    default String getPendingTransactionReference() {
        return getBranchTxnId();
    }

    default boolean isAutoDebitEnabled() {
        return isReady();
    }

    default boolean isReady() {
        return isAutoDebitEnabled();
    }
}
