package app.sqlite;

import sqlite.OpenHelper;

public final class FrameworkOpenHelperFactory implements OpenHelper.OpenHelperFactory {
    @Override
    public OpenHelper create(OpenHelper.OpenHelperConfiguration configuration) {
        // Each call builds a new FrameworkOpenHelper from the configuration's four fields.
        return new FrameworkOpenHelper(
                configuration.context,
                configuration.name,
                configuration.callback,
                configuration.useNoBackupDirectory
        );
    }
}
