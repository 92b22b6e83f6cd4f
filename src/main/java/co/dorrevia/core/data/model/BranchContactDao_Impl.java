/*
 * Implements BranchContactDao over a Room database for the branch_contact table. Each write runs
 * inside a transaction through CoroutinesRoom.execute, and reads come from a Flow that re-queries
 * whenever the table changes. List and wallet-detail fields pass through one shared Converters
 * instance, which turns them into strings on write and back on read, so the two directions must
 * stay consistent with each other.
 */
package co.dorrevia.core.data.model;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.account.Converters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

public final class BranchContactDao_Impl implements BranchContactDao {

  private final RoomDatabase __db;

  /**
   * Binds one BranchContact per row into the INSERT OR REPLACE statement and is reused for every
   * element of a list.
   */
  private final EntityInsertionAdapter<BranchContact> __insertionAdapterOfBranchContact;

  /**
   * Holds one compiled DELETE statement that callers acquire and release in turn.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllContacts;

  private final Converters __converters = new Converters();

  public BranchContactDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBranchContact = new EntityInsertionAdapter<BranchContact>(__db) {
      @Override
      public void bind(final SupportSQLiteStatement statement,
          final BranchContact entity) {
        // Placeholders are 1-based and follow the column order in createQuery: item_id,
        // display_name, phone_numbers, branch_phone_numbers, wallet_bank_details.
        statement.bindLong(1, entity.getItemId());
        if (entity.getDisplayName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getDisplayName());
        }
        // Lists are stored as single strings, and a null converter result is bound as SQL NULL
        // because bindString does not accept null.
        final String _tmp = __converters.joinStringList(entity.getPhoneNumbers());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1 = __converters.joinStringList(entity.getBranchPhoneNumbers());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        final String _tmp_2 = __converters.walletBankDetailsToJson(entity.getWalletBankDetails());
        if (_tmp_2 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_2);
        }
      }

      @Override
      public String createQuery() {
        // A row that conflicts on a unique key is deleted and the new one is inserted, so
        // inserting the same contact again overwrites it.
        return "INSERT OR REPLACE INTO `branch_contact` (`item_id`,`display_name`,`phone_numbers`,`branch_phone_numbers`,`wallet_bank_details`) VALUES (?,?,?,?,?)";
      }
    };
    this.__preparedStmtOfDeleteAllContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM branch_contact";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final List<BranchContact> branchContacts,
      final Continuation<? super Unit> cont) {
    // The true flag makes Room run the block on its transaction executor, and the explicit begin
    // and end below mark the unit of work.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // All contacts go in one transaction, so a failure on any row reaches endTransaction
          // without setTransactionSuccessful and rolls back every row in the list.
          __insertionAdapterOfBranchContact.insert(branchContacts);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, cont);
  }

  @Override
  public Object deleteAllContacts(final Continuation<? super Integer> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() {
        // The shared statement is acquired before the transaction and released in finally after it
        // ends, so it returns to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllContacts.acquire();
        __db.beginTransaction();
        try {
          // The count of removed rows, for example 0 on an empty table.
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllContacts.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Flow<List<BranchContact>> getAllBranchContacts() {
    final String _sql = "SELECT * FROM branch_contact ORDER BY display_name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // inTransaction is false here, and the flow runs the block once when collected and again each
    // time Room reports a change to branch_contact.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"branch_contact"}, new Callable<List<BranchContact>>() {
      @Override
      public List<BranchContact> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails at once if the table lacks a column instead of reading a
          // wrong index.
          final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "item_id");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "display_name");
          final int _cursorIndexOfPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_numbers");
          final int _cursorIndexOfBranchPhoneNumbers = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_phone_numbers");
          final int _cursorIndexOfWalletBankDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "wallet_bank_details");
          // Sized from the row count up front, and rows arrive sorted by display_name ascending.
          final List<BranchContact> _result = new ArrayList<BranchContact>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BranchContact _item;
            final int _tmpItemId;
            _tmpItemId = _cursor.getInt(_cursorIndexOfItemId);
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPhoneNumbers)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPhoneNumbers);
            }
            // Null columns reach the converter as null, so Converters decides what an absent field
            // becomes.
            final List<String> _tmpPhoneNumbers = __converters.parseStringList(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfBranchPhoneNumbers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfBranchPhoneNumbers);
            }
            final List<String> _tmpBranchPhoneNumbers = __converters.parseStringList(_tmp_1);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfWalletBankDetails)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfWalletBankDetails);
            }
            final WalletBankDetails _tmpWalletBankDetails = __converters.parseWalletBankDetails(_tmp_2);
            // Argument order must match BranchContact's constructor: id, name, phone numbers,
            // branch phone numbers, wallet details.
            _item = new BranchContact(_tmpItemId,_tmpDisplayName,_tmpPhoneNumbers,_tmpBranchPhoneNumbers,_tmpWalletBankDetails);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this Callable is finalized, because the flow can
      // re-run it at any time until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Empty because Converters is created directly in a field here rather than supplied by the
   * database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
