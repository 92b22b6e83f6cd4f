package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

/**
 * Declares the set of operations that can be executed on a database.
 */
public interface SupportDatabase extends Closeable {
    /**
     * Compiles an SQL statement into a reusable pre-compiled statement object.
     *
     * @param sql The SQL statement to pre-compile.
     * @return A pre-compiled statement object.
     * @see #execSql(String)
     */
    SqlStatement compileStatement(String sql);

    /**
     * Marks the current transaction as successful.
     *
     * @see #beginTransaction()
     * @see #endTransaction()
     * @see #inTransaction()
     */
    void setTransactionSuccessful();


    /**
     * Returns true if the current thread has a transaction pending.
     *
     * @return True if the current thread is in a transaction.
     * @see #beginTransaction()
     * @see #endTransaction()
     */
    boolean inTransaction();

    /**
     * Begins a transaction.
     * <pre><code>
     * public void bankTransfer(SupportDatabase db, Account a, Account b) {
     *      db.beginTransaction();
     *      try {
     *          // Do something with account from and to
     *          db.setTransactionSuccessful()
     *      } finally {
     *          db.endTransaction();
     *      }
     * }
     * </code></pre>
     * See also {@link #beginTransactionNonExclusive()}.
     */
    void beginTransaction();

    /**
     * Begins a transaction in IMMEDIATE mode.
     * <pre><code>
     * public void bankTransfer(SupportDatabase db, Account a, Account b) {
     *      db.beginTransactionNonExclusive();
     *      try {
     *          // Do something with account from and to
     *          db.setTransactionSuccessful()
     *      } finally {
     *          db.endTransaction();
     *      }
     * }
     * </code></pre>
     */
    void beginTransactionNonExclusive();

    /**
     * End a transaction. See beginTransaction for notes about how to use this.
     *
     * @see #beginTransaction()
     * @see #setTransactionSuccessful()
     * @see #inTransaction()
     */
    void endTransaction();

    /**
     * Executes the given sql statement.
     *
     * @param sql The SQL statement to be executed.
     */
    void execSql(String sql);

    /**
     * Executes the given sql statement with the given binding arguments.
     *
     * @param sql           The SQL statement to be executed.
     * @param bindArguments The arguments to bind, or null if none
     */
    void execSqlWithArgs(String sql, Object[] bindArguments);

    /**
     * Runs the provided SQL and returns a {@link Cursor} over the result set.
     *
     * @param query The SQL query.
     * @return A {@link Cursor} object over the result set.
     */
    Cursor rawQuery(String query);

    /**
     * Convenience method for querying the database.
     *
     * @param query         The Sql Query model that includes the query SQL and its
     *                      bind arguments.
     * @return A {@link Cursor} object over the result set.
     */
    Cursor query(SqlQuery query);

    /**
     * @return Returns whether the database connection is readonly or not.
     */
    boolean isReadOnly();

    /**
     * @return Returns the absolute path to the SQLite database file.
     */
    String getPath();

    /**
     * @return Returns true if the database connection is still opened.
     */
    boolean isOpen();

    /**
     * @return Returns the list of databases attached to this database.
     */
    List<Pair<String, String>> getAttachedDatabases();


    /**
     * Runs the query with a {@link CancellationSignal cancellation signal} in order to interrupt
     * a long query for database.
     *
     * @param query         The Sql Query model that includes the query SQL and its
     *                      bind arguments.
     * @param cancellationSignal the signal to be checked if this query should be
     *                           canceled.
     * @return A {@link Cursor} object over the result set.
     */
    Cursor queryWithCancellation(SqlQuery query,
                                 CancellationSignal cancellationSignal);
}
