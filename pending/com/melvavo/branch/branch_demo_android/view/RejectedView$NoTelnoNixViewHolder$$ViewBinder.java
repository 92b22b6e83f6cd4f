/*
 * Binds four views of a RejectedView.NoTelnoNixViewHolder from a source and returns an unbinder
 * that later nulls them again. bind first gets the unbinder from createUnbinder, then for each id
 * looks the view up with findRequiredView, checks it with castView and stores it on the target.
 * The unbinder keeps the target until unbind, which hands the clearing to unbindViews and then
 * drops its reference. The holder's rootView is neither set nor cleared here, since the holder
 * receives it in its constructor.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class RejectedView$NoTelnoNixViewHolder$$ViewBinder<T extends RejectedView.NoTelnoNixViewHolder> implements ViewBinder<T> {
  @Override public butterknife.Unbinder bind(final Finder finder, final T target, Object source) {
    // Each view is checked by type before it is assigned, so a layout mismatch fails naming the
    // field.
    RejectedView$NoTelnoNixViewHolder$$ViewBinder.RejectedViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.rejected_message_text_view, "field 'messageTextView'");
    finder.castView(view, R.id.rejected_message_text_view, "field 'messageTextView'");
    target.messageTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.rejected_try_again_text_view, "field 'tryAgainTextView'");
    finder.castView(view, R.id.rejected_try_again_text_view, "field 'tryAgainTextView'");
    target.tryAgainTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.rejected_apply_button, "field 'button'");
    finder.castView(view, R.id.rejected_apply_button, "field 'button'");
    target.button = (Button) view;
    view = finder.findRequiredView(source, R.id.rejected_faq_link_text, "field 'faqButton'");
    finder.castView(view, R.id.rejected_faq_link_text, "field 'faqButton'");
    // faqButton is cast to BranchLinkText, so the view with rejected_faq_link_text must be of that
    // type.
    target.faqButton = (BranchLinkText) view;
    return unbinder;
  }

  /**
   * Not final, so a subclass binder can supply its own unbinder type. bind calls this once, so
   * each bind gets a fresh unbinder tied to that target.
   */
  protected RejectedViewUnbinder<T> createUnbinder(T target) {
    return new RejectedViewUnbinder<T>(target);
  }

  /**
   * Holds the target only until unbind. A second unbind throws because target is then null.
   */
  protected static class RejectedViewUnbinder<T extends RejectedView.NoTelnoNixViewHolder> implements Unbinder {
    private T target;

    protected RejectedViewUnbinder(T target) {
      this.target = target;
    }

    /**
     * Only the bound view fields are cleared. rootView is left in place.
     */
    protected void unbindViews(T target) {
      target.messageTextView = null;
      target.tryAgainTextView = null;
      target.button = null;
      target.faqButton = null;
    }

    @Override
    public final void unbind() {
      // target is set to null only after unbindViews returns, so if clearing throws, the unbinder
      // still holds the target.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      target = null;
    }
  }
}
