/*
 * Holds the values the withdrawal account-selection screen is built from: labels, buttons, account
 * lists, an amount and two RewardData values. With no constructor or setters, its private fields
 * are set only by reflection, such as the Gson deserialization the @SerializedName mapping
 * targets, and are read back through plain getters. equals, hashCode and toString each walk the
 * same eighteen fields in the same order, so instances with equal contents compare equal and hash
 * alike.
 */
package co.dorrevia.wallets.ui.transfer.uistate;

import co.dorrevia.core.data.model.AccountField;
import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.model.SerializedButton;
import co.dorrevia.feature.airtimedata.model.BeneficiaryAccount;
import co.dorrevia.wallets.data.model.RewardData;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

public final class WithdrawalSelectAccountUiState {
    private SerializedButton accountButton;
    private String amount;
    private SerializedButton branchButton;
    private SerializedButton buttonBranch;
    private SerializedButton buttonMpesa;
    private SerializedButton changeAccountButton;
    private LocalizedLabels description;
    private List<String> eligibleRewardAccounts;
    private AccountField fieldAccount;
    private String numberLabel;
    private SerializedButton otherButton;
    private List<BeneficiaryAccount> recentAccounts;
    private RewardData rewardData;
    private String screenName;
    /**
     * Gson reads the JSON key "title" into this field, so renaming the Java field leaves parsing
     * unchanged while changing the annotation value does not.
     */
    @SerializedName("title")
    private String toolbarTitle;
    private RewardData transferData;
    private List<String> transferOptions;
    /**
     * Compared and hashed by its entries through the Map equals and hashCode contract, so the
     * order of keys never affects equality.
     */
    private Map<String, String> userAccount;

    // All getters...
    public final String getToolbarTitle() { return this.toolbarTitle; }
    /**
     * Getters hand out the stored references directly, so mutating a returned list or map, where
     * it allows that, changes this state and its hash code.
     */
    public final String getScreenName() { return this.screenName; }
    public final LocalizedLabels getDescription() { return this.description; }
    public final AccountField getFieldAccount() { return this.fieldAccount; }
    public final String getNumberLabel() { return this.numberLabel; }
    public final Map<String, String> getUserAccount() { return this.userAccount; }
    public final SerializedButton getBranchButton() { return this.branchButton; }
    public final SerializedButton getOtherButton() { return this.otherButton; }
    public final SerializedButton getAccountButton() { return this.accountButton; }
    public final List<String> getTransferOptions() { return this.transferOptions; }
    public final List<BeneficiaryAccount> getRecentAccounts() { return this.recentAccounts; }
    public final List<String> getEligibleRewardAccounts() { return this.eligibleRewardAccounts; }
    public final SerializedButton getChangeAccountButton() { return this.changeAccountButton; }
    public final String getAmount() { return this.amount; }
    public final RewardData getRewardData() { return this.rewardData; }
    public final RewardData getTransferData() { return this.transferData; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so the instanceof test accepts only this exact type and equality
        // stays symmetric.
        if (!(other instanceof WithdrawalSelectAccountUiState)) return false;
        WithdrawalSelectAccountUiState state = (WithdrawalSelectAccountUiState) other;
        // Intrinsics.areEqual is a null-safe equals: two nulls count as equal, otherwise the first
        // value's equals decides, so lists compare element by element through String and
        // BeneficiaryAccount equals.
        if (!Intrinsics.areEqual(this.toolbarTitle, state.toolbarTitle)) return false;
        if (!Intrinsics.areEqual(this.screenName, state.screenName)) return false;
        if (!Intrinsics.areEqual(this.description, state.description)) return false;
        if (!Intrinsics.areEqual(this.fieldAccount, state.fieldAccount)) return false;
        if (!Intrinsics.areEqual(this.numberLabel, state.numberLabel)) return false;
        if (!Intrinsics.areEqual(this.userAccount, state.userAccount)) return false;
        if (!Intrinsics.areEqual(this.branchButton, state.branchButton)) return false;
        if (!Intrinsics.areEqual(this.otherButton, state.otherButton)) return false;
        if (!Intrinsics.areEqual(this.accountButton, state.accountButton)) return false;
        if (!Intrinsics.areEqual(this.buttonBranch, state.buttonBranch)) return false;
        if (!Intrinsics.areEqual(this.buttonMpesa, state.buttonMpesa)) return false;
        if (!Intrinsics.areEqual(this.transferOptions, state.transferOptions)) return false;
        if (!Intrinsics.areEqual(this.recentAccounts, state.recentAccounts)) return false;
        if (!Intrinsics.areEqual(this.eligibleRewardAccounts, state.eligibleRewardAccounts)) return false;
        if (!Intrinsics.areEqual(this.changeAccountButton, state.changeAccountButton)) return false;
        if (!Intrinsics.areEqual(this.amount, state.amount)) return false;
        if (!Intrinsics.areEqual(this.rewardData, state.rewardData)) return false;
        // The last comparison returns its result directly, so the chain yields true only when all
        // eighteen fields matched.
        return Intrinsics.areEqual(this.transferData, state.transferData);
    }

    @Override
    public int hashCode() {
        // screenName is hashed with a null check, like the other fields
        int result = ((toolbarTitle == null ? 0 : toolbarTitle.hashCode()) * 31 + (screenName == null ? 0 : screenName.hashCode())) * 31;
        // Each step adds one field's hash, or 0 for null, then multiplies by 31; with only
        // toolbarTitle set to hash h, the result is h*31^17 wrapped to int, since h passes through
        // seventeen multiplications.
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (fieldAccount == null ? 0 : fieldAccount.hashCode())) * 31;
        result = (result + (numberLabel == null ? 0 : numberLabel.hashCode())) * 31;
        result = (result + (userAccount == null ? 0 : userAccount.hashCode())) * 31;
        result = (result + (branchButton == null ? 0 : branchButton.hashCode())) * 31;
        result = (result + (otherButton == null ? 0 : otherButton.hashCode())) * 31;
        result = (result + (accountButton == null ? 0 : accountButton.hashCode())) * 31;
        result = (result + (buttonBranch == null ? 0 : buttonBranch.hashCode())) * 31;
        result = (result + (buttonMpesa == null ? 0 : buttonMpesa.hashCode())) * 31;
        result = (result + (transferOptions == null ? 0 : transferOptions.hashCode())) * 31;
        result = (result + (recentAccounts == null ? 0 : recentAccounts.hashCode())) * 31;
        result = (result + (eligibleRewardAccounts == null ? 0 : eligibleRewardAccounts.hashCode())) * 31;
        result = (result + (changeAccountButton == null ? 0 : changeAccountButton.hashCode())) * 31;
        result = (result + (amount == null ? 0 : amount.hashCode())) * 31;
        result = (result + (rewardData == null ? 0 : rewardData.hashCode())) * 31;
        // The final field is added without a trailing multiply, so with every other field null and
        // transferData hashing to 7, the result is 7.
        return result + (transferData == null ? 0 : transferData.hashCode());
    }

    @Override
    public String toString() {
        // Fields appear in the equals order, each through its own toString, and string
        // concatenation prints a null field as the word null.
        return "WithdrawalSelectAccountUiState(toolbarTitle=" + toolbarTitle + ", screenName=" + screenName
                + ", description=" + description + ", fieldAccount=" + fieldAccount + ", numberLabel=" + numberLabel
                + ", userAccount=" + userAccount + ", branchButton=" + branchButton + ", otherButton=" + otherButton
                + ", accountButton=" + accountButton + ", buttonBranch=" + buttonBranch + ", buttonMpesa=" + buttonMpesa
                + ", transferOptions=" + transferOptions + ", recentAccounts=" + recentAccounts
                + ", eligibleRewardAccounts=" + eligibleRewardAccounts + ", changeAccountButton=" + changeAccountButton
                + ", amount=" + amount + ", rewardData=" + rewardData + ", transferData=" + transferData + ")";
    }
}
