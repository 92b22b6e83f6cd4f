package sqlite;

/**
 * Simple sql query with optional bind arguments.
 */
public final class SimpleSQLiteQuery implements SqlQuery {

    private final String sql;
    private final Object[] bindArgs;

    /**
     * Constructs a new simple query with the given sql.
     *
     * @param query The sql query.
     */
    public SimpleSQLiteQuery(String query) {
        this(query, null);
    }

    /**
     * Constructs a new simple query with the given sql and its bind arguments. The {@code bindArgs}
     * array will be used as the bounded parameters of the query.
     * <p>
     * The given {@code bindArgs} <b>should not</b> contain types other than those specified
     * in {@link StatementBinder}.
     *
     * @param query    The sql query.
     * @param bindArgs The array of bind arguments to bound to the query.
     */
    public SimpleSQLiteQuery(String query, Object[] bindArgs) {
        this.sql = query;
        this.bindArgs = bindArgs;
    }

    @Override
    public void bindTo(StatementBinder statement) {
        bindAll(statement, bindArgs);
    }

    /**
     * Checks run in order and null comes first, so a null arg binds NULL and never reaches
     * instanceof.
     */
    private static void bindArgument(StatementBinder binder, int position, Object arg) {
        if (arg == null) {
            binder.bindNull(position);
        } else if (arg instanceof byte[]) {
            binder.bindBlob(position, (byte[]) arg);
        } else if (arg instanceof Float) {
            // The binder has no float call, so a Float widens to double.
            binder.bindDouble(position, ((Float) arg).floatValue());
        } else if (arg instanceof Double) {
            binder.bindDouble(position, ((Double) arg).doubleValue());
        } else if (arg instanceof Long) {
            binder.bindLong(position, ((Long) arg).longValue());
        } else if (arg instanceof Integer) {
            // Integer, Short and Byte all widen to long, since bindLong is the only integral call.
            binder.bindLong(position, ((Integer) arg).intValue());
        } else if (arg instanceof Short) {
            binder.bindLong(position, ((Short) arg).longValue());
        } else if (arg instanceof Byte) {
            binder.bindLong(position, (Byte) arg);
        } else if (arg instanceof String) {
            binder.bindString(position, (String) arg);
        } else if (arg instanceof Boolean) {
            // Booleans bind as 1 or 0 because the binder has no boolean call.
            boolean bool = (boolean) arg;
            binder.bindLong(position, bool ? 1 : 0);
        } else {
            // Any other type, such as Character, fails here before the statement runs.
            throw new IllegalArgumentException("Cannot bind " + arg
                    + " at index " + position
                    + " Supported types: null, byte[], float, double, long, int, short, byte,"
                    + " string");
        }
    }

    /**
     * Binds the given arguments to the statement.
     *
     * @param statement The statement to bind the arguments.
     * @param bindArgs  The list of bind arguments
     */
    public static void bindAll(StatementBinder statement,
                               Object[] bindArgs) {
        // A null array binds nothing and leaves every placeholder unbound.
        if (bindArgs == null) {
            return;
        }
        int argCount = bindArgs.length;
        for (int i = 0; i < argCount; i++) {
            final Object arg = bindArgs[i];
            // Binder indexes are 1-based, so bindArgs[0] goes to parameter 1.
            bindArgument(statement, i + 1, arg);
        }
    }

    @Override
    public String getSql() {
        return sql;
    }

}
