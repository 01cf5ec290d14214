/*
 * Implements the kyc_information queries against a RoomDatabase. Writes run synchronously on the
 * calling thread inside a transaction. Each read binds its arguments once and returns LiveData
 * from the invalidation tracker, which reruns the query whenever the table changes and maps cursor
 * rows into KycInformation objects. The insert and delete statements are built once in the
 * constructor and reused on every call.
 */
package com.mitavel.mdabali.db.kyc.kycinformation;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KycInformationDao_Impl implements KycInformationDao {
  private final RoomDatabase __db;

  // Binds a KycInformation to the four insert placeholders on each insert.
  private final EntityInsertionAdapter<KycInformation> __insertionAdapterOfKycInformation;

  // A delete statement shared across calls; each acquire must be paired with a release, as
  // clearTable does.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public KycInformationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKycInformation = new EntityInsertionAdapter<KycInformation>(__db) {
      @Override
      public String createQuery() {
        // nullif turns a uid of 0 into NULL, so uid 0 is inserted with no explicit id while uid 7
        // is inserted as 7; OR ABORT makes a constraint conflict throw and undo this statement.
        return "INSERT OR ABORT INTO `kyc_information` (`uid`,`name`,`value`,`is_updated`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KycInformation value) {
        // Placeholder order must match the column list in createQuery: 1 uid, 2 name, 3 value, 4
        // is_updated.
        stmt.bindLong(1, value.getUid());
        // The key getter feeds the name column; a null key or value is stored as SQL NULL rather
        // than throwing.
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
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers map any
        // nonzero value back to true.
        _tmp = value.isUpdated() ? 1 : 0;
        stmt.bindLong(4, _tmp);
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from kyc_information";
        return _query;
      }
    };
  }

  @Override
  public void insert(final KycInformation kycInformation) {
    // A blocking call that refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKycInformation.insert(kycInformation);
      // Reached only when the insert did not throw; otherwise endTransaction rolls the row back
      // and the exception propagates.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      // Deletes every row; on an empty table it changes nothing and still commits.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public LiveData<List<KycInformation>> getKycInformation() {
    final String _sql = "SELECT * FROM kyc_information";
    // Takes zero bind arguments. The pooled query object is held by the callable for the
    // LiveData's lifetime and goes back to the pool in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches kyc_information and reruns the callable after each committed write to
    // it, so inserts and clearTable reach observers with no manual refresh; false means the query
    // is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"kyc_information"}, false, new Callable<List<KycInformation>>() {
      @Override
      public List<KycInformation> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; a missing column throws instead
          // of reading the wrong index.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_updated");
          // The row count only sizes the list; an empty table yields an empty list, not null.
          final List<KycInformation> _result = new ArrayList<KycInformation>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KycInformation _item;
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final boolean _tmpIsUpdated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
            _tmpIsUpdated = _tmp != 0;
            // uid is not a constructor argument, so it is set after construction.
            _item = new KycInformation(_tmpKey,_tmpValue,_tmpIsUpdated);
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

  @Override
  public LiveData<KycInformation> getKycInformationByKey(final String key, final boolean isUpdated) {
    // Arguments are bound here once, so every rerun of this LiveData reuses the same key and flag.
    final String _sql = "SELECT * FROM kyc_information WHERE name = ? AND is_updated = ? ORDER BY uid DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null key binds NULL, and name = NULL is never true in SQL, so the LiveData then always
    // holds null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    _argIndex = 2;
    final int _tmp;
    // Uses the same 1/0 encoding as insert.
    _tmp = isUpdated ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    return __db.getInvalidationTracker().createLiveData(new String[]{"kyc_information"}, false, new Callable<KycInformation>() {
      @Override
      public KycInformation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_updated");
          final KycInformation _result;
          // ORDER BY uid DESC LIMIT 1 leaves at most one row. With rows uid 3 and uid 5 for the
          // same name and flag, uid 5 is returned; no match gives null.
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final boolean _tmpIsUpdated;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUpdated);
            _tmpIsUpdated = _tmp_1 != 0;
            _result = new KycInformation(_tmpKey,_tmpValue,_tmpIsUpdated);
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
  public LiveData<KycInformation> getKycInformationByKeyLatest(final String key) {
    // Works like getKycInformationByKey but ignores is_updated, so the newest row for the name is
    // returned whatever its flag.
    final String _sql = "SELECT * FROM kyc_information WHERE name = ? ORDER BY uid DESC LIMIT 1 ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"kyc_information"}, false, new Callable<KycInformation>() {
      @Override
      public KycInformation call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final int _cursorIndexOfIsUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_updated");
          final KycInformation _result;
          if(_cursor.moveToFirst()) {
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            final boolean _tmpIsUpdated;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsUpdated);
            _tmpIsUpdated = _tmp != 0;
            _result = new KycInformation(_tmpKey,_tmpValue,_tmpIsUpdated);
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
        // Returns the pooled query once the callable is garbage collected.
        _statement.release();
      }
    });
  }
}
