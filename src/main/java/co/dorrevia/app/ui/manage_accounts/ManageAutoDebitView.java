/*
 * Screen contract for auto-debit management: the UI host plus a cancel-failure callback.
 */
package co.dorrevia.app.ui.manage_accounts;

import app.base.BranchUiHost;

public interface ManageAutoDebitView extends BranchUiHost {
    void showCancelFailure();
}
