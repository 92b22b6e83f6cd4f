/*
 * Four message types, each tied to a lowercase "type_" string that fromString turns back into a
 * constant and toString returns.
 */
package co.dorrevia.core.data.model;

public enum MessageType {
    TYPE_ALERT("type_alert"),
    TYPE_SUPPORT("type_support"),
    TYPE_SYSTEM("type_system"),
    TYPE_BROADCAST("type_broadcast");
    
    private String type;

    private MessageType(String type) {
        this.type = type;
    }

    /**
     * Exact, case-sensitive match; null when nothing matches, including null input.
     */
    public static MessageType fromString(String type) {
        for (MessageType messageType : values()) {
            if (messageType.type.equals(type)) {
                return messageType;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return this.type;
    }
}
