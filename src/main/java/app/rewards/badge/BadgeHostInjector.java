package app.rewards.badge;

import co.dorrevia.core.util.ProductFragmentHelper;

/**
 * Sets the injected helper on a {@link BasePayBillFragment}.
 */
public final class BadgeHostInjector {
    public static void injectTextField(BasePayBillFragment host, ProductFragmentHelper helper) {
        // Assigns the field directly, replacing any helper set before.
        host.screenExtraResolver = helper;
    }
}
