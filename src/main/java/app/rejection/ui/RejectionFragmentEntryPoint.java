/*
 * Hilt entry point the base fragment uses to inject a RejectionFragment.
 */
package app.rejection.ui;

public interface RejectionFragmentEntryPoint{
    void injectRejectionFragment(RejectionFragment fragment);
}
