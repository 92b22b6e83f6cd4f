package app.rewards2;

/**
 * Hilt component injection interface for RewardsFragment.
 */
public interface RewardsFragmentInjector {
    /**
     * BaseInjectFragment.inject casts the generated component to this type.
     */
    void inject(RewardsFragment fragment);
}
