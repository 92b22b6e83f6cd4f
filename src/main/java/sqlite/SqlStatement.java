package sqlite;

/**
 * Interface for a non-select SQLite statement that can be prepared and bound to.
 */
public interface SqlStatement extends StatementBinder{

    /**
     * Execute this SQL statement and return the ID of the row inserted due to this call.
     * The SQL statement should be an INSERT for this to be a useful call.
     *
     * @return the row ID of the inserted row.
     */
    long executeInsert();

    /**
     * Execute this SQL statement.
     *
     * @return the number of rows affected.
     */
    int executeUpdateDelete();
}
