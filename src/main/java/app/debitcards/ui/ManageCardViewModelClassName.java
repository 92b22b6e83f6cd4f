/*
 * Returns a fixed, fully qualified view-model class name as a string constant.
 */
package app.debitcards.ui;

public final class ManageCardViewModelClassName {
    public static String getClassName() {
        return "co.dorrevia.debitcards.ui.managecard.ManageCardViewModel";
    }
}
