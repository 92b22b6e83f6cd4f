/*
 * Binds the single BranchLinkText field of a PendingLoanApplicationViewHolder to the view carrying
 * the how-it-works link id, and returns an Unbinder that nulls it again. The holder is the target
 * and source is where the id is searched: look up, check the type, then assign.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class PendingLoanApplicationView$PendingLoanApplicationViewHolder$$ViewBinder<T extends PendingLoanApplicationView.PendingLoanApplicationViewHolder>
        implements ViewBinder<T> {
    @Override
    public Unbinder bind(final Finder finder, final T target, final Object source) {
        // Created first so that a subclass overriding createUnbinder still gets its own unbinder
        // returned.
        Unbinder unbinder = createUnbinder(target);
        View view = finder.findRequiredView(source, R.id.pending_loan_application_how_branch_works_link_text,
                "field 'howBranchWorksButton'");
        finder.castView(view, R.id.pending_loan_application_how_branch_works_link_text,
                "field 'howBranchWorksButton'");
        target.howBranchWorksButton = (BranchLinkText) view;
        return unbinder;
    }

    protected ViewUnbinder<T> createUnbinder(T target) {
        return new ViewUnbinder<>(target);
    }

    protected static class ViewUnbinder<T extends PendingLoanApplicationView.PendingLoanApplicationViewHolder> implements Unbinder {
        private T target;

        protected ViewUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            // Unbinding twice throws because the first call already cleared target.
            if (this.target == null) {
                throw new IllegalStateException("Bindings already cleared.");
            }
            clearFields(this.target);
            this.target = null;
        }

        protected void clearFields(T target) {
            target.howBranchWorksButton = null;
        }
    }
}
