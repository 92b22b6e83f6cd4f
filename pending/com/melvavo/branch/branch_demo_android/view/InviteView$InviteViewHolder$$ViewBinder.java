/*
 * Connects an InviteView.InviteViewHolder to its layout. bind looks up four required views by id
 * in the source: the action button, the promo card item, the review link text and the FAQ link. It
 * casts each one and assigns it to the holder's matching field. The returned unbinder keeps the
 * holder until unbind, which nulls those four fields; a second unbind throws
 * IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class InviteView$InviteViewHolder$$ViewBinder<T extends InviteView.InviteViewHolder> implements ViewBinder<T> {
  @Override 
  public Unbinder bind(Finder finder, final T target, Object source) {
    InviteViewHolderUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.invite_action_button, "field 'button'");
    finder.castView(view, R.id.invite_action_button, "field 'button'");
    target.button = (Button) view;
    view = (View) finder.findRequiredView(source, R.id.invite_promo_card_item_view, "field 'cardItemView'");
    finder.castView(view, R.id.invite_promo_card_item_view, "field 'cardItemView'");
    target.cardItemView = (CardItemView) view;
    view = (View) finder.findRequiredView(source, R.id.invite_review_link_text_view, "field 'reviewTextView'");
    finder.castView(view, R.id.invite_review_link_text_view, "field 'reviewTextView'");
    target.reviewTextView = (BranchLinkText) view;
    view = (View) finder.findRequiredView(source, R.id.invite_faq_button, "field 'faqButton'");
    finder.castView(view, R.id.invite_faq_button, "field 'faqButton'");
    // Both the review link and faqButton are typed BranchLinkText, so faqButton holds a link text
    // rather than a Button.
    target.faqButton = (BranchLinkText) view;
    return unbinder;
  }

  protected InviteViewHolderUnbinder<T> createUnbinder(T target) {
    return new InviteViewHolderUnbinder<>(target);
  }

  protected static class InviteViewHolderUnbinder<T extends InviteView.InviteViewHolder> implements Unbinder {
    private T target;

    protected InviteViewHolderUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * rootView is not assigned by bind and is left untouched here.
     */
    protected void clearFields(T target) {
      target.button = null;
      target.cardItemView = null;
      target.reviewTextView = null;
      target.faqButton = null;
    }
  }
}
