package co.dorrevia.core.data.model;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Parse key from [RewardsAccountDetails] default view extras into an object of type [T].
 *
 * @param key the key to parse
 * @param typeToken the type [T] to parse into
 * @return an object of type [T], or null if there are no extras or the key is not found.
 */
public final class RewardsAccountDetailsExtensionsKt {
    public static final <T> T fromExtras(RewardsAccountDetails rewardsDetails, Gson gson, String key, TypeToken<T> typeToken) {
        // Only the first default view is consulted, and extras on later views are ignored.
        // hasNoExtras runs first, so get(0) is never reached on a null or empty list.
        if (!hasNoExtras(rewardsDetails) && rewardsDetails.getDefaultViews().get(0).getExtras().containsKey(key)) {
            JsonElement jsonElement = rewardsDetails.getDefaultViews().get(0).getExtras().get(key);
            return gson.fromJson(jsonElement, typeToken.getType());
        }
        return null;
    }

    /**
     * True when the view list is null or empty, or when the first view's extras are null or empty.
     * rewardsDetails itself must not be null.
     */
    public static final boolean hasNoExtras(RewardsAccountDetails rewardsDetails) {
        boolean hasNoKeys = rewardsDetails.getDefaultViews() == null || rewardsDetails.getDefaultViews().isEmpty();
        if (!hasNoKeys) {
            Map<String, JsonElement> extras = rewardsDetails.getDefaultViews().get(0).getExtras();
            hasNoKeys = extras == null || extras.isEmpty();
        }
        return hasNoKeys;
    }
}
