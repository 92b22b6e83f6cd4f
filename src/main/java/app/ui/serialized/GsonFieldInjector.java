/*
 * Assigns a Gson instance straight into a fragment's gson field.
 */
package app.ui.serialized;

import com.google.gson.Gson;

public final class GsonFieldInjector {

    public static void injectGson(AlbeVelFragment fragment, Gson gson) {
        fragment.gson = gson;
    }

}
