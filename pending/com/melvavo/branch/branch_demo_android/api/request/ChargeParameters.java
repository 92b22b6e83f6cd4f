package com.melvavo.branch.branch_demo_android.api.request;

import com.melvavo.branch.branch_demo_android.api.model.DebitCard;
import com.melvavo.branch.branch_demo_android.api.model.IFinancialAccount;
import com.melvavo.branch.branch_demo_android.api.model.LoanOffer;

/**
 * Parameters to create a new charge.
 */
public class ChargeParameters {

    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    private boolean async = true;

    private String  currency;
    private String  loanId;
    private String  debitCardId;
    /**
     * The amount is a boxed Float, so it is null when a builder is given null for it.
     */
    private Float   amount;
    private String  append;

    // Auto debit support
    private Boolean autoDebitEnabled;

    private String reference;
    private String birthday;
    private String otp;

    private String pin;
    private String phone;

    /**
     * Set only through the builder. This class has no getter for it.
     */
    private String bankUuid;

    // -------------------------------------------------------------------------
    // getters
    // -------------------------------------------------------------------------

    /**
     * Returns monetary amount to be charged.
     */
    public Float getAmount() {
        return amount;
    }

    public String getBirthday() {
        return birthday;
    }

    /** Specifies whether the charge should be automatically repaid via auto-debit. */
    public boolean isAutoDebitEnabled() {
        // Auto-debit is disabled when not set
        return autoDebitEnabled == null ? false : autoDebitEnabled;
    }

    /**
     * Returns the id of the debit card to be charged, if any.
     */
    public String getDebitCardId() {
        return debitCardId;
    }

    /**
     * Returns the id specifying the loan offer that is to be accepted.
     */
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

    /** Reference for the charge */
    public String getReference() {
        return reference;
    }

    /**
     * @return true if a reference and at least one of birthday, otp, pin or phone are set, false otherwise
     */
    public boolean hasExtraInfo() {
        // A reference alone is not enough; at least one of birthday, otp, pin or phone must also
        // be set. Only null is tested, so an empty string counts as set.
        return reference != null && (birthday != null || otp != null || pin != null || phone != null);
    }

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    private ChargeParameters(Builder builder) {
        // Copies every builder field. async is not among them and keeps its default of true.
        currency = builder.currency;
        loanId = builder.loanId;
        debitCardId = builder.debitCardId;
        amount = builder.amount;
        append = builder.append;
        autoDebitEnabled = builder.autoDebitEnabled;

        reference = builder.reference;
        birthday = builder.birthday;
        otp = builder.otp;
        pin = builder.pin;
        phone = builder.phone;
        bankUuid = builder.bankUuid;
    }

    // -------------------------------------------------------------------------
    // Builder
    // -------------------------------------------------------------------------

    public static final class Builder {
        private String currency;
        private String loanId;
        private String debitCardId;
        private Float amount;
        private String append;
        private Boolean autoDebitEnabled;
        private String reference;
        private String birthday;
        private String otp;
        private String pin;
        private String phone;
        private String bankUuid;

        /**
         * This constructor never sets a debit card id, and the builder has no setter for one.
         */
        public Builder(String loanId, Float amount, String currency, String append) {
            this.loanId = loanId;
            this.amount = amount;
            this.currency = currency;
            this.append = append;
        }

        /**
         * Creates a builder from a financial account and a loan offer. The debit card id is only set
         * when the account is a {@link DebitCard}.
         */
        public Builder(IFinancialAccount financialAccount, LoanOffer loanOffer,
                       Float amount, String append) {

            // Any other account type leaves debitCardId null, so the charge carries no card id.
            if (financialAccount instanceof DebitCard) {
                this.debitCardId = financialAccount.getId();
            }

            // A null loanOffer throws here. A null financialAccount passes the instanceof test
            // above and throws at the currency lookup below.
            this.loanId = loanOffer.getId();
            this.amount = amount;
            // The currency always comes from the account, never from a caller argument.
            this.currency = financialAccount.getAccountCurrency();
            this.append = append;
        }

        public ChargeParameters build() {
            // No validation happens here; any optional field not set stays null in the result.
            return new ChargeParameters(this);
        }

        /**
         * Null means not set, which isAutoDebitEnabled reports as false.
         */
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
