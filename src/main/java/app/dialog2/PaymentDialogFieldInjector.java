/*
 * Assigns the injected DeviceInfoProvider into a PaymentDialogFragment's package-private formatter
 * field.
 */
package app.dialog2;

import co.dorrevia.core.util.DeviceInfoProvider;

public final class PaymentDialogFieldInjector {
    public static void setFormatter(PaymentDialogFragment fragment, DeviceInfoProvider formatter) {
        fragment.formatter = formatter;
    }
}
