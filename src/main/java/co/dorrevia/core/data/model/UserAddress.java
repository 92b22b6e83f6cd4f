/*
 * Holds a user's postal address, filled through the inherited field-map mechanism and exposed only
 * through getters.
 */
package co.dorrevia.core.data.model;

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

    @Override
    public String toString() {
        // Joins four parts with commas, leaving out neighborhood and id. A missing part prints as
        // "null".
        return streetAddress + ", " + city + ", " + subdivisionCode + ", " + postcode;
    }
}
