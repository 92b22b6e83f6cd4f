/*
 * Looks up three required views in turn from the source, checks each for its expected type and
 * stores it on the activity, then returns an unbinder that was created before the lookups and
 * holds the activity. Unbinding nulls the same three fields in clearBindings and then drops the
 * target, so each unbinder works only once.
 */
package com.melvavo.branch.branch_demo_android.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

/**
 * Binds the toolbar, the recycler view and the amount header view to the activity's fields. The
 * returned Unbinder sets those fields back to null.
 */
public class SavingsTransactionHistoryActivity$$ViewBinder<T extends SavingsTransactionHistoryActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Made through the protected factory before the lookups, so a subclass overriding
    // createUnbinder supplies its own unbinder without changing bind.
    BindingsUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.savings_transaction_history_toolbar, "field 'toolbar'");
    finder.castView(view, R.id.savings_transaction_history_toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;

    view = (View) finder.findRequiredView(source, R.id.savings_transaction_history_recycler_view, "field 'recyclerView'");
    finder.castView(view, R.id.savings_transaction_history_recycler_view, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;

    view = (View) finder.findRequiredView(source, R.id.transaction_history_header_amount_text_view, "field 'amountHeaderTextView'");
    finder.castView(view, R.id.transaction_history_header_amount_text_view, "field 'amountHeaderTextView'");
    target.amountHeaderTextView = (TextView) view;

    return unbinder;
  }

  /**
   * Kept as a separate factory so that a subclass can return its own unbinder.
   */
  protected BindingsUnbinder<T> createUnbinder(T target) {
    return new BindingsUnbinder<T>(target);
  }

  protected static class BindingsUnbinder<T extends SavingsTransactionHistoryActivity> implements Unbinder {
    private T target;

    protected BindingsUnbinder(T target) {
      this.target = target;
    }

    /**
     * Runs while the target is still held; a subclass that binds more fields can override this to
     * null them as well.
     */
    protected void clearBindings(T target) {
      target.toolbar = null;
      target.recyclerView = null;
      target.amountHeaderTextView = null;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearBindings(target);
      // Releasing the held activity here is also what makes a repeated unbind hit the exception
      // above.
      this.target = null;
    }
  }
}
