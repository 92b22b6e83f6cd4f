/*
 * Upgrades the rewards table from schema version 3 to 4 by rebuilding it: it creates the version-4
 * layout under a temporary name, copies the rows across, drops the old table and renames the new
 * one into its place.
 */
package co.dorrevia.core.data.local;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;


@SuppressWarnings("ALL")
class RewardsMigration3To4 extends Migration {

    private final AutoMigrationSpec migrationHelper = new MigrationHelper();

    public RewardsMigration3To4() {
        super(3, 4);
    }

    @Override
    public void migrate(final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `_new_rewards` (`amount` REAL NOT NULL, `reward_status` TEXT NOT NULL, `currency_symbol` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`updated_at`, `reward_status`))");
        // Each row's created_at becomes its updated_at, which is now part of the primary key; rows
        // that share both created_at and reward_status make this INSERT fail on that key.
        db.execSQL("INSERT INTO `_new_rewards` (`amount`,`updated_at`,`currency_symbol`,`reward_status`,`type`) SELECT `amount`,`created_at`,`currency_symbol`,`reward_status`,`type` FROM `rewards`");
        db.execSQL("DROP TABLE `rewards`");
        db.execSQL("ALTER TABLE `_new_rewards` RENAME TO `rewards`");

        // Runs the spec's post-migration hook only after the renamed table is in place.
        migrationHelper.onPostMigrate(db);
    }
}
