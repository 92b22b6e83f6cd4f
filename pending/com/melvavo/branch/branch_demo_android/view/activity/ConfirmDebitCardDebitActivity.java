/*
 * Confirmation screen for repaying a loan offer from a debit card, optionally as an auto-debit.
 * The card and the auto-debit flag come from intent extras, and buildCardViews shows the card on
 * one label/value line. When the parent asks for reauthorization, a dialog that cannot be
 * cancelled appears; its result launches the add-debit-card screen with request code 200. A
 * successful result from that screen replaces the card, updates the shown value and submits the
 * repayment again.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.DebitCard;
import com.melvavo.branch.branch_demo_android.api.model.IFinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import com.melvavo.branch.branch_demo_android.util.IntentExtras;
import com.melvavo.branch.branch_demo_android.view.CardValueView;
import com.melvavo.branch.branch_demo_android.view.DebitRepaymentPresenter;
import app.dialog.StyledMessageDialogFragment;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class ConfirmDebitCardDebitActivity extends BaseConfirmDebitActivity {

    DebitRepaymentPresenter summaryView;
    /**
     * Kept so onActivityResult can change the shown card; it is set only by buildCardViews.
     */
    private CardValueView debitCardView;

    // data
    private DebitCard debitCard;
    /**
     * False when the intent has no auto-debit extra.
     */
    private boolean autoDebit;

    // fragments
    private StyledMessageDialogFragment authorizationDialog;

    public static Intent createIntent(Context context, Gson json, LoanOffer loanOffer, DebitCard debitCard, float repaymentAmount, boolean autoDebit) {
        Intent intent = new Intent(context, ConfirmDebitCardDebitActivity.class);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.BaseConfirmRepaymentActivity.extra.loanOffer", json.toJson(loanOffer));
        intent.putExtra(Extras.DEBIT_CARD, json.toJson(debitCard));
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.BaseConfirmRepaymentActivity.extra.amount", repaymentAmount);
        intent.putExtra(Extras.AUTO_DEBIT, autoDebit);
        return intent;
    }

    /**
     * Arguments use the dialog classes' own extra keys; setCancelable(false) blocks dismissal by
     * back press or outside touch, so the user must answer through the dialog, which produces the
     * onFragmentResult call.
     */
    private void showAuthorizationDialog() {
        authorizationDialog = new StyledMessageDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title", getString(R.string.confirm_repayment_authorization_required_title));
        bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.StyledMessageDialogFragment.extras.message", getString(R.string.confirm_repayment_authorization_required_message));
        authorizationDialog.setCancelable(false);
        authorizationDialog.setArguments(bundle);
        // The class name is the fragment tag.
        authorizationDialog.show(getSupportFragmentManager(), StyledMessageDialogFragment.class.getName());
    }

    @Override
    protected List<View> buildCardViews() {
        debitCardView = new CardValueView(this);
        debitCardView.setLabelText(getString(R.string.confirm_repayment_from_account));
        debitCardView.setValueText(debitCard.getDisplayText());
        return Arrays.<View>asList(debitCardView);
    }

    @Override
    protected void readIntentExtras() {
        super.readIntentExtras();
        // The card is decoded from the JSON written by createIntent.
        debitCard = IntentExtras.readExtra(JsonDeserializer, getIntent(), Extras.DEBIT_CARD, DebitCard.class);
        autoDebit = getIntent().getBooleanExtra(Extras.AUTO_DEBIT, false);
    }

    @Override
    public DebitRepaymentPresenter populateCards() {
        return summaryView;
    }

    @Override
    public void startReauthorization() {
        showAuthorizationDialog();
    }

    @Override
    public boolean isAutoDebit() {
        return autoDebit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // a new debit card was added after the authorization dialog; retry with it
        if (requestCode == 200 && Activity.RESULT_OK == resultCode) {
            // Request code 200 matches the one passed to startAddDebitCard in onFragmentResult;
            // the new card is decoded from the result's JSON extra.
            debitCard = IntentExtras.readExtra(JsonDeserializer, data, "com.melvavo.branch.branch_demo_android.view.fragment.AddDebitCardActivity.resultextras.debitCard", DebitCard.class);
            debitCardView.setValueText(debitCard.getCardWithAsterisksAndSpaces());
            // Resubmits with the replacement card, which getFinancialAccount now returns.
            submitRepayment();
        }
    }

    @Override
    public void onFragmentResult(String tag, boolean cancelled) {
        // Any result while authorizationDialog is set counts as that dialog closing.
        super.onFragmentResult(tag, cancelled);
        if (authorizationDialog != null) {
            // Cleared before launching so a later fragment result does not reopen the add-card
            // screen.
            authorizationDialog = null;
            InstructionsDialogs.startAddDebitCard(this, 200, null);
        }
    }

    @Override
    public IFinancialAccount getFinancialAccount() {
        // Returns the current card, which may be the one added after reauthorization.
        return debitCard;
    }

    // Activity extras

    private static class Extras {
        private static final String DEBIT_CARD = "com.melvavo.branch.branch_demo_android.view.activity.ConfirmDebitCardDebitActivity.extra.debitCard";
        private static final String AUTO_DEBIT = "com.melvavo.branch.branch_demo_android.view.activity.BaseConfirmRepaymentActivity.extra.autoDebit";
    }
}
