package rewards;

import app.account.AccountStore;

import com.google.gson.Gson;

import rewards.navigation.RewardsViewNavigator;

/**
 * Writes the public fields of BaseRewardsFragment directly. A field left unset makes its getter
 * reach Intrinsics.throwUninitializedPropertyAccessException.
 */
public final class RewardsFragmentInjector {

    public static void setGson(BaseRewardsFragment fragment, Gson gs) {

        fragment.gson = gs;
    }

    public static void setRewardsNavigator(BaseRewardsFragment fragment, RewardsViewNavigator nav) {
        fragment.rewardsNavigator = nav;
    }

    public static void setSharedPreferences(BaseRewardsFragment fragment, AccountStore preferences) {

        fragment.sharedPreferences = preferences;


    }


}
