/*
 * Wraps a non-null StatusFlowSource and exposes its account stream as a Flow of
 * Result<ActiveLoanDetails>. The refresh flag is passed straight through to observeAccounts.
 */
package lending;

import data.StatusFlowSource;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import resource.Result;

import app.loan.ActiveLoanDetails;

public final class LendingStateSource {
    private final StatusFlowSource repository;

    public LendingStateSource(StatusFlowSource lendingRepository) {
        Intrinsics.checkNotNullParameter(lendingRepository, "lendingRepository");
        this.repository = lendingRepository;
    }

    public final Flow<Result<ActiveLoanDetails>> observeLendingState(boolean refresh) {
        return repository.observeAccounts(refresh);
    }
}
