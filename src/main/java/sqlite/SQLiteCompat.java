/*
 * Static pass-throughs to Android's SQLiteDatabase and SQLiteOpenHelper for deleting a database
 * file, reading or setting write-ahead logging, and running a raw query through a cursor factory.
 */
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;

import java.io.File;

public final class SQLiteCompat {

    public static boolean deleteDatabase(File file) {
        return SQLiteDatabase.deleteDatabase(file);
    }

    public static boolean isWalEnabled(SQLiteDatabase db) {
        return db.isWriteAheadLoggingEnabled();
    }

    public static Cursor rawQuery(
            SQLiteDatabase db,
            String sql,
            String[] selectionArgs,
            String editTable,
            CancellationSignal cancellationSignalForPrepare,
            SQLiteDatabase.CursorFactory cursorFactory
    ) {
        // Arguments are reordered for rawQueryWithFactory, with the factory first and the
        // cancellation signal last.
        return db.rawQueryWithFactory(
                cursorFactory, sql, selectionArgs,
                editTable, cancellationSignalForPrepare
        );
    }

    public static void setWalEnabled(SQLiteOpenHelper supportDatabase, boolean enabled) {
        supportDatabase.setWriteAheadLoggingEnabled(enabled);
    }
}
