/*
 * Declares the method that fills an AddBankAccountFragment's injected fields.
 */
package co.dorrevia.core.ui.add_financial_account;

public interface AddBankAccountFragmentComponent {

	void inject(AddBankAccountFragment addBankAccountFragment);
}
