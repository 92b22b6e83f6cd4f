package co.dorrevia.app.ui.merge_account;

/**
 * Injects the members of ConfirmNationalIdNumberFragment.
 */
public interface ConfirmNationalIdInjector {
  /**
   * The generated component implements this; HiltConfirmNationalIdNumberFragment casts to it.
   */
  void inject(ConfirmNationalIdNumberFragment confirmNationalIdNumberFragment);
}
