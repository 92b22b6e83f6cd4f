/*
 * Shows the form for adding or editing a bank account, fills it from fragment arguments and
 * submits the entered values through the inherited presenter. onViewCreated runs initializeView,
 * which reads a hide-banner flag, a serialized financial account and an optional field category
 * from the arguments, binds the view and attaches a styled-text tracker; reloadView repeats the
 * same setup. Picker fields open a PickerDialogFragment through showPicker, and onDialogDismissed
 * writes the chosen value back into the form. The open dialog, its field, its values and the last
 * selected index are state shared between those two methods.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.melvavo.branch.branch_demo_android.R;
import co.dorrevia.core.data.model.AccountField;
import com.melvavo.branch.branch_demo_android.api.model.AccountFieldCategory;
import co.dorrevia.core.data.model.FinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.PickerValue;
import com.melvavo.branch.branch_demo_android.api.model.SimData;
import com.melvavo.branch.branch_demo_android.state.SimState;
import com.melvavo.branch.branch_demo_android.helpers.Analytics;
import com.melvavo.branch.branch_demo_android.helpers.IntentExtras;
import com.melvavo.branch.branch_demo_android.helpers.StyledTextTracker;
import com.melvavo.branch.branch_demo_android.view.AddBankAccountView;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.PickerStyledEditText;
import com.melvavo.branch.branch_demo_android.view.activity.BaseActivity;

import java.util.List;

public class AddBankAccountFragment extends BaseAddFinancialAccountFragment implements PickerStyledEditText.PickerListener, DialogCallback {

    BannerView bannerView;
    AddBankAccountView addBankAccountView;

    /**
     * Reads every form field's value when the form is submitted, and is passed along when a picked
     * value is written into a field.
     */
    Analytics fieldExtractor;

    /**
     * Non-null only while a picker dialog is open: showPicker opens a new one only when this is
     * null, and onDialogDismissed clears it.
     */
    private PickerDialogFragment pickerDialog;
    private AccountField pickerField;
    private List<PickerValue> pickerValues;
    /**
     * -1 means nothing is selected. It is passed to each new picker as the preselected index and
     * is reset when another field opens the picker.
     */
    private int selectedPickerIndex = -1;

    private void initializeView() {
        Bundle args = getArguments();
        if (args != null) {
            boolean hideBanner = args.getBoolean("com.melvavo.branch.branch_demo_android.view.fragment.BaseAddFinancialAccountFragment.hideBanner", false);
            if(hideBanner) {
                bannerView.setVisibility(View.GONE);
            }

            // With no arguments this step is skipped and financialAccount is left as it was.
            financialAccount = loanOfferSerializer.deserialize(args.getString("com.melvavo.branch.branch_demo_android.view.fragment.BaseAddFinancialAccountFragment.extras.financialAccount"), FinancialAccount.class);
        }

        // BANK is the default; the argument overrides it only when its key is present, and only
        // REPAYMENT_BANK also reveals the repayment bank view.
        AccountFieldCategory category = AccountFieldCategory.BANK;
        if (args != null) {
            if (args.containsKey("com.melvavo.branch.branch_demo_android.view.fragment.BaseAddFinancialAccountFragment.extras.accountFieldCategory")) {
                category = IntentExtras.getExtra(loanOfferSerializer, getArguments(), "com.melvavo.branch.branch_demo_android.view.fragment.BaseAddFinancialAccountFragment.extras.accountFieldCategory", AccountFieldCategory.class);
                if(category == AccountFieldCategory.REPAYMENT_BANK) {
                    addBankAccountView.getViewHolder().getRepaymentBankView().setVisibility(View.VISIBLE);
                }
            }
        }

        // Binding happens after the account and category are resolved, so the view is filled from
        // argument values when arguments exist.
        addBankAccountView.bindAccount(countryConfigRepository, accountContext, financialAccount, category, accountContext.getDetails().getLoanStats());
        addBankAccountView.setSimState(SimState.SUPPORTED);

        addBankAccountView.setStyledTextViewTracker(new StyledTextTracker.StyledTextTrackerBuilder()
                .setAnalytics(analyticsTracker, getScreenName()).setDialogCallback(this)
                .setFields(addBankAccountView.getStyledTextFieldViews()).build());
    }

    @Override
    public void onDestroyView() {
        // Clears the tracker that was built with this view's field views before the base class
        // destroys the view.
        addBankAccountView.getStyledTextViewTracker().clear();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Set text for form
        initializeView();

        // Submission needs either SIM data or the permission flag; with neither, only a toast is
        // shown and nothing is sent. Progress is shown before submitAccount so it is visible while
        // the presenter works.
        addBankAccountView.getViewHolder().getActionButton().setOnClickListener(clickedView -> {
            hideKeyboard();

            SimData simData = simManager.getSimData();
            if (simData != null || permissionGranted) {
                showProgress();
                presenter.submitAccount(simData, fieldExtractor.extractValues(addBankAccountView.getFieldTextViews()));
            } else {
                Toast.makeText(getContext(), R.string.add_bank_account_sim_error, Toast.LENGTH_LONG).show();
            }
        });

        addBankAccountView.setListener(new AddBankAccountViewListener(this));
    }

    @Override
    FinancialAccountCategory getAccountCategory() {
        return FinancialAccountCategory.BANK;
    }

    @Override
    void reloadView() {
        initializeView();
    }

    @Override
    public void onPickerClicked(PickerStyledEditText view) {
        // Keeps a second tap from stacking another picker on one that is already showing.
        if (!isDialogShowing()) {
            ((BaseActivity) getActivity()).dismissKeyboard();
            showPicker(view.getAccountField());
        }
    }

    @Override
    public void onDialogDismissed(String selected, boolean dismissed) {
        // A dismissed dialog keeps the previous index. Otherwise the dialog's index is stored and,
        // if it is at least 0, the matching entry is written into pickerField; for example index 2
        // writes pickerValues.get(2).
        if (!dismissed && pickerDialog != null) {
            selectedPickerIndex = pickerDialog.getSelectedIndex();

            if (selectedPickerIndex >= 0 && addBankAccountView != null) {
                addBankAccountView.updatePickerField(fieldExtractor, pickerField, pickerValues.get(selectedPickerIndex), selectedPickerIndex);
            }
        }

        // Cleared on every outcome so the next tap can open a new picker.
        pickerDialog = null;
    }

    private void showPicker(AccountField selectedField) {
        if (pickerDialog == null) {
            Bundle bundle = new Bundle();
            // Opening a different field drops the old selection: after picking index 3 in one
            // field, another field opens at -1, while reopening the same field preselects 3.
            if (!selectedField.equals(pickerField)) {
                selectedPickerIndex = -1;
            }
            pickerField = selectedField;
            // Fetched on each open and kept so onDialogDismissed can map the returned index back
            // to a value.
            pickerValues = countryConfigRepository.getPickerValues(pickerField);

            bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.BaseDialogFragment.extras.title", pickerField.getLocalizedLabel());
            bundle.putString("com.melvavo.branch.branch_demo_android.view.fragment.PickerDialogFragment.extras.values", loanOfferSerializer.serialize(pickerValues));
            // The dialog receives the field label, the serialized values and the current index
            // through its arguments.
            bundle.putInt("com.melvavo.branch.branch_demo_android.view.fragment.PickerDialogFragment.extras.selectedIndex", selectedPickerIndex);

            pickerDialog = new PickerDialogFragment();
            pickerDialog.setArguments(bundle);
            pickerDialog.show(getFragmentManager(), PickerDialogFragment.class.getName());
        }
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
    
    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_add_bank_account;
    }

    @Override
    int getEditTitleResId() {
        return R.string.edit_bank_account_standalone_title;
    }

    @Override
    int getAddTitleResId() {
        return R.string.add_bank_account_standalone_title;
    }

    @Override
    int getAddSuccessResId() {
        return R.string.add_financial_account_bank_success;
    }

    @Override
    int getUpdateSuccessResId() {
        return R.string.add_financial_account_bank_update_success;
    }
}
