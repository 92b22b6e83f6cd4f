/*
 * Holds the fields shared by financial accounts and answers the IFinancialAccount queries from
 * them. The category drives behaviour: BANK accounts read their repayment and USSD repayment
 * switches from the inherited additionalApiOutput lookup, any other category allows both, and only
 * DEBIT_CARD reports auto-debit support. Subclasses write the protected fields directly, while id
 * and createdAt are private and can only be read through getters.
 */
package co.dorrevia.core.data.model;

import java.util.Date;

public abstract class BaseFinancialAccount extends JsonTranslatableModel implements IFinancialAccount {

    public static final String ACCOUNT_CATEGORY = "account_category";
    public static final String FINANCIAL_ACCOUNT_ID = "financial_account_id";

    protected String accountNumber;
    protected String accountType;
    protected String currencySymbol;
    protected FinancialAccountStatus status;
    protected FinancialAccountCategory accountCategory;
    protected String accountCurrency;
    protected String countryCode;
    /**
     * Starts true, so an account counts as editable unless something sets this to false.
     */
    protected boolean editable = true;

    private String id;
    private Date createdAt;

    @Override
    public boolean isRepaymentEnabled() {
        // Non-bank accounts always allow repayment; bank accounts need the API flag.
        boolean repaymentEnabled = true;
        if (this.accountCategory == FinancialAccountCategory.BANK) {
            // The null checks short-circuit before the cast, so a missing map or key gives false
            // instead of a NullPointerException, and a present value must be a Boolean or the cast
            // throws. For a BANK account, repayment_enabled=true gives true, while false or an
            // absent key gives false.
            if (additionalApiOutput == null || additionalApiOutput.get("repayment_enabled") == null ||
                    !(Boolean) additionalApiOutput.get("repayment_enabled")) {
                repaymentEnabled = false;
            }
        }

        return repaymentEnabled;
    }

    @Override
    public boolean isUssdRepaymentEnabled() {
        // Non-bank accounts always allow USSD repayment; bank accounts need the API flag.
        boolean ussdRepaymentEnabled = true;
        if (this.accountCategory == FinancialAccountCategory.BANK) {
            // Same rule as isRepaymentEnabled, keyed on ussd_repayment_enabled.
            if (additionalApiOutput == null || additionalApiOutput.get("ussd_repayment_enabled") == null ||
                    !(Boolean) additionalApiOutput.get("ussd_repayment_enabled")) {
                ussdRepaymentEnabled = false;
            }
        }

        return ussdRepaymentEnabled;
    }

    @Override
    public FinancialAccountCategory getAccountCategory() {
        return accountCategory;
    }

    @Override
    public String getAccountCurrency() {
        return accountCurrency;
    }

    @Override
    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public String getAccountType() {
        return accountType;
    }

    @Override
    public String getCountryCode() {
        return countryCode;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    @Override
    public String getCurrencySymbol() {
        return currencySymbol;
    }

    @Override
    public String getDisplayText() {
        // Joins type and number with one space, and a null part prints as the text null: an
        // account with no type and number 1234 shows as "null 1234".
        return String.format("%s %s", getAccountType(), getAccountNumber());
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public FinancialAccountStatus getStatus() {
        return status;
    }

    @Override
    public boolean isAutoDebitSupported() {
        return accountCategory == FinancialAccountCategory.DEBIT_CARD;
    }

    @Override
    public boolean isEditable() {
        return editable;
    }
}
