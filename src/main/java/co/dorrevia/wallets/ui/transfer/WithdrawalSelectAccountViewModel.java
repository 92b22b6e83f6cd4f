/*
 * Reads a JSON string from the saved state handle once, in the constructor, and parses it with
 * Gson into the account-selection state that the getter then returns.
 */
package co.dorrevia.wallets.ui.transfer;

import androidx.lifecycle.SavedStateHandle;

import co.dorrevia.wallets.ui.base.BaseWalletsViewModel;
import co.dorrevia.wallets.ui.transfer.uistate.WithdrawalSelectAccountUiState;

import com.google.gson.Gson;

public final class WithdrawalSelectAccountViewModel extends BaseWalletsViewModel {
    private final WithdrawalSelectAccountUiState uiState;

    /**
     * Parsing happens only here and the field is final, so later changes to the saved state entry
     * are not seen through getUiState.
     */
    public WithdrawalSelectAccountViewModel(SavedStateHandle savedStateHandle, Gson gson) {
        super();
        // The screen state is passed as JSON in the saved state
        uiState = gson.fromJson(
                (String) savedStateHandle.get("co.dorrevia.wallets.ui.transfer.WithdrawalSelectAccount.extras"),
                WithdrawalSelectAccountUiState.class);
    }

    public final WithdrawalSelectAccountUiState getUiState() {
        return uiState;
    }
}
