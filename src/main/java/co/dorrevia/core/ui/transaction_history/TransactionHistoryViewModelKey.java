package co.dorrevia.core.ui.transaction_history;

// Hilt key built from the view model's class name.
public final class TransactionHistoryViewModelKey {

    /**
     * Built from TransactionHistoryViewModelName's string, so change the two together.
     */
    public static String getKey() {
        return dagger.internal.Preconditions.checkNotNullFromProvides(TransactionHistoryViewModelName.getClassName());
    }
}
