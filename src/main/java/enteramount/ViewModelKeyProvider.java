/*
 * Provides that class name as a view model key and rejects null as a provided value.
 */
package enteramount;

public final class ViewModelKeyProvider {
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelClassNames.getViewModelClassName());
    }
}
