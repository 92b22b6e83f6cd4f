/*
 * Extends the user chat row binding with the attachment grid of a UserAttachmentsChatViewHolder.
 * The parent constructor binds the shared user fields before the grid is looked up. The unbind
 * method clears the grid before handing off to the parent.
 */
package com.melvavo.branch.branch_demo_android.view.adapter;

import android.view.View;
import android.widget.GridView;

import butterknife.internal.Utils;

import com.melvavo.branch.branch_demo_android.R;

public class UserAttachmentsChatViewHolder_ViewBinding extends UserChatViewHolder_ViewBinding {
    private UserAttachmentsChatViewHolder target;

    public UserAttachmentsChatViewHolder_ViewBinding(UserAttachmentsChatViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.attachmentGrid = Utils.findRequiredViewAsType(source, R.id.chat_user_attachment_grid,
                "field 'attachmentGrid'", GridView.class);
    }

    @Override
    public void unbind() {
        UserAttachmentsChatViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.attachmentGrid = null;

        // The parent keeps its own target reference, so it runs its own already-cleared check and
        // nulls the shared user fields.
        super.unbind();
    }
}
