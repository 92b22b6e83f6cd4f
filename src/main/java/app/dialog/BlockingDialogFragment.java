package app.dialog;

/**
 * The message dialog that a payment flow shows while it must hold the user on the current step.
 * Its creator makes it non-cancelable, so only its own button dismisses it.
 */
public class BlockingDialogFragment extends StyledMessageDialogFragment {
}
