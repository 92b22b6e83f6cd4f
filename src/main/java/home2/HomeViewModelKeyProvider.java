package home2;

/**
 * Provides the home view model's class name as its key.
 */
public final class HomeViewModelKeyProvider {
    public static String getKey() {
        // The key is derived from the class-name string through dagger.internal.Preconditions.d.
        return dagger.internal.Preconditions.checkNotNullFromProvides(HomeViewModelClassName.getClassName());
    }
}
