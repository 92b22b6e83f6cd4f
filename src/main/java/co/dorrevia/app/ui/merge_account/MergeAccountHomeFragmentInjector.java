/*
 * Declares the method a component implements to fill a MergeAccountHomeFragment's dependencies.
 */
package co.dorrevia.app.ui.merge_account;

public interface MergeAccountHomeFragmentInjector {
    void injectMergeAccountHomeFragment(MergeAccountHomeFragment fragment);
}
