package belrotor.landing;

/**
 * Injects BelroTorLandingFragment members, called once from HiltLegacyFragment.
 */
public interface LandingFragmentInjector {
    void injectLandingFragment(BelroTorLandingFragment fragment);
}
