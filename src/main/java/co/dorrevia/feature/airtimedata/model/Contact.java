/*
 * A mutable holder for one contact: a name, a phone number, a service name and a ButtonAction.
 * Each is null until set and is stored without checks.
 */
package co.dorrevia.feature.airtimedata.model;

import co.dorrevia.core.data.model.ButtonAction;

public final class Contact {
    private ButtonAction action;
    private String contactName;
    private String phoneNumber;
    private String serviceName;

    public final ButtonAction getAction() {
        return action;
    }

    public final String getContactName() {
        return contactName;
    }

    public final String getPhoneNumber() {
        return phoneNumber;
    }

    public final String getServiceName() {
        return serviceName;
    }

    public final void setAction(ButtonAction buttonAction) {
        action = buttonAction;
    }

    public final void setContactName(String str) {
        contactName = str;
    }

    public final void setPhoneNumber(String str) {
        phoneNumber = str;
    }

    public final void setServiceName(String str) {
        serviceName = str;
    }

    @Override
    public String toString() {
        // Only the name and phone appear here. An unset field prints as null, so contactName
        // "Home" with no phone gives Name: Home, Phone Number: null.
        return "Name: " + contactName + ", Phone Number: " + phoneNumber;
    }
}
