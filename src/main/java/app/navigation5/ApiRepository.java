/*
 * Holds a coroutine dispatcher and a BranchApi supplied at construction; the class declares no
 * methods, so neither field is read here.
 */
package app.navigation5;

import co.dorrevia.core.data.remote.BranchApi;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ApiRepository {
    private final CoroutineDispatcher ioDispatcher;
    private final BranchApi branchApi;

    public ApiRepository(CoroutineDispatcher ioDispatcher,
                         BranchApi branchApi) {
        this.ioDispatcher = ioDispatcher;
        this.branchApi = branchApi;
    }
}
