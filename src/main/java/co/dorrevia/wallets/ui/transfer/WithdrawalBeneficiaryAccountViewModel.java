/*
 * Builds the beneficiary-account screen state once, at construction, by taking a JSON string from
 * the saved state handle and parsing it with Gson; callers then read that single parsed object
 * through the getter.
 */
package co.dorrevia.wallets.ui.transfer;

import androidx.lifecycle.SavedStateHandle;

import co.dorrevia.wallets.ui.base.BaseWalletsViewModel;
import co.dorrevia.wallets.ui.transfer.uistate.WithdrawalBeneficiaryAccountUiState;

import com.google.gson.Gson;

public final class WithdrawalBeneficiaryAccountViewModel extends BaseWalletsViewModel {
    private final WithdrawalBeneficiaryAccountUiState uiState;

    public WithdrawalBeneficiaryAccountViewModel(SavedStateHandle savedStateHandle, Gson gson) {
        super();
        // The screen state is passed as JSON in the saved state
        uiState = gson.fromJson(
                (String) savedStateHandle.get("co.dorrevia.wallets.ui.transfer.WithdrawalBeneficiaryAccountFragment.extras"),
                WithdrawalBeneficiaryAccountUiState.class);
    }

    /**
     * Null when the key held no value, since Gson returns null for null input.
     */
    public final WithdrawalBeneficiaryAccountUiState getUiState() {
        return uiState;
    }
}
