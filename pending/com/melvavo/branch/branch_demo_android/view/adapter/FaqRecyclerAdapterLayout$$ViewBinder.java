/*
 * Binds the two text views of an FAQ row layout to the target's fields and clears them again. bind
 * looks up each view by id in the source, passing the field name as the description used in lookup
 * errors, and stores it on the target. It returns an unbinder holding the target, and that
 * unbinder's unbind nulls both fields and may run only once.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class FaqRecyclerAdapterLayout$$ViewBinder<T extends FaqRecyclerAdapterLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    FaqRecyclerAdapterLayoutUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.faq_adapter_question_text_view, "field 'questionTextView'");
    finder.castView(view, R.id.faq_adapter_question_text_view, "field 'questionTextView'");
    target.questionTextView = (TextView) view;
    view = (View) finder.findRequiredView(source, R.id.faq_adapter_answer_text_view, "field 'answerTextView'");
    finder.castView(view, R.id.faq_adapter_answer_text_view, "field 'answerTextView'");
    target.answerTextView = (TextView) view;
    return unbinder;
  }

  protected FaqRecyclerAdapterLayoutUnbinder<T> createUnbinder(T target) {
    return new FaqRecyclerAdapterLayoutUnbinder<>(target);
  }

  protected static class FaqRecyclerAdapterLayoutUnbinder<T extends FaqRecyclerAdapterLayout> implements Unbinder {
    private T target;

    protected FaqRecyclerAdapterLayoutUnbinder(T target) {
      this.target = target;
    }

    /**
     * A second call finds target null and throws, so each binding must be unbound exactly once.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.questionTextView = null;
      target.answerTextView = null;
    }
  }
}
