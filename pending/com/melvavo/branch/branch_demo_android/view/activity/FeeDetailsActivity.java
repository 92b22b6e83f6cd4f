/*
 * Shows the fee breakdown of one loan offer. A caller builds the launch intent with createIntent,
 * which stores the offer as JSON under a private extra key. onCreate then reads it back and passes
 * it to the fee table. onCreate uses toolbar and tableView right after super.onCreate, so they
 * must be set by then.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import com.melvavo.branch.branch_demo_android.view.FeeDetailsTableView;

public class FeeDetailsActivity extends BaseActivity {
  private static final String EXTRA_LOAN_OFFER = "com.melvavo.branch.branch_demo_android.view.activity.FeeDetailsActivity.extra.loanOffer";

  Toolbar toolbar;
  FeeDetailsTableView tableView;

  private LoanOffer loanOffer;

  @Override protected int getLayoutResId() {
    return R.layout.activity_fee_details;
  }

  @Override public String getScreenName() {
    return "fee_details";
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setSupportActionBar(toolbar);
    // This comes after setSupportActionBar, so the action bar changed here is the toolbar set on
    // the line before.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.fee_details_title);

    loadLoanOffer();
  }

  private void loadLoanOffer() {
    // getExtras() returns null when the intent carries no extras, so this screen expects to be
    // started with an intent from createIntent.
    String loanOfferJson = getIntent().getExtras().getString(EXTRA_LOAN_OFFER);
    loanOffer = JsonDeserializer.fromJson(loanOfferJson, LoanOffer.class);
    tableView.setLoanOffer(loanOffer);
  }

  public static Intent createIntent(final Context context, final LoanOffer loanOffer) {
    Intent intent = new Intent(context, FeeDetailsActivity.class);
    // The offer travels as a JSON string under the key that loadLoanOffer reads back.
    intent.putExtra(EXTRA_LOAN_OFFER, IntentExtras.getGson().toJson(loanOffer));

    return intent;
  }
}
