/*
 * Lists the completed and voided transactions of one loan offer under a loan card, with the latest
 * completion first. createIntent stores the offer as JSON. loadTransactions reads it back and asks
 * AccountResolver for the matching transactions. If that returns null, it shows a toast and leaves
 * both the card and the table unfilled. Otherwise it sorts the list in place with
 * transactionComparator and gives it to the table with the offer's currency symbol.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.model.Transaction;
import com.melvavo.branch.branch_demo_android.api.model.TransactionStatus;
import com.melvavo.branch.branch_demo_android.helpers.AccountResolver;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import com.melvavo.branch.branch_demo_android.view.LoanDetailsCardView;
import com.melvavo.branch.branch_demo_android.view.LoanTransactionsTableView;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LoanTransactionsActivity extends BaseActivity {
  private static final String EXTRA_LOAN_OFFER = "com.melvavo.branch.branch_demo_android.view.activity.extras.loanOffer";

  Toolbar toolbar;
  LoanDetailsCardView cardView;
  LoanTransactionsTableView tableView;

  // Most recently completed transactions first
  private Comparator<Transaction> transactionComparator = (t1, t2) -> t2.getTimeCompleted().compareTo(t1.getTimeCompleted());

  @Override protected int getLayoutResId() {
    return R.layout.activity_loan_transactions;
  }

  @Override public String getScreenName() {
    return "loan_transactions";
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The disclaimer and the fee details link are turned off before any offer is set on the card.
    cardView.setShowDisbursementDisclaimer(false);
    cardView.setShowFeeDetailsLink(false);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.loan_transactions_title);
    loadTransactions();
  }

  private void loadTransactions() {
    LoanOffer loanOffer = IntentExtras.readFromIntent(getIntent(), EXTRA_LOAN_OFFER, LoanOffer.class);
    // Only transactions in COMPLETE or VOID status are requested; the second argument is passed as
    // null.
    List<Transaction> transactions = AccountResolver.getTransactions(loanOffer, null, TransactionStatus.COMPLETE, TransactionStatus.VOID);
    if (transactions == null) {
      // The early return also skips setLoanOffer, so on this path the card is never filled.
      Toast.makeText(this, R.string.generic_error_message, Toast.LENGTH_LONG).show();
      return;
    }

    cardView.setLoanOffer(loanOffer);

    // The returned list is sorted in place, so it is reordered rather than copied.
    Collections.sort(transactions, transactionComparator);
    tableView.setTransactions(loanOffer.getCurrencySymbol(), transactions);
  }

  public static Intent createIntent(final Context context, final LoanOffer loanOffer) {
    Intent intent = new Intent(context, LoanTransactionsActivity.class);
    intent.putExtra(EXTRA_LOAN_OFFER, IntentExtras.getGson().toJson(loanOffer));

    return intent;
  }
}
