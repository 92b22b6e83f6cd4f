/*
 * Callback contract that hands a finished BackConfirmationDialog to its listener.
 */
package co.dorrevia.lending.ui.branch_pro;

public interface BackConfirmationCallback {
   void onDialogResult(BackConfirmationDialog dialog);
}
