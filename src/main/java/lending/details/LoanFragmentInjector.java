package lending.details;

/**
 * Injects the dependencies of {@link PartiallySecuredLoanCalculatorFragment}.
 *
 */
public interface LoanFragmentInjector {
  /**
   * The injecting base class casts the generated component to this type.
   */
  void inject(PartiallySecuredLoanCalculatorFragment loanFragment);
}
