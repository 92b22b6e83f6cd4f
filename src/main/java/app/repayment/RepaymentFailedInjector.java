/*
 * The component type that injectOnce casts to and calls inject on to fill in
 * RepaymentFailedFragment.
 */
package app.repayment;

public interface RepaymentFailedInjector {
    void inject(RepaymentFailedFragment fragment);

}
