/*
 * Lets generated injection code set the fragment's Gson field directly.
 */
package app.investments.ui;

import com.google.gson.Gson;

public final class MaturedInvestmentsInjector {
    public static void injectGson(MaturedInvestmentsFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
