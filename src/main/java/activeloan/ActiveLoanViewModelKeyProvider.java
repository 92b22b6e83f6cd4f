/*
 * Returns the view-model name as a key, throwing if it is null.
 */
package activeloan;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class ActiveLoanViewModelKeyProvider {
    public static String viewModelKey() {
        return Preconditions.checkNotNull(ActiveLoanViewModelNames.viewModelName());
    }
}
