/*
 * Holds the latest update outcome, wrapped in a SingleUseValue, in LiveData. postStatus may be
 * called off the main thread because postValue delivers to observers later.
 */
package app.ui.serialized;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import co.dorrevia.core.util.SingleUseValue;

public class UpdateStatusViewModel extends ViewModel {

    private final MutableLiveData<SingleUseValue<Boolean>> statusLiveData = new MutableLiveData<>();

    public final LiveData<SingleUseValue<Boolean>> getStatus() {
        return statusLiveData;
    }

    public final void postStatus(boolean z) {
        statusLiveData.postValue(new SingleUseValue<>(z));
    }
}
