/*
 * Binds one scheduled repayment of a loan offer into an info row. The due date becomes the title,
 * and the row also shows its position, such as 2 of 3, and the principal plus fee as the amount. A
 * late-fee subtitle appears only when that fee is positive.
 */
package co.dorrevia.lending.ui.loan_details;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.binding.InfoRowBinding;

import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.ScheduledRepayment;
import co.dorrevia.core.util.CurrencyFormatter;

import java.text.SimpleDateFormat;

/**
 * Displays repayment detail line items including the scheduled repayment date, repayment amount,
 * and payment number out of the total number of scheduled repayments.
 */
public class LoanDetailsRepaymentView extends LinearLayout {

    private InfoRowBinding binding;

    public LoanDetailsRepaymentView(Context context) {
        super(context);
        inflate(context);
    }

    public void bindRepayment(LoanOffer loanOffer, int index) {
        // index must be a valid position in the offer's scheduled repayments, or get throws.
        ScheduledRepayment scheduledRepayment = loanOffer.getScheduledRepayments().get(index);
        // Formats with the default locale and time zone into a two-digit day, month and year.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yy");
        String formattedDate = sdf.format(scheduledRepayment.getDateScheduled());

        binding.titleText.setText(formattedDate);
        // The position is one-based: index 0 of a 3-item schedule passes 1 and 3 to the format.
        binding.amountText.setText(getContext().getString(R.string.repaymentNumberFormat,
                index + 1, loanOffer.getScheduledRepayments().size()));
        binding.statusText.setText(CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(),
                scheduledRepayment.getAmountPrincipal() + scheduledRepayment.getAmountFee()));
        // Visibility is set on both branches, so a reused row does not keep a stale late-fee line.
        if (scheduledRepayment.getLateFee() > 0) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.subtitleText.setText(String.format(getContext().getString(R.string.repaymentLateFeeFormat),
                    CurrencyFormatter.formatAmount(loanOffer.getCurrencySymbol(), scheduledRepayment.getLateFee())));
        } else {
            binding.subtitleText.setVisibility(View.GONE);
        }
    }

    private void inflate(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = InfoRowBinding.inflate(inflater, this, true);
    }

}
