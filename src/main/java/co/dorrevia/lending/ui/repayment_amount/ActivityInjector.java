/*
 * Injects dependencies into a RepaymentAmountActivity; the activity's component is cast to it.
 */
package co.dorrevia.lending.ui.repayment_amount;

public interface ActivityInjector
{
	void inject(RepaymentAmountActivity repaymentAmountActivity);
}
