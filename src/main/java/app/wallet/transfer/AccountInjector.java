/*
 * Static setters that write a Gson instance and an image loader straight into a
 * SelectAccountsFragment's fields, one call per dependency.
 */
package app.wallet.transfer;

import co.dorrevia.core.util.ImageLoader;

import com.google.gson.Gson;

public final class AccountInjector {

    public static void injectGson(SelectAccountsFragment instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectClient(SelectAccountsFragment instance, ImageLoader client) {
        instance.imageUtility = client;
    }
}
