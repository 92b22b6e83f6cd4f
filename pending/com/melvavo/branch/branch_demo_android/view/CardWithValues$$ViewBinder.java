/*
 * Finds the view with id card_with_values_linear_layout inside the source and stores it in the
 * target's linearLayout field as a LinearLayout. The returned Binding holds the target until
 * unbind nulls that field again, so each bind can be undone only once.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class CardWithValues$$ViewBinder<T extends CardWithValues> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Binding<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.card_with_values_linear_layout, "field 'linearLayout'");
    finder.castView(view, R.id.card_with_values_linear_layout, "field 'linearLayout'");
    target.linearLayout = (LinearLayout) view;
    return unbinder;
  }

  protected Binding<T> createUnbinder(T target) {
    return new Binding<>(target);
  }

  protected static class Binding<T extends CardWithValues> implements Unbinder {
    private T target;

    protected Binding(T target) {
      this.target = target;
    }

    protected void clearFields(T target) {
      target.linearLayout = null;
    }

    /**
     * A second call sees the target already nulled and throws IllegalStateException instead of
     * clearing fields twice.
     */
    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }
  }
}
