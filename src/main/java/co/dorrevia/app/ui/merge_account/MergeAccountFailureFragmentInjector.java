/*
 * Declares the method a component implements to fill a MergeAccountFailureFragment's dependencies.
 */
package co.dorrevia.app.ui.merge_account;

public interface MergeAccountFailureFragmentInjector {
    void injectMergeAccountFailureFragment(MergeAccountFailureFragment fragment);
}
