/*
 * Declares a single injection entry point for the web form repayment activity.
 */
package co.dorrevia.lending.ui.confirm_repayment;

public interface WebFormComponent {

    void inject(ConfirmWebFormRepaymentActivity activity);

}
