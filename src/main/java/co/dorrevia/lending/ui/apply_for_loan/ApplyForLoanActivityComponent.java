/*
 * Declares the injection entry point for ApplyForLoanActivity's fields.
 */
package co.dorrevia.lending.ui.apply_for_loan;

public interface ApplyForLoanActivityComponent {
    void inject(ApplyForLoanActivity activity);
}
