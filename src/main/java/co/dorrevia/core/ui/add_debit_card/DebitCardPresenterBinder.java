/*
 * Static helper that puts a presenter into DebitCardActivity's package-private field.
 */
package co.dorrevia.core.ui.add_debit_card;

public final class DebitCardPresenterBinder {
    public static void injectPresenter(DebitCardActivity activity, DebitCardPresenter presenter) {
        activity.presenter = presenter;
    }
}
