/*
 * Builds a new PromotionsNavigator on every call from an AccountStore, a Gson instance and an
 * AlbeVelFactory.
 */
package promotion;

import app.account.AccountStore;
import app.viewdata.AlbeVelFactory;

import co.dorrevia.app.ui.promotion.PromotionsNavigator;

import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class PromotionViewModelFactory {

    public final PromotionsNavigator create(AccountStore sharedPreferences, Gson gson, AlbeVelFactory albeVelNavigator) {
        // The checks run in argument order, so when several arguments are null the exception names
        // the first one.
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(albeVelNavigator, "albeVelNavigator");
        return new PromotionsNavigator(sharedPreferences, gson, albeVelNavigator);
    }
}
