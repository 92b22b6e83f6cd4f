package app.ui.serialized;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.u0_2;

import co.dorrevia.core.util.SingleUseValue;

public class UpdateStatusViewModel extends u0_2 {

    private final i0_2<SingleUseValue<Boolean>> statusLiveData = new i0_2<>();

    public final LiveData<SingleUseValue<Boolean>> getStatus() {
        return statusLiveData;
    }

    /**
     * Each call wraps the flag in a new SingleUseValue, so two equal results are still distinct
     * values.
     */
    public final void postStatus(boolean z) {
        statusLiveData.m(new SingleUseValue<>(z));
    }
}
