package app.contacts2;

import dagger.internal.Preconditions;

public final class ContactsViewModelKeyProvider {

    public static String getKey() {
        // Passes the fixed class name through Preconditions.checkNotNullFromProvides to form the key.
        return Preconditions.checkNotNullFromProvides(ContactsViewModelClassName.getClassName());
    }
}
