package app.dialog2;

/**
 * InjectableFragment2.inject casts the result of generatedComponent() to this type and calls it once per fragment.
 */
public interface PaymentDialogInjector {
    void injectPaymentDialog(PaymentDialogFragment fragment);
}
