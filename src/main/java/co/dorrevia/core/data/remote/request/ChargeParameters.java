/*
 * Collects the inputs of a loan charge through a nested Builder, since most fields are optional. A
 * caller picks one of two Builder constructors for the required loan, amount, currency and append
 * values, chains setters for the optional verification details, then calls build. The private
 * constructor copies the builder's fields into the outer object, and hasExtraInfo and
 * isAutoDebitEnabled derive answers from them.
 */
package co.dorrevia.core.data.remote.request;

import co.dorrevia.core.data.model.DebitCard;
import co.dorrevia.core.data.model.IFinancialAccount;

public class ChargeParameters {

    /**
     * No builder field feeds this, so every built instance keeps true.
     */
    private boolean async = true;
    private String currency;
    private String loanId;
    private Float amount;
    private String append;
    private Boolean autoDebitEnabled;
    private String debitCardId;
    private String birthday;
    private String reference;
    private String otp;
    private String pin;
    private String phone;
    private String bankUuid;

    /**
     * Copies each builder field except async, which keeps its field initializer.
     */
    private ChargeParameters(Builder builder) {
        this.currency = builder.currency;
        this.loanId = builder.loanId;
        this.debitCardId = builder.debitCardId;
        this.amount = builder.amount;
        this.append = builder.append;
        this.autoDebitEnabled = builder.autoDebitEnabled;

        this.reference = builder.reference;
        this.birthday = builder.birthday;
        this.otp = builder.otp;
        this.pin = builder.pin;
        this.phone = builder.phone;
        this.bankUuid = builder.bankUuid;
    }

    public Float getAmount() {
        return amount;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getDebitCardId() {
        return debitCardId;
    }

    public String getLoanId() {
        return loanId;
    }

    public String getOtp() {
        return otp;
    }

    public String getPhone() {
        return phone;
    }

    public String getPin() {
        return pin;
    }

    public String getReference() {
        return reference;
    }

    /**
     * True only when a reference is present together with at least one of birthday, otp, pin or
     * phone. For example, reference "r1" with only otp set gives true; otp set without a reference
     * gives false. bankUuid plays no part in the result.
     */
    public boolean hasExtraInfo() {
        return reference != null && (birthday != null || otp != null || pin != null  || phone != null);
    }

    public boolean isAutoDebitEnabled() {
        // Unboxes the nullable Boolean, treating an unset value as false so callers never hit a
        // NullPointerException.
        return autoDebitEnabled == null ? false : autoDebitEnabled.booleanValue();
    }

    public static final class Builder {

        private String currency;
        private String loanId;
        private String debitCardId;
        private Float amount;
        private String append;
        private Boolean autoDebitEnabled;

        private String bankUuid;
        private String otp;
        private String phone;
        private String pin;
        private String reference;
        private String birthday;

        /**
         * Takes the currency directly and leaves debitCardId null, so the charge is not tied to a
         * card.
         */
        public Builder(final String loanId, final Float amount, final String currency, final String append) {
            this.loanId = loanId;
            this.amount = amount;
            this.currency = currency;
            this.append = append;
        }

        /**
         * Derives the currency from the account, so the account must be non-null; a null account
         * fails the instanceof test and then throws on getAccountCurrency. debitCardId is filled
         * only when the account is a DebitCard.
         */
        public Builder(final IFinancialAccount account, final String loanId, final Float amount, final String append) {
            if (account instanceof DebitCard) {
                debitCardId = account.getId();
            }
            this.loanId = loanId;
            this.amount = amount;
            this.currency = account.getAccountCurrency();
            this.append = append;
        }

        /**
         * Reads the builder's current values, so each call yields a new instance and later setter
         * calls do not touch instances already built.
         */
        public ChargeParameters build() {
            return new ChargeParameters(this);
        }

        public Builder setAutoDebitEnabled(Boolean autoDebitEnabled) {
            this.autoDebitEnabled = autoDebitEnabled;
            return this;
        }

        public Builder setBankUuid(String bankUuid) {
            this.bankUuid = bankUuid;
            return this;
        }

        public Builder setBirthday(String birthday) {
            this.birthday = birthday;
            return this;
        }

        public Builder setOtp(String otp) {
            this.otp = otp;
            return this;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setPin(String pin) {
            this.pin = pin;
            return this;
        }

        public Builder setReference(String reference) {
            this.reference = reference;
            return this;
        }
    }
}
