/*
 * Declares the one hook for injecting dependencies into a HomeFragment.
 */
package home2;

public interface HomeFragmentInjector {
    void inject(co.dorrevia.home.ui.HomeFragment homeFragment);
}
