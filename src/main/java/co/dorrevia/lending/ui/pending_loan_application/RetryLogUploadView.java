/*
 * A LinearLayout holding an error message and a retry button, inflated into itself by both
 * constructors. Callers set the message from a string or a string resource, and attach their own
 * click handling to the button returned by getRetryButton; the view sets no listener of its own.
 */
package co.dorrevia.lending.ui.pending_loan_application;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import app.modules.lending.databinding.RetryLogUploadBinding;

public class RetryLogUploadView extends LinearLayout {

    private RetryLogUploadBinding binding;

    private void initBinding(Context context){
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = RetryLogUploadBinding.inflate(inflater, this, true);

    }

    public Button getRetryButton() {
        return binding.retryButton;
    }

    public void setErrorMessage(String message) {
        binding.errorText.setText(message);
    }

    /**
     * The int is treated as a string resource id and resolved through the context's resources, not
     * shown as a number.
     */
    public void setErrorMessage(int messageResId) {
        binding.errorText.setText(messageResId);
    }

    public RetryLogUploadView(Context context) {
        super(context);
        initBinding(context);
    }

    public RetryLogUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBinding(context);
    }
}
