package co.dorrevia.core.data.local;

import androidx.room.migration.AutoMigrationSpec;

/** The spec of the rewards table's automatic migration from version 3 to 4; it adds no steps. */
public class MigrationHelper implements AutoMigrationSpec {
}
