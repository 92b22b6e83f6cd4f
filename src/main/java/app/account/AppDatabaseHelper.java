/*
 * Creates and migrates the app's local SQLite schema of message, country, event and txn tables.
 * onCreate builds the current layout of all four tables in one transaction. onUpgrade walks a
 * fall-through switch from the stored version forward, so each matching case runs its own step and
 * every step after it. Both methods mark their transaction successful only when no statement
 * throws; otherwise the exception is logged and endTransaction rolls back every statement of that
 * call. The private helpers hold the single-step DDL used by the upgrade path.
 */
package app.account;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import co.dorrevia.core.util.BranchLog;

public class AppDatabaseHelper extends SQLiteOpenHelper {

    private Context context;

    public AppDatabaseHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.context = context;
    }

    /**
     * Drops the message table with all its rows and builds it again with the screen_type column;
     * any upgrade starting at version 10 or below reaches this step, so stored messages do not
     * survive it.
     */
    private void recreateMessageTableWithScreenType(SQLiteDatabase db){
        db.execSQL("DROP TABLE IF EXISTS message");

        db.execSQL("CREATE TABLE IF NOT EXISTS message (id TEXT PRIMARY KEY,created_at INTEGER NOT NULL,json TEXT NOT NULL, read INTEGER DEFAULT 1,type TEXT,sub_type TEXT,screen_type TEXT)");
    }

    /**
     * Rebuilds message without screen_type; on upgrades from versions 1 to 9 the next case
     * replaces it at once, so only the screen_type layout remains afterwards.
     */
    private void recreateMessageTable(SQLiteDatabase db){
        db.execSQL("DROP TABLE IF EXISTS message");

        db.execSQL("CREATE TABLE IF NOT EXISTS message (id TEXT PRIMARY KEY,created_at INTEGER NOT NULL,json TEXT NOT NULL, read INTEGER DEFAULT 1,type TEXT,sub_type TEXT)");
    }

    /**
     * These statements must match the end state of the onUpgrade chain, since a fresh install
     * never runs it; for example txn already has investment_account_id and month_key here, which
     * upgrades add through ALTER TABLE.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.beginTransaction();
        try {

            // message table
            db.execSQL("CREATE TABLE IF NOT EXISTS message(id TEXT PRIMARY KEY, created_at INTEGER NOT NULL, json TEXT NOT NULL, read INTEGER DEFAULT 1, type TEXT, sub_type TEXT, screen_type TEXT )");

            // country table
            db.execSQL("CREATE TABLE IF NOT EXISTS country(country_code TEXT PRIMARY KEY, country_name TEXT NOT NULL, json TEXT NOT NULL )");


            // event table
            db.execSQL("CREATE TABLE IF NOT EXISTS event(timestamp INTEGER PRIMARY KEY, screen_name TEXT NOT NULL, json TEXT NOT NULL)");

            // txn table
            db.execSQL("CREATE TABLE IF NOT EXISTS txn(id TEXT PRIMARY KEY, investment_account_id TEXT, created_at INTEGER NOT NULL, status TEXT NOT NULL, txn_type TEXT NOT NULL, json TEXT NOT NULL, month_key TEXT NOT NULL )");

            db.setTransactionSuccessful();
        } catch (Exception e){
            BranchLog.exception(LocalStore.class, e);
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.beginTransaction();
        try {

            // No case has a break, so an upgrade from version 12 runs createTradesTable, adds
            // investment_account_id and month_key to txn, then drops trades again, while version
            // 15 only drops trades. An oldVersion outside 1 to 15 matches no case and changes
            // nothing.
            switch (oldVersion) {
                case 1:
                    addMessageReadColumn(db);
                case 2:
                    createCountryTable(db);
                case 3:
                    createEventTable(db);
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                    recreateMessageTable(db);
                case 10:
                    recreateMessageTableWithScreenType(db);
                case 11:
                    createTxnTable(db);
                case 12:
                    createTradesTable(db);
                case 13:
                    addTxnInvestmentAccountIdColumn(db);
                case 14:
                    addTxnMonthKeyColumn(db);
                case 15:
                    dropTradesTable(db);
            }

            // clear stored countries when upgrading from version 3 or 4
            if (shouldClearCountries(oldVersion)) {
                // Deletes the rows but keeps the table; it runs after the switch, so the tables
                // created by the upgrade steps already exist.
                db.delete("country", null, null);
            }

            db.setTransactionSuccessful();
        } catch (Exception e) {
            BranchLog.exception(AppDatabaseHelper.class, e);
        } finally {
            db.endTransaction();
        }
    }

    private boolean shouldClearCountries(int oldVersion) {
        return oldVersion == 3
                || oldVersion == 4;
    }

    /**
     * Creates txn without investment_account_id and month_key; cases 13 and 14 add them, so an
     * upgrade from version 11 ends with the same column names as onCreate.
     */
    private void createTxnTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS txn(id TEXT PRIMARY KEY, created_at INTEGER NOT NULL, status TEXT NOT NULL, txn_type TEXT NOT NULL, json TEXT NOT NULL)");

    }

    private void createTradesTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS trades (id TEXT PRIMARY KEY, created_at INTEGER NOT NULL,status TEXT NOT NULL, txn_type TEXT NOT NULL,json TEXT NOT NULL)");
    }

    /**
     * ALTER TABLE throws if the column already exists, which would roll back the whole upgrade;
     * the fall-through order runs it once, after txn exists.
     */
    private void addTxnInvestmentAccountIdColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE txn ADD COLUMN investment_account_id TEXT;");

    }

    private void addTxnMonthKeyColumn(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE txn ADD COLUMN month_key TEXT;");
    }

    private void dropTradesTable(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS trades");
    }

    /**
     * Rows already in message get the default value 1 for read.
     */
    private void addMessageReadColumn(SQLiteDatabase db) {
        String sql = "ALTER TABLE message ADD COLUMN read INTEGER DEFAULT 1";
        db.execSQL(sql);
    }

    private void createCountryTable(SQLiteDatabase db) {
        String sql = " CREATE TABLE IF NOT EXISTS country (country_code TEXT PRIMARY KEY, country_name TEXT NOT NULL, json TEXT NOT NULL)";
        db.execSQL(sql);
    }

    private void createEventTable(SQLiteDatabase db) {
        String sql = "CREATE TABLE IF NOT EXISTS event (timestamp INTEGER PRIMARY KEY, screen_name TEXT NOT NULL,json TEXT NOT NULL)";
        db.execSQL(sql);
    }
}
