package app.di;

import android.content.Context;

import app.account.AccountStore;
import co.dorrevia.core.util.PaymentUiFactory;

import com.google.gson.Gson;

import rs.d_2;
import rt.a_2;

/**
 * Stateless provider: the PaymentUiFactory comes from createInstallStore, built from context,
 * accountStore and gson on each call.
 */
public final class ProvideStoreFactory implements a_2 {
    public static PaymentUiFactory provide(CoreUtilityModule$CoreUtilityModule coreUtilityModule, Context context, AccountStore accountStore, Gson gson) {
        PaymentUiFactory paymentUiFactory = coreUtilityModule.createInstallStore(context, accountStore, gson);
        d_2.d(paymentUiFactory);
        return paymentUiFactory;
    }
}
