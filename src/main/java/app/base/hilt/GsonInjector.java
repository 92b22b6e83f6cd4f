package app.base.hilt;

import com.google.gson.Gson;

/**
 * Member injector that assigns the shared Gson instance.
 */
public final class GsonInjector {

    /** Assigns the provided Gson instance to the fragment. */
    public static void injectGson(PinEntryFragment pinEntryFragment, Gson gson) {
        // Plain field write; the gson field must stay visible to this package.
        pinEntryFragment.gson = gson;
    }
}
