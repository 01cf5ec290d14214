/*
 * Implements NeaDao. Insert binds a Nea into a compiled INSERT inside a transaction on the calling
 * thread. getNeaList returns LiveData that re-queries the top three rows by uid after the nea
 * table changes. Rows read back are rebuilt with the five-argument Nea constructor and then given
 * their uid.
 */
package com.mitavel.mdabali.db.nea;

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

public final class NeaDao_Impl implements NeaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Nea> __insertionAdapterOfNea;

  public NeaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNea = new EntityInsertionAdapter<Nea>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) makes uid 0 insert as NULL so SQLite assigns the next id; any other uid is
        // used as given, and a clash aborts with a constraint error.
        return "INSERT OR ABORT INTO `nea` (`uid`,`counter`,`consumer_id`,`sc_no`,`office_code`,`spinner_pos`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Nea value) {
        stmt.bindLong(1, value.getUid());
        if (value.getCounter() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCounter());
        }
        if (value.getConsumerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getConsumerId());
        }
        if (value.getScNo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getScNo());
        }
        if (value.getOfficeCode() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOfficeCode());
        }
        // spinner_pos is a primitive int and is always bound, so this column is never written as
        // NULL.
        stmt.bindLong(6, value.getSpinnerPos());
      }
    };
  }

  @Override
  public void insert(final Nea nea) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert returns normally; otherwise
    // endTransaction rolls the row back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfNea.insert(nea);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Nea>> getNeaList() {
    final String _sql = "SELECT * FROM nea order by uid DESC LIMIT 3";
    // Has no arguments and lives as long as the LiveData, released only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the nea table is watched: after an insert commits, the Callable re-runs on a background
    // thread and observers get the new top three. With uids 1 to 5 stored the list is 5, 4, 3;
    // with two rows it holds two; with none it is empty, not null.
    return __db.getInvalidationTracker().createLiveData(new String[]{"nea"}, false, new Callable<List<Nea>>() {
      @Override
      public List<Nea> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
          final int _cursorIndexOfConsumerId = CursorUtil.getColumnIndexOrThrow(_cursor, "consumer_id");
          final int _cursorIndexOfScNo = CursorUtil.getColumnIndexOrThrow(_cursor, "sc_no");
          final int _cursorIndexOfOfficeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "office_code");
          final int _cursorIndexOfSpinnerPos = CursorUtil.getColumnIndexOrThrow(_cursor, "spinner_pos");
          // Capacity comes from the cursor's row count, which the LIMIT caps at 3.
          final List<Nea> _result = new ArrayList<Nea>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpCounter;
            _tmpCounter = _cursor.getString(_cursorIndexOfCounter);
            final String _tmpConsumerId;
            _tmpConsumerId = _cursor.getString(_cursorIndexOfConsumerId);
            final String _tmpScNo;
            _tmpScNo = _cursor.getString(_cursorIndexOfScNo);
            final String _tmpOfficeCode;
            _tmpOfficeCode = _cursor.getString(_cursorIndexOfOfficeCode);
            final int _tmpSpinnerPos;
            _tmpSpinnerPos = _cursor.getInt(_cursorIndexOfSpinnerPos);
            final Nea _item = new Nea(_tmpCounter,_tmpConsumerId,_tmpScNo,_tmpOfficeCode,_tmpSpinnerPos);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
