/*
 * Wraps one message body string for a create-message request; the constructor stores it without
 * checks, so null or empty text passes through unchanged.
 */
package com.melvavo.branch.branch_demo_android.api.request;

/**
 * Parameters to create a new message.
 */
public class CreateMessageParameters {

    // -------------------------------------------------------------------------
    // member variables
    // -------------------------------------------------------------------------

    private String messageBody;

    // -------------------------------------------------------------------------
    // construction
    // -------------------------------------------------------------------------

    public CreateMessageParameters(String messageBody) {
        this.messageBody = messageBody;
    }
}
