/*
 * Lets a borrower choose how to repay a loan offer, adding bank-transfer and cash options to the
 * inherited repayment-account screen. The inherited screen calls the overrides here to set the
 * button state, fill the second picker and pick which dialog to open; any other category falls
 * back to the parent behaviour. A non-cancelled picker result stores the chosen bank or location
 * index and calls updateSelection to refresh the screen, and resetFragments then clears both
 * dialog references. For bank transfer and cash the button submits through the presenter, which
 * reads category, bank value, flags, location name and amount back from this activity as its view.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.api.event.EventAction;
import co.dorrevia.core.data.remote.event.Property;
import com.melvavo.branch.branch_demo_android.api.model.CashRepaymentInfo;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;
import co.dorrevia.core.data.model.PickerValue;
import com.melvavo.branch.branch_demo_android.api.model.PickerValueFlag;
import com.melvavo.branch.branch_demo_android.api.model.RepaymentLocation;
import app.model.FinancialAccountSelection;
import co.dorrevia.lending.ui.repayment_account.RepaymentAccountPresenter;
import com.melvavo.branch.branch_demo_android.util.CountryConfigRepository;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;
import com.melvavo.branch.branch_demo_android.view.RepaymentAccountHost;
import com.melvavo.branch.branch_demo_android.view.fragment.DialogCallback;
import com.melvavo.branch.branch_demo_android.view.fragment.PickerDialogFragment;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

public class CashRepaymentAccountActivity extends RepaymentAccountActivity implements RepaymentAccountHost, DialogCallback {
    // categories submitted directly through the presenter when the button is clicked
    private static final List<FinancialAccountCategory> supportedCategories = Arrays.asList(FinancialAccountCategory.BANK_TRANSFER, FinancialAccountCategory.CASH);
    /**
     * Must be set before onCreate, which attaches this activity as the presenter's view; onDestroy
     * detaches it again.
     */
    RepaymentAccountPresenter repaymentAccountPresenter;
    /**
     * Read by loadAccountOptions to find the loan's country config, which supplies the cash
     * repayment locations.
     */
    CountryConfigRepository countryRepository;

    // UI state
    private int selectedBankIndex;
    /**
     * Stays null until a non-cancelled bank picker result arrives; while null, bank transfer keeps
     * the button disabled and getFlags and getSelectedValue return null.
     */
    private PickerValue selectedBank;
    /**
     * Index into cashRepaymentInfo's location list, 0 by default, so the first location is shown
     * until the user picks another; the list must be non-empty for the reads that use it.
     */
    private int selectedLocationIndex;

    // data
    private CashRepaymentInfo cashRepaymentInfo;

    // fragments
    private PickerDialogFragment bankPickerDialog;
    /**
     * onFragmentResult tells which dialog returned by whichever reference is non-null, checking
     * the bank picker first.
     */
    private PickerDialogFragment locationPickerDialog;

    /**
     * Both extras use the parent class's key names; getAmount reads the amount back with the same
     * key.
     */
    public static Intent createIntent(Context context, Gson serializer, LoanOffer loanOffer, float repaymentAmount) {
        Intent intent = new Intent(context, CashRepaymentAccountActivity.class);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.RepaymentAccountActivity.extra.amount", repaymentAmount);
        intent.putExtra("com.melvavo.branch.branch_demo_android.view.activity.RepaymentAccountActivity.extra.loanOffer", serializer.toJson(loanOffer));
        return intent;
    }

    @Override
    public FinancialAccountCategory getCategory() {
        // Null when no category has been chosen yet.
        return selectedCategory == null ? null : selectedCategory.getCategory();
    }

    @Override
    public void updateButtonState() {
        // Cash enables the button at once because a location is preselected at index 0; bank
        // transfer waits until a bank has been picked.
        if (selectedCategory == null) {
            button.setEnabled(false);
        } else if (selectedCategory.getCategory() == FinancialAccountCategory.CASH) {
            button.setEnabled(true);
        } else if (selectedCategory.getCategory() == FinancialAccountCategory.BANK_TRANSFER) {
            button.setEnabled(selectedBank != null);
        } else {
            super.updateButtonState();
        }
    }

    @Override
    public String getRepaymentLocationName() {
        // cashRepaymentInfo is set only by the cash branch of loadAccountOptions, so this holds
        // only for a cash selection with a valid index.
        return cashRepaymentInfo.getRepaymentLocations().get(selectedLocationIndex).getLocationName();
    }

    @Override
    protected void loadAccountOptions(FinancialAccountSelection previousSelection, String accountNumber) {
        // Cash locations come from the country config only when the previous selection was cash
        // and a config exists for the loan's country code; in every other case the parent loads
        // the options.
        if (previousSelection == null || previousSelection.getCategory() != FinancialAccountCategory.CASH || countryRepository.getCountryConfig(loanOffer.getCountryCode()) == null) {
            super.loadAccountOptions(previousSelection, accountNumber);
        } else {
            cashRepaymentInfo = countryRepository.getCountryConfig(loanOffer.getCountryCode()).getCashRepaymentInfo();
        }
    }

    @Override
    protected void resetFragments() {
        super.resetFragments();
        // Cleared after each result so a later result is not matched to a dialog that has already
        // closed.
        bankPickerDialog = null;
        locationPickerDialog = null;
    }

    @Override
    protected void updateCategoryText() {
        // With no category this leaves the text untouched; otherwise it also switches the colour
        // from the hint colour to the normal text colour.
        if (selectedCategory != null) {
            categoryPicker.setText(selectedCategory.getDisplayName(this));
            categoryPicker.getTextView().setTextColor(ResourcesCompat.getColor(getResources(), R.color.styled_edit_text, null));
        }
    }

    @Override
    protected void updateAccountPicker() {
        // Bank transfer shows a bank label and either the chosen bank or a hint in hint colour;
        // cash shows the place label and the selected location.
        if (selectedCategory == null) {
            accountPicker.setVisibility(View.GONE);
        } else if (selectedCategory.getCategory() == FinancialAccountCategory.BANK_TRANSFER) {
            accountPicker.setVisibility(View.VISIBLE);
            accountPicker.setFieldEnabled(true);
            accountPicker.getTextInputLayout().setHint(getString(R.string.repayment_account_bank_label));
            if (selectedBank != null) {
                accountPicker.setText(selectedBank.getDisplayName());
                accountPicker.getTextView().setTextColor(ResourcesCompat.getColor(getResources(), R.color.styled_edit_text, null));
            } else {
                accountPicker.setText(getString(R.string.repayment_account_bank_hint));
                accountPicker.getTextView().setTextColor(ResourcesCompat.getColor(getResources(), R.color.hint_text, null));
            }
        } else if (selectedCategory.getCategory() == FinancialAccountCategory.CASH) {
            List<RepaymentLocation> repaymentLocations = cashRepaymentInfo.getRepaymentLocations();
            accountPicker.setVisibility(View.VISIBLE);
            accountPicker.getTextInputLayout().setHint(getString(R.string.repayment_account_place_label));
            // With a single location there is nothing to choose, so the field is locked.
            if (repaymentLocations.size() == 1) {
                accountPicker.setFieldEnabled(false);
            }
            accountPicker.setText(repaymentLocations.get(selectedLocationIndex).getLocalizedText());
            accountPicker.getTextView().setTextColor(ResourcesCompat.getColor(getResources(), R.color.styled_edit_text, null));
        } else {
            super.updateAccountPicker();
        }
    }

    @Override
    public float getAmount() {
        // Yields 0 when the intent carries no amount extra.
        return getIntent().getFloatExtra("com.melvavo.branch.branch_demo_android.view.activity.RepaymentAccountActivity.extra.amount", 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // attachView here and detachView in onDestroy bound the presenter's use of this activity
        // to its lifetime.
        repaymentAccountPresenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        repaymentAccountPresenter.detachView();
    }

    @Override
    public List<PickerValueFlag> getFlags() {
        return selectedBank == null ? null : selectedBank.getFlags();
    }

    @Override
    public String getSelectedValue() {
        return selectedBank == null ? null : selectedBank.getValue();
    }

    @Override
    public void onFragmentResult(String tag, boolean cancelled) {
        if (!cancelled) {
            // Cancelled results skip this whole block, so selections change only on confirmation.
            if (bankPickerDialog != null) {
                selectedBank = bankPickerDialog.getSelectedPickerValue();
                selectedBankIndex = bankPickerDialog.getSelectedIndex();
                // The bank's value is sent as the bank_uuid property of the selection event.
                Analytics.track(EventAction.SELECTED, getTrackingName(), "bank", new Property("bank_uuid", selectedBank.getValue()));
                // Re-running updateSelection with the same category refreshes the button and
                // pickers with the new choice.
                updateSelection(selectedCategory, null);
            } else if (locationPickerDialog != null) {
                selectedLocationIndex = locationPickerDialog.getSelectedIndex();
                Analytics.track(EventAction.SELECTED, getTrackingName(), "cash", new Property("cash_location", cashRepaymentInfo.getRepaymentLocations().get(selectedLocationIndex).getLocationName()));
                updateSelection(selectedCategory, null);
            } else {
                super.onFragmentResult(tag, cancelled);
            }
        }
        // Runs for cancelled results too, so a dismissed dialog never lingers as the apparent
        // source of the next result.
        resetFragments();
    }

    @Override
    public void onClick(View view) {
        // Clicks on other views, and button clicks for other categories, go to the parent; a
        // category must already be selected when the button is clicked.
        if (view != button || !supportedCategories.contains(selectedCategory.getCategory())) {
            super.onClick(view);
        } else {
            // Disabled before submitting so repeated taps do not send the repayment twice while
            // the presenter works.
            button.setEnabled(false);
            repaymentAccountPresenter.submit();
        }
    }

    @Override
    public void onPickerClicked(PickerStyledEditText picker) {
        if (picker == accountPicker && selectedCategory.getCategory() == FinancialAccountCategory.BANK_TRANSFER) {
            // The returned dialog is stored so onFragmentResult can tell where the result came
            // from; it opens with the current bank index preselected and the picker's hint as its
            // title.
            bankPickerDialog = pickerFactory.showBankPicker(getSupportFragmentManager(), selectedBankIndex, accountPicker.getTextInputLayout().getHint().toString());
        } else if (picker == accountPicker && selectedCategory.getCategory() == FinancialAccountCategory.CASH) {
            locationPickerDialog = pickerFactory.showLocationPicker(getSupportFragmentManager(), getString(R.string.repayment_account_place_label), selectedLocationIndex, cashRepaymentInfo.getRepaymentLocations());
        } else {
            super.onPickerClicked(picker);
        }
    }
}
