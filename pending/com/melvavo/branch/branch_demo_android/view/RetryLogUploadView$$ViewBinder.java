/*
 * Assigns the text view and the retry button of a RetryLogUploadView from its layout and returns
 * an unbinder that later sets both fields back to null. The lookups in bind run in field order.
 * The unbinder keeps target only until its first unbind.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class RetryLogUploadView$$ViewBinder<T extends RetryLogUploadView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    RetryLogUploadView$$ViewBinder.RetryLogUploadUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // A missing id makes findRequiredView fail, and the error names the field from this
    // description.
    view = (View) finder.findRequiredView(source, R.id.retry_log_upload_text_view, "field 'textView'");
    finder.castView(view, R.id.retry_log_upload_text_view, "field 'textView'");
    target.textView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.retry_log_upload_button, "field 'retryButton'");
    finder.castView(view, R.id.retry_log_upload_button, "field 'retryButton'");
    target.retryButton = (Button) view;
    return unbinder;
  }

  protected RetryLogUploadUnbinder<T> createUnbinder(T target) {
    return new RetryLogUploadUnbinder<T>(target);
  }

  protected static class RetryLogUploadUnbinder<T extends RetryLogUploadView> implements Unbinder {
    private T target;

    protected RetryLogUploadUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.textView = null;
      target.retryButton = null;
    }

    @Override
    public final void unbind() {
      // A repeated call throws because the first call already nulled target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }
  }
}
