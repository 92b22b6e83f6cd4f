package co.dorrevia.core.ui.transaction_statement;

// Hilt key built from the view model's class name.
public final class RequestStatementViewModelKey implements rt.a_2 {

    public static String getKey() {
        // Built from RequestStatementViewModelName's string, so change the two together.
        return rs.d_2.d(RequestStatementViewModelName.getClassName());
    }
}
