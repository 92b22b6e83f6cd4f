package co.dorrevia.wallets.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import co.dorrevia.core.util.SingleUseValue;

/**
 * Base of the wallet screens' view models. BaseWalletsFragment passes each
 * walletAccountDetailsUpdated broadcast here; its "success" extra is kept, once per broadcast, for
 * observers.
 */
public class BaseWalletsViewModel extends ViewModel {
    private final MutableLiveData<SingleUseValue<Boolean>> walletAccountDetailsUpdated = new MutableLiveData<>();

    public LiveData<SingleUseValue<Boolean>> getWalletAccountDetailsUpdated() {
        return walletAccountDetailsUpdated;
    }

    /** The update result as the wallets home screen observes it. */
    public LiveData<SingleUseValue<Boolean>> getActionResult() {
        return walletAccountDetailsUpdated;
    }

    /** The update result as the wallets landing screen observes it. */
    public LiveData<SingleUseValue<Boolean>> getSubmitResult() {
        return walletAccountDetailsUpdated;
    }

    /** The update result as the serialized wallets home observes it. */
    public LiveData<SingleUseValue<Boolean>> getLoadResult() {
        return walletAccountDetailsUpdated;
    }

    public void onWalletAccountDetailsUpdated(boolean success) {
        walletAccountDetailsUpdated.setValue(new SingleUseValue<>(success));
    }

    /** As onWalletAccountDetailsUpdated, under the name the serialized wallets home uses. */
    public void onWalletUpdated(boolean success) {
        onWalletAccountDetailsUpdated(success);
    }
}
