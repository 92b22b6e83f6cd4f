/*
 * Contract for a financial account. It covers identifiers, status, currency and country details,
 * its FinancialAccountCategory, and flags for editing, auto debit and repayment options.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import co.dorrevia.core.data.model.FinancialAccountStatus;

public interface IFinancialAccount {
    String getAccountNumber();

    String getId();

    FinancialAccountStatus getStatus();

    String getDisplayText();

    String getAccountType();

    String getCountryCode();

    String getAccountCurrency();

    String getCurrencySymbol();

    FinancialAccountCategory getAccountCategory();

    boolean isEditable();

    boolean isAutoDebitSupported();

    boolean isRepaymentEnabled();

    boolean isUssdRepaymentEnabled();
}
