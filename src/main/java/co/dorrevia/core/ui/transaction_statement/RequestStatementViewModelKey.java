package co.dorrevia.core.ui.transaction_statement;

// Hilt key built from the view model's class name.
public final class RequestStatementViewModelKey {

    public static String getKey() {
        // Built from RequestStatementViewModelName's string, so change the two together.
        return dagger.internal.Preconditions.checkNotNullFromProvides(RequestStatementViewModelName.getClassName());
    }
}
