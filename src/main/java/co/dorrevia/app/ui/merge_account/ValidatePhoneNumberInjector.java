package co.dorrevia.app.ui.merge_account;

/**
 * Injects the members of ValidatePhoneNumberFragment.
 */
public interface ValidatePhoneNumberInjector {
  /**
   * The generated component implements this to fill ValidatePhoneNumberFragment's members.
   */
  void inject(ValidatePhoneNumberFragment validatePhoneNumberFragment);
}
