/*
 * One customer contact entry with its text, status and type, plus an id and a creation date.
 */
package co.dorrevia.core.data.model;

import java.util.Date;

public class CustomerContact {

    private String id;
    private String contactInfo;
    private CustomerContactStatus status;
    private CustomerContactType contactType;
    private Date createdAt;

    /**
     * Leaves id and createdAt null; the id can be set later through setId, while createdAt has no
     * setter here.
     */
    public CustomerContact(String contactInfo, CustomerContactStatus status, CustomerContactType contactType) {
        this.contactInfo = contactInfo;
        this.status = status;
        this.contactType = contactType;
    }

    public String getContactInfo() {
        return contactInfo;
    }

    public CustomerContactType getContactType() {
        return contactType;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public String getId() {
        return id;
    }

    public CustomerContactStatus getStatus() {
        return status;
    }

    /**
     * Only mutator in the class, so the other fields stay as constructed.
     */
    public void setId(String id) {
        this.id = id;
    }
}
