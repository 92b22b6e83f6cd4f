/*
 * Shows what paying early involves for one loan offer: the debit card's last four digits, the next
 * installment's date and the next amount due. It also has a continue button that records a click
 * and opens the payment instructions dialog. createIntent writes the offer using a Gson supplied
 * by the caller. loadLoanOffer reads the offer from the extras under the same key before filling
 * any view that needs it.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.DebitCard;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.helpers.AccountResolver;
import co.dorrevia.core.util.CurrencyFormatter;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import com.melvavo.branch.branch_demo_android.view.CardItemView;

import com.google.gson.Gson;

public class PayEarlyActivity extends BaseActivity {
  private static final String EXTRA_LOAN_OFFER = "com.melvavo.branch.branch_demo_android.view.activity.PayEarlyActivity";

  Toolbar toolbar;
  CardItemView cardTextView;
  CardItemView nextDueDateTextView;
  CardItemView nextAmountDueTextView;
  Button button;

  private LoanOffer loanOffer;

  @Override protected int getLayoutResId() {
    return R.layout.activity_pay_early;
  }

  @Override public String getScreenName() {
    return "pay_early";
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(R.string.pay_early_title);

    loadLoanOffer();

    // The listener reads loanOffer at click time, so it uses the value loadLoanOffer stored just
    // above.
    button.setOnClickListener(v -> {
      eventTracker.track(EventAction.CLICKED, getScreenName(), "continue");
      InstructionsDialogs.showPaymentInstructions(PayEarlyActivity.this, loanOffer);
    });
  }

  private void loadLoanOffer() {
    loanOffer = IntentExtras.readFromBundle(getIntent().getExtras(), EXTRA_LOAN_OFFER, LoanOffer.class);

    // The card comes from the user store, not from the loan offer.
    DebitCard card = getUserStore().getDebitCard();
    cardTextView.setValue(card.getCardLastFourWithDash());

    // The date is formatted from the epoch millis of the next due installment, with the month
    // abbreviated and the year left out.
    final String nextDueDate = DateUtils.formatDateTime(PayEarlyActivity.this,
        AccountResolver.getNextDueInstallment(loanOffer).getDateScheduled().getTime(),
        DateUtils.FORMAT_ABBREV_MONTH | DateUtils.FORMAT_NO_YEAR);
    nextDueDateTextView.setValue(nextDueDate);

    // The amount comes from the offer's own next amount due, not from the installment used for the
    // date above.
    final String nextAmountDueDate = CurrencyFormatter.format(loanOffer.getNextAmountDue());
    nextAmountDueTextView.setValue(nextAmountDueDate);
  }

  public static Intent createIntent(final Context context, final Gson gson, final LoanOffer loanOffer) {
    Intent intent = new Intent(context, PayEarlyActivity.class);
    // The offer is written under EXTRA_LOAN_OFFER, the key that loadLoanOffer reads from the
    // extras.
    IntentExtras.writeToIntent(intent, gson, EXTRA_LOAN_OFFER, loanOffer);
    return intent;
  }
}
