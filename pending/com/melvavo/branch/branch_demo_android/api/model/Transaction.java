/*
 * Holds one transaction's core fields, plus extra values that are read by string key from the
 * inherited additionalApiOutput map. Map-backed getters return null, 0 or false when the map or
 * the key is missing. The "bank_status" value is turned into a BankStatus once per call. The
 * requires* predicates each compare that result against one status, and requiresMoreInfo ORs five
 * of them. Equality and hashing use only id, and status is the only field with a setter.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import co.dorrevia.core.data.model.JsonTranslatableModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;

public class Transaction extends JsonTranslatableModel {

    private String id;

    private String externalTxnId;

    private String fromAccountId;

    private String toAccountId;

    private String loanId;

    private String currency;

    private String currencySymbol;

    private float amount;

    private TransactionType txnType;

    private TransactionStatus status;

    private Date createdAt;

    private Date timeCompleted;

    /**
     * Starts with an empty map rather than null, so the map-backed getters take the key-lookup
     * branch and simply find nothing.
     */
    public Transaction(String id, String externalTxnId, String loanId, TransactionType type,
                       TransactionStatus status) {
        this.additionalApiOutput = new HashMap<String, Object>();
        this.id = id;
        this.externalTxnId = externalTxnId;
        this.loanId = loanId;
        this.txnType = type;
        this.status = status;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Comparing with getClass rather than instanceof means a subclass instance never equals a
        // plain Transaction, even with the same id.
        if (other == null || Transaction.class != other.getClass()) {
            return false;
        }

        final Transaction that = (Transaction) other;
        // Only id counts: two objects with the same id but different status or amount are equal,
        // which keeps this in step with hashCode.
        return this.id.equals(that.id);
    }

    public float getAmount() {
        return amount;
    }

    /**
     * Returns null both when the map is absent and when the key is absent; the stored value must
     * be a String or the cast fails.
     */
    public String getBankError() {
        if (additionalApiOutput == null) {
            return null;
        } else {
            return (String) additionalApiOutput.get("bank_error");
        }
    }

    /**
     * The raw string, which is null when the key is missing, is passed to BankStatus.fromString;
     * every requires* check below calls this again rather than caching it.
     */
    public BankStatus getBankStatus() {
        if (additionalApiOutput == null) {
            return null;
        } else {
            final String value = (String) additionalApiOutput.get("bank_status");
            return BankStatus.fromString(value);
        }
    }

    public String getBankUrl() {
        if (additionalApiOutput == null) {
            return null;
        } else {
            return (String) additionalApiOutput.get("bank_url");
        }
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getCustomerReference() {
        return (additionalApiOutput == null)
                ? null : (String) additionalApiOutput.get("customer_reference");
    }

    public String getDisplayText() {
        return (additionalApiOutput == null)
                ? null : (String) additionalApiOutput.get("display_text");
    }

    public String getExternalTxnId() {
        return externalTxnId;
    }

    public String getFromAccountId() {
        return fromAccountId;
    }

    public String getId() {
        return id;
    }

    public String getLoanId() {
        return loanId;
    }

    public TransactionStatus getStatus() {
        return status;
    }

    public Date getTimeCompleted() {
        return timeCompleted;
    }

    public String getToAccountId() {
        return toAccountId;
    }

    /**
     * The fee must be stored as a Double, and intValue truncates toward zero: 12.75 becomes 12,
     * -0.5 becomes 0, and a missing map or key gives 0.
     */
    public int getTransactionFee() {
        final Double fee = (additionalApiOutput == null)
                ? null : (Double) additionalApiOutput.get("transaction_fee");
        return fee == null ? 0 : fee.intValue();
    }

    /**
     * The stored value is a generic structure, not a TransactionRepaymentInstructions, so it is
     * written back to a Gson tree and read again with the typed token; a missing map or key gives
     * null before gson is touched.
     */
    public TransactionRepaymentInstructions getTransactionRepaymentInstructions(Gson gson) {
        if (additionalApiOutput == null || additionalApiOutput.get("repayment_instructions") == null) {
            return null;
        }
        final Type tokenType = new TypeToken<TransactionRepaymentInstructions>() {
        }.getType();
        return gson.fromJson(gson.toJsonTree(additionalApiOutput.get("repayment_instructions")), tokenType);
    }

    public TransactionType getTxnType() {
        return txnType;
    }

    public String getUssdCode() {
        return (additionalApiOutput == null)
                ? null : (String) additionalApiOutput.get("ussd_code");
    }

    /**
     * Uses id alone so that objects equal under equals land in the same hash bucket.
     */
    @Override
    public int hashCode() {
        return id.hashCode();
    }

    /**
     * Both null checks come before the unboxing cast, so a missing key gives false instead of
     * unboxing null; the value must be a Boolean.
     */
    public boolean requiresAccountReauthorization() {
        return additionalApiOutput != null
                && additionalApiOutput.get("reauthorization_required") != null
                && (boolean) additionalApiOutput.get("reauthorization_required");
    }

    public boolean requiresBirthday() {
        return getBankStatus() == BankStatus.SEND_BIRTHDAY;
    }

    /**
     * True when the bank status is any of SEND_OTP, SEND_BIRTHDAY, SEND_PIN, SEND_PHONE or
     * OPEN_URL; each check re-reads the map.
     */
    public boolean requiresMoreInfo() {
        return requiresOtp() || requiresBirthday() || requiresPin() || requiresPhone() || requiresOpenUrl();
    }

    public boolean requiresOpenUrl() {
        return getBankStatus() == BankStatus.OPEN_URL;
    }

    public boolean requiresOtp() {
        return getBankStatus() == BankStatus.SEND_OTP;
    }

    public boolean requiresPhone() {
        return getBankStatus() == BankStatus.SEND_PHONE;
    }

    public boolean requiresPin() {
        return getBankStatus() == BankStatus.SEND_PIN;
    }

    public void setStatus(TransactionStatus status) {
        this.status = status;
    }

    /**
     * Stores the given map itself, so later changes the caller makes to it show through the
     * getters; passing null makes every map-backed getter return null, 0 or false.
     */
    public Transaction(String id, String externalTxnId, String loanId, TransactionType type,
                       TransactionStatus status, HashMap<String, Object> additionalApiOutput) {
        this.additionalApiOutput = additionalApiOutput;
        this.id = id;
        this.externalTxnId = externalTxnId;
        this.loanId = loanId;
        this.txnType = type;
        this.status = status;
    }

}
