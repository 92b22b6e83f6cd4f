/*
 * Returns the sign-in view model class name from its Name class, after Dagger's non-null check.
 */
package app.emailverification.viewmodel;

import dagger.internal.Preconditions;

public final class GoogleSignInViewModelKey {
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(GoogleSignInViewModelName.getClassName());
    }
}
