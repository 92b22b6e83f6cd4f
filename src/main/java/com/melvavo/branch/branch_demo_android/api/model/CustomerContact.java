/*
 * Contact record whose info, status and type are fixed by the constructor. The id is the only
 * field with a setter.
 */
package com.melvavo.branch.branch_demo_android.api.model;

public class CustomerContact  {
    private String id;
    private String contactInfo;
    private CustomerContactStatus status;
    private CustomerContactType contactType;

    /**
     * The id is not a constructor argument and stays null until setId is called.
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

    public String getId() {
        return id;
    }

    public CustomerContactStatus getStatus() {
        return status;
    }

    public void setId(String id) {
        this.id = id;
    }
}
