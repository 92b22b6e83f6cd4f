/*
 * Connects a CardItemView to its label, value and link-value children for ButterKnife. bind finds
 * each child by id, assigns it to the matching target field and returns an unbinder tied to the
 * target. unbind nulls all three fields and then the stored target, which makes any repeated
 * unbind throw IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class CardItemView$$ViewBinder<T extends CardItemView> implements ViewBinder<T> {

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    CardItemViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.view_card_item_label_text, "field 'labelTextView'");
    finder.castView(view, R.id.view_card_item_label_text, "field 'labelTextView'");
    target.labelTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.view_card_item_value_text, "field 'valueTextView'");
    finder.castView(view, R.id.view_card_item_value_text, "field 'valueTextView'");
    target.valueTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.view_card_item_value_link_text, "field 'valueLinkTextView'");
    finder.castView(view, R.id.view_card_item_value_link_text, "field 'valueLinkTextView'");
    // The link value is cast to BranchLinkText, so the layout must place a BranchLinkText under
    // this id or the cast fails.
    target.valueLinkTextView = (BranchLinkText) view;
    return unbinder;
  }

  protected CardItemViewUnbinder<T> createUnbinder(T target) {
    return new CardItemViewUnbinder<>(target);
  }

  protected static class CardItemViewUnbinder<T extends CardItemView> implements Unbinder {
    private T target;

    protected CardItemViewUnbinder(T target) {
      this.target = target;
    }

    protected void unbindViews(T target) {
      target.labelTextView = null;
      target.valueTextView = null;
      target.valueLinkTextView = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbindViews(target);
      this.target = null;
    }
  }
}
