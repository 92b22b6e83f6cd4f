package app.navigation5;

import co.dorrevia.core.data.remote.BranchApi;

import kotlinx.coroutines.k0_2;

public final class ApiRepository {
    private final k0_2 ioDispatcher;
    private final BranchApi branchApi;

    /**
     * Keeps the dispatcher and API client given at construction.
     */
    public ApiRepository(k0_2 ioDispatcher,
                         BranchApi branchApi) {
        this.ioDispatcher = ioDispatcher;
        this.branchApi = branchApi;
    }
}
