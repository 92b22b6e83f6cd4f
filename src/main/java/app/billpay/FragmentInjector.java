package app.billpay;

/**
 * Interface for Hilt to inject dependencies in the fragment
 */
public interface FragmentInjector {
    /**
     * Called through injectOnce, at most once per fragment instance.
     */
    void inject(BillPaymentSelectBeneficiaryFragment fragment);
}
