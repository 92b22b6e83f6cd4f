/*
 * The component type that injectOnce casts to and calls inject on to fill in
 * PendingPaymentFragment.
 */
package app.repayment;

public interface PendingPaymentInjector {
    void inject(PendingPaymentFragment fragment);
}
