package com.melvavo.branch.branch_demo_android.api.response;

import com.melvavo.branch.branch_demo_android.api.model.Message;

public class CreateMessageResponse extends BranchApiResponse {
    private Message message;

    public Message getMessage() {
        return message;
    }
}
