/*
 * Lets the user pick how much of a loan offer to repay: the next amount due, the whole balance, or
 * a typed amount. The offer arrives as JSON in the launching Intent, written by createIntent and
 * read back in populateViews. The three option views act as a radio group driven by onClick, which
 * also toggles the typed-amount editor and the keyboard, and every click ends in
 * updateButtonState. applyOtherAmount parses the typed text into otherAmount; the submit button
 * re-applies it, reads getSelectedAmount and accepts only amounts in (0, balance] before showing
 * instructions.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import co.dorrevia.core.util.CurrencyFormatter;
import co.dorrevia.core.util.BranchLog;
import com.melvavo.branch.branch_demo_android.g.IntentExtras;
import com.melvavo.branch.branch_demo_android.view.RepaymentOptionView;

import com.google.gson.Gson;

/**
 * A screen letting the user choose the amount to repay on a loan offer.
 */
public class RepaymentAmountActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Intent extra key; createIntent and populateViews must use the same key for the offer to
     * round-trip.
     */
    private static final String EXTRA_LOANOFFER = "com.melvavo.branch.branch_demo_android.view.activity.RepaymentAmountActivity.extra.loanOffer";
    Toolbar toolbar;
    Button button;
    RepaymentOptionView nextAmountDueOptionView;
    RepaymentOptionView totalBalanceOptionView;
    RepaymentOptionView otherAmountOptionView;

    /**
     * Last successfully parsed typed amount; it stays null until a parse succeeds and is kept when
     * another option is selected.
     */
    private Float otherAmount = null;
    LoanOffer loanOffer;

    /**
     * The offer is stored as a JSON string through Gson, so the receiving side reads it back as
     * LoanOffer from that string.
     */
    public static Intent createIntent(Context context, Gson gson, LoanOffer loanOffer) {
        Intent intent = new Intent(context, RepaymentAmountActivity.class);
        intent.putExtra(EXTRA_LOANOFFER, gson.toJson(loanOffer));
        return intent;
    }

    private void populateViews() {

        // Must run before the labels below are built, since each formatted label reads the offer.
        loanOffer = IntentExtras.getExtra(getIntent(), EXTRA_LOANOFFER, LoanOffer.class);

        /*
         * Populate the repayment option texts using the values of the loan offer
         */
        nextAmountDueOptionView.setText(getString(R.string.repayment_option_next_amount, loanOffer.getCurrencySymbol(), CurrencyFormatter.format(loanOffer.getNextAmountDue())));
        totalBalanceOptionView.setText(getString(R.string.repayment_option_total_balance, loanOffer.getCurrencySymbol(), CurrencyFormatter.format(loanOffer.getBalance())));
        // The other-amount label starts with its empty text; the typed value itself is shown in
        // the option's value text view by applyOtherAmount.
        otherAmountOptionView.setText(getString(R.string.repayment_option_other_amount_empty));

        /*
         * Configure the edit text (second part view) of the 'other amount' repayment
         * option.
         */
        otherAmountOptionView.getValueEditText().setOnEditorActionListener((v, actionId, event) -> {
                    // Returning true consumes the Done action after applying the amount; any other
                    // IME action returns false and is left to default handling.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        applyOtherAmount();
                        return true;
                    }
                    return false;
                }
        );

        otherAmountOptionView.getValueEditText().setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                applyOtherAmount();
            }
        });
    }

    /**
     * Enabled when a fixed option is selected, or when other amount is selected and its editor
     * holds at least one character; whether that text is a valid number is checked only on submit.
     */
    public void updateButtonState() {
        /*
         * Link/unlink the submit button's enabled state to the current
         * selection
         */
        this.button.setEnabled(
                nextAmountDueOptionView.isOptionSelected()
                        || totalBalanceOptionView.isOptionSelected()
                        || (otherAmountOptionView.isOptionSelected()
                        && otherAmountOptionView.getValueEditText().getText().length() > 0)
        );
    }

    /**
     * Switches the other-amount option from editing back to display: shows the value text view,
     * hides the editor and the keyboard, then parses the typed text.
     */
    void applyOtherAmount() {
        otherAmountOptionView.getValueTextView().setVisibility(View.VISIBLE);
        otherAmountOptionView.getValueEditText().setVisibility(View.GONE);

        // Hide the soft keyboard
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                otherAmountOptionView.getWindowToken(), 0);

        try {
            // Empty or non-numeric text throws here; the exception is logged and otherAmount keeps
            // its previous value, e.g. typing 250, applying, then clearing the text leaves
            // otherAmount at 250.
            this.otherAmount = Float.parseFloat(otherAmountOptionView.getValueEditText().getText().toString());
        } catch (Exception e) {
            BranchLog.exception(getClass(), e);
        } finally {
            // Runs whether or not parsing succeeded, so the display shows the last valid amount
            // prefixed with the currency symbol.
            if (otherAmount != null)
                otherAmountOptionView.getValueTextView().setText(loanOffer.getCurrencySymbol() + CurrencyFormatter.format(otherAmount));
        }
    }

    /**
     * Follows the radio selection, falling back to the balance when neither other amount nor next
     * amount due is selected; the typed amount may be null if nothing valid has been parsed yet.
     */
    Float getSelectedAmount() {
        if (otherAmountOptionView.isOptionSelected())
            return otherAmount;
        else if (nextAmountDueOptionView.isOptionSelected())
            return loanOffer.getNextAmountDue();
        else
            return loanOffer.getBalance();
    }

    @Override
    public void onClick(View v) {
        // A click on a repayment option selects it; any other click applies
        // the typed amount.

        if (v == nextAmountDueOptionView) {
            // Each option click is reported with the screen name and an option label.
            Analytics.track(EventAction.CLICKED, getScreenName(), "next_amount_due");

            // The user selected the next amount due option
            nextAmountDueOptionView.setOptionSelected(true);
            totalBalanceOptionView.setOptionSelected(false);
            otherAmountOptionView.setOptionSelected(false); // note that the otherAmount value is preserved

            // Hide the soft keyboard
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    otherAmountOptionView.getWindowToken(), 0);
        } else if (v == totalBalanceOptionView) {
            Analytics.track(EventAction.CLICKED, getScreenName(), "total_balance");

            // The user selected the total balance option
            nextAmountDueOptionView.setOptionSelected(false);
            totalBalanceOptionView.setOptionSelected(true);
            otherAmountOptionView.setOptionSelected(false); // note that the otherAmount value is preserved

            // Hide the soft keyboard
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                    otherAmountOptionView.getWindowToken(), 0);
        } else if (otherAmountOptionView == v) {
            Analytics.track(EventAction.CLICKED, getScreenName(), "other_amount");

            // The user selected the other amount option
            nextAmountDueOptionView.setOptionSelected(false);
            totalBalanceOptionView.setOptionSelected(false);
            otherAmountOptionView.setOptionSelected(true);

            // While editing, the value text view shows only the currency symbol and the editor
            // takes the digits.
            this.otherAmountOptionView.getValueTextView().setText(loanOffer.getCurrencySymbol());
            otherAmountOptionView.getValueTextView().setVisibility(View.VISIBLE);
            otherAmountOptionView.getValueEditText().setVisibility(View.VISIBLE);
            // Focus goes to the editor before showSoftInput, which opens the keyboard for that
            // view.
            otherAmountOptionView.getValueEditText().requestFocus();


            // Show the soft keyboard
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(
                    otherAmountOptionView.getValueEditText(), 0);

        } else {
            // Any other view passed here, not one of the three options, just commits the typed
            // amount.
            applyOtherAmount();
        }

        // Runs after every branch so the button state follows the new selection.
        updateButtonState();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Setup toolbar
        setSupportActionBar(this.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.repayment_amount_title);

        // Loads loanOffer from the Intent, which the listeners registered below and the initial
        // onClick path rely on.
        populateViews();

        // Register the onClick listener to each of the repayment option views
        nextAmountDueOptionView.setOnClickListener(this);
        totalBalanceOptionView.setOnClickListener(this);
        otherAmountOptionView.setOnClickListener(this);

        otherAmountOptionView.getValueEditText().addTextChangedListener(new AmountTextWatcher(this));
        otherAmountOptionView.getValueEditText().setOnFocusChangeListener((v, hasFocus) -> {
            // Focusing the editor while its option is unselected goes through onClick, selecting
            // it as a tap would; losing focus commits the typed amount.
            if (hasFocus && !otherAmountOptionView.isOptionSelected())
                onClick(otherAmountOptionView);
            else if (!hasFocus)
                applyOtherAmount();
        });

        // Register the onClick listener to the submit button
        button.setOnClickListener(v -> {
            // Commits text still in the editor before reading the selection, so an amount not yet
            // confirmed with Done is used.
            applyOtherAmount();
            Float amountDue = getSelectedAmount();
            // Valid amounts lie in (0, balance]; e.g. with a balance of 1000, a null amount, 0 or
            // 1200 shows the error while 1000 opens the instructions.
            if (amountDue == null || amountDue <= 0 || amountDue > loanOffer.getBalance()) {
                showError(getString(R.string.repayment_amount_error_zero, loanOffer.getCurrencySymbol(), CurrencyFormatter.format(loanOffer.getBalance())));
            } else {
                InstructionsDialogs.show(this, loanOffer, amountDue);
            }
        });

        // Initialize the UI to have the first repayment option selected (the
        // next amount due one).
        onClick(nextAmountDueOptionView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repayment_amount;
    }

    @Override
    public String getScreenName() {
        // Screen name sent with each click event tracked on this screen.
        return "repayment_amount";
    }
}
