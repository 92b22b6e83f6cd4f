/*
 * Declares the method a component implements to fill a MergeAccountActivity's dependencies.
 */
package co.dorrevia.app.ui.merge_account;

public interface MergeAccountActivityInjector {
    void injectMergeAccountActivity(MergeAccountActivity activity);
}
