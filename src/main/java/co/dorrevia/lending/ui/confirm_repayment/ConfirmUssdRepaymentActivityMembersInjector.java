/*
 * Contract for filling in a ConfirmUssdRepaymentActivity's dependencies after the activity is
 * created.
 */
package co.dorrevia.lending.ui.confirm_repayment;

public interface ConfirmUssdRepaymentActivityMembersInjector {
    void injectMembers(ConfirmUssdRepaymentActivity confirmUssdRepaymentActivity);
}
