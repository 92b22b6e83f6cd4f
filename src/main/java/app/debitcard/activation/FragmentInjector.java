/*
 * Contract through which the generated component injects the debit card activation fragment.
 */
package app.debitcard.activation;

public interface FragmentInjector {
    void inject(DebitCardActivationFragment debitCardActivationFragment);
}
