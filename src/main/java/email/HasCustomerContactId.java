/*
 * Lets a type expose its customer contact ID as a string.
 */
package email;

public interface HasCustomerContactId {
    String getCustomerContactId();
}
