package accountdetails;

/**
 * Entry point the fragment component implements to inject AccountDetailsLoadFragment.
 */
public interface AccountDetailsLoadFragmentInjector {
    void inject(AccountDetailsLoadFragment fragment);
}
