/*
 * Contract for a component that fills a ManageAccountDetailsActivity's dependencies.
 */
package co.dorrevia.app.ui.manage_accounts;

public interface ManageAccountDetailsInjector {
  void inject(ManageAccountDetailsActivity activity);
}
