/*
 * Injection entry point that HiltBaseFragment casts its generated component to.
 */
package app.loanrequest;

public interface LoanRequestedInjector {
  void inject(LoanRequestedFragment loanRequestedFragment);
}
