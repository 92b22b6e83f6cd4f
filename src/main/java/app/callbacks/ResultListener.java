/*
 * Callback interface whose single accept method receives a SupportDatabase result.
 */
package app.callbacks;

import sqlite.SupportDatabase;

public interface ResultListener {
    void accept(SupportDatabase result);
}
