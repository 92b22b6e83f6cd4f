/*
 * Holds one transaction as an immutable value: narration, a Date, sender, recipient, description,
 * id, status, an optional ButtonAction, a month key, a currency symbol and a float amount. Every
 * field has a getter, and none can be reassigned after construction. The constructor null-checks
 * all nine String and Date arguments, which leaves the ButtonAction as the only nullable
 * reference. equals and hashCode both treat amount through its float bit pattern, so the two stay
 * consistent with each other.
 */
package transaction;

import co.dorrevia.core.data.model.ButtonAction;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class TransactionDomain {

    private final String narration;
    /**
     * The Date reference is stored and returned without copying, so changing it after construction
     * changes what equals, hashCode and toString report.
     */
    private final Date dateText;
    private final String transactionSender;
    private final String transactionRecipient;
    private final String transactionDescription;
    private final String transactionId;
    private final String transactionStatus;
    /**
     * This is the only nullable reference field; it is filled from the constructor parameter named
     * buttonAction.
     */
    private final ButtonAction transactionLinkAction;
    private final String monthKey;
    private final String currencySymbol;
    private final float amount;

    /**
     * Nine Intrinsics checks cover every reference argument except buttonAction and throw before
     * any field is assigned; amount is a primitive and needs none.
     */
    public TransactionDomain(String narration, Date dateText, String transactionSender, String transactionRecipient, String transactionDescription, String transactionId, String transactionStatus, ButtonAction buttonAction, String monthKey, String currencySymbol, float amount) {
        Intrinsics.checkNotNullParameter(narration, "narration");
        Intrinsics.checkNotNullParameter(dateText, "dateText");
        Intrinsics.checkNotNullParameter(transactionSender, "transactionSender");
        Intrinsics.checkNotNullParameter(transactionRecipient, "transactionRecipient");
        Intrinsics.checkNotNullParameter(transactionDescription, "transactionDescription");
        Intrinsics.checkNotNullParameter(transactionId, "transactionId");
        Intrinsics.checkNotNullParameter(transactionStatus, "transactionStatus");
        Intrinsics.checkNotNullParameter(monthKey, "monthKey");
        Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
        this.narration = narration;
        this.dateText = dateText;
        this.transactionSender = transactionSender;
        this.transactionRecipient = transactionRecipient;
        this.transactionDescription = transactionDescription;
        this.transactionId = transactionId;
        this.transactionStatus = transactionStatus;
        this.transactionLinkAction = buttonAction;
        this.monthKey = monthKey;
        this.currencySymbol = currencySymbol;
        this.amount = amount;
    }

    public final float getAmount() {
        return this.amount;
    }

    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public final Date getDateText() {
        return this.dateText;
    }

    public final String getMonthKey() {
        return this.monthKey;
    }

    public final String getNarration() {
        return this.narration;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransactionDomain)) {
            return false;
        }
        TransactionDomain transactionDomain = (TransactionDomain) other;
        // Boxing amount into Float uses Float.equals, which compares floatToIntBits: NaN equals
        // NaN, while 0.0f and -0.0f are unequal, matching hashCode.
        return Intrinsics.areEqual(this.narration, transactionDomain.narration) && Intrinsics.areEqual(this.dateText, transactionDomain.dateText) && Intrinsics.areEqual(this.transactionSender, transactionDomain.transactionSender) && Intrinsics.areEqual(this.transactionRecipient, transactionDomain.transactionRecipient) && Intrinsics.areEqual(this.transactionDescription, transactionDomain.transactionDescription) && Intrinsics.areEqual(this.transactionId, transactionDomain.transactionId) && Intrinsics.areEqual(this.transactionStatus, transactionDomain.transactionStatus) && Intrinsics.areEqual(this.transactionLinkAction, transactionDomain.transactionLinkAction) && Intrinsics.areEqual(this.monthKey, transactionDomain.monthKey) && Intrinsics.areEqual(this.currencySymbol, transactionDomain.currencySymbol) && Intrinsics.areEqual(Float.valueOf(this.amount), Float.valueOf(transactionDomain.amount));
    }

    public final String getTransactionDescription() {
        return this.transactionDescription;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final ButtonAction getTransactionLinkAction() {
        return this.transactionLinkAction;
    }

    public int hashCode() {
        // The six leading Strings and the Date are hashed without null guards because the
        // constructor rejects null for them; each step adds a field and multiplies by 31.
        int result = ((((((((((((this.narration.hashCode() * 31) + this.dateText.hashCode()) * 31) + this.transactionSender.hashCode()) * 31) + this.transactionRecipient.hashCode()) * 31) + this.transactionDescription.hashCode()) * 31) + this.transactionId.hashCode()) * 31) + this.transactionStatus.hashCode()) * 31;
        ButtonAction buttonAction = this.transactionLinkAction;
        // transactionLinkAction adds 0 when null, and amount comes last with no multiplier, so
        // 1.0f adds its raw bits 0x3F800000 (1065353216) directly.
        return ((((((result + (buttonAction == null ? 0 : buttonAction.hashCode())) * 31) + this.monthKey.hashCode()) * 31) + this.currencySymbol.hashCode()) * 31) + Float.floatToIntBits(this.amount);
    }

    public final String getTransactionRecipient() {
        return this.transactionRecipient;
    }

    public final String getTransactionSender() {
        return this.transactionSender;
    }

    public final String getTransactionStatus() {
        return this.transactionStatus;
    }

    /**
     * amount prints through Java's float-to-string conversion, so 12.5f appears as 12.5, and a
     * null transactionLinkAction appears as null.
     */
    public String toString() {
        return "TransactionDomain(narration=" + this.narration + ", dateText=" + this.dateText + ", transactionSender=" + this.transactionSender + ", transactionRecipient=" + this.transactionRecipient + ", transactionDescription=" + this.transactionDescription + ", transactionId=" + this.transactionId + ", transactionStatus=" + this.transactionStatus + ", transactionLinkAction=" + this.transactionLinkAction + ", monthKey=" + this.monthKey + ", currencySymbol=" + this.currencySymbol + ", amount=" + this.amount + ")";
    }
}
