package co.dorrevia.core.ui.verify_identity;

/**
 * Injector interface implemented by the Hilt component for {@link VerifyIdentityActivity}.
 */
public interface VerifyIdentityActivityInjector {
  /**
   * Called once per activity instance, from HiltActivityBase.inject().
   */
  void inject(VerifyIdentityActivity activity);
}
