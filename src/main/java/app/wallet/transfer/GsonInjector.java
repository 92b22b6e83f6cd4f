/*
 * Static setter that assigns a Gson instance to a WithdrawalNativeConfirmFragment field.
 */
package app.wallet.transfer;

import com.google.gson.Gson;

public final class GsonInjector {

    public static void injectGson(WithdrawalNativeConfirmFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
