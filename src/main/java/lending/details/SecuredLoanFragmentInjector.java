/*
 * Injection contract that InjectableSecuredLoanFragment casts its component to.
 */
package lending.details;

public interface SecuredLoanFragmentInjector {
  void inject(InvestmentAndLoanDetailsFragment relevantLoanDetails);
}
