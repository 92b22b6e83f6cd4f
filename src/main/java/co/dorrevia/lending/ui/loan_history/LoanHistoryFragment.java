/*
 * Shows the user's past loans as a table, newest first, and opens a bottom sheet of an offer's
 * transactions when its row is tapped. On view creation it either asks LoanHistoryPresenter to
 * fetch loans while showing a spinner, or reads the loans response already held in shared
 * preferences. A fetch result comes back through onDialogResult with status code 1, which reads
 * the saved response again. Both paths drop offers that isListed rejects and sort the rest by
 * creation time. The presenter is attached in onCreate and detached in onDestroy.
 */
package co.dorrevia.lending.ui.loan_history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.LoanHistoryBinding;

import app.base.StatusListener;

import lending.R;

import app.loan.ActiveLoan;

import app.lending.mapper.LendingAccountMapper;

import activeloan.ActiveLoanBottomSheetView;

import activeloan.ActiveLoanListType;

import co.dorrevia.core.data.model.LoanOffer;
import co.dorrevia.core.data.model.LoanStatus;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.remote.response.LoansResponse;
import co.dorrevia.core.ui.transaction_statement.RequestStatementActivity;
import co.dorrevia.core.ui.transaction_statement.StatementType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LoanHistoryFragment extends LoanHistoryFragmentBase implements
        LoanHistoryTableView.OnLoanOfferClickListener, StatusListener {

    /**
     * Only set between onCreateView and onDestroyView; reads outside that span hit null.
     */
    private LoanHistoryBinding binding;
    /**
     * Kept so repeated taps reuse one sheet; onStatus clears it.
     */
    private ActiveLoanBottomSheetView statementSheet;
    /**
     * Package-private so LoanHistoryFragmentFieldInjector can assign it; the base class injects in
     * onAttach, which runs before onCreate uses it.
     */
    LoanHistoryPresenter loanHistoryPresenter;

    private final Comparator<LoanOffer> offerDateComparator = LoanHistoryFragment::compareOffersByDate;

    private final Comparator<Transaction> transactionDateComparator = LoanHistoryFragment::compareTransactionsByDate;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loanHistoryPresenter.attachView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = LoanHistoryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        loanHistoryPresenter.detach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        loanHistoryPresenter.onReset();
    }

    @Override
    public void onResume() {
        super.onResume();
        loanHistoryPresenter.onDestroy();
    }

    private static int compareOffersByDate(LoanOffer o1, LoanOffer o2) {
        // The arguments are swapped to sort newest first: creation times 200 and 100 give
        // Long.compare(100, 200) = -1, so the offer made at 200 comes first. A missing creation
        // date throws NullPointerException.
        return Long.compare(o2.getCreatedAt().getTime(), o1.getCreatedAt().getTime());
    }

    private static int compareTransactionsByDate(Transaction t1, Transaction t2) {
        // Same newest-first order, applied to transactions.
        return Long.compare(t2.getCreatedAt().getTime(), t1.getCreatedAt().getTime());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tableView.setListener(this);
        // The button that opens the statement request is made visible only for the country code
        // ng; its click handler is attached either way.
        if ((getSharedPreferences().getUserCountryCode().equals("ng")) ){
            binding.loadMoreButton.setVisibility(View.VISIBLE);
        }
        binding.loadMoreButton.setOnClickListener(this::openStatement);
        // When a fetch is requested, the table and empty text stay hidden until onDialogResult
        // reports the outcome.
        if (getSharedPreferences().requestLoans()) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.emptyText.setVisibility(View.GONE);
            binding.tableView.setVisibility(View.GONE);
            loanHistoryPresenter.loadLoans();
        } else {
            // Cached path: uses the stored response with no network call, and hides the empty text
            // whatever the list's size.
            LoansResponse loansResponse = getSharedPreferences().getLoansResponse();
            List<LoanOffer> loans = loansResponse.getLoans();
            List<LoanOffer> activeLoans = new ArrayList<>(loans.size());
            for (LoanOffer loan : loans) {
                if (isListed(loan)) {
                    activeLoans.add(loan);
                }
            }
            Collections.sort(activeLoans, offerDateComparator);
            binding.emptyText.setVisibility(View.GONE);
            binding.progressBar.setVisibility(View.GONE);
            binding.tableView.setTelnoNix(activeLoans);
        }
    }

    /**
     * Keeps an offer unless its status is disbursable, pending API disbursement, new or deleted; a
     * repaid offer, for example, is listed.
     */
    private static boolean isListed(LoanOffer loan) {
        return loan.getStatus() != LoanStatus.STATUS_DISBURSABLE
                && loan.getStatus() != LoanStatus.STATUS_PENDING_API_DISBURSEMENT
                && loan.getStatus() != LoanStatus.STATUS_NEW
                && loan.getStatus() != LoanStatus.STATUS_DELETED;
    }

    @Override
    public void onDialogResult(int statusCode, boolean success, String message) {
        super.onDialogResult(statusCode, success, message);
        // Only status code 1 is handled, the code LoanHistoryPresenter.loadLoans reports on both
        // success and failure; other codes only reach the superclass.
        switch (statusCode) {
            case 1:
                if (success) {
                    binding.progressBar.setVisibility(View.GONE);
                    // On success the presenter has already saved the response to shared
                    // preferences, so it is read back from there.
                    LoansResponse loansResponse = getSharedPreferences().getLoansResponse();
                    // Copied so removeIf leaves the stored response's own list untouched.
                    List<LoanOffer> loans = new ArrayList<>(loansResponse.getLoans());
                    // The same offers are left out as on the cached path.
                    loans.removeIf(loan -> !isListed(loan));
                    if (loans.isEmpty()) {
                        binding.emptyText.setVisibility(View.VISIBLE);
                        binding.tableView.setVisibility(View.GONE);
                        binding.emptyText.setText(R.string.loan_history_empty);
                    } else {
                        binding.emptyText.setVisibility(View.GONE);
                        binding.tableView.setVisibility(View.VISIBLE);
                        Collections.sort(loans, offerDateComparator);
                        binding.tableView.setTelnoNix(loans);
                    }
                } else {
                    // On failure the error text replaces both the spinner and the table.
                    binding.emptyText.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                    binding.tableView.setVisibility(View.GONE);
                    binding.emptyText.setText(R.string.loan_history_error);
                }
                break;
        }
    }

    @Override
    public void onLoanOfferClick(LoanOfferView offerView) {
        showTransactionSheet(offerView.getLoanOffer());
    }

    private void showTransactionSheet(LoanOffer offer) {
        if (statementSheet == null) {
            statementSheet = new ActiveLoanBottomSheetView();
        }

        // add title and transactions
        Bundle args = new Bundle();
        args.putString("extra_title", getString(R.string.transactions_title));
        // Sorts the offer's own transaction list in place, newest first, before it is mapped and
        // serialized.
        Collections.sort(offer.getTransactions(), transactionDateComparator);

        ActiveLoan activeLoan = LendingAccountMapper.toLoanModel(offer);

        // Transactions travel to the sheet as a JSON string under this key, next to the list type
        // passed as its enum name.
        args.putString("co.dorrevia.lending.ui.active_loan.ActiveLoanBottomSheetView.extras.transactions",
                gson().toJson(activeLoan.getTransactions()));
        args.putString("co.dorrevia.lending.ui.active_loan.ActiveLoanBottomSheetView.extras.listType",
                ActiveLoanListType.ACTIVE_LOAN_TRANSACTION_LIST.name());
        statementSheet.setArguments(args);

        // Shown in the child fragment manager, tagged with the sheet's simple class name.
        statementSheet.show(getChildFragmentManager(), ActiveLoanBottomSheetView.class.getSimpleName());
    }

    private void openStatement(View view) {
        // Opens the statement request screen for the loan statement type, started from the host
        // activity.
        startActivity(RequestStatementActivity.companion.createIntent(getHostActivity(), StatementType.LOAN_TYPE.getStatementType()));
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public String screenName() {
        return "loan_history";
    }

    @Override
    public int getSelectedIndex2() {
        return R.string.loan_history_title;
    }

    @Override
    public void onStatus(@NonNull String status, boolean success) {
        // Dropping the reference makes the next showTransactionSheet create a fresh sheet.
        statementSheet = null;
    }
}
