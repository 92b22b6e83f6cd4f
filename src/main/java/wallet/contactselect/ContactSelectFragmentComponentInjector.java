package wallet.contactselect;

/**
 * Implemented by the fragment component; fills the injected fields of ContactSelectFragment.
 */
public interface ContactSelectFragmentComponentInjector {
    void injectContactSelectFragment(ContactSelectFragment fragment);
}
