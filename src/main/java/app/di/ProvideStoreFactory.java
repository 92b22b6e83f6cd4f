/*
 * Static provider that hands the context, account store and Gson to
 * CoreUtilityModule.createInstallStore and returns the PaymentUiFactory it builds. A null result
 * throws rather than being handed out.
 */
package app.di;

import android.content.Context;

import app.account.AccountStore;
import co.dorrevia.core.util.PaymentUiFactory;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

public final class ProvideStoreFactory {
    public static PaymentUiFactory provide(CoreUtilityModule coreUtilityModule, Context context, AccountStore accountStore, Gson gson) {
        PaymentUiFactory paymentUiFactory = coreUtilityModule.createInstallStore(context, accountStore, gson);
        Preconditions.checkNotNullFromProvides(paymentUiFactory);
        return paymentUiFactory;
    }
}
