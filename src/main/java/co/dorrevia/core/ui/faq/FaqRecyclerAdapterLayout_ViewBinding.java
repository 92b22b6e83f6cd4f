/*
 * Resolves the row's question and answer text views by id from the source view into its fields,
 * and unbind clears them. The row's init reaches this class through its ButterKnife.bind call.
 */
package co.dorrevia.core.ui.faq;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.TextView;


import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FaqRecyclerAdapterLayout_ViewBinding implements Unbinder {
  private FaqRecyclerAdapterLayout target;

  public FaqRecyclerAdapterLayout_ViewBinding(FaqRecyclerAdapterLayout target, View source) {
    this.target = target;

    target.questionTextView = Utils.findRequiredViewAsType(source, R.id.faq_adapter_question_text_view, "field 'questionTextView'", TextView.class);
    target.answerTextView = Utils.findRequiredViewAsType(source, R.id.faq_adapter_answer_text_view, "field 'answerTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    FaqRecyclerAdapterLayout target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // After unbind the row's text view fields are null, so setItem must not be called on it.
    target.questionTextView = null;
    target.answerTextView = null;
  }
}
