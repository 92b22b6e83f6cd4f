package app.lending.ui;

public final class PendingTelnoNixViewModelName {
    /**
     * This exact class name string is the input for the key in
     * PendingTelnoNixViewModelKeyProvider.
     */
    public static String getViewModelName() {
        return "co.dorrevia.lending.ui.loan_waiting.PendingTelnoNixViewModel";
    }
}
