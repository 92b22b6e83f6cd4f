/*
 * Returns that class name as a key after Dagger's non-null check on the provided value.
 */
package belrotor.landing;


import dagger.internal.Preconditions;

public final class ViewModelKeyProvider {

    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(ViewModelClassName.viewModelClassName());
    }

}
