/*
 * Single contact type, phone number, with its lowercase string form.
 */
package co.dorrevia.core.data.model;

public enum CustomerContactType {

    CONTACT_TYPE_PHONE_NUMBER("contact_type_phone_number");

    private String typeString;

    CustomerContactType(String typeString) {
        this.typeString = typeString;
    }

    /**
     * Case-sensitive lookup: only "contact_type_phone_number" matches, anything else or null gives
     * null, and toString returns that same string.
     */
    public static CustomerContactType fromString(String typeString) {
        for (CustomerContactType it : CustomerContactType.values()) {
            if (it.typeString.equals(typeString)) {
                return it;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return typeString;
    }
}
