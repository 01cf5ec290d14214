/*
 * Implements KycSetupDao over a RoomDatabase. Writes run synchronously in a transaction on the
 * caller's thread. Each read binds its query and gives Room's invalidation tracker a Callable that
 * maps cursor rows to KycSetup objects. The returned LiveData re-runs that Callable after
 * kyc_setup changes, so an insert or clearTable pushes fresh results to active observers. The
 * insertion adapter and the shared delete statement are built once in the constructor and reused
 * by every call.
 */
package com.mitavel.mdabali.db.kyc.kycsetup;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class KycSetupDao_Impl implements KycSetupDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<KycSetup> __insertionAdapterOfKycSetup;

  /**
   * One reusable compiled DELETE, so each acquire must be paired with a release.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public KycSetupDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKycSetup = new EntityInsertionAdapter<KycSetup>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns the next rowid. A KycSetup
        // with uid 0 gets a fresh id, while uid 5 is stored as 5 and, if row 5 already exists, OR
        // ABORT fails with a constraint error.
        return "INSERT OR ABORT INTO `kyc_setup` (`uid`,`name`,`value`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KycSetup value) {
        stmt.bindLong(1, value.getUid());
        if (value.getKey() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getValue());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from kyc_setup";
        return _query;
      }
    };
  }

  @Override
  public void insert(final KycSetup kycSetup) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfKycSetup.insert(kycSetup);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    // The delete commits as one transaction, so observers are invalidated once. The finally block
    // ends the transaction and returns the shared statement even when the delete throws.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<KycSetup>> getKycSetup() {
    final String _sql = "SELECT * FROM kyc_setup";
    // Takes no bind arguments, and this same query object is reused on every re-run of the
    // Callable until it is released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only kyc_setup, outside a transaction, and the Callable runs on a background thread
    // when the LiveData becomes active and again after each change to the table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"kyc_setup"}, false, new Callable<List<KycSetup>>() {
      @Override
      public List<KycSetup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not rely on the column order of SELECT
          // *, and a missing column throws.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<KycSetup> _result = new ArrayList<KycSetup>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final KycSetup _item = new KycSetup(_tmpKey,_tmpValue);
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

      // The query object goes back to Room's pool only when this Callable is garbage-collected,
      // because the LiveData may re-run it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<KycSetup> getKycSetupByKey(String key) {
    final String _sql = "SELECT * FROM kyc_setup WHERE name = ? limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and name = NULL matches no row in SQL, so the LiveData then emits
    // null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"kyc_setup"}, false, new Callable<KycSetup>() {
      @Override
      public KycSetup call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final KycSetup _result;
          // Reads only the first row, which under limit 1 is the only one, and an empty result
          // yields null instead of an exception.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result = new KycSetup(_tmpKey,_tmpValue);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
          } else {
            _result = null;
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

  @Override
  public LiveData<List<KycSetup>> getKycSetupByMultipleKey(List<String> key) {
    // The IN list is sized at call time: for key = [a, b, c] the SQL ends in IN (?,?,?) and a, b,
    // c are bound to arguments 1 to 3 in list order.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT DISTINCT name , ");
    _stringBuilder.append("*");
    _stringBuilder.append(" FROM kyc_setup WHERE name IN (");
    // A null list throws NullPointerException here.
    final int _inputSize = key.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // A null entry binds NULL, which never matches in an IN test, so it adds no rows.
    for (String _item : key) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"kyc_setup"}, false, new Callable<List<KycSetup>>() {
      @Override
      public List<KycSetup> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfNameAlias = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final List<KycSetup> _result = new ArrayList<KycSetup>(_cursor.getCount());
          // No ORDER BY is given, so rows arrive in whatever order SQLite returns them.
          while(_cursor.moveToNext()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfNameAlias);
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final KycSetup _item_1 = new KycSetup(_tmpKey,_tmpValue);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item_1.setUid(_tmpUid);
            _result.add(_item_1);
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
