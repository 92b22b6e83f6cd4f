/*
 * Contract for a component that fills an AddMobileMoneyAccountFragment's injected dependencies.
 */
package co.dorrevia.core.ui.add_financial_account;

public interface AddMobileMoneyFragmentInjector {
  void inject(AddMobileMoneyAccountFragment instance);
}
