package sqlite;

/**
 * This interface class is to be used with {@link SupportDatabase} for the query APIs.
 * <p>
 * It carries the query SQL together with its arguments, see {@link SimpleSQLiteQuery}.
 */
public interface SqlQuery {

    /**
     * Get the SQL query statement.
     *
     * @return the SQL query statement with placeholders
     */
    String getSql();

    /**
     * Bind the arguments to an {@link StatementBinder}.
     *
     * @param statement to bind the query arguments
     */
    void bindTo(StatementBinder statement);

}
