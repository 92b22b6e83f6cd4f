/*
 * Looks up the five views a PendingLoanApplicationFragment needs by resource id: the banner, the
 * application view, the message text, the retry-upload view and the progress bar. It casts each
 * one and assigns it to the fragment's package-visible field of the same name. It returns an
 * unbinder that later sets all five fields back to null. bind must complete before the fragment's
 * onViewCreated, which immediately hides the retry view, wires its buttons and sets the progress
 * maximum. unbind may be called only once; a second call throws IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.PendingLoanApplicationView;
import com.melvavo.branch.branch_demo_android.view.RetryLogUploadView;

public class PendingLoanApplicationFragment$$ViewBinder<T extends PendingLoanApplicationFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup and holds the target until unbind clears it.
    com.melvavo.branch.branch_demo_android.view.fragment.PendingLoanApplicationFragment$$ViewBinder.PendingLoanApplicationUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail with a message naming the field, so every one of
    // these views must exist in the fragment's layout.
    view = (View) finder.findRequiredView(source, R.id.pending_loan_application_banner_view, "field 'bannerView'");
    finder.castView(view, R.id.pending_loan_application_banner_view, "field 'bannerView'");
    target.bannerView = (BannerView) view;
    view = (View) finder.findRequiredView(source, R.id.pending_loan_application_view, "field 'pendingLoanApplicationView'");
    finder.castView(view, R.id.pending_loan_application_view, "field 'pendingLoanApplicationView'");
    target.pendingLoanApplicationView = (PendingLoanApplicationView) view;
    view = (View) finder.findRequiredView(source, R.id.pending_loan_application_message_text_view, "field 'messageTextView'");
    finder.castView(view, R.id.pending_loan_application_message_text_view, "field 'messageTextView'");
    target.messageTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.pending_loan_application_retry_log_upload_view, "field 'retryLogUploadView'");
    finder.castView(view, R.id.pending_loan_application_retry_log_upload_view, "field 'retryLogUploadView'");
    target.retryLogUploadView = (RetryLogUploadView) view;
    // The progress bar is bound last; the fragment relies on it from onViewCreated onward,
    // including in the upload callbacks.
    view = (View) finder.findRequiredView(source, R.id.pending_loan_application_progress_bar, "field 'progressBar'");
    finder.castView(view, R.id.pending_loan_application_progress_bar, "field 'progressBar'");
    target.progressBar = (ProgressBar) view;
    return unbinder;
  }

  protected PendingLoanApplicationUnbinder<T> createUnbinder(T target) {
    return new PendingLoanApplicationUnbinder<T>(target);
  }

  protected static class PendingLoanApplicationUnbinder<T extends PendingLoanApplicationFragment> implements Unbinder {
    private T target;

    protected PendingLoanApplicationUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Seeing a null target means the bindings were already cleared, and the repeated call
      // throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);
      this.target = null;
    }

    /**
     * Nulls exactly the five fields bind set; any view added to bind needs its own line here.
     */
    protected void clearFields(T target) {
      target.bannerView = null;
      target.pendingLoanApplicationView = null;
      target.messageTextView = null;
      target.retryLogUploadView = null;
      target.progressBar = null;
    }
  }
}
