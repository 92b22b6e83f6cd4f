package co.dorrevia.lending.ui.loan_details;

import preconditions.ProviderUtils;

import providers.Factory;

/**
 * Supplies the key String used by ViewModel factories.
 */
public final class LoanDetailsViewModelKeyProvider implements Factory {
    /**
     * This is the key the view-model factory looks up. It is the class name supplied by
     * LoanDetailsViewModelNames.
     */
    public static String viewModelKey() {
        return ProviderUtils.checkNotNull(LoanDetailsViewModelNames.viewModelClassName());
    }
}
