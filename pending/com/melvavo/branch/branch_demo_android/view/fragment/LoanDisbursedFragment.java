/*
 * Confirms that the current active loan has been paid out. The banner names the loan account's
 * number and the completion date of the loan transaction, and the detail view renders that
 * transaction. The confirm button acknowledges the loan in loanDataStore and opens home. The
 * banner and detail data are read once, in onViewCreated.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.BaseFinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.model.Transaction;
import com.melvavo.branch.branch_demo_android.helpers.AccountResolver;
import com.melvavo.branch.branch_demo_android.navigation.AccountActions;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.LoanDisbursedView;
import com.melvavo.branch.branch_demo_android.view.activity.MainActivity;

public class LoanDisbursedFragment extends BaseFragment {

    AccountActions accountActions;

    BannerView bannerView;

    LoanDisbursedView loanDisbursedView;


    @Override public boolean shouldRetainOnDestroy() {
        return true;
    }

    @Override public int getTitleResId() {
        return R.string.loan_disbursed_title;
    }

    @Override public String getScreenName() {
        return "loan_disbursed";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_loan_deposited;
    }


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Expects a current active loan with a transaction and an account. A null in any of these
        // throws when it is dereferenced below.
        LoanOffer currentLoan = loanDataStore.getLoanSummary().getCurrentActiveLoan();
        Transaction loanTransaction = AccountResolver.getLoanTransaction(currentLoan);
        BaseFinancialAccount loanAccount = AccountResolver.getLoanAccount(loanDataStore, currentLoan);
        // The completion time in milliseconds is formatted for the locale, with the month name
        // abbreviated.
        String date = DateUtils.formatDateTime(getContext(), loanTransaction.getTimeCompleted().getTime(),
                DateUtils.FORMAT_ABBREV_MONTH);
        String header = getString(R.string.loan_disbursed_banner_header, loanAccount.getAccountNumber(), date);
        bannerView.setHeader(header);

        loanDisbursedView.setData(loanTransaction);
        loanDisbursedView.getViewHolder().getConfirmButton().setOnClickListener(view1 -> {
            analytics.track(EventAction.CLICKED, getScreenName(), "confirm_button");
            // The active loan is read again at click time instead of reusing currentLoan, so the
            // id acknowledged is whatever the store holds then.
            loanDataStore.acknowledgeLoan(loanDataStore.getLoanSummary().getCurrentActiveLoan().getId());

            accountActions.openHome((MainActivity) getActivity());
        });
    }
}
