/*
 * Binds a CodeEntryView: the hidden EditText that receives typing, and a list of the six slot
 * TextViews looked up by their ids in order one to six. The returned Binding nulls both fields on
 * unbind and refuses a second unbind.
 */
package com.melvavo.branch.branch_demo_android.view;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.Utils;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class CodeEntryView$$ViewBinder<T extends com.melvavo.branch.branch_demo_android.view.CodeEntryView> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    Binding<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.enter_validation_code_hidden_edit_text, "field 'hiddenCodeEditText'");
    finder.castView(view, R.id.enter_validation_code_hidden_edit_text, "field 'hiddenCodeEditText'");
    target.hiddenCodeEditText = (EditText) view;
    // The list keeps the order of ids 1 to 6. CodeEntryView.updateSlots relies on this, because it
    // treats positions 4 and 5 as the fifth and sixth slots when it hides them for a four-digit
    // code.
    target.codeTextViews = Utils.listFilteringNull(
            (TextView) finder.findRequiredView(source, R.id.enter_validation_code_text_view_1, "field 'codeTextViews'"),
            (TextView) finder.findRequiredView(source, R.id.enter_validation_code_text_view_2, "field 'codeTextViews'"),
            (TextView) finder.findRequiredView(source, R.id.enter_validation_code_text_view_3, "field 'codeTextViews'"),
            (TextView) finder.findRequiredView(source, R.id.enter_validation_code_text_view_4, "field 'codeTextViews'"),
            (TextView) finder.findRequiredView(source, R.id.enter_validation_code_text_view_5, "field 'codeTextViews'"),
            (TextView) finder.findRequiredView(source, R.id.enter_validation_code_text_view_6, "field 'codeTextViews'"));
    return unbinder;
  }

  protected Binding<T> createUnbinder(T target) {
    return new Binding<>(target);
  }

  protected static class Binding<T extends com.melvavo.branch.branch_demo_android.view.CodeEntryView> implements Unbinder {
    private T target;

    protected Binding(T target) {
      this.target = target;
    }

    /**
     * Protected, so a subclass binding can override it to clear more fields. unbind is final and
     * always goes through it.
     */
    protected void clearFields(T target) {
      target.hiddenCodeEditText = null;
      target.codeTextViews = null;
    }

    /**
     * Clearing this.target after clearFields makes a repeated unbind throw rather than act on the
     * view again.
     */
    @Override public final void unbind() {
      T target = this.target;
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      this.target = null;
    }
  }
}
