/*
 * Shows an error message above a retry button in a vertical layout. Callers set the message by
 * string or by resource id, and attach their own handling to the button returned by
 * getRetryButton.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

public class RetryLogUploadView extends LinearLayout {
    TextView textView;

    Button retryButton;

    public RetryLogUploadView(Context context) {
        super(context);
        initView(context);
    }

    public RetryLogUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        setOrientation(LinearLayout.VERTICAL);
        View view = LayoutInflater.from(context).inflate(R.layout.view_retry_log_upload, this, true);
        // setErrorMessage and getRetryButton read these fields, so the fields must be bound before
        // either method is used.
        ButterKnife.bind(view);
    }

    public Button getRetryButton() {
        return retryButton;
    }

    public void setErrorMessage(String error) {
        textView.setText(error);
    }

    public void setErrorMessage(int resId) {
        textView.setText(resId);
    }
}
