/*
 * Shows a disbursed loan transaction's formatted amount and its external transaction id inside the
 * shadowed container from LayoutWithTopShadow.
 */
package co.dorrevia.lending.ui.loan_disbursed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.ui.LayoutWithTopShadow;
import co.dorrevia.core.util.AmountFormatter;
import co.dorrevia.lending.databinding.ViewLoanDisbursedBinding;

public class LoanDisbursedView extends LayoutWithTopShadow {
    ViewLoanDisbursedBinding binding;

    public LoanDisbursedView(Context context) {
        super(context);
    }

    public LoanDisbursedView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onContainerReady(ViewGroup container) {
        // setData reads this binding, so it must run after the container is ready.
        this.binding = ViewLoanDisbursedBinding.inflate(LayoutInflater.from(getContext()), container, true);
    }

    public void setData(Transaction transaction) {
        // The amount is formatted before display, while the transaction id is shown as stored.
        this.binding.amount.setValue(AmountFormatter.format(transaction.getAmount()));
        this.binding.transactionId.setValue(transaction.getExternalTxnId());
    }
}
