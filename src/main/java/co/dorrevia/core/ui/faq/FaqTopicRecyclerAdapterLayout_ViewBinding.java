/*
 * Binds the four views of a topic row (the topic and chat button containers, the chat button and
 * the section text view) to the row's fields by id. Unbind nulls them once the row reference is
 * dropped.
 */
package co.dorrevia.core.ui.faq;

import com.melvavo.branch.branch_demo_android.R;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;


import butterknife.Unbinder;
import butterknife.internal.Utils;

public class FaqTopicRecyclerAdapterLayout_ViewBinding implements Unbinder {
  private FaqTopicRecyclerAdapterLayout target;

  public FaqTopicRecyclerAdapterLayout_ViewBinding(FaqTopicRecyclerAdapterLayout target,
      View source) {
    this.target = target;

    // A missing id or mismatched type stops binding here with an exception naming the quoted
    // field, before the later fields are set.
    target.topicLayout = Utils.findRequiredViewAsType(source, R.id.faq_topic_adapter_topic_layout, "field 'topicLayout'", RelativeLayout.class);
    target.chatButtonParentLayout = Utils.findRequiredViewAsType(source, R.id.faq_topic_adapter_chat_button_parent_layout, "field 'chatButtonParentLayout'", RelativeLayout.class);
    target.chatButton = Utils.findRequiredViewAsType(source, R.id.faq_topic_adapter_chat_button, "field 'chatButton'", Button.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.faq_topic_adapter_text_view, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    FaqTopicRecyclerAdapterLayout target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.topicLayout = null;
    target.chatButtonParentLayout = null;
    target.chatButton = null;
    target.textView = null;
  }
}
