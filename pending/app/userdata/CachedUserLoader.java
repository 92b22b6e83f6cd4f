/*
 * Loads a user profile from storage first and from UserApi only when needed. load returns the
 * stored profile when it has a creation date at most 30 days old, otherwise it starts a fetch
 * whose outcome handleFetchResult turns into a callback. A fetched profile is parsed with Gson,
 * stamped with the current time, saved and delivered; on a fetch error the stored profile, even a
 * stale one, is the fallback.
 */
package app.userdata;

import co.belrabex.hypersnapsdk.objects.SdkError;
import co.belrabex.hypersnapsdk.objects.SdkResponse;
import co.belrabex.hypersnapsdk.objects.UserProfile;

import com.google.gson.Gson;

import java.util.Date;
import java.util.Objects;

import api.UserApi;
import storage.UserStorage;
import util.DateUtils2;

public class CachedUserLoader implements UserLoader {

    @Override
    public void load(LoadCallback callback) {
        // hasUsableUser is tested before daysSince in the condition below, so a null profile or
        // null date never reaches the age check; an age of 31 days refetches, while 30 returns the
        // cache.
        UserProfile cached = UserStorage.getUser();

        // If no cached user or older than 30 days → fetch new
        if (!hasUsableUser(cached) || DateUtils2.daysSince(cached.getCreatedAt()) > 30) {
            UserApi.getInstance()
                    .fetchUser((error, result) ->
                            handleFetchResult(callback, cached, error, result));
        } else {
            // Return cached immediately
            callback.onUserLoaded(cached);
        }
    }

    private void handleFetchResult(LoadCallback callback,
                                   UserProfile cachedUser,
                                   SdkError error,
                                   SdkResponse result) {
        // String forms are computed but not used
        Objects.toString(error);
        Objects.toString(result);

        if (result != null && result.getApiResult() != null) {
            // Success → Save & return new user
            UserProfile reporter = new Gson()
                    .fromJson(String.valueOf(result.getApiResult()), UserProfile.class);
            // Stamping the fetch time restarts the 30-day window that load measures for this saved
            // profile.
            reporter.setCreatedAt(new Date());
            UserStorage.saveUser(reporter);

            callback.onUserLoaded(reporter);
        } else if (error != null) {
            // Fetch failed → fallback
            if (hasUsableUser(cachedUser)) {
                callback.onUserLoaded(cachedUser);
            } else {
                callback.onNoUser();
            }
        }
    }

    private boolean hasUsableUser(UserProfile user) {
        return user != null && user.getCreatedAt() != null;
    }
}
