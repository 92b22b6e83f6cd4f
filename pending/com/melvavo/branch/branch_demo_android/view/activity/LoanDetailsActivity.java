/*
 * Shows one loan offer in detail. createIntent writes the offer as JSON under a private extra.
 * onCreate sets up the toolbar, reads the offer back with the shared Gson, and fills the card
 * view, the table view, the terms sentence and the mobile money notice from it. configureCardView
 * runs after the offer is loaded; it hides the card's disbursement disclaimer and attaches a
 * LinkClickListener to the card's link text.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.data.AccountActions;
import com.melvavo.branch.branch_demo_android.helpers.AccountResolver;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import com.melvavo.branch.branch_demo_android.view.LoanDetailsCardView;
import com.melvavo.branch.branch_demo_android.view.LoanDetailsTableView;

import com.google.gson.Gson;

public class LoanDetailsActivity extends BaseActivity {
  private static final String EXTRA_LOAN_OFFER = "com.melvavo.branch.branch_demo_android.view.activity.LoanDetailsActivity.extra.loanOffer";

  Toolbar toolbar;
  TextView termsTextView;
  LoanDetailsCardView cardView;
  LoanDetailsTableView tableView;
  TextView mobileMoneyNoticeTextView;

  AccountActions dataStore;
  // Reads the offer back with the Gson that createIntent writes it with.
  Gson gson = IntentExtras.getGson();

  /**
   * loadLoanOffer sets this, so it stays null until onCreate has run that method.
   */
  LoanOffer loanOffer;

  @Override protected int getLayoutResId() {
    return R.layout.activity_loan_details;
  }

  @Override public String getScreenName() {
    return "loan_details";
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.loan_details_title);

    loadLoanOffer();
    // The card receives its offer before its disclaimer and link are configured.
    configureCardView();
  }

  private void configureCardView() {
    cardView.setShowDisbursementDisclaimer(false);
    cardView.getLinkText().setOnClickListener(new LinkClickListener(this));
  }

  private void loadLoanOffer() {
    String loanOfferJson = getIntent().getExtras().getString(EXTRA_LOAN_OFFER);
    loanOffer = gson.fromJson(loanOfferJson, LoanOffer.class);
    cardView.setLoanOffer(loanOffer);
    tableView.setLoanOffer(loanOffer);

    // The singular wording is used only when there is exactly one repayment. For example, 1
    // repayment picks loan_details_terms_singular_payment and 3 picks loan_details_terms.
    int stringId = loanOffer.getNumRepayments() == 1 ? R.string.loan_details_terms_singular_payment : R.string.loan_details_terms;
    String paymentTermTrailer = AccountResolver.getPaymentTermTrailer(this, loanOffer);
    // getString fills the chosen string with two format arguments: the repayment count and the
    // trailer text from AccountResolver.
    String paymentTermsText = getString(stringId, loanOffer.getNumRepayments(), paymentTermTrailer);
    termsTextView.setText(paymentTermsText);
    // GONE rather than INVISIBLE, so the notice takes up no space when the offer is not disbursed
    // through mobile money.
    mobileMoneyNoticeTextView.setVisibility(loanOffer.isDisbursedViaMobileMoney() ? View.VISIBLE : View.GONE);
  }

  public static Intent createIntent(final Context context, final LoanOffer loanOffer) {
    Intent intent = new Intent(context, LoanDetailsActivity.class);
    // The key is EXTRA_LOAN_OFFER, the one loadLoanOffer reads. An intent built some other way
    // would lack this extra.
    intent.putExtra(EXTRA_LOAN_OFFER, IntentExtras.getGson().toJson(loanOffer));

    return intent;
  }
}
