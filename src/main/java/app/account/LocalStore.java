/*
 * Persists messages, transactions, analytics events and country configurations in one local SQLite
 * database. Each object is stored as Gson JSON next to a few columns used for filtering, ordering
 * and counting. Reads query those columns and rebuild objects from the JSON, in some cases
 * overwriting a field from a column afterwards. Writes run inside database transactions with
 * prepared statements that are compiled on first use, kept in fields and reused, so every caller
 * shares them. Message queries that can be narrowed to a screen type go through a cache that
 * rewrites a {replace} placeholder into an optional filter.
 */
package app.account;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.util.SparseArray;

import co.dorrevia.core.data.model.CountryConfiguration;
import co.dorrevia.core.data.model.CountryConfigurations;
import co.dorrevia.core.data.model.Message;
import co.dorrevia.core.data.model.MessageScreenType;
import co.dorrevia.core.data.model.Transaction;
import co.dorrevia.core.data.model.TransactionStatus;
import co.dorrevia.core.data.model.TransactionType;
import co.dorrevia.core.data.remote.event.Event;
import co.dorrevia.core.util.BranchLog;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Database API for interacting with the {@link AppDatabaseHelper database}.
 *
 * <p>
 * Many methods in this API compile and save an {@link SQLiteStatement} for performance but this isn't a guarantee and should not be assumed.
 * </p>
 */
public class LocalStore {

    /**
     * Used only to read the app's own version code when filtering country configurations by
     * minimum version code.
     */
    private final Context context;
    /**
     * Opened once in the constructor and shared by every method; all transactions and compiled
     * statements belong to this connection.
     */
    private final SQLiteDatabase database;
    /**
     * Serializes objects into each table's json column on write and parses them back on read.
     */
    private final Gson gson;

    /**
     * Created lazily by cachedStatement and keyed by the hash of the raw query text plus the
     * screen type name, so each query and screen type pair compiles once and is then reused.
     */
    private SparseArray<SQLiteStatement> statementCache;
    /**
     * Each of these four insert statements is compiled on the first call of its save or insert
     * method and kept for the life of the object; every user clears its bindings in a finally
     * block so values from one call never carry into the next.
     */
    private SQLiteStatement transactionStatement;
    private SQLiteStatement countryStatement;
    private SQLiteStatement messageStatement;
    private SQLiteStatement eventStatement;

    public LocalStore(Context context, Gson gson) {
        this.context = context;
        this.gson = gson;

        // The helper receives the file name and 16 as its schema version; opening a writable
        // connection here means construction itself throws if the database cannot be opened.
        database = new AppDatabaseHelper(context, "appdatabase.db", null, 16).getWritableDatabase();
    }

    /**
     * Returns a compiled statement for a query containing a {replace} placeholder, compiling and
     * caching it on first request. With a null screen type the placeholder is removed; otherwise
     * it becomes a screen_type equality clause joined with AND, or with WHERE when the query has
     * none. For example, "SELECT COUNT(*) FROM message WHERE read = 0{replace}" with a screen type
     * named X compiles to "... WHERE read = 0 AND screen_type = "X"". The statement is shared, so
     * callers must not leave bindings on it.
     */
    private SQLiteStatement cachedStatement(String query, MessageScreenType screenType) {
        if (statementCache == null) {
            statementCache = new SparseArray<>();
        }

        // The screen type is part of the key because it changes the compiled SQL; the same query
        // with and without a filter needs two entries.
        String key = query + (screenType == null ? "" : screenType.toString());
        int keyHash = key.hashCode();
        SQLiteStatement statement = statementCache.get(keyHash);
        if (statement != null) {
            return statement;
        } else {
            if (screenType == null) {
                query = query.replace("{replace}", "");
            } else {
                String append = " AND screen_type = \"" + screenType.toString() + "\"";
                // Turning AND into WHERE lets the same suffix serve a query that has no WHERE
                // clause yet.
                if (!query.contains("WHERE")) {
                    append = append.replace("AND", "WHERE");
                }
                query = query.replace("{replace}", append);
            }
            // compileStatement parses the final SQL now, so a malformed rewritten query throws
            // here, before anything is cached.
            statement = database.compileStatement(query);
            statementCache.append(keyHash, statement);
        }

        return statement;
    }

    /**
     * @param events A list of {@link Event Events}. Specify <code>null</code> to delete all {@link Event Events}.
     */
    public void deleteEvents(List<Event> events) {
        // A null list deletes every event row; a non-null list deletes by timestamp, so every
        // stored event sharing a listed timestamp is removed, not only the given objects.
        if (events == null) {
            database.delete("event", null, null);
        } else {
            // Builds a comma-separated list of timestamps; for events stamped 100 and 250 the
            // statement becomes "DELETE FROM event WHERE timestamp IN (100, 250);".
            StringBuilder timestamps = new StringBuilder();
            boolean isFirst = true;
            for (int i = 0; i < events.size(); i++) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    timestamps.append(", ");
                }
                timestamps.append(String.valueOf(events.get(i).getTimestamp()));
            }

            // The numbers are written into the SQL text rather than bound, and exceptions from
            // execSQL are not caught here.
            database.execSQL(String.format("DELETE FROM event WHERE timestamp IN (%s);", timestamps));
        }
    }

    /**
     * Clears all {@link Message Messages}, {@link Transaction Transactions} and {@link Event Events} from the local database.
     */
    public void clearAll() {
        // Country configurations are kept; only the message, event and transaction tables are
        // emptied, each by its own delete.
        deleteMessages();
        deleteEvents(null);
        deleteTransactions();
    }

    /**
     * @return A {@link CountryConfiguration} that has a country code matching the countryCode parameter. or null if it cannot be found.
     */
    public CountryConfiguration getCountryConfiguration(String countryCode) {
        // Stays null when countryCode is null, when no row matches, or when the query or parsing
        // throws.
        CountryConfiguration configuration = null;

        if (countryCode != null) {
            String table = "country";
            String[] columns = {"json"};
            String selection = "country_code = ?";
            // Codes are lower-cased here and by saveCountryConfiguration, so "GB" and "gb" find
            // the same row.
            String[] selectionArgs = {countryCode.toLowerCase()};
            String groupBy = null;
            String having = null;
            String orderBy = null;
            // With a limit of one the loop below runs at most once.
            String limit = String.valueOf(1);

            Cursor cursor = null;
            try {
                cursor = database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
                while (cursor.moveToNext()) {
                    String json = cursor.getString(0);
                    configuration = gson.fromJson(json, CountryConfiguration.class);
                }
            } catch (Exception e) {
                // Errors are logged and the method returns whatever was parsed before the failure,
                // usually null.
                BranchLog.exception(getClass(), e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return configuration;
    }

    /**
     * @return A {@link CountryConfiguration} that has a country code and compatible {@link CountryConfiguration#getMinVersionCode() min version code} or null if it cannot be found.
     */
    public CountryConfiguration getCompatibleCountryConfiguration(String countryCode) {
        CountryConfiguration configuration = null;

        if (countryCode != null) {
            String table = "country";
            String[] columns = {"json"};
            String selection = "country_code = ?";
            String[] selectionArgs = {countryCode.toLowerCase()};
            String groupBy = null;
            String having = null;
            String orderBy = null;
            String limit = String.valueOf(1);

            Cursor cursor = null;
            try {
                // The app's own version code is read before querying; if the package lookup
                // throws, the catch below logs it and null is returned.
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                cursor = database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
                while (cursor.moveToNext()) {
                    String json = cursor.getString(0);
                    configuration = gson.fromJson(json, CountryConfiguration.class);
                    // A configuration with no min version code always stays. With an app
                    // versionCode of 40 and a minVersionCode of 42 the row is parsed and then
                    // discarded, so the result is null.
                    Integer minAppVersionCode = configuration.getMinVersionCode();
                    // Reset configuration if app not compatible.
                    if (minAppVersionCode != null && info.versionCode < minAppVersionCode) {
                        configuration = null;
                    }
                }
            } catch (Exception e) {
                BranchLog.exception(getClass(), e);
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }

        return configuration;
    }

    /**
     * Counts stored country rows; unlike the other readers it catches nothing, so a database error
     * reaches the caller, while try-with-resources still closes the cursor.
     */
    public int countCountries() {
        try (Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM country", null)) {
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    /**
     * @return Every {@link CountryConfiguration} available on disk. Returned list is always non-null but may be empty if no configurations were found.
     */
    public List<CountryConfiguration> getAllCountryConfigurations() {
        List<CountryConfiguration> configurations = new ArrayList<>();

        String table = "country";
        String[] columns = {"json"};
        String selection = null;
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        // Rows come back sorted by the stored country name, which saveCountryConfiguration
        // lower-cases, so the ordering ignores the case of the original names.
        String orderBy = "country_name ASC";
        String limit = null;

        Cursor cursor = null;
        try {
            cursor = database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limit);
            while (cursor.moveToNext()) {
                String json = cursor.getString(0);
                configurations.add(gson.fromJson(json, CountryConfiguration.class));
            }
        } catch (Exception e) {
            // A failure part-way keeps the configurations already added, so the result can be a
            // partial list.
            BranchLog.exception(getClass(), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return configurations;
    }

    /**
     * Filters getAllCountryConfigurations by the app's version code while keeping its name order;
     * entries with no minimum always stay, and one with minimum 42 stays only for version 42 or
     * higher.
     */
    public List<CountryConfiguration> getCompatibleCountryConfigurations() {
        List<CountryConfiguration> configurations = getAllCountryConfigurations();
        List<CountryConfiguration> compatible = new ArrayList<>(configurations.size());

        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            for (CountryConfiguration configuration : configurations) {
                Integer minAppVersionCode = configuration.getMinVersionCode();
                if (minAppVersionCode == null || info.versionCode >= minAppVersionCode) {
                    compatible.add(configuration);
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // If the app's package info cannot be read, the result is an empty list rather than
            // the unfiltered one.
            BranchLog.exception(getClass(), e);
        }

        return compatible;
    }

    /**
     * @return Up to <code>limit</code> {@link Event Events} available on disk. Returned list is always non-null but may be empty if no Event objects were found.
     */
    public List<Event> getEvents(int limit) {
        List<Event> events = new ArrayList<>();

        String table = "event";
        String[] columns = {"json"};
        String selection = null;
        String[] selectionArgs = null;
        String groupBy = null;
        String having = null;
        // No order is given, so which events fill the limit is left to SQLite.
        String orderBy = null;
        String limitClause = String.valueOf(limit);

        try (Cursor cursor = database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy, limitClause)) {
            while (cursor.moveToNext()) {
                String json = cursor.getString(0);
                events.add(gson.fromJson(json, Event.class));
            }
        } catch (Exception e) {
            // Query or parse failures are logged, and the events read so far are returned.
            BranchLog.exception(getClass(), e);
        }

        return events;
    }

    /**
     * Returns the unread (read = 0) {@link Message} with the smallest ID in the database.
     *
     *
     * <p>
     * This method will always return <code>null</code> if {@link #saveMessage(Message)} or {@link #saveMessages(List, boolean)} has not been called since
     * {@link #clearAll()}.
     * </p>
     *
     * @param screenType Only consider messages of this screen type. Specify null for all.
     * @return The Message or <code>null</code> if none was found.
     */
    public Message getFirstUnreadMessage(MessageScreenType screenType) {
        // The inner query finds the smallest unread id, optionally narrowed by screen type through
        // the placeholder; the outer query fetches that row's JSON.
        String sql = "SELECT json FROM message WHERE id = (SELECT MIN(id) FROM message WHERE read = 0{replace})";
        SQLiteStatement statement = cachedStatement(sql, screenType);

        Message message = null;
        try {
            // simpleQueryForString throws SQLiteDoneException when no row comes back, which
            // happens whenever there is no matching unread message; the catch logs it and the
            // method returns null.
            String json = statement.simpleQueryForString();
            // The read flag of the returned object comes from its stored JSON, not from the read
            // column.
            message = gson.fromJson(json, Message.class);
        } catch (Exception e) {
            BranchLog.exception(getClass(), e);
        }

        return message;
    }

    /**
     * Looks up one message by id with a bound argument and returns null when no row matches or on
     * error. The read state comes only from the stored JSON, so it can differ from a later
     * markAllMessagesRead, which updates just the read column.
     */
    public Message getMessage(String id) {
        String table = "message";
        String[] columns = {"json"};
        String selection = "id = ?";
        String[] selectionArgs = {id};
        String groupBy = null;
        String having = null;
        String orderBy = null;

        Message message = null;
        try (Cursor cursor = database.query(table, columns, selection, selectionArgs, groupBy, having, orderBy)) {
            if (cursor.moveToFirst()) {
                String json = cursor.getString(0);
                message = gson.fromJson(json, Message.class);
            }
        } catch (Exception e) {
            BranchLog.exception(getClass(), e);
        }

        return message;
    }

    /**
     * Get a list of messages ordered by most recent first.
     *
     * @param before     Filters results to items with a created date before the date specified.
     * @param after      Filters results to items with a created date after the date specified.
     * @param limit      Limits the number of results that are returned. Specify null to have no limit.
     * @param screenType Only return messages of this screen type. Specify null for all.
     */
    public List<Message> getMessages(Date after, Date before, Integer limit, MessageScreenType screenType) {
        List<Message> messages = new ArrayList<>();

        List<String> selectionArgs = new ArrayList<>(2);
        String where = null;

        // Both date bounds are exclusive and compared as epoch milliseconds, the unit saveMessage
        // stores in created_at; after = 1000 ms keeps rows created at 1001 but not at 1000.
        if (after != null) {
            where = "CAST(created_at AS INTEGER) > ?";
            selectionArgs.add(String.valueOf(after.getTime()));
        }

        if (before != null) {
            if (where != null) {
                where += " AND CAST(created_at AS INTEGER) < ?";
            } else {
                where = "CAST(created_at AS INTEGER) < ?";
            }

            selectionArgs.add(String.valueOf(before.getTime()));
        }

        // The screen type filter is written into the SQL text, not bound, so it adds no selection
        // argument and the bound order stays after, then before.
        if (screenType != null) {
            String screenTypeFilter = "screen_type = \"" + screenType.toString() + "\"";
            if (where != null) {
                where += " AND " + screenTypeFilter;
            } else {
                where = screenTypeFilter;
            }
        }

        String table = "message";
        String[] columns = {"json", "read"};
        String groupBy = null;
        String having = null;
        String orderBy = "created_at DESC"; // Force descending order
        String limitClause = limit != null ? String.valueOf(limit) : null;

        Cursor cursor = null;
        try {
            cursor = database.query(table, columns, where, selectionArgs.toArray(new String[0]), groupBy, having, orderBy, limitClause);
            while (cursor.moveToNext()) {
                String json = cursor.getString(0);
                Message message = gson.fromJson(json, Message.class);
                // The read column overrides the flag parsed from JSON because markAllMessagesRead
                // updates only that column; without this, messages marked read in bulk would still
                // report unread.
                boolean read = cursor.getInt(1) == 1;
                message.setRead(read);
                messages.add(message);
            }
        } catch (Exception e) {
            // A failure mid-scan logs and returns the messages already collected.
            BranchLog.exception(getClass(), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return messages;
    }

    /**
     * Get a list of Transactions ordered by most recent first. Only completed and pending transactions are returned.
     *
     * @param after               Filters results to items with a created date after the date specified.
     * @param before              Filters results to items with a created date before the date specified.
     * @param limit               Limits the number of results that are returned. Specify null to have no limit.
     * @param investmentAccountId Only return transactions that belong to this investment account
     * @param transactionTypes    Only return transactions that match any of these types.
     */
    public List<Transaction> getTransactions(Date after, Date before, Integer limit, String investmentAccountId, TransactionType... transactionTypes) {
        List<Transaction> transactions = new ArrayList<>();
        List<String> selectionArgs = new ArrayList<>(3);

        // Status is pending or complete
        selectionArgs.add(TransactionStatus.STATUS_COMPLETE.toString());
        // The two status values are always the first two bound arguments, matching the leading
        // status IN (?, ?); each later filter appends its placeholder and argument in the same
        // order so the two stay aligned.
        selectionArgs.add(TransactionStatus.STATUS_PENDING.toString());
        String where = "status IN (?, ?)";

        if (after != null) {
            where += " AND CAST(created_at AS INTEGER) > ?";
            selectionArgs.add(String.valueOf(after.getTime()));
        }

        if (before != null) {
            where += " AND CAST(created_at AS INTEGER) < ?";
            selectionArgs.add(String.valueOf(before.getTime()));
        }

        if (investmentAccountId != null) {
            where += " AND investment_account_id = ?";
            selectionArgs.add(investmentAccountId);
        }

        // Each type adds one placeholder and one argument; with two types the clause ends in " AND
        // txn_type IN (?, ?)". A null or empty array applies no type filter.
        if (transactionTypes != null && transactionTypes.length > 0) {
            where += " AND txn_type IN (";
            for (int i = 0; i < transactionTypes.length; i++) {
                if (i > 0) {
                    where += ", ";
                }

                where += "?";
                selectionArgs.add(transactionTypes[i].toString());
            }
            where += ")";
        }

        String table = "txn";
        // month_key is read alongside the JSON because saveTransactions stores it only as a
        // column; it is copied onto each parsed Transaction.
        String[] columns = {"json", "month_key"};
        String groupBy = null;
        String having = null;
        String orderBy = "created_at DESC"; // Force descending order
        String limitClause = limit != null ? String.valueOf(limit) : null;

        Cursor cursor = null;
        try {
            cursor = database.query(table, columns, where, selectionArgs.toArray(new String[0]), groupBy, having, orderBy, limitClause);
            while (cursor.moveToNext()) {
                String json = cursor.getString(0);
                String monthKey = cursor.getString(1);

                // Skip transactions without a month key.
                if (monthKey == null || monthKey.isEmpty()) {
                    // Rows with a null or empty month key are dropped after the SQL limit is
                    // applied, so fewer than limit items can come back.
                    continue;
                }

                Transaction transaction = gson.fromJson(json, Transaction.class);
                transaction.setMonthKey(monthKey);
                transactions.add(transaction);
            }
        } catch (Exception e) {
            BranchLog.exception(getClass(), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return transactions;
    }

    public int countUnreadMessages(MessageScreenType screenType) {
        // Goes through the statement cache, so each screen type gets its own compiled count query.
        SQLiteStatement statement = cachedStatement("SELECT COUNT(*) FROM message WHERE read = 0{replace}", screenType);
        long result;
        try {
            result = statement.simpleQueryForLong();
        } catch (Exception e) {
            BranchLog.exception(getClass(), e);
            // A failed count reports zero unread messages instead of throwing.
            result = 0;
        }

        // The long count is narrowed to int.
        return (int) result;
    }

    /**
     * Stores a {@link CountryConfiguration}.
     */
    public void saveCountryConfiguration(CountryConfiguration configuration) {
        if (countryStatement == null) {
            countryStatement = database.compileStatement("INSERT OR REPLACE INTO country (country_code, country_name, json) VALUES(?, ?, ?)");
        }

        // Each save runs in its own transaction; when called from replaceCountryConfigurations it
        // nests inside the outer one.
        database.beginTransaction();
        try {
            // Code and name are lower-cased before storing, which lookups and name ordering rely
            // on; a null code or name throws, is logged, and leaves the row unsaved.
            countryStatement.bindString(1, configuration.getCountryCode().toLowerCase());
            countryStatement.bindString(2, configuration.getName().toLowerCase());
            countryStatement.bindString(3, gson.toJson(configuration));
            countryStatement.execute();
            database.setTransactionSuccessful();
        } catch (Exception e) {
            BranchLog.exception(LocalStore.class, e);
        } finally {
            // Ending without setTransactionSuccessful rolls this save back, and inside
            // replaceCountryConfigurations it also makes the outer transaction roll back, undoing
            // the table delete.
            database.endTransaction();
            countryStatement.clearBindings();
        }
    }

    /**
     * Stores an {@link Event}.
     *
     * @return the number of events after insert
     */
    public int insertEvent(Event event) {
        if (eventStatement == null) {
            eventStatement = database.compileStatement("INSERT OR REPLACE INTO event (timestamp, screen_name, json) VALUES(?, ?, ?)");
        }
        database.beginTransaction();
        int eventCount = -1;
        // The count is read only after the insert executes, inside the same transaction; anything
        // thrown in the block rolls the insert back and leaves the result at -1.
        try (Cursor c = database.rawQuery("SELECT COUNT(*) FROM event", null)) {
            eventStatement.bindLong(1, event.getTimestamp());
            // bindString rejects null, so an event without a screen name fails here and is not
            // stored.
            eventStatement.bindString(2, event.getScreenName());
            eventStatement.bindString(3, gson.toJson(event));
            eventStatement.execute();
            c.moveToFirst();
            eventCount = c.getInt(0);
            database.setTransactionSuccessful();
        } catch (Exception e) {
            BranchLog.exception(LocalStore.class, e);
        } finally {
            database.endTransaction();
            eventStatement.clearBindings();
        }

        return eventCount;
    }

    /**
     * Stores a {@link Message}. Saving a {@link Message} over the top of an existing {@link Message} replaces its {@link Message#isRead() read} status.
     */
    public void saveMessage(Message message) {
        if (messageStatement == null) {
            // saveMessages compiles the same SQL into this field when it runs first; both methods
            // share the one statement.
            messageStatement =
                    database.compileStatement("INSERT OR REPLACE INTO message (id, created_at, json, read, type, sub_type, screen_type) VALUES(?, ?, ?, ?, ?, ?, ?)");
        }

        database.beginTransaction();
        try {
            messageStatement.bindString(1, message.getId());
            // created_at is stored as epoch milliseconds, the unit getMessages binds for its date
            // filters; a null created date throws and the message is not saved.
            messageStatement.bindLong(2, message.getCreatedAt().getTime());
            messageStatement.bindString(3, gson.toJson(message));
            // The read column is written from the object, so saving an existing id replaces its
            // stored read state.
            messageStatement.bindLong(4, message.isRead() ? 1 : 0);
            // Type and subtype are optional and stored as NULL when missing.
            if (message.getMessageType() != null) {
                messageStatement.bindString(5, message.getMessageType().toString());
            } else {
                messageStatement.bindNull(5);
            }
            if (message.getSubType() != null) {
                messageStatement.bindString(6, message.getSubType().toString());
            } else {
                messageStatement.bindNull(6);
            }

            // Messages with no screen type are filed under CUSTOMER_CARE, so no row has a null
            // screen_type and filtered queries for that type include them.
            MessageScreenType screenType = message.getScreenType() == null ? MessageScreenType.CUSTOMER_CARE : message.getScreenType();
            messageStatement.bindString(7, screenType.toString());

            messageStatement.execute();
            database.setTransactionSuccessful();
        } catch (Exception e) {
            BranchLog.exception(LocalStore.class, e);
        } finally {
            database.endTransaction();
            messageStatement.clearBindings();
        }
    }

    /**
     * Stores a list of {@link Message Messages}, optionally marking them all as read.
     */
    public void saveMessages(List<Message> messages, boolean markAllRead) {
        if (messageStatement == null) {
            messageStatement =
                    database.compileStatement("INSERT OR REPLACE INTO message (id, created_at, json, read, type, sub_type, screen_type) VALUES(?, ?, ?, ?, ?, ?, ?)");
        }

        // All messages share one transaction: if any message fails to bind or insert, none of the
        // list is saved, and a null list throws inside the try and is logged.
        database.beginTransaction();
        try {
            for (Message message : messages) {
                // The flag is set on the caller's objects before serialization, so both the JSON
                // and the read column say read, and the passed-in Message instances stay changed
                // after the call.
                if (markAllRead) {
                    message.setRead(true);
                }
                messageStatement.bindString(1, message.getId());
                messageStatement.bindLong(2, message.getCreatedAt().getTime());
                messageStatement.bindString(3, gson.toJson(message));
                messageStatement.bindLong(4, message.isRead() ? 1 : 0);
                if (message.getMessageType() != null) {
                    messageStatement.bindString(5, message.getMessageType().toString());
                } else {
                    messageStatement.bindNull(5);
                }
                if (message.getSubType() != null) {
                    messageStatement.bindString(6, message.getSubType().toString());
                } else {
                    messageStatement.bindNull(6);
                }

                MessageScreenType screenType = message.getScreenType() == null ? MessageScreenType.CUSTOMER_CARE : message.getScreenType();
                messageStatement.bindString(7, screenType.toString());
                messageStatement.execute();
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            BranchLog.exception(LocalStore.class, e);
        } finally {
            database.endTransaction();
            messageStatement.clearBindings();
        }
    }

    /**
     * Stores {@link Transaction Transactions} under the given month key.
     */
    public void saveTransactions(List<Transaction> transaction, String monthKey) {
        if (transactionStatement == null) {
            transactionStatement =
                    database.compileStatement("INSERT OR REPLACE INTO txn (id, investment_account_id, created_at, status, txn_type, json, month_key) VALUES(?, ?, ?, ?, ?, ?, ?)");
        }

        // Every item in the list is written in one database transaction under the same month key,
        // so one bad entry rolls back the whole list.
        database.beginTransaction();
        try {
            for (Transaction txn : transaction) {
                // bindString throws on null, so each transaction needs a non-null id and
                // investment account id, and its created date, status and type must be non-null
                // too.
                transactionStatement.bindString(1, txn.getId());
                transactionStatement.bindString(2, txn.getInvestmentAccountId());
                transactionStatement.bindLong(3, txn.getCreatedAt().getTime());
                transactionStatement.bindString(4, txn.getStatus().toString());
                transactionStatement.bindString(5, txn.getTxnType().toString());
                transactionStatement.bindString(6, gson.toJson(txn));
                // A null month key throws when bound, and getTransactions drops rows with an empty
                // key, so transactions saved with "" are stored but never returned.
                transactionStatement.bindString(7, monthKey);
                transactionStatement.execute();
            }

            database.setTransactionSuccessful();
        } catch (Exception e) {
            BranchLog.exception(LocalStore.class, e);
        } finally {
            database.endTransaction();
            transactionStatement.clearBindings();
        }
    }

    /**
     * Stores the {@link Transaction Transactions} of each month key in the map.
     */
    public void saveTransactionMap(Map<String, List<Transaction>> transactions) {
        // Each month is saved in its own transaction through saveTransactions, so a failure in one
        // month does not undo months already saved.
        for (String s : transactions.keySet()) {
            saveTransactions(transactions.get(s), s);
        }
    }

    /**
     * Marks all the unread {@link Message Messages} as read.
     */
    public void markAllMessagesRead(MessageScreenType screenType) {
        // Only the read column changes; the read flag inside each stored JSON is left as it was,
        // which is why getMessages takes the flag from the column.
        SQLiteStatement statement = cachedStatement("UPDATE message SET read = 1 WHERE read = 0{replace}", screenType);
        try {
            statement.execute();
        } catch (Exception e) {
            BranchLog.exception(LocalStore.class, e);
        } finally {
            // The statement stays in the shared cache, so clearing here keeps it reusable; this
            // query has no bound arguments of its own.
            statement.clearBindings();
        }
    }

    /**
     * Deletes every country row and saves the new set inside one outer transaction; because a
     * failing nested save makes the whole transaction roll back, one bad configuration keeps the
     * old set in place.
     */
    public void replaceCountryConfigurations(CountryConfigurations configurations) {
        database.beginTransaction();
        try {
            database.delete("country", null, null);
            for (CountryConfiguration configuration : configurations.getConfigurations()) {
                saveCountryConfiguration(configuration);
            }
            database.setTransactionSuccessful();
        } catch (Exception e) {
            BranchLog.exception(LocalStore.class, e);
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Called by clearAll; empties the table with no filter and does not catch errors.
     */
    private void deleteMessages() {
        database.delete("message", null, null);
    }

    /**
     * Called by clearAll; removes every stored transaction row and lets any error reach the
     * caller.
     */
    private void deleteTransactions() {
        database.delete("txn", null, null);
    }
}
