package co.dorrevia.lending.ui.fee_details;

import preconditions.ProviderUtils;

import providers.Factory;

/**
 * Supplies the key String used by ViewModel factories.
 */
public final class FeeDetailsViewModelKeyProvider implements Factory {
    /**
     * This is the key the view-model factory looks up. It is the class name supplied by
     * FeeDetailsViewModelNames.
     */
    public static String viewModelKey() {
        return ProviderUtils.checkNotNull(FeeDetailsViewModelNames.viewModelClassName());
    }
}
