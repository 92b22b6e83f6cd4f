/*
 * Hilt entry point the base fragment uses to inject an InvestmentsFragment.
 */
package app.investments.ui2;

public interface InvestmentsEntryPoint{
    void injectInvestmentsFragment(InvestmentsFragment fragment);
}
