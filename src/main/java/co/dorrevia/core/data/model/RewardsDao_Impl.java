package co.dorrevia.core.data.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.account.Converters;

import co.dorrevia.core.data.local.model.Reward;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Room implementation of RewardsDao. An insertion adapter binds each Reward into an INSERT OR
 * REPLACE statement, and insert runs it inside a transaction through CoroutinesRoom.execute.
 * getAll returns a Flow that reruns its query whenever the rewards table is invalidated and maps
 * each row back into a Reward. A Converters instance turns the updated_at Date into a Long and
 * back.
 */
public final class RewardsDao_Impl implements RewardsDao {
  private final RoomDatabase __db;

  /**
   * Built once per DAO so its compiled insert statement can be reused across calls.
   */
  private final EntityInsertionAdapter<Reward> __insertionAdapterOfReward;

  /**
   * Converts between the Date held on Reward and the Long stored in the updated_at column, in both
   * directions.
   */
  private final Converters __converters = new Converters();

  public RewardsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReward = new EntityInsertionAdapter<Reward>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a table constraint overwrite the existing row
        // instead of failing the insert.
        return "INSERT OR REPLACE INTO `rewards` (`amount`,`reward_status`,`currency_symbol`,`updated_at`,`type`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement statement, final Reward entity) {
        // Bind indexes are 1-based and must follow the column order in the query above; the amount
        // is widened to double for binding.
        statement.bindDouble(1, entity.getAmount());
        // bindString does not accept null, so each nullable string column is bound as SQL NULL
        // explicitly.
        if (entity.getRewardStatus() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getRewardStatus());
        }
        if (entity.getCurrencySymbol() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getCurrencySymbol());
        }
        // A null converted timestamp is stored as NULL in updated_at.
        final Long _tmp = __converters.toTimestamp(entity.getUpdatedAt());
        if (_tmp == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp);
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
      }
    };
  }

  @Override
  public Object insert(final List<Reward> rewards, final Continuation<? super Unit> p1) {
    // The true flag runs the callable in Room's transaction context. Inside it, the whole list is
    // inserted in one explicit transaction: setTransactionSuccessful commits it, and if any insert
    // throws, endTransaction in finally rolls back every row of the batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __insertionAdapterOfReward.insert(rewards);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  @Override
  public Flow<List<Reward>> getAll() {
    // Newest first; in SQLite, rows whose updated_at is NULL sort last under DESC.
    final String _sql = "SELECT * FROM rewards ORDER BY updated_at DESC";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The rewards table name tells Room which invalidations rerun the callable, so each insert
    // into rewards makes the Flow emit a fresh list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"rewards"}, new Callable<List<Reward>>() {
      @Override
      public List<Reward> call() {
        // Runs on every emission, so each list reflects the table at that moment.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per run; a missing column throws instead of
          // reading the wrong index.
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfRewardStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "reward_status");
          final int _cursorIndexOfCurrencySymbol = CursorUtil.getColumnIndexOrThrow(_cursor, "currency_symbol");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          // Presized to the row count, so adding rows does not resize the list.
          final List<Reward> _result = new ArrayList<Reward>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Reward _item;
            final float _tmpAmount;
            // Read back as float to match the float the Reward constructor takes.
            _tmpAmount = _cursor.getFloat(_cursorIndexOfAmount);
            final String _tmpRewardStatus;
            // isNull is checked first so a NULL column becomes a Java null rather than whatever
            // getString would produce.
            if (_cursor.isNull(_cursorIndexOfRewardStatus)) {
              _tmpRewardStatus = null;
            } else {
              _tmpRewardStatus = _cursor.getString(_cursorIndexOfRewardStatus);
            }
            final String _tmpCurrencySymbol;
            if (_cursor.isNull(_cursorIndexOfCurrencySymbol)) {
              _tmpCurrencySymbol = null;
            } else {
              _tmpCurrencySymbol = _cursor.getString(_cursorIndexOfCurrencySymbol);
            }
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfUpdatedAt);
            }
            final Date _tmpUpdatedAt;
            // Turns the stored epoch Long, or null, back into a Date through the same converter
            // used for binding.
            _tmpUpdatedAt = __converters.toDate(_tmp);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // Argument order must match the Reward constructor: amount, status, currency symbol,
            // updated date, type.
            _item = new Reward(_tmpAmount,_tmpRewardStatus,_tmpCurrencySymbol,_tmpUpdatedAt,_tmpType);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if mapping a row throws.
          _cursor.close();
        }
      }

      // The query object is returned to Room's pool only when the callable is finalized, because
      // the Flow may rerun the same statement many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * This DAO declares no required type converters, so the list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
