/*
 * Contract for loading a user profile, reported through a two-outcome callback.
 */
package app.userdata;

import co.belrabex.hypersnapsdk.objects.UserProfile;

public interface UserLoader {
    void load(LoadCallback callback);

    interface LoadCallback {
        void onUserLoaded(UserProfile reporter);
        void onNoUser();
    }
}
