package app.wallets.addfunds;

import com.google.gson.Gson;

/**
 * Field setters of AddFundsInstructionsFragment, called by the fragment component.
 */
public final class AddFundsFragmentInjector {
    private AddFundsFragmentInjector() {
    }

    public static void injectGson(AddFundsInstructionsFragment instance, Gson gson) {
        instance.gson = gson;
    }
}
