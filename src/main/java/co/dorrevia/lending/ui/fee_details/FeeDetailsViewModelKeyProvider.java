package co.dorrevia.lending.ui.fee_details;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

/**
 * Supplies the key String used by ViewModel factories.
 */
public final class FeeDetailsViewModelKeyProvider {
    /**
     * This is the key the view-model factory looks up. It is the class name supplied by
     * FeeDetailsViewModelNames.
     */
    public static String viewModelKey() {
        return Preconditions.checkNotNull(FeeDetailsViewModelNames.viewModelClassName());
    }
}
