package co.dorrevia.core.ui.verify_identity;

/**
 * Receives the WebViewFragment from HiltBaseAlbeVelFragment's one-time injection step.
 */
public interface OnboardingViewListener {
    void onAlbeVelReady(WebViewFragment fragment);
}
