/*
 * Binds the five child views of a loan history table row into the row's fields by resource id: the
 * date, currency, amount and status text views and a chevron image. It returns an unbinder that
 * nulls those fields. Each lookup calls findRequiredView, then castView with the same id and field
 * label, then a Java cast to the field's type. The unbinder holds the row until unbind and then
 * drops it, so a second unbind throws IllegalStateException.
 */
package com.melvavo.branch.branch_demo_android.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LoanHistoryTableViewRow$$ViewBinder<T extends LoanHistoryTableViewRow> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    LoanHistoryTableViewRow$$ViewBinder.RowUnbinder<T> unbinder = this.createUnbinder(target);
    // The quoted label names the target field in any error the Finder raises for this id.
    View view = (View)finder.findRequiredView(source, R.id.loan_history_table_row_date_text_view, "field \'dateTextView\'");
    finder.castView(view, R.id.loan_history_table_row_date_text_view, "field \'dateTextView\'");
    target.dateTextView = (TextView)view;
    view = (View)finder.findRequiredView(source, R.id.loan_history_table_row_currency_text_view, "field \'currencyTextView\'");
    finder.castView(view, R.id.loan_history_table_row_currency_text_view, "field \'currencyTextView\'");
    target.currencyTextView = (TextView)view;
    view = (View)finder.findRequiredView(source, R.id.loan_history_table_row_amount_text_view, "field \'amountTextView\'");
    finder.castView(view, R.id.loan_history_table_row_amount_text_view, "field \'amountTextView\'");
    target.amountTextView = (TextView)view;
    view = (View)finder.findRequiredView(source, R.id.loan_history_table_row_status_text_view, "field \'statusTextView\'");
    finder.castView(view, R.id.loan_history_table_row_status_text_view, "field \'statusTextView\'");
    target.statusTextView = (TextView)view;
    view = (View)finder.findRequiredView(source, R.id.loan_history_table_row_status_chevron_image_view, "field \'chevronImageView\'");
    finder.castView(view, R.id.loan_history_table_row_status_chevron_image_view, "field \'chevronImageView\'");
    // The view under this id must be an AppCompatImageView or a subclass, or this cast throws
    // ClassCastException.
    target.chevronImageView = (AppCompatImageView)view;
    return unbinder;
  }

  protected LoanHistoryTableViewRow$$ViewBinder.RowUnbinder<T> createUnbinder(T target) {
    return new LoanHistoryTableViewRow$$ViewBinder.RowUnbinder<>(target);
  }

  protected static class RowUnbinder<T extends LoanHistoryTableViewRow> implements Unbinder {
    private T target;

    protected RowUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls every field that bind set, so the row holds no child view references after unbind.
     */
    protected void clearFields(T target) {
      target.dateTextView = null;
      target.currencyTextView = null;
      target.amountTextView = null;
      target.statusTextView = null;
      target.chevronImageView = null;
    }

    @Override
    public final void unbind() {
      // A null target means this unbinder already ran once.
      if (this.target == null) {
        throw new IllegalStateException("Bindings already cleared.");
      } else {
        this.clearFields(this.target);
        this.target = null;
      }
    }
  }
}
