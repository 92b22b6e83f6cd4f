/*
 * Value type for one phone number of a contact, compared on all four fields so it can serve as a
 * set or map key.
 */
package co.dorrevia.core.data.model;

import java.util.Objects;

public class ContactListItemPhoneEntry {

    private Long itemId;
    private String phoneNumber;
    private String normalizedPhoneNumber;
    private String label;

    /**
     * Any argument may be null, and equals and hashCode treat two nulls as equal.
     */
    public ContactListItemPhoneEntry(Long itemId,
                                     String phoneNumber,
                                     String normalizedPhoneNumber,
                                     String label) {
        this.itemId = itemId;
        this.phoneNumber = phoneNumber;
        this.normalizedPhoneNumber = normalizedPhoneNumber;
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Using getClass rather than instanceof means an instance of a subclass never equals a
        // plain entry, even with the same fields.
        if (o == null || getClass() != o.getClass()) return false;
        // Two entries of the same class count as equal when all four fields match, as
        // covered by hashCode.
        ContactListItemPhoneEntry that = (ContactListItemPhoneEntry) o;
        return Objects.equals(itemId, that.itemId)
                && Objects.equals(phoneNumber, that.phoneNumber)
                && Objects.equals(normalizedPhoneNumber, that.normalizedPhoneNumber)
                && Objects.equals(label, that.label);
    }

    public Long getItemId() {
        return itemId;
    }

    public String getLabel() {
        return label;
    }

    public String getNormalizedPhoneNumber() {
        return normalizedPhoneNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal entries always hash alike;
        // for example, entries differing only in label are unequal and usually hash differently.
        return Objects.hash(itemId, phoneNumber, normalizedPhoneNumber, label);
    }
}
