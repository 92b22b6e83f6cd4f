/*
 * Reports the lending id by returning the name from the injected StatusFlowSource, which must be
 * non-null at construction.
 */
package lending;

import data.StatusFlowSource;

import kotlin.jvm.internal.Intrinsics;

public final class LendingIdProvider {
    private final StatusFlowSource repository;

    public LendingIdProvider(StatusFlowSource lendingRepository) {
        Intrinsics.checkNotNullParameter(lendingRepository, "lendingRepository");
        this.repository = lendingRepository;
    }

    public final String getLendingId() {
        return repository.getName();
    }
}
