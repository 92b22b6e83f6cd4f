package com.melvavo.branch.branch_demo_android.api.model;

import co.dorrevia.core.data.model.JsonTranslatableModel;
import co.dorrevia.core.data.model.FinancialAccountStatus;
import java.util.HashMap;

/**
 * Base class for financial accounts.
 *
 * Note: This class should not be instantiated directly.
 */
public abstract class BaseFinancialAccount extends JsonTranslatableModel implements IFinancialAccount {
    /**
     * Private with no setter in this class, so subclasses cannot assign it.
     */
    private String id;

    protected String accountType;
    protected String accountNumber;
    protected String accountCurrency;
    protected String countryCode;
    protected String currencySymbol;
    protected FinancialAccountCategory accountCategory;
    protected FinancialAccountStatus status;

    // Assuming the account is editable/removable if not otherwise specified.
    protected boolean editable = true;

    /**
     * The specific type of account.
     */
    @Override
    public String getAccountType() {
        return accountType;
    }

    /**
     * The general purpose of the account (bank account, debit card, or mobile wallet)
     */
    @Override
    public FinancialAccountCategory getAccountCategory() {
        return accountCategory;
    }

    @Override
    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * The account currency (if available)
     */
    @Override
    public String getAccountCurrency() {
        return accountCurrency;
    }

    /**
     * The country code for the country in which the account is intended to be used
     */
    @Override
    public String getCountryCode() {
        return countryCode;
    }

    /**
     * The currency symbol used to reference the account currency (if available)
     */
    @Override
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    @Override
    public String getDisplayText() {
        // An unset part prints as "null", e.g. "savings null" when the number is missing.
        return String.format("%s %s", getAccountType(), getAccountNumber());
    }

    @Override
    public String getId() {
        return id;
    }

    /**
     * The status of this FinancialAccount.
     */
    @Override
    public FinancialAccountStatus getStatus() {
        return status;
    }

    /**
     * True if the account supports repayment via auto debit
     * - Only debit cards are supported
     */
    @Override
    public boolean isAutoDebitSupported() {
        return accountCategory == FinancialAccountCategory.DEBIT_CARD;
    }

    /**
     * If true, the account may be edited or removed by the user.
     */
    @Override
    public boolean isEditable() {
        return editable;
    }

    // Non-bank accounts are always enabled; bank accounts need the flag from the API.
    @Override
    public boolean isRepaymentEnabled() {
        // A null category counts as non-bank, so it is enabled. For banks, the key must be present
        // and true; a null map or missing key means disabled. The cast expects a Boolean value.
        return accountCategory != FinancialAccountCategory.BANK ||
                (additionalApiOutput != null &&
                additionalApiOutput.get("repayment_enabled") != null &&
                (boolean) additionalApiOutput.get("repayment_enabled"));
    }

    // Non-bank accounts are always enabled; bank accounts need the flag from the API.
    @Override
    public boolean isUssdRepaymentEnabled() {
        // Same rule as isRepaymentEnabled, but keyed on "ussd_repayment_enabled".
        return accountCategory != FinancialAccountCategory.BANK ||
                (additionalApiOutput != null &&
                additionalApiOutput.get("ussd_repayment_enabled") != null &&
                (boolean) additionalApiOutput.get("ussd_repayment_enabled"));
    }
}
