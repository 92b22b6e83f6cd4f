/*
 * Fills a LogUploadFragment's banner, upload-view and progress-bar fields from its layout and
 * supplies an unbinder that clears them. bind creates the unbinder through the overridable
 * createUnbinder before any lookup. For each id it finds the required view under source and casts
 * it to the field's type. The unbinder's unbind nulls those three fields once and rejects a second
 * call.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.LogUploadView;

public class LogUploadFragment$$ViewBinder<T extends LogUploadFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    LogUploadFragmentUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup passes the field's name as text, so an id missing from the layout or a view of
    // the wrong type is reported against the field that failed.
    view = finder.findRequiredView(source, R.id.log_upload_banner_view, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.log_upload_banner_view, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.log_upload_view, "field 'logUploadView'");
    target.logUploadView = finder.castView(view, R.id.log_upload_view, "field 'logUploadView'");
    view = finder.findRequiredView(source, R.id.log_upload_progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.log_upload_progress_bar, "field 'progressBar'");
    return unbinder;
  }

  /**
   * Protected so that a subclass binder can return its own unbinder, which can clear extra fields
   * by overriding clearFields.
   */
  protected LogUploadFragmentUnbinder<T> createUnbinder(T target) {
    return new LogUploadFragmentUnbinder<>(target);
  }

  protected static class LogUploadFragmentUnbinder<T extends LogUploadFragment> implements Unbinder {
    private T target;

    protected LogUploadFragmentUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Nulling target after clearFields makes this unbinder single-use; a repeated unbind lands
      // here and throws.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.bannerView = null;
      target.logUploadView = null;
      target.progressBar = null;
    }
  }
}
