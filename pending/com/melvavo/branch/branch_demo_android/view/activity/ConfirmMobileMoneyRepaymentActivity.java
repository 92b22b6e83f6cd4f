/*
 * Confirmation screen for repaying a loan offer from a mobile money account through a charge
 * presenter. The account arrives as JSON in the intent and is shown on one card, with a
 * mobile-money description text. submitRepayment builds charge parameters from the account, loan
 * offer, amount and session id, with auto-debit off and the reference from the last charge, if
 * any. The presenter later reports back through onChargeResult, which hides the loading state and
 * shows either the success dialog or the error message.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.api.request.ChargeParameters;
import com.melvavo.branch.branch_demo_android.api.response.ChargeResponse;
import com.melvavo.branch.branch_demo_android.presenter.ChargePresenter;
import com.melvavo.branch.branch_demo_android.util.IntentExtras;
import com.melvavo.branch.branch_demo_android.view.CardValueView;
import com.melvavo.branch.branch_demo_android.view.ChargeResultHost;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class ConfirmMobileMoneyRepaymentActivity extends BaseConfirmRepaymentActivity implements ChargeResultHost {

    /**
     * Attached in onCreate; it keeps the last charge response that submitRepayment reuses.
     */
    ChargePresenter chargePresenter;

    // data
    private FinancialAccount financialAccount;

    public static Intent createIntent(Context context, Gson json, LoanOffer loanOffer, FinancialAccount financialAccount, float repaymentAmount) {
        Intent intent = new Intent(context, ConfirmMobileMoneyRepaymentActivity.class);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.BaseConfirmRepaymentActivity.extra.loanOffer", json.toJson(loanOffer));
        intent.putExtra(Extras.FINANCIAL_ACCOUNT, json.toJson(financialAccount));
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.BaseConfirmRepaymentActivity.extra.amount", repaymentAmount);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chargePresenter.attachView(this);

        // Relies on super.onCreate having set up descriptionTextView.
        descriptionTextView.setText(getString(R.string.confirm_repayment_mobile_money_description));
    }

    @Override
    List<View> buildCardViews() {
        CardValueView accountView = new CardValueView(this);
        accountView.setLabelText(getString(R.string.confirm_repayment_from_account));
        accountView.setValueText(financialAccount.getDisplayText());
        return Arrays.<View>asList(accountView);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // Decoded after the parent's extras; buildCardViews dereferences it.
        financialAccount = IntentExtras.readExtra(JsonDeserializer, getIntent(), Extras.FINANCIAL_ACCOUNT, FinancialAccount.class);
    }

    // BaseConfirmRepaymentActivity implementation

    @Override
    void submitRepayment() {
        setLoading(false);
        // reuse the reference of a previous charge attempt, if there was one
        ChargeResponse chargeResponse = chargePresenter.getLastChargeResponse();
        // On a first attempt the reference is null; on a retry it is the reference returned by the
        // previous charge.
        ChargeParameters chargeParameters = new ChargeParameters.Builder(financialAccount, loanOffer, repaymentAmount, sessionId)
                .setAutoDebitEnabled(false)
                .setReference(chargeResponse == null ? null : chargeResponse.getReference())
                .build();
        chargePresenter.charge(financialAccount, chargeParameters);
    }

    @Override
    public void onChargeResult(int requestCode, boolean success, String message) {
        // The parent handles the result first, then this screen clears loading and reports the
        // outcome.
        super.onChargeResult(requestCode, success, message);
        hideLoading();
        if (success) {
            InstructionsDialogs.showChargeSuccess(this, true);
        } else {
            // The presenter's message is shown unchanged on failure.
            showError(message);
        }
    }

    @Override
    public boolean validateInput(String input) {
        return false;
    }

    // Activity extras

    private static class Extras {
        private static final String FINANCIAL_ACCOUNT = "com.melvavo.branch.branch_demo_android.view.activity.ConfirmMobileMoneyRepaymentActivity.extra.financialAccount";
    }
}
