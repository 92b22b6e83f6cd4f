/*
 * Two screen types, each mapped to the string its toString returns; the enum has no reverse
 * lookup.
 */
package co.dorrevia.core.data.model;

public enum MessageScreenType {
    CUSTOMER_CARE("type_customer_care"),
    NOTIFICATION("type_notification");
    
    private String type;

    private MessageScreenType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return this.type;
    }
}
