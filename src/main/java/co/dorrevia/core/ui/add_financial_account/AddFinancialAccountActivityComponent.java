/*
 * Declares the method that fills an AddFinancialAccountActivity's injected fields.
 */
package co.dorrevia.core.ui.add_financial_account;

public interface AddFinancialAccountActivityComponent {

	void inject(AddFinancialAccountActivity addFinancialAccountActivity);
}
