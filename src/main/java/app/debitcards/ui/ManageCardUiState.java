/*
 * Holds the manage-card screen state as read from JSON, with each @SerializedName annotation
 * mapping a field to its snake_case key. No method here changes a field after it is set. equals,
 * hashCode and toString all cover the same six fields in the same order, toolbar labels first and
 * primary button last. Every field may be null.
 */
package app.debitcards.ui;

import co.dorrevia.core.data.model.LocalizedLabels;
import co.dorrevia.core.data.model.SerializedButton;
import co.dorrevia.core.data.model.SerializedLinkView;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class ManageCardUiState {
    @SerializedName("card_active")
    private Boolean cardActive;
    @SerializedName("displayed_card_number")
    private String displayedCardNumber;
    @SerializedName("expiry")
    private String expiry;
    @SerializedName("primary_button")
    private SerializedButton primaryButton;
    @SerializedName("stacked_buttons")
    private List<SerializedLinkView> stackedButtons;
    @SerializedName("toolbar_labels")
    private LocalizedLabels toolbarLabels;

    public final Boolean getCardActive() {
        return this.cardActive;
    }

    public final String getDisplayedCardNumber() {
        return this.displayedCardNumber;
    }

    public final String getExpiry() {
        return this.expiry;
    }

    public final SerializedButton getPrimaryButton() {
        return this.primaryButton;
    }

    public final List<SerializedLinkView> getStackedButtons() {
        return this.stackedButtons;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ManageCardUiState)) {
            return false;
        }

        ManageCardUiState manageCardUiState = (ManageCardUiState) other;

        if (!Intrinsics.areEqual(toolbarLabels, manageCardUiState.toolbarLabels)) {
            return false;
        }

        if (!Intrinsics.areEqual(displayedCardNumber, manageCardUiState.displayedCardNumber)) {
            return false;
        }

        if (!Intrinsics.areEqual(expiry, manageCardUiState.expiry)) {
            return false;
        }

        if (!Intrinsics.areEqual(cardActive, manageCardUiState.cardActive)) {
            return false;
        }

        if (!Intrinsics.areEqual(stackedButtons, manageCardUiState.stackedButtons)) {
            return false;
        }

        if (!Intrinsics.areEqual(primaryButton, manageCardUiState.primaryButton)) {
            return false;
        }

        return true;
    }

    public final LocalizedLabels getToolbarLabels() {
        return this.toolbarLabels;
    }

    @Override
    public int hashCode() {
        int hashCode;
        LocalizedLabels localizedLabels = this.toolbarLabels;
        int i10 = 0;

        if (localizedLabels == null) {
            hashCode = 0;
        } else {
            hashCode = localizedLabels.hashCode();
        }

        int i11 = hashCode * 31;
        String str = this.displayedCardNumber;
        int hashCode2;

        if (str == null) {
            hashCode2 = 0;
        } else {
            hashCode2 = str.hashCode();
        }

        int i12 = (i11 + hashCode2) * 31;
        String str2 = this.expiry;
        int hashCode3;

        if (str2 == null) {
            hashCode3 = 0;
        } else {
            hashCode3 = str2.hashCode();
        }

        int i13 = (i12 + hashCode3) * 31;
        Boolean bool = this.cardActive;
        int hashCode4 = 0;

        if (bool == null) {
            hashCode4 = 0;
        } else {
            hashCode4 = bool.hashCode();
        }

        int i14 = (i13 + hashCode4) * 31;
        List<SerializedLinkView> list = this.stackedButtons;
        int hashCode5;

        if (list == null) {
            hashCode5 = 0;
        } else {
            hashCode5 = list.hashCode();
        }

        int i15 = (i14 + hashCode5) * 31;
        SerializedButton serializedButton = this.primaryButton;
        if (serializedButton != null) {
            i10 = serializedButton.hashCode();
        }

        return i15 + i10;
    }

    @Override
    public String toString() {
        return "ManageCardUiState(toolbarLabels=" + this.toolbarLabels + ", displayedCardNumber=" + this.displayedCardNumber + ", expiry=" + this.expiry + ", cardActive=" + this.cardActive + ", stackedButtons=" + this.stackedButtons + ", primaryButton=" + this.primaryButton + ')';
    }
}
