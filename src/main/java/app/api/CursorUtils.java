/*
 * Reads typed column values from a Cursor by column name and returns null when the result has no
 * such column.
 */
package app.api;

import android.database.Cursor;

public final class CursorUtils {
    public static final Integer getIntOrNull(Cursor cursor, String columnName) {
        // getColumnIndex gives -1 for an unknown column, so null marks only absence; the cursor
        // must already point at a row.
        int col = cursor.getColumnIndex(columnName);
        return col >= 0 ? cursor.getInt(col) : null;
    }

    public static final Long getLongOrNull(Cursor cursor, String columnName) {
        int col = cursor.getColumnIndex(columnName);
        return col >= 0 ? cursor.getLong(col) : null;
    }

    public static final String getStringOrNull(Cursor cursor, String columnName) {
        int col = cursor.getColumnIndex(columnName);
        return col >= 0 ? cursor.getString(col) : null;
    }
}
