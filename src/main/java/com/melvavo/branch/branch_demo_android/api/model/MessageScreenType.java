/*
 * Two screen kinds for messages, each with a wire string that toString returns; no reverse lookup
 * is defined.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum MessageScreenType {
    CUSTOMER_CARE("type_customer_care"),
    NOTIFICATION("type_notification");

    private String type;

    MessageScreenType(String type) {
        this.type = type;
    }

    public String toString() {
        return type;
    }
}
