/*
 * One device contact with id, name, photo id and phone entries, all final and set once by the
 * constructor. The phone list is kept by reference, and equality is identity because equals is not
 * overridden.
 */
package co.dorrevia.core.data.model;

import java.util.List;

public class ContactListItem implements LogItem {

    private final Long itemId;
    private final String displayName;
    private final String photoId;
    private final List<ContactListItemPhoneEntry> phoneNumbers;

    public ContactListItem(Long itemId, String displayName, String photoId, List<ContactListItemPhoneEntry> phoneNumbers) {
        this.itemId = itemId;
        this.displayName = displayName;
        this.photoId = photoId;
        this.phoneNumbers = phoneNumbers;
    }
}
