/*
 * Supplies the landing view model's class name as a key, rejecting null.
 */
package investments.landing;

import dagger.internal.Preconditions;


public final class InvestmentsViewModelKey {
    public static String viewModelKey() {
        return Preconditions.checkNotNullFromProvides(InvestmentsViewModelName.viewModelClassName());
    }
}
