/*
 * Adapts an Android SQLiteProgram to the StatementBinder interface so that callers can bind
 * parameters without depending on the framework class.
 */
package app.sqlite;

import android.database.sqlite.SQLiteProgram;

import sqlite.StatementBinder;

/**
 * Delegates all calls to an implementation of {@link SQLiteProgram}.
 */
class FrameworkProgram implements StatementBinder {
    private final SQLiteProgram program;

    FrameworkProgram(SQLiteProgram program) {
        this.program = program;
    }

    /**
     * Bind indexes follow SQLiteProgram, so they start at 1.
     */
    @Override
    public void bindNull(int index) {
        program.bindNull(index);
    }

    @Override
    public void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    /**
     * Closing releases the wrapped program, so no bind calls should follow it.
     */
    @Override
    public void close() {
        program.close();
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }
}
