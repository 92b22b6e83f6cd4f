/*
 * Injection entry point that HiltFragmentWrapper calls for a DebitCardRequestStatusFragment.
 */
package debitcards.request;

public interface FragmentComponent {
    void inject(DebitCardRequestStatusFragment fragment);
}
