package app.userdata;

import co.belrabex.hypersnapsdk.objects.m_2;

public interface UserLoader {
    /**
     * Reports the outcome only through the callback; load returns nothing itself.
     */
    void load(LoadCallback callback);

    interface LoadCallback {
        void onUserLoaded(m_2 reporter);
        void onNoUser();
    }
}
