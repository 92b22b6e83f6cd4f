/*
 * Inflates the apply-for-loan content into the parent's shadowed container and lets callers set or
 * read the financial account chosen in its selector. Both accessors require the container to be
 * ready first.
 */
package co.dorrevia.lending.ui.apply_for_loan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.dorrevia.core.data.model.FinancialAccount;
import co.dorrevia.core.ui.LayoutWithTopShadow;
import co.dorrevia.lending.databinding.ViewApplyForLoanBinding;

public class ApplyForLoanView extends LayoutWithTopShadow {
    ViewApplyForLoanBinding binding;

    public ApplyForLoanView(Context context) {
        super(context);
    }

    public ApplyForLoanView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onContainerReady(ViewGroup container) {
        // Assigns the binding that both accessors use.
        this.binding = ViewApplyForLoanBinding.inflate(LayoutInflater.from(getContext()), container, true);
    }

    public void setSelectedFinancialAccount(FinancialAccount financialAccount) {
        this.binding.financialAccountSelector.setSelectedFinancialAccount(financialAccount);
    }

    public FinancialAccount getSelectedFinancialAccount() {
        // The selector's result is cast to FinancialAccount; the cast fails at run time if the
        // selector returns another type.
        return (FinancialAccount) this.binding.financialAccountSelector.getSelectedFinancialAccount();
    }
}
