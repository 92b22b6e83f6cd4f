package co.dorrevia.app.ui.merge_account;

/**
 * Injects the members of MergeAccountSuccessFragment.
 */
public interface MergeAccountSuccessInjector {
  /**
   * The generated component implements this; HiltMergeAccountSuccessFragment casts to it.
   */
  void inject(MergeAccountSuccessFragment mergeAccountSuccessFragment);
}
