package com.melvavo.branch.branch_demo_android.api.response;

import com.melvavo.branch.branch_demo_android.api.model.Message;

import java.util.List;

/**
 * Adds only a message list to the inherited error lists.
 */
public class MessagesResponse extends BranchApiResponse {
    private List<Message> messages;
    public List<Message> getMessages() {
        return messages;
    }
}
