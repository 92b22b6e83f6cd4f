/*
 * Adds two callbacks to BranchUiHost: one takes a Message, the other an open flag and two token
 * strings.
 */
package com.melvavo.branch.branch_demo_android.view;

import co.dorrevia.core.data.model.Message;

import app.base.BranchUiHost;

public interface ChatFragmentView extends BranchUiHost {
    void updateMessage(Message message);
    void showUploadResult(boolean isOpen, String encryptedToken, String friendlyToken);
}
