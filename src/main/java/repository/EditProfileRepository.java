package repository;

import app.account.AccountStore;

import co.dorrevia.core.data.remote.BranchApi;

/**
 * Source of the profile shown by the edit profile screen: the API and the stored account.
 */
public final class EditProfileRepository {
    private final BranchApi branchApi;
    private final AccountStore sharedPreferences;

    public EditProfileRepository(BranchApi branchApi, AccountStore sharedPreferences) {
        this.branchApi = branchApi;
        this.sharedPreferences = sharedPreferences;
    }
}
