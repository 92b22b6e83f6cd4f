/*
 * Static setters that each assign one injected dependency directly to a field of
 * ActiveLoanFragment, so those fields must be writable from this package.
 */
package activeloan;

import co.dorrevia.core.util.PaymentUiFactory;
import co.dorrevia.core.util.SyncController;

import com.google.gson.Gson;

public final class ActiveLoanFragmentInjectors {
    public static void injectHelper(ActiveLoanFragment fragment, SyncController syncController) {
        fragment.dataSyncManager = syncController;
    }

    public static void injectGson(ActiveLoanFragment fragment, Gson gson) {
        fragment.gson = gson;
    }

    public static void injectUtil(ActiveLoanFragment fragment, PaymentUiFactory paymentUiFactory) {
        fragment.repaymentViewUtility = paymentUiFactory;
    }
}
