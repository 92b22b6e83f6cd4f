/*
 * Contract through which the generated component injects the fixed investment details fragment.
 */
package app.details;

public interface DetailsInjector {
    void inject(FixedInvestmentDetailsFragment fixedInvestmentDetailsFragment);
}
