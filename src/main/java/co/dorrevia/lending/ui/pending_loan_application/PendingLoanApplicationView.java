/*
 * A panel built on LayoutWithTopShadow that inflates the pending-loan-application layout into the
 * container the base class passes to onContainerReady. Neither constructor sets binding, so it
 * stays null until that callback has run.
 */
package co.dorrevia.lending.ui.pending_loan_application;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.dorrevia.core.ui.LayoutWithTopShadow;

import app.modules.lending.databinding.PendingLoanApplicationBinding;

public class PendingLoanApplicationView extends LayoutWithTopShadow {

    PendingLoanApplicationBinding binding;

    public PendingLoanApplicationView(Context context) {
        super(context);
    }

    @Override
    protected void onContainerReady(ViewGroup container) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = PendingLoanApplicationBinding.inflate(inflater, container, true);
    }

    public PendingLoanApplicationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
