package promotion;

import app.account.AccountStore;
import app.viewdata.AlbeVelFactory;

import co.dorrevia.app.ui.promotion.PromotionsNavigator;

import com.google.gson.Gson;

public final class PromotionViewModelProvider implements rt.a_2 {

    /**
     * Delegates to the given factory, so the result is whatever rs.d_2.d returns for a freshly
     * built navigator.
     */
    public static PromotionsNavigator provide(PromotionViewModelFactory factory, AccountStore sharedPreferences, Gson gson, AlbeVelFactory albeVelNavigator) {
        return rs.d_2.d(factory.create(sharedPreferences, gson, albeVelNavigator));
    }
}
