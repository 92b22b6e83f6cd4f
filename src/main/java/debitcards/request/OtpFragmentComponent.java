/*
 * Injection entry point that HiltFragmentWrapperWithInjector calls for a
 * StartDebitCardRequestFragment.
 */
package debitcards.request;

public interface OtpFragmentComponent {
    void inject(StartDebitCardRequestFragment fragment);
}
