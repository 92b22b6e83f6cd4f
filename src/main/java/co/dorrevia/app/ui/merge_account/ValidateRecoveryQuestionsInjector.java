package co.dorrevia.app.ui.merge_account;

/**
 * Injects the members of ValidateRecoveryQuestionsFragment.
 */
public interface ValidateRecoveryQuestionsInjector {
  /**
   * The generated component implements this to fill ValidateRecoveryQuestionsFragment's members.
   */
  void inject(ValidateRecoveryQuestionsFragment validateRecoveryQuestionsFragment);
}
