/*
 * Value holder for the investments home screen: flex and fixed accounts, prompt and assurance
 * texts, and a secondary button action, each possibly null. equals, hashCode and toString all walk
 * the same five fields in the same order. Adding a field means updating all three, so that equal
 * states still hash alike.
 */
package co.dorrevia.investments.ui.home;

import co.dorrevia.core.data.model.ButtonAction;
import co.dorrevia.investments.data.model.HomeAccount;

import kotlin.jvm.internal.Intrinsics;

public final class InvestmentsNativeHomeUiState {
    private String assuranceText;
    private HomeAccount fixed;
    private HomeAccount flex;
    private String promptText;
    private ButtonAction secondaryAction;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so this instanceof check accepts only this exact type.
        if (!(obj instanceof InvestmentsNativeHomeUiState)) {
            return false;
        }
        InvestmentsNativeHomeUiState investmentsNativeHomeUiState = (InvestmentsNativeHomeUiState) obj;
        // Intrinsics.areEqual is null-safe, so two null fields count as equal.
        if (!Intrinsics.areEqual(this.flex, investmentsNativeHomeUiState.flex)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fixed, investmentsNativeHomeUiState.fixed)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promptText, investmentsNativeHomeUiState.promptText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.assuranceText, investmentsNativeHomeUiState.assuranceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondaryAction, investmentsNativeHomeUiState.secondaryAction)) {
            return false;
        }
        return true;
    }

    public final String getAssuranceText() {
        return this.assuranceText;
    }

    public final HomeAccount getFixed() {
        return this.fixed;
    }

    public final HomeAccount getFlex() {
        return this.flex;
    }

    public final String getPromptText() {
        return this.promptText;
    }

    public final ButtonAction getSecondaryAction() {
        return this.secondaryAction;
    }

    @Override
    public int hashCode() {
        HomeAccount homeAccount = this.flex;
        int secondaryActionHashCode = 0;
        // Uses the usual 31-multiplier fold with null counted as 0. Each running total is
        // multiplied by 31 before the next field is added, and the last field is added without
        // multiplying; with every field null the result is 0.
        int hashCode = (homeAccount == null ? 0 : homeAccount.hashCode()) * 31;
        HomeAccount homeAccount2 = this.fixed;
        int hashCode2 = (hashCode + (homeAccount2 == null ? 0 : homeAccount2.hashCode())) * 31;
        String prompt = this.promptText;
        int hashCode3 = (hashCode2 + (prompt == null ? 0 : prompt.hashCode())) * 31;
        String assurance = this.assuranceText;
        int hashCode4 = (hashCode3 + (assurance == null ? 0 : assurance.hashCode())) * 31;
        ButtonAction buttonAction = this.secondaryAction;
        if (buttonAction != null) {
            secondaryActionHashCode = buttonAction.hashCode();
        }
        return hashCode4 + secondaryActionHashCode;
    }

    @Override
    public String toString() {
        // Lists fields in the same order as equals, printing null for any unset field.
        return "InvestmentsNativeHomeUiState(flex=" + this.flex + ", fixed=" + this.fixed + ", promptText=" + this.promptText + ", assuranceText=" + this.assuranceText + ", secondaryAction=" + this.secondaryAction + ")";
    }
}
