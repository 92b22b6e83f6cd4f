/*
 * Repayment account screen that adds bank transfer and cash choices to its base activity. For a
 * bank transfer, the user picks a bank from the picker values of a stored repayment-bank account
 * field. For cash, the user picks a location from the stored repayment info, and index 0 is
 * preselected. Tapping the account field opens the matching picker dialog. onStatus copies the
 * choice back and refreshes the selection, and saving asks the presenter to charge the loan. Other
 * categories, fields and clicks go to the base class.
 */
package co.dorrevia.lending.ui.repayment_account;

import com.melvavo.branch.branch_demo_android.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics5.PropertyMapper;
import app.deeplink.ResourceIds;
import app.dialog2.PickerDialogFragment;
import app.loan.ActiveLoan;
import app.model.FinancialAccountSelection;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.AccountFieldCategory;
import co.dorrevia.core.data.model.FinancialAccountCategory;
import co.dorrevia.core.data.model.LendingAccountDetailsUtils;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.model.RepaymentLocation;
import co.dorrevia.core.data.remote.event.EventAction;
import co.dorrevia.core.ui.PickerField;
import co.dorrevia.core.util.ErrorReporter;

import com.google.gson.Gson;

import java.util.Arrays;
import java.util.List;

import androidx.core.content.res.ResourcesCompat;


public class CashRepaymentAccountActivity
        extends HiltCashRepaymentAccountActivityBase
        implements RepaymentAccountView {

    /**
     * Categories this screen charges on save; containsSupportedCategory checks a list against
     * them.
     */
    private static final List<FinancialAccountCategory> supportedCategories = Arrays.asList(
            FinancialAccountCategory.BANK_TRANSFER, FinancialAccountCategory.BANK_TRANSFER_EXTERNAL, FinancialAccountCategory.CASH);
    RepaymentAccountPresenter presenter;
    /**
     * Index into cashLocations; it starts at 0, so the first location is shown before any pick.
     */
    private int selectedCashIndex;
    private List<RepaymentLocation> cashLocations;
    private PickerDialogFragment cashPickerFragment;
    private int selectedBankIndex;
    /**
     * Null until a bank is picked, which keeps the save button disabled for a bank transfer.
     */
    private PickerValue selectedBankAccount;
    private PickerDialogFragment bankPickerFragment;
    /**
     * The bank picker of the stored repayment info's repayment-bank fields, which the bank picker
     * dialog lists.
     */
    private AccountField bankAccountField;
    /**
     * The loan is passed as a JSON string under this extra key.
     */
    public static Intent createIntent2(Context context, Gson gson, ActiveLoan loan) {
        Intent intent = new Intent(context, CashRepaymentAccountActivity.class);
        intent.putExtra("co.dorrevia.lending.ui.repayment_account.RepaymentAccountActivity.extra.loanOffer", gson.toJson(loan));
        return intent;
    }

    /**
     * Returns at the first supported category; an empty list gives false.
     */
    public static boolean containsSupportedCategory(List<FinancialAccountCategory> categories) {
        for (FinancialAccountCategory category : categories) {
            if (supportedCategories.contains(category)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detach();
    }

    @Override
    protected void updateSelectedOptionText() {
        if (selectedOption != null) {
            // How the chosen option is described depends on the user's country code from stored
            // preferences.
            binding.dateField.setText(selectedOption.describe(getStringHelper(), getSharedPreferences().getUserCountryCode()));
            binding.dateField.getTextView().setTextColor(
                    ResourcesCompat.getColor(getResources(), R.color.textPrimary, null));
        }
    }

    @Override
    protected void updateAccountField() {
        // With no option chosen, the account field is hidden.
        if (selectedOption == null) {
            binding.bankField.setVisibility(View.GONE);
        } else if (selectedOption.getCategory() == FinancialAccountCategory.BANK_TRANSFER) {
            binding.bankField.setVisibility(View.VISIBLE);
            // For a bank transfer the field becomes an enabled picker. It shows the chosen bank,
            // or a placeholder in the hint color until a bank is picked.
            binding.bankField.setEndIconDrawable(R.drawable.pickerEndIcon);
            binding.bankField.setFieldEnabled(true);
            binding.bankField.setHint(getString(R.string.bankHint));
            if (selectedBankAccount != null) {
                binding.bankField.setText(selectedBankAccount.getDisplayName());
                binding.bankField.getTextView().setTextColor(ResourcesCompat.getColor(getResources(), R.color.textPrimary, null));
            } else {
                binding.bankField.setText(getString(R.string.selectBankPlaceholder));
                binding.bankField.getTextView().setTextColor(ResourcesCompat.getColor(getResources(), R.color.textHint, null));
            }
        } else if (selectedOption.getCategory() == FinancialAccountCategory.CASH) {
            binding.bankField.setVisibility(View.VISIBLE);
            binding.bankField.setHint(getString(R.string.cashLocationHint));
            // Missing locations are reported and the field keeps its old text; returning here also
            // avoids indexing into an empty list.
            if (cashLocations == null || cashLocations.size() == 0) {
                ErrorReporter.reportError(new Exception("cash_repayment_locations not present in repayment_info"));
                return;
            }
            // A single location leaves nothing to choose, so the field is shown but cannot be
            // tapped.
            if (cashLocations.size() == 1) {
                binding.bankField.setFieldEnabled(false);
            }
            binding.bankField.setText(cashLocations.get(selectedCashIndex).getLocalizedText());
            binding.bankField.getTextView().setTextColor(ResourcesCompat.getColor(getResources(), R.color.textPrimary, null));
        } else {
            // Other categories use the base class's account field.
            super.updateAccountField();
        }
    }

    @Override
    public void updateContinueButton() {
        if (selectedOption == null) {
            binding.saveButton.setEnabled(false);
        } else {
            if (selectedOption.getCategory() == FinancialAccountCategory.CASH) {
                // Cash needs no further choice, because index 0 preselects a location.
                binding.saveButton.setEnabled(true);
            } else if (selectedOption.getCategory() == FinancialAccountCategory.BANK_TRANSFER) {
                binding.saveButton.setEnabled(selectedBankAccount != null);
            } else {
                super.updateContinueButton();
            }
        }
    }

    @Override
    protected void resolveSelectedAccount(FinancialAccountSelection selection, String locationId) {
        if (selection != null && selection.getCategory() == FinancialAccountCategory.CASH) {
            // Locations come from the repayment info stored with the lending account details.
            cashLocations = LendingAccountDetailsUtils.repaymentInfoExtra(getSharedPreferences().getLendingAccountDetails(), gson()).getCashRepaymentLocations();
        } else if (selection != null && selection.getCategory() == FinancialAccountCategory.BANK_TRANSFER) {
            // For a bank transfer, the banks are the picker among the stored repayment info's
            // repayment-bank fields.
            List<AccountField> fields = LendingAccountDetailsUtils.financialAccountFields(getSharedPreferences().getLendingAccountDetails(), gson(), AccountFieldCategory.REPAYMENT_BANK);
            if (fields != null) {
                // If several fields have picker values, the last one wins; if none do,
                // bankAccountField keeps its earlier value.
                for (AccountField field : fields) {
                    if (field.getPickerValues() != null) {
                        bankAccountField = field;
                    }
                }
            }
        } else {
            super.resolveSelectedAccount(selection, locationId);
        }
    }

    @Override
    protected void clearDialogReferences() {
        super.clearDialogReferences();
        // Cleared so that a later status callback is not taken as coming from a closed picker.
        bankPickerFragment = null;
        cashPickerFragment = null;
    }

    @Override
    public String getCashReference() {
        // Expects cashLocations to be loaded and selectedCashIndex to be in range.
        return cashLocations.get(selectedCashIndex).getLocationName();
    }

    @Override
    public FinancialAccountCategory getSelectedCategory() {
        return selectedOption != null ? selectedOption.getCategory() : null;
    }

    @Override
    public void onSelectionChanged(PickerField field) {
        // selectedOption must be non-null here. The bank picker opens at the last picked index and
        // lists the picker values of bankAccountField.
        if (field == binding.bankField && selectedOption.getCategory() == FinancialAccountCategory.BANK_TRANSFER) {
            bankPickerFragment = dialogLauncher.showAccountFieldPicker(
                    getSupportFragmentManager(), selectedBankIndex, binding.bankField.getHint().toString(), bankAccountField);
        } else if (field == binding.bankField && selectedOption.getCategory() == FinancialAccountCategory.CASH) {
            cashPickerFragment = dialogLauncher.showRepaymentLocationPicker(
                    getSupportFragmentManager(), getString(R.string.cashLocationHint), selectedCashIndex, cashLocations);
        } else {
            super.onSelectionChanged(field);
        }
    }

    @Override
    public void onStatus(String key, boolean dismissed) {
        // A dismissed dialog changes nothing; the references are cleared either way.
        if (!dismissed) {
            // Whichever fragment is non-null tells which picker sent the status, because each
            // reference is cleared after its status arrives.
            if (bankPickerFragment != null) {
                selectedBankAccount = bankPickerFragment.getSelectedValue();
                selectedBankIndex = bankPickerFragment.getSelectedIndex();
                // The picked value must be non-null here, since getValue is called on it for the
                // tracked bank id.
                getAnalyticsHelper().getTracker().track(
                        screenName(), "bank", PropertyMapper.createPropertyMap("bank_uuid", selectedBankAccount.getValue()), EventAction.SELECTED);
                updateSelection(selectedOption, null);
            } else if (cashPickerFragment != null) {
                selectedCashIndex = cashPickerFragment.getSelectedIndex();
                getAnalyticsHelper().getTracker().track(
                        screenName(), "cash", PropertyMapper.createPropertyMap("cash_location", cashLocations.get(selectedCashIndex).getLocationName()), EventAction.SELECTED);
                updateSelection(selectedOption, null);
            } else {
                super.onStatus(key, dismissed);
            }
        }
        clearDialogReferences();
    }

    @Override
    public String getBankTransferReference() {
        return selectedBankAccount != null ? selectedBankAccount.getValue() : null;
    }

    @Override
    public void onClick(View v) {
        // The button is disabled before charging so that a second tap cannot start another charge;
        // selectedOption must be non-null here.
        if (v == binding.saveButton && supportedCategories.contains(selectedOption.getCategory())) {
            binding.saveButton.setEnabled(false);
            presenter.charge(loanOffer);
        } else {
            super.onClick(v);
        }
    }
}
