package co.dorrevia.core.ui.verify_identity;

/**
 * Injector interface implemented by the Hilt component for {@link IdentityOverviewFragment}.
 */
public interface IdentityOverviewFragmentInjector {
  /**
   * Called once per fragment, from HiltFragmentBase.inject() during the first onAttach.
   */
  void inject(IdentityOverviewFragment fragment);
}
