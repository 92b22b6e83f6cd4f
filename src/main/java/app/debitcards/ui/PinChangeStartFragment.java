/*
 * Manage-card support fragment whose only addition is reporting its own fixed screen name.
 */
package app.debitcards.ui;

import co.dorrevia.debitcards.ui.managecard.HiltManageCardSupportFragment;

public final class PinChangeStartFragment extends HiltManageCardSupportFragment {
    @Override
    public String screenName() {
        return "branch_debit_cards_pin_change_start";
    }
}
