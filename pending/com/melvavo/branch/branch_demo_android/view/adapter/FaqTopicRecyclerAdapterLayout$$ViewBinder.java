/*
 * Binds the four views of an FAQ topic row to fields of the target and clears them on unbind: the
 * topic layout, the chat button's parent layout, the chat button and the text view. bind calls
 * createUnbinder first. Then, for each id, it looks the view up in the source with
 * findRequiredView, passing the field name as the description for lookup errors, and assigns it
 * with a cast to the field's type.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.melvavo.branch.branch_demo_android.R;

public class FaqTopicRecyclerAdapterLayout$$ViewBinder<T extends FaqTopicRecyclerAdapterLayout> implements ViewBinder<T> {
  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    FaqTopicRecyclerAdapterLayoutUnbinder<T> unbinder = createUnbinder(target);
    View view;
    view = (View) finder.findRequiredView(source, R.id.faq_topic_adapter_topic_layout, "field 'topicLayout'");
    finder.castView(view, R.id.faq_topic_adapter_topic_layout, "field 'topicLayout'");
    target.topicLayout = (RelativeLayout) view;
    view = (View) finder.findRequiredView(source, R.id.faq_topic_adapter_chat_button_parent_layout, "field 'chatButtonParentLayout'");
    finder.castView(view, R.id.faq_topic_adapter_chat_button_parent_layout, "field 'chatButtonParentLayout'");
    target.chatButtonParentLayout = (RelativeLayout) view;
    view = (View) finder.findRequiredView(source, R.id.faq_topic_adapter_chat_button, "field 'chatButton'");
    finder.castView(view, R.id.faq_topic_adapter_chat_button, "field 'chatButton'");
    target.chatButton = (Button) view;
    view = (View) finder.findRequiredView(source, R.id.faq_topic_adapter_text_view, "field 'textView'");
    finder.castView(view, R.id.faq_topic_adapter_text_view, "field 'textView'");
    target.textView = (TextView) view;
    return unbinder;
  }

  /**
   * Being protected, this can be overridden by a subclass binder to supply an unbinder that clears
   * more fields.
   */
  protected FaqTopicRecyclerAdapterLayoutUnbinder<T> createUnbinder(T target) {
    return new FaqTopicRecyclerAdapterLayoutUnbinder<>(target);
  }

  protected static class FaqTopicRecyclerAdapterLayoutUnbinder<T extends FaqTopicRecyclerAdapterLayout> implements Unbinder {
    private T target;

    protected FaqTopicRecyclerAdapterLayoutUnbinder(T target) {
      this.target = target;
    }

    /**
     * Nulls all four fields through clearFields and then drops the target, so a second call throws
     * IllegalStateException.
     */
    @Override public final void unbind() {
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      clearFields(target);
      target = null;
    }

    protected void clearFields(T target) {
      target.topicLayout = null;
      target.chatButtonParentLayout = null;
      target.chatButton = null;
      target.textView = null;
    }
  }
}
