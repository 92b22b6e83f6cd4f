/*
 * Binds the label and value text views of a ViewAccountDetailsRow from a source view, and returns
 * an object that clears them again. bind creates the unbinder first. It then looks up each view by
 * id through the Finder, runs it through castView and stores it in the target's package-private
 * field. The unbinder keeps the target until unbind is called, which may happen only once.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class ViewAccountDetailsRow$$ViewBinder<T extends ViewAccountDetailsRow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    RowUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.view_account_details_row_label_text_view, "field 'labelTextView'");
    finder.castView(view, R.id.view_account_details_row_label_text_view, "field 'labelTextView'");
    target.labelTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.view_account_details_row_value_text_view, "field 'valueTextView'");
    finder.castView(view, R.id.view_account_details_row_value_text_view, "field 'valueTextView'");
    target.valueTextView = (TextView) view;
    return unbinder;
  }

  /**
   * This factory can be overridden, so a subclass can return an unbinder whose clear also nulls
   * its own fields.
   */
  protected RowUnbinder<T> createUnbinder(T target) {
    return new RowUnbinder<T>(target);
  }

  protected static class RowUnbinder<T extends ViewAccountDetailsRow> implements Unbinder {
    private T target;

    protected RowUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // The target field also acts as the bound flag: it is null after the first unbind, so a
      // second call throws instead of clearing twice.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clear(target);
      target = null;
    }

    protected void clear(T target) {
      target.labelTextView = null;
      target.valueTextView = null;
    }
  }
}
