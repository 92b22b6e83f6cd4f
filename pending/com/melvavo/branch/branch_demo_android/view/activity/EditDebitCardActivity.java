/*
 * Shows a saved debit card and lets the user switch its auto debit on or off. The card arrives as
 * JSON in the launch intent. readExtras fills the card number text and sets the toggle without
 * notifying anyone. Toggle changes are handed to EditDebitCardListener. onResult handles request
 * id 3 in one of two ways: on success it stores the updated card and, when auto debit is now off,
 * shows a notice dialog; on failure it flips the toggle back and shows the error.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.model.DebitCard;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import co.dorrevia.core.ui.add_debit_card.DebitCardPresenter;
import com.melvavo.branch.branch_demo_android.view.AutoDebitView;
import app.dialog.StyledMessageDialogFragment;
import com.melvavo.branch.branch_demo_android.view.fragment.DialogCallback;

import com.google.gson.Gson;

public class EditDebitCardActivity extends BaseActivity implements DialogCallback {

    DebitCardPresenter presenter;

    DebitCard debitCard;

    Toolbar toolbar;
    TextView cardNumberValueTextView;
    AutoDebitView autoDebitView;

    /**
     * Kept in a field so that onResult can detach it while reverting the toggle and then reattach
     * the same instance.
     */
    private AutoDebitView.AutoDebitListener autoDebitListener = new EditDebitCardListener(this);

    private static final String EXTRAS_DEBIT_CARD =
            "com.melvavo.branch.branch_demo_android.view.activity.extras.debit_card";

    /**
     * Non-null while a notice dialog is up, so a second dialog is not stacked on top.
     * onAutoDebitChanged clears it.
     */
    private StyledMessageDialogFragment autoDebitDialog;

    public static Intent createIntent(Context context, Gson gson, DebitCard debitCard) {
        Intent intent = new Intent(context, EditDebitCardActivity.class);
        IntentExtras.putJson(intent, gson, EXTRAS_DEBIT_CARD, debitCard);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_debit_card;
    }

    @Override
    public String getScreenName() {
        return "edit_debit_card";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();
        // readExtras runs before the listener is installed, so the card's initial toggle state is
        // in place before any change can be reported.
        readExtras();
        presenter.attach(this);

        autoDebitView.setListener(autoDebitListener);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    public void onResult(int requestId, boolean success, String resultMessage) {
        super.onResult(requestId, success, resultMessage);
        hideProgress();

        if (requestId == 3) {
            if (success) {
                debitCard = presenter.getDebitCard();
                if (!autoDebitView.isAutoDebitEnabled()) {
                    showAutoDebitDialog();
                }
            } else {
                // revert the auto debit toggle without notifying the listener
                autoDebitView.setListener(null);
                // Sets the toggle to the opposite of what it shows now, so a switch that was just
                // turned on goes back off, and the other way round.
                autoDebitView.setChecked(!autoDebitView.isAutoDebitEnabled(), false);
                this.showError(resultMessage);
                autoDebitView.setListener(autoDebitListener);
            }
        }
    }

    private void setupToolbar() {
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.getSupportActionBar().setTitle(R.string.edit_debit_card_title);
    }

    private void readExtras() {
        debitCard = IntentExtras.readExtra(getIntent(), EXTRAS_DEBIT_CARD, DebitCard.class);

        cardNumberValueTextView.setText(debitCard.getDisplayText());
        autoDebitView.setChecked(debitCard.isAutoDebitEnabled(), false);
    }

    private void showAutoDebitDialog() {
        if (autoDebitDialog == null) {
            autoDebitDialog = AutoDebitView.createDisabledDialog(resourceProvider);
            autoDebitDialog.show(getSupportFragmentManager(), StyledMessageDialogFragment.class.getName());
        }
    }


    /**
     * Clearing the reference lets the next disable show the dialog again.
     */
    @Override
    public void onAutoDebitChanged(String tag, boolean enabled) {
        autoDebitDialog = null;
    }
}
