/*
 * Callback through which a dismissed repayment dialog is handed back so the receiver can read its
 * selected action.
 */
package app.dialog;

public interface StyledRepaymentDialogListener {

  void onRepaymentAction(StyledRepaymentDialogFragment dialogFragment);
}
