/*
 * Base for repayment confirmation screens: onCreate sets up the toolbar, reads the offer and
 * amount from the Intent, fills the card layout and wires the submit button. Subclasses supply the
 * extra card views through buildCardViews and the actual submission through submitRepayment.
 * readIntentExtras must run before populateCards, because the cards show the repayment amount and
 * the remaining balance, both computed from those extras.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import co.dorrevia.core.util.CurrencyFormatter;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import com.melvavo.branch.branch_demo_android.view.CardValueView;

import java.util.List;
import java.util.UUID;

public abstract class BaseConfirmRepaymentActivity extends BaseActivity {
    Toolbar toolbar;

    LinearLayout cardContentsLayout;

    CardValueView amountCardValueView;

    CardValueView balanceCardValueView;

    TextView descriptionTextView;

    Button button;

    protected LoanOffer loanOffer;

    /**
     * Read from the Intent with a default of 0f, so a missing amount shows a zero repayment and
     * the full balance.
     */
    protected Float repaymentAmount;

    protected String sessionId = null;


    abstract void submitRepayment();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_repayment;
    }

    @Override
    public String getTrackingName() {
        return "confirm_repayment";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.confirm_repayment_title);

        readIntentExtras();
        populateCards();

        // A fresh six-character identifier for each creation, taken from the start of a random
        // UUID string, e.g. "3f2a9c".
        sessionId = UUID.randomUUID().toString().substring(0, 6);

        button.setOnClickListener(v -> {
            // Tracked before the subclass's submitRepayment runs, so every tap is recorded.
            analytics.track(EventAction.CLICKED, BaseConfirmRepaymentActivity.this.getTrackingName(), "submit");
            submitRepayment();
        });
    }

    protected void readIntentExtras() {
        loanOffer = IntentExtras.readJsonExtraWith(JsonDeserializer, getIntent(),
                "com.melvavo.branch.branch_demo_android.view.activity.BaseConfirmRepaymentActivity.extra.loanOffer",
                LoanOffer.class);
        repaymentAmount =
                getIntent().getFloatExtra(
                        "com.melvavo.branch.branch_demo_android.view.activity.BaseConfirmRepaymentActivity.extra.amount",
                        0f);
    }

    private void populateCards() {
        int position = 0;
        // Each built card is inserted at index 0, 1, 2 and so on, so the cards keep their list
        // order and sit ahead of the layout's existing children.
        for (View cardView : buildCardViews()) {
            cardContentsLayout.addView(cardView, position);
            position++;
        }
        amountCardValueView
                .setValueText(loanOffer.getCurrencySymbol() + CurrencyFormatter.format(repaymentAmount.floatValue()));
        // Remaining balance is the offer balance minus the repayment; for example, 1000 - 250
        // shows the currency symbol followed by the formatted 750.
        balanceCardValueView.setValueText(
                loanOffer.getCurrencySymbol() + CurrencyFormatter.format(
                        loanOffer.getBalance() - repaymentAmount.floatValue()));
    }

    abstract List<View> buildCardViews();


}
