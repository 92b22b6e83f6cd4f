/*
 * Binds the label, details and info text views and the divider of a ViewAccountDetailsSectionView,
 * and returns an unbinder that nulls all four fields. bind creates the unbinder, then fills each
 * field in turn from a required lookup by id through the Finder. The three text views go through
 * castView before being assigned. The returned unbinder holds the target until its single allowed
 * unbind call, then drops it.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class ViewAccountDetailsSectionView$$ViewBinder<T extends ViewAccountDetailsSectionView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    SectionViewUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_account_details_section_label_text_view, "field 'labelTextView'");
    finder.castView(view, R.id.view_account_details_section_label_text_view, "field 'labelTextView'");
    target.labelTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_account_details_section_details_text_view, "field 'detailsTextView'");
    finder.castView(view, R.id.view_account_details_section_details_text_view, "field 'detailsTextView'");
    target.detailsTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_account_details_section_details_info_text_view, "field 'infoTextView'");
    finder.castView(view, R.id.view_account_details_section_details_info_text_view, "field 'infoTextView'");
    target.infoTextView = (TextView) view;
    // The divider is stored as a plain View, so it skips the castView step that the text views go
    // through.
    target.dividerView = finder.findRequiredView(source, R.id.view_account_details_section_divider, "field 'dividerView'");
    return unbinder;
  }

  /**
   * This factory can be overridden, so a subclass of the target can clear its extra fields in an
   * overridden clear.
   */
  protected SectionViewUnbinder<T> createUnbinder(T target) {
    return new SectionViewUnbinder<T>(target);
  }

  protected static class SectionViewUnbinder<T extends ViewAccountDetailsSectionView> implements Unbinder {
    private T target;

    protected SectionViewUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target becomes null after the first unbind, so a repeated call throws rather than
      // clearing fields twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clear(target);
      target = null;
    }

    /**
     * Clears exactly the four fields that bind assigns, so a cleared target holds no references to
     * the views.
     */
    protected void clear(T target) {
      target.labelTextView = null;
      target.detailsTextView = null;
      target.infoTextView = null;
      target.dividerView = null;
    }
  }
}
