package co.dorrevia.core.ui.dialog;

import app.dialog.StyledConfirmationDialogFragment;

/**
 * The confirmation dialog under the name the identity screens use: a message, one confirm button,
 * and isConfirmed read once the dialog is gone. It reads the same
 * "co.dorrevia.core.ui.dialog.StyledConfirmationDialogFragment.extras.*" arguments.
 */
public class ConfirmationDialogFragment extends StyledConfirmationDialogFragment {
}
