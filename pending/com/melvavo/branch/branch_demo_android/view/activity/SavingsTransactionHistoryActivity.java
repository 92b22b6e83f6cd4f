/*
 * Lists recent savings transactions read from the local event database. onCreate sets the toolbar,
 * fills the recycler view through loadTransactions, and writes the account country's currency
 * symbol into the amount header. It then attaches the presenter and asks it to fetch transactions,
 * and onDestroy detaches it. loadTransactions is also the SavingsTransactionHistoryView method, so
 * the list can be re-read from the database after the initial load.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.ui.transaction_history.TransactionHistoryRecyclerAdapter;
import com.melvavo.branch.branch_demo_android.api.model.Transaction;
import com.melvavo.branch.branch_demo_android.api.model.TransactionType;
import com.melvavo.branch.branch_demo_android.database.EventDatabase;
import com.melvavo.branch.branch_demo_android.presenter.SavingsTransactionHistoryPresenter;
import com.melvavo.branch.branch_demo_android.view.SavingsTransactionHistoryView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SavingsTransactionHistoryActivity extends BaseActivity implements SavingsTransactionHistoryView {

    Toolbar toolbar;
    RecyclerView recyclerView;
    TextView amountHeaderTextView;

    EventDatabase transactionRepository;
    SavingsTransactionHistoryPresenter presenter;

    private List<Transaction> transactions;
    private TransactionHistoryRecyclerAdapter adapter;

    @Override protected int getLayoutId() {
        return R.layout.activity_savings_transaction_history;
    }

    private void setUpRecyclerView() {
        recyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Fixed size tells the recycler view that content changes do not alter its own size, and
        // turning nested scrolling off stops it from scrolling on its own inside a scrolling
        // parent.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        loadTransactions();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpToolbar(toolbar, R.string.savings_transaction_history_title, true);
        setUpRecyclerView();
        amountHeaderTextView.setText(getString(R.string.savings_transaction_history_header_amount,
                accountRepository.getCountry().getCurrencySymbol()));
        presenter.attachView(this);
        // The cast fixes the static type of the null argument, which picks the Date overload if
        // fetchTransactions is overloaded.
        presenter.fetchTransactions((Date) null);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Detaching in onDestroy keeps the presenter from calling back into a destroyed view.
        presenter.detachView();
    }

    @Override public void loadTransactions() {
        // The list is created once and then cleared before each refill, so repeated loads replace
        // entries instead of appending duplicates.
        if(transactions == null) {
            transactions = new ArrayList<>();
        }
        transactions.clear();
        // At most 50 transactions, restricted to the deposit, withdrawal and interest types.
        transactions.addAll(transactionRepository.getTransactions(null, null, 50,
                TransactionType.DEPOSIT, TransactionType.WITHDRAWAL, TransactionType.INTEREST));
        // A new adapter is built on each load, wrapping the same reused list.
        adapter = new TransactionHistoryRecyclerAdapter(transactions);
        recyclerView.setAdapter(adapter);
    }

    @Override public String getScreenName() {
        return "savings_transaction_history";
    }
}
