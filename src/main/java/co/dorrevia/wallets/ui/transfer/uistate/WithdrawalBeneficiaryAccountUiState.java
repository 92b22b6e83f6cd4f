/*
 * Holds one beneficiary-account screen state built by Gson from JSON: with no setters and no
 * declared constructor, Gson fills the private fields by reflection, and keys absent from the JSON
 * leave fields null or false. Getters hand back the stored references as they are. equals,
 * hashCode and toString all cover the same 18 fields in one fixed order, so the class can be
 * compared, hashed and logged as a value object, as far as the nested types' own equals and
 * hashCode allow.
 */
package co.dorrevia.wallets.ui.transfer.uistate;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.core.data.model.PickerValue;
import co.dorrevia.core.data.model.SerializedButton;
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class WithdrawalBeneficiaryAccountUiState {
    /**
     * Has no getter, so outside this class it only shows through equals, hashCode and toString;
     * its hash seeds the hashCode computation.
     */
    private String screenName;
    private ButtonAction beneficiaryAccountAction;
    private ButtonAction branchAccountAction;
    private String headerText;
    private String description;
    /**
     * Also without a getter; it takes part in equals, hashCode and toString only.
     */
    private String actionText;
    private String amount;
    private AccountField fieldAccountNumber;
    /**
     * Primitive, so a missing JSON key leaves it false rather than null, and equals compares it
     * with ==.
     */
    private boolean showWalletBranchContacts;
    /**
     * Taken as-is from JSON; getUserAccount returns this same map, so changing its entries changes
     * later equals and hashCode results.
     */
    private Map<String, String> userAccount;
    private ButtonAction transferAction;
    private SerializedButton accountButton;
    private SerializedButton changeAccountButton;
    /**
     * Read from the JSON key "title" rather than the field name; toString still labels it
     * toolbarTitle.
     */
    @SerializedName("title")
    private String toolbarTitle;
    private String subtitle;
    /**
     * An empty list is allowed and hashes to 1 under the List contract; equality is element by
     * element, in order, through the list's own equals.
     */
    private List<BeneficiaryAccount> accounts;
    private ButtonAction newAccountAction;
    private List<PickerValue> pickerValues;

    public final ButtonAction getBeneficiaryAccountAction() {
        return beneficiaryAccountAction;
    }

    public final ButtonAction getBranchAccountAction() {
        return branchAccountAction;
    }

    public final String getHeaderText() {
        return headerText;
    }

    public final String getDescription() {
        return description;
    }

    public final String getAmount() {
        return amount;
    }

    public final AccountField getFieldAccountNumber() {
        return fieldAccountNumber;
    }

    public final boolean getShowWalletBranchContacts() {
        return showWalletBranchContacts;
    }

    public final Map<String, String> getUserAccount() {
        return userAccount;
    }

    public final ButtonAction getTransferAction() {
        return transferAction;
    }

    public final SerializedButton getAccountButton() {
        return accountButton;
    }

    public final SerializedButton getChangeAccountButton() {
        return changeAccountButton;
    }

    public final String getToolbarTitle() {
        return toolbarTitle;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes entries alters this state's
     * equality and hash.
     */
    public final List<BeneficiaryAccount> getAccounts() {
        return accounts;
    }

    public final ButtonAction getNewAccountAction() {
        return newAccountAction;
    }

    public final List<PickerValue> getPickerValues() {
        return pickerValues;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WithdrawalBeneficiaryAccountUiState)) {
            return false;
        }
        WithdrawalBeneficiaryAccountUiState state = (WithdrawalBeneficiaryAccountUiState) o;
        return Objects.equals(screenName, state.screenName)
                && Objects.equals(toolbarTitle, state.toolbarTitle)
                && Objects.equals(subtitle, state.subtitle)
                && Objects.equals(transferAction, state.transferAction)
                && Objects.equals(accounts, state.accounts)
                && Objects.equals(beneficiaryAccountAction, state.beneficiaryAccountAction)
                && Objects.equals(branchAccountAction, state.branchAccountAction)
                && Objects.equals(headerText, state.headerText)
                && Objects.equals(description, state.description)
                && Objects.equals(actionText, state.actionText)
                && Objects.equals(fieldAccountNumber, state.fieldAccountNumber)
                && showWalletBranchContacts == state.showWalletBranchContacts
                && Objects.equals(amount, state.amount)
                && Objects.equals(userAccount, state.userAccount)
                && Objects.equals(changeAccountButton, state.changeAccountButton)
                && Objects.equals(accountButton, state.accountButton)
                && Objects.equals(newAccountAction, state.newAccountAction)
                && Objects.equals(pickerValues, state.pickerValues);
    }

    /**
     * Folds the fields in the same order equals checks them, multiplying by 31 at each step and
     * wrapping on int overflow, so two equal states produce the same value.
     */
    @Override
    public int hashCode() {
        // screenName and accounts are expected to be non-null
        int result = screenName.hashCode();
        result = result * 31 + Objects.hashCode(toolbarTitle);
        result = result * 31 + Objects.hashCode(subtitle);
        result = result * 31 + Objects.hashCode(transferAction);
        // Calls accounts.hashCode() directly, so a state with a null list throws
        // NullPointerException here even though equals and toString accept it.
        result = result * 31 + accounts.hashCode();
        result = result * 31 + Objects.hashCode(beneficiaryAccountAction);
        result = result * 31 + Objects.hashCode(branchAccountAction);
        result = result * 31 + Objects.hashCode(headerText);
        result = result * 31 + Objects.hashCode(description);
        result = result * 31 + Objects.hashCode(actionText);
        result = result * 31 + Objects.hashCode(fieldAccountNumber);
        // Adds 1 or 0; six fields are folded after it, so turning the flag from false to true
        // raises the final hash by 31^6 = 887,503,681, modulo 2^32.
        result = result * 31 + (showWalletBranchContacts ? 1 : 0);
        result = result * 31 + Objects.hashCode(amount);
        result = result * 31 + Objects.hashCode(userAccount);
        result = result * 31 + Objects.hashCode(changeAccountButton);
        result = result * 31 + Objects.hashCode(accountButton);
        result = result * 31 + Objects.hashCode(newAccountAction);
        result = result * 31 + Objects.hashCode(pickerValues);
        return result;
    }

    /**
     * Lists every field in the same order as equals, printing toolbarTitle under its field name
     * rather than its JSON key; nested objects and collections print through their own toString.
     */
    @Override
    public String toString() {
        return "WithdrawalBeneficiaryAccountUiState(screenName=" + screenName + ", toolbarTitle=" + toolbarTitle
                + ", subtitle=" + subtitle + ", transferAction=" + transferAction + ", accounts=" + accounts
                + ", beneficiaryAccountAction=" + beneficiaryAccountAction + ", branchAccountAction="
                + branchAccountAction + ", headerText=" + headerText + ", description=" + description + ", actionText="
                + actionText + ", fieldAccountNumber=" + fieldAccountNumber + ", showWalletBranchContacts="
                + showWalletBranchContacts + ", amount=" + amount + ", userAccount=" + userAccount
                + ", changeAccountButton=" + changeAccountButton + ", accountButton=" + accountButton
                + ", newAccountAction=" + newAccountAction + ", pickerValues=" + pickerValues + ")";
    }
}
