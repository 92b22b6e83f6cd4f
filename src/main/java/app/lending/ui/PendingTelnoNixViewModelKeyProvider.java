/*
 * Supplies the PendingTelnoNix view-model key, which is the class-name string from
 * PendingTelnoNixViewModelName; a null name throws.
 */
package app.lending.ui;

public final class PendingTelnoNixViewModelKeyProvider {
    public static String getViewModelKey() {
        String viewModelName = PendingTelnoNixViewModelName.getViewModelName();
        return dagger.internal.Preconditions.checkNotNullFromProvides(viewModelName);
    }
}
