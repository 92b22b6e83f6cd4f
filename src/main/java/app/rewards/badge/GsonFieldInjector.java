package app.rewards.badge;

import com.google.gson.Gson;

/**
 * Sets the Gson instance used by the reward badge fragments to read localized
 * labels from the fragment arguments.
 */
public final class GsonFieldInjector {
    /**
     * Must run before readLocalizedText, which reads this through getGson.
     */
    public static void injectGson(BaseRewardBadgeFragment target, Gson gson) {
        target.gson = gson;
    }
}
