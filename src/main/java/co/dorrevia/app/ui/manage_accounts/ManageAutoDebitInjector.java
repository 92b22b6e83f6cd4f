/*
 * Contract for a component that fills a ManageAutoDebitActivity's dependencies.
 */
package co.dorrevia.app.ui.manage_accounts;

public interface ManageAutoDebitInjector {
  void inject(ManageAutoDebitActivity activity);
}
