/*
 * Address fields with getters only. UserAccountDetails fills a new instance from the account-field
 * map, and toString joins four of the fields with commas.
 */
package com.melvavo.branch.branch_demo_android.api.model;

import co.dorrevia.core.data.model.JsonTranslatableModel;

public class UserAddress extends JsonTranslatableModel {

    private String city;

    private String id;

    private String neighborhood;

    private String postcode;

    private String streetAddress;

    private String subdivisionCode;

    public String getCity() {
        return city;
    }

    public String getId() {
        return id;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getSubdivisionCode() {
        return subdivisionCode;
    }

    /**
     * Leaves out id and neighborhood. Missing fields print as "null", so an address with only
     * street and city set reads "street, city, null, null".
     */
    @Override
    public String toString() {
        return streetAddress + ", " + city + ", " + subdivisionCode + ", " + postcode;
    }
}
