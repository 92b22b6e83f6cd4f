package co.dorrevia.wallets.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base of the wallet screens' view models. BaseWalletsFragment passes each
 * walletAccountDetailsUpdated broadcast here; its "success" extra is kept for observers.
 */
public class BaseWalletsViewModel extends ViewModel {
    private final MutableLiveData<Boolean> walletAccountDetailsUpdated = new MutableLiveData<>();

    public LiveData<Boolean> getWalletAccountDetailsUpdated() {
        return walletAccountDetailsUpdated;
    }

    public void onWalletAccountDetailsUpdated(boolean success) {
        walletAccountDetailsUpdated.setValue(success);
    }
}
