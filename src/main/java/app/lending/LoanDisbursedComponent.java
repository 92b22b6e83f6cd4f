/*
 * Dagger component contract that injects fields into a LoanDisbursedFragment.
 */
package app.lending;

public interface LoanDisbursedComponent {
  void inject(LoanDisbursedFragment fragment);
}
