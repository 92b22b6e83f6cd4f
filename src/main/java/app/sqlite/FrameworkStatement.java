/*
 * Extends the binding adapter with statement execution and forwards update, delete and insert
 * calls to an Android SQLiteStatement.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import sqlite.SqlStatement;

class FrameworkStatement extends FrameworkProgram implements SqlStatement {
    private final SQLiteStatement statement;

    FrameworkStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // Returns the new row ID, or -1 on failure.
        return statement.executeInsert();
    }
}
