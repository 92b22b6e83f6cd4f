/*
 * Returns the view model class name from ViewModelNames, failing with an exception if it is null.
 */
package app.lending.permissions;

import dagger.internal.Preconditions;

public final class ViewModelNameResolver {

    public static String getResolvedViewModelClassName() {
        return Preconditions.checkNotNullFromProvides(ViewModelNames.getViewModelClassName());
    }
}
