/*
 * Parses the confirmation screen state once, in the constructor, from a JSON string stored in the
 * saved state handle, and then hands out that one object through the getter.
 */
package co.dorrevia.wallets.ui.transfer;

import androidx.lifecycle.SavedStateHandle;

import co.dorrevia.wallets.ui.base.BaseWalletsViewModel;
import co.dorrevia.wallets.ui.transfer.uistate.WithdrawalNativeConfirmUiState;

import com.google.gson.Gson;

public final class WithdrawalNativeConfirmViewModel extends BaseWalletsViewModel {
    private final WithdrawalNativeConfirmUiState uiState;

    /**
     * A non-String value under the key fails the cast with ClassCastException, and malformed JSON
     * makes Gson throw, so construction fails.
     */
    public WithdrawalNativeConfirmViewModel(SavedStateHandle savedStateHandle, Gson gson) {
        super();
        // The screen state is passed as JSON in the saved state
        uiState = gson.fromJson(
                (String) savedStateHandle.get("co.dorrevia.wallets.ui.transfer.WithdrawalNativeConfirm.extras"),
                WithdrawalNativeConfirmUiState.class);
    }

    public final WithdrawalNativeConfirmUiState getUiState() {
        return uiState;
    }
}
