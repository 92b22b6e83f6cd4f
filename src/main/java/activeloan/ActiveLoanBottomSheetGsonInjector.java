/*
 * Assigns a Gson instance directly to the bottom sheet's public gson field during injection.
 */
package activeloan;

import com.google.gson.Gson;

public final class ActiveLoanBottomSheetGsonInjector {
    public static void injectGson(ActiveLoanBottomSheetView bottomSheet, Gson gson) {
        bottomSheet.gson = gson;
    }
}
