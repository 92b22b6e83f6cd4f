package lending.details;

/**
 * Injects the dependencies of {@link SecuredLoanFundingOptionsFragment}.
 *
 */
public interface SecuredLoanDetailFragmentInjector {
  /**
   * The injecting base class casts the generated component to this type.
   */
  void inject(SecuredLoanFundingOptionsFragment detailsFragment);
}
