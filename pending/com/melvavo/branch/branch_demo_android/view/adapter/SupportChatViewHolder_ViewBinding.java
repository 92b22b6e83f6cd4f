/*
 * Binds the views of a support chat row to the fields of a SupportChatViewHolder and later
 * releases them. The constructor looks up each of the five views by ID and stores it on the
 * holder. The unbind method clears those fields and can run only once per binding.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class SupportChatViewHolder_ViewBinding implements Unbinder {
    private SupportChatViewHolder target;

    public SupportChatViewHolder_ViewBinding(SupportChatViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception that names the field when the row lacks the ID. The
        // typed lookups also throw when the view found has another type.
        target.supportNameTextView = Utils.findRequiredViewAsType(source, R.id.chat_support_name_text_view,
                "field 'supportNameTextView'", TextView.class);
        target.supportMessageTextView = Utils.findRequiredViewAsType(source, R.id.chat_support_message_text_view,
                "field 'supportMessageTextView'", TextView.class);
        target.supportLinkLayout = Utils.findRequiredViewAsType(source, R.id.chat_support_link_layout,
                "field 'supportLinkLayout'", LinearLayout.class);
        target.supportTimestampTextView = Utils.findRequiredViewAsType(source, R.id.chat_support_timestamp_text_view,
                "field 'supportTimestampTextView'", TextView.class);
        target.supportDivider = Utils.findRequiredView(source, R.id.chat_support_divider,
                "field 'supportDivider'");
    }

    @Override
    public void unbind() {
        SupportChatViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first means a second unbind call fails the null check above.
        this.target = null;

        target.supportNameTextView = null;
        target.supportMessageTextView = null;
        target.supportLinkLayout = null;
        target.supportTimestampTextView = null;
        target.supportDivider = null;
    }
}
