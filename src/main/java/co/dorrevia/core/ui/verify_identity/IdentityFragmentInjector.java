package co.dorrevia.core.ui.verify_identity;

/**
 * Injector interface implemented by the Hilt component for {@link IdentityCameraFragment}.
 */
public interface IdentityFragmentInjector {
  /**
   * Called once per fragment by the generated component to fill its injected fields.
   */
  void inject(IdentityCameraFragment fragment);
}
