/*
 * Callback interface with one method receiving a LivenessCaptureFragment.
 */
package co.dorrevia.core.ui.verify_identity;

public interface SelfieFragmentListener {
    void onSelfieFragmentAttached(LivenessCaptureFragment fragment);
}
