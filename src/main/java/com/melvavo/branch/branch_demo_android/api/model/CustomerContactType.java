/*
 * Contact types with a single phone-number constant mapped to a wire string. fromString returns
 * the matching constant or null. toString returns the wire string.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public enum CustomerContactType {
    PHONE_NUMBER("contact_type_phone_number");

    private String typeString;

    CustomerContactType(String typeString) {
        this.typeString = typeString;
    }

    public static CustomerContactType fromString(String typeString) {
        for(CustomerContactType type : values()) {
            if(type.typeString.equals(typeString)) {
                return type;
            }
        }

        return null;
    }

    @Override
    public String toString() {
        return typeString;
    }
}
