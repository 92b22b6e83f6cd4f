/*
 * Returns a fixed, fully qualified view model class name as a string.
 */
package app.contacts2;

public final class ContactsViewModelClassName {
    public static String getClassName() {
        return "co.dorrevia.feature.airtimedata.viewmodel.ContactsViewModel";
    }
}
