/*
 * Resolves the background view and the two text views of a LabeledCircleView from the source
 * handed to bind, and returns an Unbinder that later nulls them. The background is stored as a
 * plain View. Both text views go through castView, which checks the found view's type against
 * TextView.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class LabeledCircleView$$ViewBinder<T extends LabeledCircleView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Created first so that createUnbinder can be overridden before any field is written.
    Unbinding<T> unbinding = createUnbinder(target);
    View view;
    view = finder.findRequiredView(source, R.id.labeled_circle_background_view, "field 'backgroundView'");
    target.backgroundView = view;
    view = finder.findRequiredView(source, R.id.labeled_circle_label_text_view, "field 'labelTextView'");
    target.labelTextView = finder.<TextView>castView(view, R.id.labeled_circle_label_text_view, "field 'labelTextView'");
    view = finder.findRequiredView(source, R.id.labeled_circle_main_text_view, "field 'mainTextView'");
    target.mainTextView = finder.<TextView>castView(view, R.id.labeled_circle_main_text_view, "field 'mainTextView'");
    return unbinding;
  }

  protected Unbinding<T> createUnbinder(T target) {
    return new Unbinding<>(target);
  }

  protected static class Unbinding<T extends LabeledCircleView> implements Unbinder {
    private T target;

    protected Unbinding(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // unbind may run only once, because target doubles as the already-cleared flag.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    /**
     * Must null every field that bind assigns; a field set in bind but not cleared here keeps its
     * view after unbinding.
     */
    protected void clearFields(T target) {
      target.backgroundView = null;
      target.labelTextView = null;
      target.mainTextView = null;
    }
  }
}
