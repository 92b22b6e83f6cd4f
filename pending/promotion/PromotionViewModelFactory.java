package promotion;

import app.account.AccountStore;
import app.viewdata.AlbeVelFactory;

import co.dorrevia.app.ui.promotion.PromotionsNavigator;

import com.google.gson.Gson;

import du.s_2;

/**
 * Each call builds a new PromotionsNavigator, handing over the three arguments in the order its
 * constructor takes them.
 */
public final class PromotionViewModelFactory {

    public final PromotionsNavigator create(AccountStore sharedPreferences, Gson gson, AlbeVelFactory albeVelNavigator) {
        s_2.h(sharedPreferences, "sharedPreferences");
        s_2.h(gson, "gson");
        s_2.h(albeVelNavigator, "albeVelNavigator");
        return new PromotionsNavigator(sharedPreferences, gson, albeVelNavigator);
    }
}
