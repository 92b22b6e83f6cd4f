/*
 * Read-only view of a financial account: identifiers, currency, country, category, status, display
 * text, and flags for repayment, USSD repayment, auto debit and editing.
 */
package co.dorrevia.core.data.model;

public interface IFinancialAccount {
  String getAccountType();
  String getId();
  String getAccountNumber();
  String getAccountCurrency();
  FinancialAccountCategory getAccountCategory();
  boolean isUssdRepaymentEnabled();
  boolean isAutoDebitSupported();
  boolean isEditable();
  String getCountryCode();
  String getCurrencySymbol();
  boolean isRepaymentEnabled();
  FinancialAccountStatus getStatus();
  String getDisplayText();
}
