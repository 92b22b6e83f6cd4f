/*
 * Confirmation screen for repaying a loan offer by debit from a bank account. The account arrives
 * as Gson JSON in an intent extra, and readIntentExtras decodes it after the parent has read its
 * own extras. buildCardViews shows the account type and number as two label/value cards. The
 * parent obtains the presenter through populateCards and the account through getFinancialAccount,
 * and auto-debit is always off here.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.IFinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.util.IntentExtras;
import com.melvavo.branch.branch_demo_android.view.CardValueView;
import com.melvavo.branch.branch_demo_android.view.DebitRepaymentPresenter;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class ConfirmBankDebitActivity extends BaseConfirmDebitActivity {

    /**
     * Handed to the parent by populateCards, so it must be set before the parent asks for it.
     */
    DebitRepaymentPresenter summaryView;

    // data
    private FinancialAccount financialAccount;

    /**
     * The loan offer and amount go under the parent's key names, while the account uses this
     * class's own key from Extras.
     */
    public static Intent createIntent(Context context, Gson json, LoanOffer loanOffer, FinancialAccount financialAccount, float repaymentAmount) {
        Intent intent = new Intent(context, ConfirmBankDebitActivity.class);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.BaseConfirmRepaymentActivity.extra.loanOffer", json.toJson(loanOffer));
        intent.putExtra(Extras.FINANCIAL_ACCOUNT, json.toJson(financialAccount));
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.BaseConfirmRepaymentActivity.extra.amount", repaymentAmount);
        return intent;
    }

    @Override
    protected List<View> buildCardViews() {
        CardValueView bankView = new CardValueView(this);
        bankView.setLabelText(getString(R.string.confirm_repayment_from_bank_name));
        // The account type is what appears under the bank-name label.
        bankView.setValueText(financialAccount.getAccountType());
        CardValueView accountNumberView = new CardValueView(this);
        accountNumberView.setLabelText(getString(R.string.confirm_repayment_from_bank_account_number));
        accountNumberView.setValueText(financialAccount.getAccountNumber());
        return Arrays.<View>asList(bankView, accountNumberView);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // buildCardViews dereferences financialAccount, so this decoding must have run before the
        // cards are built.
        financialAccount = IntentExtras.readExtra(JsonDeserializer, getIntent(), Extras.FINANCIAL_ACCOUNT, FinancialAccount.class);
    }

    @Override
    protected DebitRepaymentPresenter populateCards() {
        return summaryView;
    }

    @Override
    public void startReauthorization() {
        throw new RuntimeException("Reauthorization Flow not yet supported for bank accounts");
    }

    @Override
    public IFinancialAccount getFinancialAccount() {
        return financialAccount;
    }

    @Override
    public boolean isAutoDebit() {
        // Bank debits are always one-off payments here, never auto-debit.
        return false;
    }

    // Activity extras

    private static class Extras {
        private static final String FINANCIAL_ACCOUNT = "com.melvavo.branch.branch_demo_android.view.activity.ConfirmBankDebitActivity.extra.financialAccount";
    }
}
