package lending;

import data.StatusFlowSource;

import du.s_2;

public final class LendingIdProvider {
    private final StatusFlowSource repository;

    public LendingIdProvider(StatusFlowSource lendingRepository) {
        s_2.h(lendingRepository, "lendingRepository");
        this.repository = lendingRepository;
    }

    /**
     * The lending id is whatever name the repository reports; nothing is stored here.
     */
    public final String getLendingId() {
        return repository.getName();
    }
}
