/*
 * Assigns the payment dialog builder to a confirmation screen's package-visible navigator field.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import co.dorrevia.core.util.PaymentUiFactory;

public final class PresenterRouterInjector {
    public static void injectRouter(BaseConfirmRepaymentActivity2 activity, PaymentUiFactory router) {
        activity.navigator = router;
    }

}
