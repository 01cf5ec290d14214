/*
 * Runs CoopToCoopDao against the Room database. insert binds an entity's fields into a prepared
 * INSERT inside its own transaction. getCoopToCoopList wraps its query in LiveData that the
 * invalidation tracker re-runs whenever the table changes. Each run opens a cursor, maps every row
 * back to a CoopToCoop and closes the cursor before returning the list.
 */
package com.mitavel.mdabali.db.CoopToCoop;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CoopToCoopDao_Impl implements CoopToCoopDao {
  private final RoomDatabase __db;

  /**
   * Holds the insert SQL together with its bind step, so each insert only binds the values and
   * executes.
   */
  private final EntityInsertionAdapter<CoopToCoop> __insertionAdapterOfCoopToCoop;

  public CoopToCoopDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCoopToCoop = new EntityInsertionAdapter<CoopToCoop>(__db) {
      @Override
      public String createQuery() {
        // Under OR ABORT, a primary key clash throws and the statement is rolled back. nullif
        // turns a uid of 0 into NULL so a new entity gets an assigned key, while a nonzero uid is
        // inserted as given.
        return "INSERT OR ABORT INTO `CoopToCoop` (`uid`,`coop_Name`,`coop_Branch`,`receiver_Name`,`receiver_AccountNum`,`bank_code`,`branch_code`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CoopToCoop value) {
        // Placeholders 1 to 7 must follow the column order in the query above. Each string is
        // bound as NULL when its getter returns null.
        stmt.bindLong(1, value.getUid());
        if (value.getCoopName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCoopName());
        }
        if (value.getCoopBranch() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoopBranch());
        }
        if (value.getReceiverName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReceiverName());
        }
        if (value.getReceiverAccountNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getReceiverAccountNumber());
        }
        if (value.getBankCode() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBankCode());
        }
        if (value.getBranchCode() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBranchCode());
        }
      }
    };
  }

  @Override
  public void insert(final CoopToCoop coopToCoop) {
    // Throws if called inside a suspending transaction. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCoopToCoop.insert(coopToCoop);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<CoopToCoop>> getCoopToCoopList() {
    final String _sql = "SELECT * FROM cooptocoop order by uid DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // SQLite table names ignore case, so cooptocoop matches the CoopToCoop table, and false runs
    // the query outside a transaction. The callable runs again after each change to that table
    // while the LiveData is active.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cooptocoop"}, false, new Callable<List<CoopToCoop>>() {
      @Override
      public List<CoopToCoop> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws if the column is absent from the result, so these names must match
          // the entity's column annotations.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCoopName = CursorUtil.getColumnIndexOrThrow(_cursor, "coop_Name");
          final int _cursorIndexOfCoopBranch = CursorUtil.getColumnIndexOrThrow(_cursor, "coop_Branch");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_Name");
          final int _cursorIndexOfReceiverAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_AccountNum");
          final int _cursorIndexOfBankCode = CursorUtil.getColumnIndexOrThrow(_cursor, "bank_code");
          final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_code");
          // Sized from the row count, which the LIMIT caps at 3.
          final List<CoopToCoop> _result = new ArrayList<CoopToCoop>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CoopToCoop _item;
            final String _tmpCoopName;
            if (_cursor.isNull(_cursorIndexOfCoopName)) {
              _tmpCoopName = null;
            } else {
              _tmpCoopName = _cursor.getString(_cursorIndexOfCoopName);
            }
            final String _tmpCoopBranch;
            if (_cursor.isNull(_cursorIndexOfCoopBranch)) {
              _tmpCoopBranch = null;
            } else {
              _tmpCoopBranch = _cursor.getString(_cursorIndexOfCoopBranch);
            }
            final String _tmpReceiverName;
            if (_cursor.isNull(_cursorIndexOfReceiverName)) {
              _tmpReceiverName = null;
            } else {
              _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            }
            final String _tmpReceiverAccountNumber;
            if (_cursor.isNull(_cursorIndexOfReceiverAccountNumber)) {
              _tmpReceiverAccountNumber = null;
            } else {
              _tmpReceiverAccountNumber = _cursor.getString(_cursorIndexOfReceiverAccountNumber);
            }
            final String _tmpBankCode;
            if (_cursor.isNull(_cursorIndexOfBankCode)) {
              _tmpBankCode = null;
            } else {
              _tmpBankCode = _cursor.getString(_cursorIndexOfBankCode);
            }
            final String _tmpBranchCode;
            if (_cursor.isNull(_cursorIndexOfBranchCode)) {
              _tmpBranchCode = null;
            } else {
              _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
            }
            // uid is not a constructor parameter, so it is read from the cursor and set after
            // construction.
            _item = new CoopToCoop(_tmpCoopName,_tmpCoopBranch,_tmpReceiverName,_tmpReceiverAccountNumber,_tmpBankCode,_tmpBranchCode);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs in finally, so the cursor is closed even when a mapping step throws.
          _cursor.close();
        }
      }

      // The pooled query object goes back only when this callable is garbage collected, because
      // the LiveData may re-run it many times.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
