/*
 * A panel with a top shadow whose content frame holds the pending loan application layout, wrapped
 * in a PendingLoanApplicationViewHolder that exposes the how-it-works link. inflateContent creates
 * the holder and initLayout binds it afterwards, so getViewHolder returns null until
 * inflateContent has run.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.melvavo.branch.branch_demo_android.R;

public class PendingLoanApplicationView extends LayoutWithTopShadow {

    private PendingLoanApplicationViewHolder viewHolder;

    public PendingLoanApplicationView(final Context context) {
        super(context);
    }

    @Override
    protected void inflateContent(final ViewGroup contentFrameView) {
        // inflate with a parent and no attach flag attaches the layout to contentFrameView and
        // returns that frame, so the holder's view is the frame, not the inflated root.
        viewHolder = new PendingLoanApplicationViewHolder(LayoutInflater.from(getContext())
                .inflate(R.layout.view_pending_loan_application, contentFrameView));
    }

    public PendingLoanApplicationViewHolder getViewHolder() {
        return viewHolder;
    }

    public PendingLoanApplicationView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initLayout(final Context context, final AttributeSet attrs) {
        super.initLayout(context, attrs);
        // Runs after super.initLayout so that viewHolder is set. The lookup after bind fills
        // howBranchWorksButton.
        ButterKnife.bind(viewHolder, viewHolder.view);
        viewHolder.howBranchWorksButton = viewHolder.view.findViewById(R.id.pending_loan_application_how_branch_works_link_text);
    }

    public static class PendingLoanApplicationViewHolder {

        BranchLinkText howBranchWorksButton;

        View view;

        PendingLoanApplicationViewHolder(final View view) {
            this.view = view;
        }

        public BranchLinkText getHowBranchWorksButton() {
            return this.howBranchWorksButton;
        }
    }
}
