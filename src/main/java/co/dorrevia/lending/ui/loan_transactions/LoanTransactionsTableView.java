/*
 * A LinearLayout that inflates its table layout into itself when constructed. Later it fills a
 * rows container with one TransactionRowView per transaction, separated by thin grey dividers.
 * populateTransactions only adds views and never removes any, so a second call appends a second
 * set after the first.
 */
package co.dorrevia.lending.ui.loan_transactions;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import co.dorrevia.core.data.model.Transaction;

import androidx.core.content.ContextCompat;

import app.modules.lending.databinding.LoanTransactionsTableBinding;

import java.util.List;

public class LoanTransactionsTableView extends LinearLayout {

    private LoanTransactionsTableBinding binding;

    private void initBinding(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = LoanTransactionsTableBinding.inflate(inflater, this, true);
    }

    public void populateTransactions(String currencySymbol, List<Transaction> transactions){
        // Dimension resources resolve to pixels as floats and are truncated to int where the
        // layout params are built.
        float rowHeight = getResources().getDimension(R.dimen.loan_details_table_row_height);
        float dividerHeight = getResources().getDimension(R.dimen.horizontal_divider_line_height);

        for(int i = 0; i < transactions.size(); i++){
            TransactionRowView row = new TransactionRowView(getContext());
            // Ids start at 1 and follow list position, so the third transaction's row gets id 3.
            row.setId(i + 1);
            row.bind(currencySymbol, transactions.get(i));
            row.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) rowHeight));
            binding.rowsContainer.addView(row);
            // A divider follows every row except the last, so n transactions produce n rows and
            // n-1 dividers; an empty list adds nothing.
            if(i != transactions.size() - 1) {
                View divider = new View(getContext());
                divider.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) dividerHeight));
                divider.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.grey_100));
                binding.rowsContainer.addView(divider);
            }
        }
    }

    public LoanTransactionsTableView(Context context) {
        super(context);
        initBinding(context);
    }

    public LoanTransactionsTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }
}
