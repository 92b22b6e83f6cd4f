/*
 * Assigns the given Gson to a landing page fragment's public field.
 */
package investments.landing;

import com.google.gson.Gson;

public final class LandingPageGsonInjector {

    public static void injectGson(LandingPageFragment target, Gson value) {
        target.gson = value;
    }
}
