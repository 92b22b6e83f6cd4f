/*
 * Declares a callback that receives a PendingPaymentFragment2.
 */
package app.repayment;

public interface PendingPaymentListener {

    void bindFragment(PendingPaymentFragment2 pendingPaymentFragment);
}
