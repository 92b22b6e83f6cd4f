/*
 * LayoutWithTopShadow subclass that provides its content through two overridden hooks.
 * inflateContent inflates the log upload layout into the given container and creates the view
 * holder. initLayout then fills the holder's three view fields from that root. Callers reach the
 * tutorial view, the how-it-works button and the retry view only through getViewHolder.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Shows the log upload content; its views are exposed through {@link LogUploadViewHolder}.
 */
public class LogUploadView extends LayoutWithTopShadow {

    /**
     * Static nested, so a holder needs no enclosing instance. Its fields are package-visible so
     * its binder can assign them.
     */
    public static class LogUploadViewHolder {

        /**
         * Holds the view passed in by inflateContent, which is the content container itself.
         */
        View rootView;

        @BindView(R.id.log_upload_loan_tutorial_view)
        LoanTutorialView loanTutorialView;

        @BindView(R.id.log_upload_how_branch_works_button)
        View howBranchWorksButton;

        @BindView(R.id.log_upload_retry_log_upload_view)
        RetryLogUploadView retryLogUploadView;

        public View getHowBranchWorksButton() {
            return howBranchWorksButton;
        }

        public RetryLogUploadView getRetryLogUploadView() {
            return retryLogUploadView;
        }

        public LoanTutorialView getLoanTutorialView() {
            return loanTutorialView;
        }

        LogUploadViewHolder(View rootView) {
            this.rootView = rootView;
        }
    }

    private LogUploadViewHolder viewHolder;

    public LogUploadView(Context context) {
        super(context);
    }

    public LogUploadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initLayout(Context context, AttributeSet attrs) {
        super.initLayout(context, attrs);
        // viewHolder must already exist here, so inflateContent has to have run by the time
        // super.initLayout returns.
        ButterKnife.bind(viewHolder, viewHolder.rootView);
        // The same three fields are assigned again by direct lookup in rootView; findViewById
        // infers each field's type and yields null instead of failing when an id is absent.
        viewHolder.loanTutorialView = viewHolder.rootView.findViewById(R.id.log_upload_loan_tutorial_view);
        viewHolder.howBranchWorksButton = viewHolder.rootView.findViewById(R.id.log_upload_how_branch_works_button);
        viewHolder.retryLogUploadView = viewHolder.rootView.findViewById(R.id.log_upload_retry_log_upload_view);
    }

    @Override
    protected void inflateContent(ViewGroup contentView) {
        // Inflating with a parent attaches the layout and returns that parent, so rootView is
        // contentView, not the layout's top view.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_log_upload, contentView);
        viewHolder = new LogUploadViewHolder(rootView);
    }

    /**
     * Returns null until inflateContent has run.
     */
    public LogUploadViewHolder getViewHolder() {
        return viewHolder;
    }

}
