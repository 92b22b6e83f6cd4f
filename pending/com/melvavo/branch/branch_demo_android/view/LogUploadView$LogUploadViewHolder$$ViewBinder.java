/*
 * Fills the three fields of a LogUploadView.LogUploadViewHolder from the view passed as source,
 * and returns an Unbinder that nulls them again. The two custom views are type-checked with
 * castView against LoanTutorialView and RetryLogUploadView. The button is stored as a plain View.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LogUploadView$LogUploadViewHolder$$ViewBinder<T extends LogUploadView.LogUploadViewHolder> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that createUnbinder can be overridden before any field is written.
    Unbinding<T> unbinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.log_upload_loan_tutorial_view, "field 'loanTutorialView'");
    // castView fails if the view with this id is not a LoanTutorialView.
    target.loanTutorialView = finder.<LoanTutorialView>castView(view, R.id.log_upload_loan_tutorial_view, "field 'loanTutorialView'");
    view = finder.findRequiredView(source, R.id.log_upload_how_branch_works_button, "field 'howBranchWorksButton'");
    // Stored without a cast, so any view type under this id is accepted.
    target.howBranchWorksButton = view;
    view = finder.findRequiredView(source, R.id.log_upload_retry_log_upload_view, "field 'retryLogUploadView'");
    target.retryLogUploadView = finder.<RetryLogUploadView>castView(view, R.id.log_upload_retry_log_upload_view, "field 'retryLogUploadView'");
    return unbinding;
  }

  protected Unbinding<T> createUnbinder(T target) {
    return new Unbinding<>(target);
  }

  protected static class Unbinding<T extends LogUploadView.LogUploadViewHolder> implements Unbinder {
    private T target;

    protected Unbinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Only one unbind is allowed; target is nulled after clearing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.loanTutorialView = null;
      target.howBranchWorksButton = null;
      target.retryLogUploadView = null;
    }
  }
}
