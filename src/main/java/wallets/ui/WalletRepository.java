/*
 * Reads and writes wallet account details, and reads their cached timestamp, through AccountStore;
 * every method delegates straight to that store.
 */
package wallets.ui;

import app.account.AccountStore;

import co.dorrevia.core.data.model.BranchContactDao;
import co.dorrevia.core.data.model.WalletAccountDetails;
import co.dorrevia.core.data.remote.BranchApi;

import kotlin.jvm.internal.Intrinsics;

public final class WalletRepository {
    private final BranchContactDao contactDao;
    private final BranchApi branchApi;
    private final AccountStore sharedPreferences;

    public WalletRepository(BranchApi branchApi, BranchContactDao branchContactDao, AccountStore sharedPreferences) {
        // All three dependencies are null-checked up front, so a missing one fails at
        // construction, not at first use.
        Intrinsics.checkNotNullParameter(branchApi, "branchApi");
        Intrinsics.checkNotNullParameter(branchContactDao, "branchContactDao");
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        this.branchApi = branchApi;
        this.contactDao = branchContactDao;
        this.sharedPreferences = sharedPreferences;
    }

    public final WalletAccountDetails getAccountDetails() {
        return this.sharedPreferences.getWalletAccountDetails();
    }

    public final long getCachedTimestamp() {
        return this.sharedPreferences.getWalletTimestamp();
    }

    /**
     * Overwrites the stored details; a later getAccountDetails reads them back through the same
     * store.
     */
    public final void saveAccountDetails(WalletAccountDetails walletAccountDetails) {
        this.sharedPreferences.saveWalletAccountDetails(walletAccountDetails);
    }
}
