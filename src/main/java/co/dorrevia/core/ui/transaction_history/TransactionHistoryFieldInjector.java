/*
 * Assigns the ViewHelper dependency straight to the activity's viewUtility field, which must be
 * visible within this package.
 */
package co.dorrevia.core.ui.transaction_history;

import co.dorrevia.core.util.ViewHelper;

public final class TransactionHistoryFieldInjector {
    public static void injectLocator(TransactionHistoryActivity instance,
                                     ViewHelper viewUtility) {
        instance.viewUtility = viewUtility;
    }
}
