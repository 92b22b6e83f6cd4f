package co.dorrevia.lending.ui.loan_details;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the key String used by ViewModel factories.
 */
public final class LoanDetailsViewModelKeyProvider {
    /**
     * This is the key the view-model factory looks up. It is the class name supplied by
     * LoanDetailsViewModelNames.
     */
    public static String viewModelKey() {
        return Preconditions.checkNotNull(LoanDetailsViewModelNames.viewModelClassName());
    }
}
