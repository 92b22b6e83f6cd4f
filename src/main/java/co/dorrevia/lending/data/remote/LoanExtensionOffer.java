/*
 * Gson model of a loan extension offer, with each field bound to its JSON name by @SerializedName.
 * All fields are boxed or reference types, so any of them can be null, and callers must check
 * before unboxing amountDue, extensionFee or extensionOfferValid. The mask constructor nulls
 * chosen arguments before delegating to the full constructor, and the no-argument constructor uses
 * it to build an all-null instance.
 */
package co.dorrevia.lending.data.remote;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LoanExtensionOffer {

    @SerializedName("amount_due")
    private final Float amountDue;

    @SerializedName("currency")
    private final String currency;

    @SerializedName("currency_symbol")
    private final String currencySymbol;

    @SerializedName("date_scheduled")
    private final Date dateScheduled;

    @SerializedName("description")
    private final String description;

    @SerializedName("extension_fee")
    private final Float extensionFee;

    @SerializedName("extension_offer_valid")
    private final Boolean extensionOfferValid;

    public LoanExtensionOffer() {
        // 127 is 0x7F, so all seven mask bits are set and every field ends up null; the marker
        // argument is not read.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public LoanExtensionOffer(Boolean extensionOfferValid, String description, Float extensionFee, Date dateScheduled, Float amountDue, String currency, String currencySymbol) {
        this.extensionOfferValid = extensionOfferValid;
        this.description = description;
        this.extensionFee = extensionFee;
        this.dateScheduled = dateScheduled;
        this.amountDue = amountDue;
        this.currency = currency;
        this.currencySymbol = currencySymbol;
    }

    // Default-arguments constructor: each set bit of mask leaves the matching argument null.
    public LoanExtensionOffer(Boolean extensionOfferValid, String description, Float extensionFee, Date dateScheduled, Float amountDue, String currency, String currencySymbol, int mask, DefaultConstructorMarker marker) {
        // Bit order follows parameter order, from 0x1 for extensionOfferValid to 0x40 for
        // currencySymbol; for example mask 0x5 nulls extensionOfferValid and extensionFee and
        // keeps the other five.
        this((mask & 0x1) != 0 ? null : extensionOfferValid,
                (mask & 0x2) != 0 ? null : description,
                (mask & 0x4) != 0 ? null : extensionFee,
                (mask & 0x8) != 0 ? null : dateScheduled,
                (mask & 0x10) != 0 ? null : amountDue,
                (mask & 0x20) != 0 ? null : currency,
                (mask & 0x40) != 0 ? null : currencySymbol);
    }

    public final Float getAmountDue() {
        return this.amountDue;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final String getCurrencySymbol() {
        return this.currencySymbol;
    }

    public final Date getDateScheduled() {
        return this.dateScheduled;
    }

    public final String getDescription() {
        return this.description;
    }

    public final Float getExtensionFee() {
        return this.extensionFee;
    }

    public final Boolean getExtensionOfferValid() {
        return this.extensionOfferValid;
    }
}
