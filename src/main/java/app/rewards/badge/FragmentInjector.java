package app.rewards.badge;

/**
 * Hilt injector for {@link BasePayBillFragment}.
 */
public interface FragmentInjector {
    /**
     * Called once per fragment instance, from the base fragment's first attach.
     */
    void injectHost(BasePayBillFragment host);
}
