/*
 * Assigns the supplied Gson instance straight to the details fragment's gson field.
 */
package app.details;

import com.google.gson.Gson;

public final class GsonInjector {
    public static void injectGson(FixedInvestmentDetailsFragment fixedInvestmentDetailsFragment, Gson gson) {
        fixedInvestmentDetailsFragment.gson = gson;
    }
}
