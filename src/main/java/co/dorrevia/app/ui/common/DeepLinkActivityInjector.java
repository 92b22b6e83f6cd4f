/*
 * The generated component is cast to this interface so DeepLinkBaseActivity can inject a
 * DeepLinkToAlbeVelActivity.
 */
package co.dorrevia.app.ui.common;

public interface DeepLinkActivityInjector {
    void injectDeepLinkActivity(DeepLinkToAlbeVelActivity deepLinkActivity);
}
