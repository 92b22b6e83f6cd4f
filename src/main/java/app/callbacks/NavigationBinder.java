/*
 * Static hook that takes a result listener and a database; the body leaves both untouched.
 */
package app.callbacks;

import sqlite.SupportDatabase;

public final class NavigationBinder {
    // Intentionally does nothing.
    public static void bind(ResultListener listener, SupportDatabase database) {
    }
}
