/*
 * Thin view model that keeps no state besides the injected repository and forwards every read and
 * the account-details save straight to it, so each call reaches the repository and nothing is
 * cached here.
 */
package co.dorrevia.wallets.ui.serialized;

import co.dorrevia.core.data.model.WalletAccountDetails;
import co.dorrevia.wallets.ui.base.BaseWalletsViewModel;

import wallets.ui.WalletRepository;

public final class WalletsHomeViewModel extends BaseWalletsViewModel {
    private final WalletRepository repository;

    public WalletsHomeViewModel(WalletRepository repository) {
        super();
        this.repository = repository;
    }

    public final WalletAccountDetails getAccountDetails() {
        return repository.getAccountDetails();
    }

    public final long getBalance() {
        return repository.getCachedTimestamp();
    }

    public final void setAccountDetails(WalletAccountDetails accountDetails) {
        repository.saveAccountDetails(accountDetails);
    }
}
