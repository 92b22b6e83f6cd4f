/*
 * Binds the image, message, timestamp and divider views of a user chat row to a
 * UserChatViewHolder, and releases them on unbind. The target is kept so that unbind can null the
 * same holder's fields later.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class UserChatViewHolder_ViewBinding implements Unbinder {
    private UserChatViewHolder target;

    public UserChatViewHolder_ViewBinding(UserChatViewHolder target, View source) {
        this.target = target;

        target.userImageView = Utils.findRequiredViewAsType(source, R.id.chat_user_image_view,
                "field 'userImageView'", ImageView.class);
        target.userMessageTextView = Utils.findRequiredViewAsType(source, R.id.chat_user_message_text_view,
                "field 'userMessageTextView'", TextView.class);
        target.userTimestampTextView = Utils.findRequiredViewAsType(source, R.id.chat_user_timestamp_text_view,
                "field 'userTimestampTextView'", TextView.class);
        // The divider is looked up untyped, so any View type is accepted, but a missing ID still
        // throws.
        target.userDivider = Utils.findRequiredView(source, R.id.chat_user_divider,
                "field 'userDivider'");
    }

    @Override
    public void unbind() {
        UserChatViewHolder target = this.target;
        // A null target means unbind already ran for this binding, so a repeated call throws
        // instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userImageView = null;
        target.userMessageTextView = null;
        target.userTimestampTextView = null;
        target.userDivider = null;
    }
}
