/*
 * Callback contract that passes a ManageCardFragment on to a handler.
 */
package app.debitcards.ui;

import co.dorrevia.debitcards.ui.managecard.ManageCardFragment;

public interface ManageCardListener {
    void onManageCardEvent(ManageCardFragment manageCardFragment);
}
