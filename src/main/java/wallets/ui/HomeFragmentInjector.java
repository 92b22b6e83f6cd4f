/*
 * Injection entry point that fills a WalletsHomeFragment's dependencies.
 */
package wallets.ui;

public interface HomeFragmentInjector {
    void inject(WalletsHomeFragment fragment);
}
