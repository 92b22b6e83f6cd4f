/*
 * Component contract that injects dependencies into a PayViaDeepLinkActivity.
 */
package co.dorrevia.lending.ui.pay_via_deep_link;

public interface PayViaDeepLinkActivityInjector {
    void injectActivity(PayViaDeepLinkActivity payViaDeepLinkActivity);
}
