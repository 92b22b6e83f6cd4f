/*
 * Static setters that assign a Gson instance and an image loader directly to a
 * WithdrawalBeneficiaryAccountFragment's fields, each in its own call.
 */
package app.wallet.transfer;

import co.dorrevia.core.util.ImageLoader;

import com.google.gson.Gson;

public final class BeneficiaryInjector {

    public static void injectGson(WithdrawalBeneficiaryAccountFragment instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectClient(WithdrawalBeneficiaryAccountFragment instance, ImageLoader client) {
        instance.imageUtility = client;
    }
}
