/*
 * Serves cached investment account details and a cached timestamp value from
 * InvestmentsPreferences, and carries a boolean status as a one-off LiveData event. Each getter
 * reads the preferences on every call, and postStatus wraps each value in a new SingleUseValue
 * before publishing it.
 */
package co.dorrevia.investments.ui.serialized;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.investments.ui2.InvestmentsPreferences;

import co.dorrevia.core.data.model.InvestmentAccountDetails;
import co.dorrevia.core.util.SingleUseValue;

/**
 * {@link ViewModel} that reads cached investment account details from {@link InvestmentsPreferences}
 * and exposes a one-off status event.
 */
public final class InvestmentsHomeViewModel extends ViewModel {
    private final InvestmentsPreferences repository;
    private final MutableLiveData<SingleUseValue<Boolean>> statusLiveData;


    public InvestmentsHomeViewModel(InvestmentsPreferences repository) {
        this.repository = repository;
        this.statusLiveData = new MutableLiveData<>();
    }

    public final InvestmentAccountDetails getAccountDetails() {
        return this.repository.getCachedDetails();
    }

    public final long getCachedBalance() {
        return this.repository.getCachedTimestamp();
    }

    public final MutableLiveData<SingleUseValue<Boolean>> getStatus() {
        return this.statusLiveData;
    }

    public final void postStatus(boolean status) {
        // LiveData.setValue must be called on the main thread, so postStatus carries the same
        // requirement; a fresh wrapper is created even when the boolean repeats.
        this.statusLiveData.setValue(new SingleUseValue<>(status));
    }

}
