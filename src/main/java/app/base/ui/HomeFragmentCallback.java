/*
 * Single-method callback that hands an InvestmentsNativeHomeFragment to its implementer.
 */
package app.base.ui;

public interface HomeFragmentCallback {
    void onHomeFragmentReady(InvestmentsNativeHomeFragment fragment);
}
