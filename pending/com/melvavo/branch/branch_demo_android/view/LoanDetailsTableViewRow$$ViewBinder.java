/*
 * Binds the three text views of a LoanDetailsTableViewRow. bind finds each required view by id in
 * the source, casts it to the field's TextView type and stores it on the row. It then returns an
 * unbinder holding that row, which nulls the three fields once and throws if asked again.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LoanDetailsTableViewRow$$ViewBinder<T extends LoanDetailsTableViewRow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    Unbinder unbinder = createUnbinder(target);
    View view;
    // Each lookup is paired with its cast. The quoted field name lets a missing view or a wrong
    // type be reported against the field it was meant for.
    view = finder.findRequiredView(source, R.id.loan_details_table_row_date_text_view, "field 'dateTextView'");
    target.dateTextView = finder.castView(view, R.id.loan_details_table_row_date_text_view, "field 'dateTextView'");
    view = finder.findRequiredView(source, R.id.loan_details_table_row_type_text_view, "field 'typeTextView'");
    target.typeTextView = finder.castView(view, R.id.loan_details_table_row_type_text_view, "field 'typeTextView'");
    view = finder.findRequiredView(source, R.id.loan_details_table_row_value_text_view, "field 'valueTextView'");
    target.valueTextView = finder.castView(view, R.id.loan_details_table_row_value_text_view, "field 'valueTextView'");
    return unbinder;
  }

  protected BindingUnbinder<T> createUnbinder(T target) {
    return new BindingUnbinder<T>(target);
  }

  protected static class BindingUnbinder<T extends LoanDetailsTableViewRow> implements Unbinder {
    private T target;

    protected BindingUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // Reaching here with null means the fields were already released by an earlier unbind.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      releaseViews(target);
      // Clearing target after releaseViews is what makes a repeated unbind hit the check above
      // instead of silently nulling the fields again.
      this.target = null;
    }

    protected void releaseViews(T target) {
      target.dateTextView = null;
      target.typeTextView = null;
      target.valueTextView = null;
    }
  }
}
