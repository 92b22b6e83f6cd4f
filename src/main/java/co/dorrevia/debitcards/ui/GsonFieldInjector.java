/*
 * Sets BaseLabeledFragment's public gson field directly, which getGson then returns.
 */
package co.dorrevia.debitcards.ui;

import com.google.gson.Gson;

public final class GsonFieldInjector {
    public static final void injectGson(BaseLabeledFragment baseLabeledFragment, Gson gson) {
        baseLabeledFragment.gson = gson;
    }
}
