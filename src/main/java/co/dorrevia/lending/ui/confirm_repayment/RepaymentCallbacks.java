package co.dorrevia.lending.ui.confirm_repayment;

/**
 * What the repayment presenters report back to a screen taking a repayment.
 */
public interface RepaymentCallbacks extends ConfirmRepaymentView {
    /**
     * Shown when handleErrorMessage leaves an error unhandled.
     */
    default void showError(String message) {
        showErrorWithCode(message, null, -1);
    }
}
