/*
 * Returns a cursor for the given URI.
 */
package app.files;

import android.database.Cursor;
import android.net.Uri;

interface CursorSource {
    Cursor query(Uri uri);
}
