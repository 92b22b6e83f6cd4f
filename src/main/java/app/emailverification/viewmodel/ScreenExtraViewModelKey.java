/*
 * Returns the screen-extra view model class name from its Name class, after Dagger's non-null
 * check.
 */
package app.emailverification.viewmodel;

import dagger.internal.Preconditions;

public final class ScreenExtraViewModelKey {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(ScreenExtraViewModelName.getClassName());
    }
}
