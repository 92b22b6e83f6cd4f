package app.contacts2;

import rs.d_2;

public final class ContactsViewModelKeyProvider implements rt.a_2 {

    public static String getKey() {
        // Passes the fixed class name through d_2.d to form the key.
        return d_2.d(ContactsViewModelClassName.getClassName());
    }
}
