/*
 * Component contract that HiltFragment.inject calls, once per fragment instance, to inject a
 * WalletsLandingFragment.
 */
package wallets.landing;

public interface WalletsLandingInjector {
    void injectFragment(WalletsLandingFragment fragment);
}
