/*
 * Static helper that assigns the presenter to PendingPaymentFragment's package-private field.
 */
package app.repayment;

public final class PendingPaymentInjections {
    public static void setPresenter(PendingPaymentFragment fragment, PendingPaymentPresenter presenter) {
        fragment.presenter = presenter;
    }
}
