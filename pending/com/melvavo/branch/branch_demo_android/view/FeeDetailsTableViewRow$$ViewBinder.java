/*
 * Looks up the label, value and type text views and the divider of a FeeDetailsTableViewRow by
 * resource id and stores them in the row's package-visible fields. bind fills all four fields in
 * one pass and returns an Unbinding that holds the target until unbind nulls the same four fields.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class FeeDetailsTableViewRow$$ViewBinder<T extends FeeDetailsTableViewRow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // The unbinder is created before any lookup, so a subclass that overrides createUnbinder can
    // supply its own clearing step.
    Unbinding<T> unbinding = createUnbinder(target);
    View view;
    // findRequiredView fails rather than returning null when the id is missing, and the quoted
    // field name is used in that failure message.
    view = finder.findRequiredView(source, R.id.fee_details_table_row_label_text_view, "field 'labelTextView'");
    target.labelTextView = finder.<TextView>castView(view, R.id.fee_details_table_row_label_text_view, "field 'labelTextView'");
    view = finder.findRequiredView(source, R.id.fee_details_table_row_value_text_view, "field 'valueTextView'");
    target.valueTextView = finder.<TextView>castView(view, R.id.fee_details_table_row_value_text_view, "field 'valueTextView'");
    view = finder.findRequiredView(source, R.id.fee_details_table_row_type_text_view, "field 'typeTextView'");
    target.typeTextView = finder.<TextView>castView(view, R.id.fee_details_table_row_type_text_view, "field 'typeTextView'");
    // The divider is kept as a plain View, so it needs no castView type check.
    view = finder.findRequiredView(source, R.id.fee_details_table_row_divider, "field 'divider'");
    target.divider = view;
    return unbinding;
  }

  protected Unbinding<T> createUnbinder(T target) {
    return new Unbinding<>(target);
  }

  protected static class Unbinding<T extends FeeDetailsTableViewRow> implements Unbinder {
    private T target;

    protected Unbinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind throws, because the first call sets target to null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.labelTextView = null;
      target.valueTextView = null;
      target.typeTextView = null;
      target.divider = null;
    }
  }
}
