package app.mainui;

import dagger.internal.Preconditions;


public final class MainViewModelKeyProvider {
    /**
     * Returns whatever d_2.d derives from the class-name string above.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(MainViewModelClassName.getViewModelClassName());
    }
}
