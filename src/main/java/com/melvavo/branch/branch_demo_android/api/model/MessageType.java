/*
 * Maps message kinds to their type_ wire strings in both directions.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum MessageType {
    ALERT("type_alert"),
    SUPPORT("type_support"),
    SYSTEM("type_system"),
    BROADCAST("type_broadcast");

    private String type;

    MessageType(String type) {
        this.type = type;
    }

    /**
     * Returns the constant whose wire string equals the input, or null for unknown or null input.
     */
    public static MessageType fromString(String messageType) {
        for (MessageType type : values()) {
            if (type.type.equals(messageType)) {
                return type;
            }
        }
        return null;
    }

    public String toString() {
        return type;
    }
}
