package promotion;

import app.account.AccountStore;
import app.viewdata.AlbeVelFactory;

import co.dorrevia.app.ui.promotion.PromotionsNavigator;

import com.google.gson.Gson;

public final class PromotionViewModelProvider {

    /**
     * Delegates to the given factory, so the result is whatever dagger.internal.Preconditions.checkNotNullFromProvides returns for a freshly
     * built navigator.
     */
    public static PromotionsNavigator provide(PromotionViewModelFactory factory, AccountStore sharedPreferences, Gson gson, AlbeVelFactory albeVelNavigator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(factory.create(sharedPreferences, gson, albeVelNavigator));
    }
}
