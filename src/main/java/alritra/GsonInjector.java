/*
 * Member-injection helper that assigns the provided Gson to VerificationTypeFragment's public gson
 * field.
 */
package alritra;

import com.google.gson.Gson;

public final class GsonInjector {
    public static void injectGson(VerificationTypeFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
