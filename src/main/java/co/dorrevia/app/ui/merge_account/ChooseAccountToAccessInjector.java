package co.dorrevia.app.ui.merge_account;

/**
 * Injects the members of ChooseAccountToAccessFragment.
 */
public interface ChooseAccountToAccessInjector {
  /**
   * The generated component implements this; HiltChooseAccountToAccessFragment casts to it.
   */
  void inject(ChooseAccountToAccessFragment chooseAccountToAccessFragment);
}
