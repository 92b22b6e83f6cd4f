/*
 * Injection entry point for the loan fragment, called once from HiltActiveLoanFragment.inject.
 */
package activeloan;

public interface ActiveLoanFragmentInjector {
    void inject(ActiveLoanFragment fragment);
}
