package lending;

import data.StatusFlowSource;

import du.s_2;

import kotlinx.coroutines.flow.e_2;

import resource.Result;

import app.loan.ActiveLoanDetails;

public final class LendingStateSource {
    private final StatusFlowSource repository;

    public LendingStateSource(StatusFlowSource lendingRepository) {
        s_2.h(lendingRepository, "lendingRepository");
        this.repository = lendingRepository;
    }

    /**
     * Delegates to the repository's account stream; refresh is passed through unchanged and
     * nothing is cached here.
     */
    public final e_2<Result<ActiveLoanDetails>> observeLendingState(boolean refresh) {
        return repository.observeAccounts(refresh);
    }
}
