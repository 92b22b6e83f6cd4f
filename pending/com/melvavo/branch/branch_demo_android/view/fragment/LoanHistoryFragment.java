/*
 * Shows loans as a table, either straight from the loan data store's cached response or, when the
 * store reports the history as stale, after asking the presenter to reload it. onViewCreated picks
 * the path. A reload shows the progress bar, and its outcome arrives in onLoadResult with type 1,
 * which shows the table, a "none" message or an error message. Loans are sorted newest first by
 * creation time, and clicking a row opens that loan through the navigator. The presenter is
 * attached in onCreate and detached in onDestroy.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.model.LoanStatus;
import co.dorrevia.lending.ui.loan_history.LoanHistoryPresenter;
import com.melvavo.branch.branch_demo_android.view.LoanHistoryTableView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LoanHistoryFragment extends BaseFragment implements LoanHistoryTableView.RowClickListener {
  ProgressBar progressBar;
  TextView messageTextView;
  LoanHistoryTableView tableView;
  com.melvavo.branch.branch_demo_android.navigation.AccountActions navigator;
  LoanHistoryPresenter presenter;
  private Comparator<LoanOffer> dateComparator;

  /**
   * Comparing l1 against l0 reverses the natural order: creation times 200 and 100 put the 200
   * loan first. Long.compareTo avoids the overflow that subtracting two times could cause.
   */
  public LoanHistoryFragment() {
    // Newest loans first
    dateComparator  = (l0, l1) -> Long.valueOf(l1.getCreatedAt().getTime())
        .compareTo(Long.valueOf(l0.getCreatedAt().getTime()));
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_loan_history;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    presenter.detach();
  }

  @Override
  public void onPause() {
    super.onPause();
    presenter.resume();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.pause();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    tableView.setListener(this);

    // Only the cached path drops loans whose status is DISBURSABLE, PENDING_API_DISBURSEMENT, NEW
    // or DELETED. The reload path in onLoadResult shows the whole list.
    if (loanDataStore.isLoanHistoryStale()) {
      progressBar.setVisibility(View.VISIBLE);
      messageTextView.setVisibility(View.GONE);
      tableView.setVisibility(View.GONE);
      presenter.loadLoanHistory();
    } else {
      List<LoanOffer> loans = loanDataStore.getLoansResponse().getLoans();
      // Sized to the full list as an upper bound. Copying leaves the store's own list untouched by
      // the filter and the sort.
      List<LoanOffer> finalLoans = new ArrayList<>(loans.size());
      for (LoanOffer offer : loans) {
        if (offer.getStatus() != LoanStatus.DISBURSABLE &&
            offer.getStatus() != LoanStatus.PENDING_API_DISBURSEMENT &&
            offer.getStatus() != LoanStatus.NEW &&
            offer.getStatus() != LoanStatus.DELETED) {
          finalLoans.add(offer);
        }
      }
      Collections.sort(finalLoans, dateComparator);
      // The table's visibility is not set here, so it keeps the layout's value. An empty filtered
      // list goes to the table rather than to the none message.
      messageTextView.setVisibility(View.GONE);
      progressBar.setVisibility(View.GONE);
      tableView.setTelnoNix(finalLoans);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    presenter.attachView(this);
  }

  @Override
  public void onLoadResult(int type, boolean success, String errorMessage) {
    super.onLoadResult(type, success, errorMessage);
    // Only load type 1 is handled here; any other type reaches only the base class.
    if (type == 1) {
      if (success) {
        progressBar.setVisibility(View.GONE);
        List<LoanOffer> loans = loanDataStore.getLoansResponse().getLoans();
        if (loans.size() == 0) {
          messageTextView.setVisibility(View.VISIBLE);
          tableView.setVisibility(View.GONE);
          messageTextView.setText(R.string.loan_history_none_message);
        } else {
          messageTextView.setVisibility(View.GONE);
          tableView.setVisibility(View.VISIBLE);
          // This sorts the list held by the store's response in place.
          Collections.sort(loans, dateComparator);
          tableView.setTelnoNix(loans);
        }
      } else {
        // On failure the loan history message replaces both the progress bar and the table.
        messageTextView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        tableView.setVisibility(View.GONE);
        messageTextView.setText(R.string.loan_history_message);
      }
    }
  }

  @Override
  public void onRowClicked(LoanHistoryTableViewRow row) {
    LoanOffer loanOffer = row.getLoanOffer();
    // The host activity must be a MainActivity, or this cast throws ClassCastException.
    navigator.openLoanHistoryItem((MainActivity)getActivity(), loanOffer);
  }

  @Override
  public boolean showsBackButton() {
    return false;
  }

  @Override
  public int getTitleResId() {
    return R.string.loan_history_title;
  }

  @Override
  public String getScreenName() {
    return "loan_history";
  }
}
