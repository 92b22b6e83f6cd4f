/*
 * Fills the fragment's three package-private @Inject fields through static setters.
 */
package app.repayment;

import co.dorrevia.core.util.PaymentUiFactory;
import co.dorrevia.core.util.SyncController;

public final class PendingPaymentInjector2 {

    /**
     * Each setter overwrites its field with no checks.
     */
    public static void setAnalytics(PendingPaymentFragment2 pendingPaymentFragment, SyncController analytics) {
        pendingPaymentFragment.analytics = analytics;
    }

    public static void setPresenter(PendingPaymentFragment2 pendingPaymentFragment, PendingPaymentPresenter2 presenter) {
        pendingPaymentFragment.presenter = presenter;
    }

    public static void setNavigator(PendingPaymentFragment2 pendingPaymentFragment, PaymentUiFactory navigator) {
        pendingPaymentFragment.navigator = navigator;
    }
}
