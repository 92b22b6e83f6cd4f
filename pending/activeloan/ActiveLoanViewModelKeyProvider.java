package activeloan;

import factory.Factory;

import provision.ProviderUtils;

public final class ActiveLoanViewModelKeyProvider implements Factory {
    /**
     * checkNotNull throws if the name is ever null, so the key is never null.
     */
    public static String viewModelKey() {
        return ProviderUtils.checkNotNull(ActiveLoanViewModelNames.viewModelName());
    }
}
