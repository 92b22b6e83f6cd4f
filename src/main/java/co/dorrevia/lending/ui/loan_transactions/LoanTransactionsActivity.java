/*
 * Shows a loan offer's details above its completed and voided transactions, newest first. The
 * offer travels as JSON in an intent extra written by createIntent and read back under the same
 * key in loadTransactions. onCreate inflates the layout, turns off two parts of the details view,
 * sets up the toolbar and then calls loadTransactions, which needs binding to be set already. If
 * the transaction lookup returns null, a toast is shown and neither view is filled.
 */
package co.dorrevia.lending.ui.loan_transactions;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.model.TransactionStatus;

import co.dorrevia.core.util.GsonHelper;
import co.dorrevia.core.util.LoanOfferUtil;
import app.modules.lending.databinding.LoanTransactionsBinding;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LoanTransactionsActivity extends LoanTransactionsBaseActivity {

    private LoanTransactionsBinding binding;

    /**
     * Compares t2 against t1, which reverses the natural order of completion times, so a
     * transaction completed later sorts ahead of an earlier one.
     */
    private Comparator<Transaction> transactionComparator = (t1, t2) -> t2.getTimeCompleted().compareTo(t1.getTimeCompleted());

    private void loadTransactions() {
        LoanOffer offer = GsonHelper.getFromIntentDefault(getIntent(),
                "com.melvavo.branch.branch_demo_android.view.activity.extras.loanOffer", LoanOffer.class);
        // A null list is treated as a failed lookup: the screen keeps only its static layout and
        // shows the error toast.
        List<Transaction> txns = LoanOfferUtil.getTransactionsByStatus(offer, null, TransactionStatus.STATUS_COMPLETE, TransactionStatus.STATUS_VOID);
        if(txns == null){
            Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_LONG)
                    .show();
            return;
        }

        binding.loanDetailsView.setLoanOffer(offer);

        // Sorts the returned list in place before any rows are built, because the table adds rows
        // in list order.
        Collections.sort(txns, transactionComparator);

        binding.transactionsView.populateTransactions(offer.getCurrencySymbol(), txns);

    }

    /**
     * Serializes the offer with the default Gson instance under the same extra key that
     * loadTransactions reads, so the two key strings must stay identical.
     */
    public static Intent createIntent(Context context, LoanOffer loanOffer){
        Intent intent = new Intent(context, LoanTransactionsActivity.class);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.extras.loanOffer",
                GsonHelper.getDefaultGson().toJson(loanOffer));
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LoanTransactionsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        binding.loanDetailsView.setShowDisbursementDisclaimer(false);
        binding.loanDetailsView.setShowFeeDetailsLink(false);

        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.loan_transactions_title);

        loadTransactions();
    }

    @Override
    public String getScreenName() {
        return "loan_transactions";
    }
}
