/*
 * Holds one screen's confirmation state built by Gson from JSON: with no setters and no declared
 * constructor, Gson sets the private fields by reflection, matching JSON keys to field names
 * except for toolbarTitle, and keys missing from the JSON leave fields null or false. Each of the
 * 21 fields has a getter that returns the stored value as is. equals, hashCode and toString walk
 * all 21 fields in the same order, so instances act as value objects, as far as the nested types'
 * own equals and hashCode allow.
 */
package co.dorrevia.wallets.ui.transfer.uistate;

import co.dorrevia.core.data.model.HomeAlertContribution;
import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.model.SerializedButton;
import co.dorrevia.core.data.model.SerializedCardWithValues;
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount;

import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public final class WithdrawalNativeConfirmUiState {
    private String screenName;
    /**
     * Gson reads this from the JSON key "title"; toString prints it as toolbarTitle.
     */
    @SerializedName("title")
    private String toolbarTitle;
    private LocalizedLabels description;
    private SerializedCardWithValues cardWithValues;
    private SerializedButton primaryButton;
    private SerializedButton shareButton;
    private SerializedButton secondaryButton;
    private SerializedButton branchButton;
    private HomeAlertContribution bottomAlert;
    private HomeAlertContribution topAlert;
    private String bankName;
    /**
     * Primitive, so an absent key leaves it false; the getter is named isBranchUser() rather than
     * getIsBranchUser().
     */
    private boolean isBranchUser;
    /**
     * equals compares this with == rather than equals, while hashCode uses Objects.hashCode, so a
     * null type contributes 0.
     */
    private BeneficiaryAccount.BeneficiaryAccountType accountType;
    /**
     * Kept as the raw string from JSON; nothing in this class parses or formats it.
     */
    private String amount;
    private String accountNumber;
    private String accountOwnerName;
    private String rewardText;
    private String phoneNumber;
    private String accountName;
    /**
     * With no SerializedName, the snake-case field name is itself the JSON key, so renaming the
     * field would change which key Gson reads.
     */
    private String customer_narration;
    private String accountBank;

    public final String getScreenName() {
        return screenName;
    }

    public final String getToolbarTitle() {
        return toolbarTitle;
    }

    public final LocalizedLabels getDescription() {
        return description;
    }

    public final SerializedCardWithValues getCardWithValues() {
        return cardWithValues;
    }

    public final SerializedButton getPrimaryButton() {
        return primaryButton;
    }

    public final SerializedButton getShareButton() {
        return shareButton;
    }

    public final SerializedButton getSecondaryButton() {
        return secondaryButton;
    }

    public final SerializedButton getBranchButton() {
        return branchButton;
    }

    public final HomeAlertContribution getBottomAlert() {
        return bottomAlert;
    }

    public final HomeAlertContribution getTopAlert() {
        return topAlert;
    }

    public final String getBankName() {
        return bankName;
    }

    public final boolean isBranchUser() {
        return isBranchUser;
    }

    public final BeneficiaryAccount.BeneficiaryAccountType getAccountType() {
        return accountType;
    }

    public final String getAmount() {
        return amount;
    }

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final String getAccountOwnerName() {
        return accountOwnerName;
    }

    public final String getRewardText() {
        return rewardText;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getAccountName() {
        return accountName;
    }

    public final String getCustomer_narration() {
        return customer_narration;
    }

    public final String getAccountBank() {
        return accountBank;
    }

    /**
     * Null fields match null through Objects.equals; the class is final, so the instanceof test
     * rejects null and all other types.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WithdrawalNativeConfirmUiState)) {
            return false;
        }
        WithdrawalNativeConfirmUiState state = (WithdrawalNativeConfirmUiState) o;
        return Objects.equals(screenName, state.screenName)
                && Objects.equals(toolbarTitle, state.toolbarTitle)
                && Objects.equals(description, state.description)
                && Objects.equals(cardWithValues, state.cardWithValues)
                && Objects.equals(primaryButton, state.primaryButton)
                && Objects.equals(shareButton, state.shareButton)
                && Objects.equals(secondaryButton, state.secondaryButton)
                && Objects.equals(branchButton, state.branchButton)
                && Objects.equals(bottomAlert, state.bottomAlert)
                && Objects.equals(topAlert, state.topAlert)
                && Objects.equals(bankName, state.bankName)
                && isBranchUser == state.isBranchUser
                && accountType == state.accountType
                && Objects.equals(amount, state.amount)
                && Objects.equals(accountNumber, state.accountNumber)
                && Objects.equals(accountOwnerName, state.accountOwnerName)
                && Objects.equals(rewardText, state.rewardText)
                && Objects.equals(phoneNumber, state.phoneNumber)
                && Objects.equals(accountName, state.accountName)
                && Objects.equals(customer_narration, state.customer_narration)
                && Objects.equals(accountBank, state.accountBank);
    }

    /**
     * Combines the fields in equals order with the usual multiply-by-31 step, wrapping on int
     * overflow; screenName and toolbarTitle are dereferenced directly, so a missing title key
     * leaves toolbarTitle null and makes this method throw NullPointerException, although equals
     * and toString handle that state.
     */
    @Override
    public int hashCode() {
        // screenName and toolbarTitle are expected to be non-null
        int result = screenName.hashCode();
        result = result * 31 + toolbarTitle.hashCode();
        result = result * 31 + Objects.hashCode(description);
        result = result * 31 + Objects.hashCode(cardWithValues);
        result = result * 31 + Objects.hashCode(primaryButton);
        result = result * 31 + Objects.hashCode(shareButton);
        result = result * 31 + Objects.hashCode(secondaryButton);
        result = result * 31 + Objects.hashCode(branchButton);
        result = result * 31 + Objects.hashCode(bottomAlert);
        result = result * 31 + Objects.hashCode(topAlert);
        result = result * 31 + Objects.hashCode(bankName);
        // The flag adds 1 or 0 before nine more fields are folded in, so it ends up weighted by
        // 31^9, modulo 2^32.
        result = result * 31 + (isBranchUser ? 1 : 0);
        result = result * 31 + Objects.hashCode(accountType);
        result = result * 31 + Objects.hashCode(amount);
        result = result * 31 + Objects.hashCode(accountNumber);
        result = result * 31 + Objects.hashCode(accountOwnerName);
        result = result * 31 + Objects.hashCode(rewardText);
        result = result * 31 + Objects.hashCode(phoneNumber);
        result = result * 31 + Objects.hashCode(accountName);
        result = result * 31 + Objects.hashCode(customer_narration);
        // accountBank is folded last, so its hash is added unweighted; customer_narration is
        // weighted by 31 and accountName by 961, so two states that differ only in
        // customer_narration have hashes 31 times the difference of its hashes apart, modulo 2^32.
        result = result * 31 + Objects.hashCode(accountBank);
        return result;
    }

    /**
     * Prints all 21 fields in equals order, using field names rather than JSON keys; nested
     * objects print through their own toString.
     */
    @Override
    public String toString() {
        return "WithdrawalNativeConfirmUiState(screenName=" + screenName + ", toolbarTitle=" + toolbarTitle
                + ", description=" + description + ", cardWithValues=" + cardWithValues + ", primaryButton="
                + primaryButton + ", shareButton=" + shareButton + ", secondaryButton=" + secondaryButton
                + ", branchButton=" + branchButton + ", bottomAlert=" + bottomAlert + ", topAlert=" + topAlert
                + ", bankName=" + bankName + ", isBranchUser=" + isBranchUser + ", accountType=" + accountType
                + ", amount=" + amount + ", accountNumber=" + accountNumber + ", accountOwnerName=" + accountOwnerName
                + ", rewardText=" + rewardText + ", phoneNumber=" + phoneNumber + ", accountName=" + accountName
                + ", customer_narration=" + customer_narration + ", accountBank=" + accountBank + ")";
    }
}
