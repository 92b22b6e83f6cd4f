package app.mainui;

import dagger.internal.Preconditions;


public final class MainViewModelKeyProvider {
    /**
     * Returns the MainViewModelClassName string, checked non-null by Preconditions.checkNotNullFromProvides.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(MainViewModelClassName.getViewModelClassName());
    }
}
