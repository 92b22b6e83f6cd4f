package app.fragment;

/**
 * The generated component implements this; HiltBaseFragment.inject casts to it.
 */
public interface FragmentInjector {
  /**
   * Injects the dependencies of the given fragment.
   */
  void injectLoanRepaidFragment(LoanRepaidFragment fragment);
}
