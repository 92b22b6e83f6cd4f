/*
 * Callback through which a component injects dependencies into a WalletsHomeFragment.
 */
package app.wallets.home;

public interface FragmentInjector {
    void injectFragment(WalletsHomeFragment fragment);
}
