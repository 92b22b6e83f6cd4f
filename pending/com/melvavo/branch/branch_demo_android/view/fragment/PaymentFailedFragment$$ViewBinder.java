/*
 * Looks up the four views a PaymentFailedFragment needs by resource id, casts them and stores them
 * in its package-visible fields. It returns an unbinder that later sets those same fields to null.
 * bind must run before the fragment's onViewCreated uses them to wire the buttons and message.
 * unbind works only once: after the first call the target is null and a second call throws
 * IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;
import com.melvavo.branch.branch_demo_android.view.BannerView;
import com.melvavo.branch.branch_demo_android.view.BranchLinkText;

public class PaymentFailedFragment$$ViewBinder<T extends PaymentFailedFragment> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    com.melvavo.branch.branch_demo_android.view.fragment.PaymentFailedFragment$$ViewBinder.PaymentFailedUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // Each lookup follows the same three steps: find the required view or fail naming the field,
    // check its type with castView, then assign it with a plain cast.
    view = (View) finder.findRequiredView(source, R.id.payment_failed_retry_button, "field 'retryButton'");
    finder.castView(view, R.id.payment_failed_retry_button, "field 'retryButton'");
    target.retryButton = (Button) view;
    view = (View) finder.findRequiredView(source, R.id.payment_failed_banner_view, "field 'bannerView'");
    finder.castView(view, R.id.payment_failed_banner_view, "field 'bannerView'");
    target.bannerView = (BannerView) view;
    // The FAQ link text view is stored in the field named faqButton; this name must match the
    // field the fragment declares.
    view = (View) finder.findRequiredView(source, R.id.payment_failed_faq_link_text, "field 'faqButton'");
    finder.castView(view, R.id.payment_failed_faq_link_text, "field 'faqButton'");
    target.faqButton = (BranchLinkText) view;
    view = (View) finder.findRequiredView(source, R.id.payment_failed_message_text_view, "field 'paymentFailedMessageTextView'");
    finder.castView(view, R.id.payment_failed_message_text_view, "field 'paymentFailedMessageTextView'");
    target.paymentFailedMessageTextView = (TextView) view;
    return unbinder;
  }

  protected PaymentFailedUnbinder<T> createUnbinder(T target) {
    return new PaymentFailedUnbinder<T>(target);
  }

  protected static class PaymentFailedUnbinder<T extends PaymentFailedFragment> implements Unbinder {
    private T target;

    protected PaymentFailedUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A null target means unbind already ran, so the repeated call fails loudly instead of
      // clearing again.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      clearFields(target);
      this.target = null;
    }

    /**
     * Nulls exactly the four fields bind assigned; a view added to bind needs a matching line here
     * or it stays referenced after unbinding.
     */
    protected void clearFields(T target) {
      target.retryButton = null;
      target.bannerView = null;
      target.faqButton = null;
      target.paymentFailedMessageTextView = null;
    }
  }
}
