/*
 * Static setters that fill a ConfirmUssdRepaymentActivity's presenter and navigator fields from
 * outside; setResultReceiver stores the given PaymentUiFactory in the navigator field.
 */
package co.dorrevia.lending.ui.confirm_repayment;

import co.dorrevia.core.util.PaymentUiFactory;

public final class ConfirmUssdRepaymentActivityFieldSetters {
    public static void setPresenter(ConfirmUssdRepaymentActivity instance, ConfirmUssdRepaymentPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setResultReceiver(ConfirmUssdRepaymentActivity instance, PaymentUiFactory resultReceiver) {
        instance.navigator = resultReceiver;
    }
}
