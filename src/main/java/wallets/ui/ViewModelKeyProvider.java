/*
 * Returns that class name as a key, throwing if null.
 */
package wallets.ui;

public final class ViewModelKeyProvider {
    public static String getViewModelKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(ViewModelClassName.getViewModelClassName());
    }
}
