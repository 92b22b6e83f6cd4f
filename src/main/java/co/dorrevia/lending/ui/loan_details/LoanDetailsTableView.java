/*
 * Fills a white summary block with one repayment row per scheduled repayment of a loan offer, each
 * row full width and wrapping its content.
 */
package co.dorrevia.lending.ui.loan_details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.binding.SummaryRowBinding;

import co.dorrevia.core.data.model.LoanOffer;

import androidx.core.content.res.ResourcesCompat;

public class LoanDetailsTableView extends LinearLayout {

    private SummaryRowBinding binding;

    public LoanDetailsTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        setBackgroundColor(ResourcesCompat.getColor(getResources(), android.R.color.white, null));
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = SummaryRowBinding.inflate(inflater, this, true);
    }

    public void setLoanOffer(LoanOffer loanOffer) {
        // Loops up to getNumRepayments while each row reads from the scheduled repayments list, so
        // that count must not exceed the list's size. Rows are appended and nothing is cleared
        // first.
        for (int i = 0; i < loanOffer.getNumRepayments(); i++) {
            LoanDetailsRepaymentView repaymentView = new LoanDetailsRepaymentView(getContext());
            // Ids start at 1, so the row for index 0 gets id 1.
            repaymentView.setId(i + 1);
            repaymentView.bindRepayment(loanOffer, i);

            LayoutParams params = new LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            repaymentView.setLayoutParams(params);
            binding.detailsLayout.addView(repaymentView);
        }
    }

}
