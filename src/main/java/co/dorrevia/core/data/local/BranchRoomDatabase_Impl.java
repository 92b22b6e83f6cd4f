/*
 * Implements the Room database for the branch_contact and rewards tables at schema version 4. The
 * DAO getters lazily build one shared DAO instance per database. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, validates and opens the schema, and passes
 * lifecycle events on to any registered callbacks. onOpen stores the opened database and starts
 * the invalidation tracker, which watches both tables so that observers of either table are
 * notified of writes. Upgrades from version 3 go through the auto-migration list, and
 * clearAllTables empties both tables in one transaction before compacting the file.
 */
package co.dorrevia.core.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.dorrevia.core.data.model.BranchContactDao;
import co.dorrevia.core.data.model.BranchContactDao_Impl;
import co.dorrevia.core.data.model.RewardsDao;
import co.dorrevia.core.data.model.RewardsDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("ALL")
public final class BranchRoomDatabase_Impl extends BranchRoomDatabase {
  /**
   * Volatile so that the unsynchronized first read in the getter sees a fully built DAO published
   * by another thread.
   */
  private volatile BranchContactDao contactDao;

  private volatile RewardsDao rewardsDao;

  @Override
  public BranchContactDao getBranchContactDao() {
    // Double-checked locking: the fast path skips the lock once the DAO is set, and the second
    // null check inside the lock stops two threads that both saw null from each creating a DAO.
    if (contactDao != null) {
      return contactDao;
    } else {
      synchronized(this) {
        if(contactDao == null) {
          contactDao = new BranchContactDao_Impl(this);
        }
        return contactDao;
      }
    }
  }

  /**
   * Same lazy, locked creation as getBranchContactDao, so every caller shares one RewardsDao.
   */
  @Override
  public RewardsDao getRewardsDao() {
    if (rewardsDao != null) {
      return rewardsDao;
    } else {
      synchronized(this) {
        if(rewardsDao == null) {
          rewardsDao = new RewardsDao_Impl(this);
        }
        return rewardsDao;
      }
    }
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, the checkpoint and VACUUM below do
    // blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `branch_contact`");
      _db.execSQL("DELETE FROM `rewards`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a DELETE throws; if setTransactionSuccessful was not
      // reached, both deletes roll back together.
      super.endTransaction();
      // The full WAL checkpoint writes logged changes back into the main file, so the VACUUM that
      // follows can reclaim the freed pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open, for example when this call is nested in one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist here, so both maps are empty and only the two named
    // tables are tracked.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "branch_contact","rewards");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // 4 is the schema version; the two hash strings after the delegate are checked by
    // RoomOpenHelper against the hash recorded in room_master_table, to detect a file whose schema
    // differs from this code.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `branch_contact` (`item_id` INTEGER NOT NULL, `display_name` TEXT NOT NULL, `phone_numbers` TEXT NOT NULL, `branch_phone_numbers` TEXT NOT NULL, `wallet_bank_details` TEXT, PRIMARY KEY(`item_id`))");
        // The composite key lets two rows share updated_at as long as reward_status differs;
        // inserting the same pair twice conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `rewards` (`amount` REAL NOT NULL, `reward_status` TEXT NOT NULL, `currency_symbol` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `type` TEXT, PRIMARY KEY(`updated_at`, `reward_status`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 holds the identity hash that later opens compare against; INSERT OR REPLACE keeps
        // exactly one such row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '000051470719d1538fc983acedc89085')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `branch_contact`");
        _db.execSQL("DROP TABLE IF EXISTS `rewards`");
        // mCallbacks may be null when no callbacks were registered, so each loop is guarded; the
        // size is read once before iterating.
        if (BranchRoomDatabase_Impl.this.mCallbacks != null) {
          final int _size = BranchRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BranchRoomDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (BranchRoomDatabase_Impl.this.mCallbacks != null) {
          final int _size = BranchRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BranchRoomDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the tracker starts, because the tracker and the DAOs work
        // through this handle.
        BranchRoomDatabase_Impl.this.mDatabase = _db;
        BranchRoomDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (BranchRoomDatabase_Impl.this.mCallbacks != null) {
          final int _size = BranchRoomDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            BranchRoomDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Drops any FTS sync triggers left in the file once migrations have run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBranchContact = new HashMap<String, TableInfo.Column>(5);
        // Column arguments are name, type, not-null, primary key position (0 when the column is
        // not in the key), default value and origin flag; item_id is the only key column, at
        // position 1.
        _columnsBranchContact.put("item_id", new TableInfo.Column("item_id", "INTEGER", true, 1, null, 1));
        _columnsBranchContact.put("display_name", new TableInfo.Column("display_name", "TEXT", true, 0, null, 1));
        _columnsBranchContact.put("phone_numbers", new TableInfo.Column("phone_numbers", "TEXT", true, 0, null, 1));
        _columnsBranchContact.put("branch_phone_numbers", new TableInfo.Column("branch_phone_numbers", "TEXT", true, 0, null, 1));
        _columnsBranchContact.put("wallet_bank_details", new TableInfo.Column("wallet_bank_details", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBranchContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBranchContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBranchContact = new TableInfo("branch_contact", _columnsBranchContact, _foreignKeysBranchContact, _indicesBranchContact);
        final TableInfo _existingBranchContact = TableInfo.read(_db, "branch_contact");
        // Any difference in columns, types, nullability, key order, foreign keys or indices fails
        // validation, and the message shows the expected and found layouts side by side.
        if (! _infoBranchContact.equals(_existingBranchContact)) {
          return new RoomOpenHelper.ValidationResult(false, "branch_contact(co.dorrevia.core.data.model.BranchContact).\n"
                  + " Expected:\n" + _infoBranchContact + "\n"
                  + " Found:\n" + _existingBranchContact);
        }
        final HashMap<String, TableInfo.Column> _columnsRewards = new HashMap<String, TableInfo.Column>(5);
        _columnsRewards.put("amount", new TableInfo.Column("amount", "REAL", true, 0, null, 1));
        // Key positions follow PRIMARY KEY(updated_at, reward_status): updated_at is 1 and
        // reward_status is 2; swapping them would fail validation against the table created above.
        _columnsRewards.put("reward_status", new TableInfo.Column("reward_status", "TEXT", true, 2, null, 1));
        _columnsRewards.put("currency_symbol", new TableInfo.Column("currency_symbol", "TEXT", true, 0, null, 1));
        _columnsRewards.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 1, null, 1));
        _columnsRewards.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRewards = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRewards = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRewards = new TableInfo("rewards", _columnsRewards, _foreignKeysRewards, _indicesRewards);
        final TableInfo _existingRewards = TableInfo.read(_db, "rewards");
        if (! _infoRewards.equals(_existingRewards)) {
          return new RoomOpenHelper.ValidationResult(false, "rewards(co.dorrevia.core.data.local.model.Reward).\n"
                  + " Expected:\n" + _infoRewards + "\n"
                  + " Found:\n" + _existingRewards);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "000051470719d1538fc983acedc89085", "0a79596a8699c9ff6845da24aac89176");
    // Combines the app context, the file name and this open callback, then lets the configured
    // factory build the SQLite helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps each DAO interface to the type converter classes its implementation needs, so Room can
    // check that they were supplied when the database is built.
    _typeConvertersMap.put(BranchContactDao.class, BranchContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RewardsDao.class, RewardsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // The 3-to-4 rewards migration is the only automatic migration; it needs no spec instance, so
    // the map argument is not read.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[]{new RewardsMigration3To4()});
    return _autoMigrations;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty because no auto-migration here needs a spec class supplied by the app.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }
}
