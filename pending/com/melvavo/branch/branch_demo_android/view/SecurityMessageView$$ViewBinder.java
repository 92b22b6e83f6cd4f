/*
 * Binds the image view and the text view of a SecurityMessageView by resource id, checking each
 * type before storing it on the target. It returns a SecurityViewUnbinder that nulls both fields
 * on unbind. The unbinder drops its target after the first unbind, so a second call throws
 * IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class SecurityMessageView$$ViewBinder<T extends SecurityMessageView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SecurityViewUnbinder<T> unbinder = createUnbinder(target);

    View view;
    view = finder.findRequiredView(source, R.id.security_message_image_view, "field 'securityImageView'");
    // castView checks the found view's type, and the quoted text names the field in the failure
    // message.
    finder.castView(view, R.id.security_message_image_view, "field 'securityImageView'");
    target.securityImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.security_message_text_view, "field 'textView'");
    finder.castView(view, R.id.security_message_text_view, "field 'textView'");
    target.textView = (TextView) view;

    return unbinder;
  }

  protected SecurityViewUnbinder<T> createUnbinder(T target) {
    return new SecurityViewUnbinder<T>(target);
  }

  protected static class SecurityViewUnbinder<T extends SecurityMessageView> implements Unbinder {
    private T target;

    protected SecurityViewUnbinder(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.securityImageView = null;
      target.textView = null;
    }

    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      // Clearing the reference is what makes a repeated unbind fail instead of running twice.
      this.target = null;
    }
  }
}
