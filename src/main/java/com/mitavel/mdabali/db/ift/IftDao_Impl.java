/*
 * Implements IftDao against a RoomDatabase. A reusable insertion adapter binds an Ift's uid and
 * five string fields into an INSERT OR ABORT statement, and insert runs it inside a transaction.
 * getIftList returns LiveData that reruns the limited SELECT when the invalidation tracker reports
 * a change to IFT. Each cursor row is rebuilt through the five-argument Ift constructor, and then
 * uid is set.
 */
package com.mitavel.mdabali.db.ift;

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
public final class IftDao_Impl implements IftDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Ift> __insertionAdapterOfIft;

  public IftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIft = new EntityInsertionAdapter<Ift>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends a uid of 0 as NULL, so SQLite assigns the key. An existing nonzero
        // uid aborts the insert.
        return "INSERT OR ABORT INTO `ift` (`uid`,`account_holderName`,`amount`,`account_num`,`mobile_num`,`account_type`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ift value) {
        // Binding order matches createQuery: uid 1, account_holderName 2, amount 3, account_num 4,
        // mobile_num 5, account_type 6.
        stmt.bindLong(1, value.getUid());
        if (value.getAccountHolderName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountHolderName());
        }
        // amount is bound as a string, the same as the other text columns. A null value is stored
        // as SQL NULL.
        if (value.getAmount() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAmount());
        }
        if (value.getAccountNumber() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAccountNumber());
        }
        if (value.getMobileNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMobileNumber());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAccountType());
        }
      }
    };
  }

  @Override
  public void insert(Ift ift) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIft.insert(ift);
      // If the adapter throws first, this line is skipped and endTransaction rolls the insert
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Ift>> getIftList() {
    final String _sql = "SELECT * FROM IFT order by uid DESC LIMIT 3";
    // There are no placeholders, so the query takes zero arguments. The statement is kept for
    // every rerun and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Writes to the IFT table make the tracker rerun call while the LiveData has observers.
    return __db.getInvalidationTracker().createLiveData(new String[]{"IFT"}, false, new Callable<List<Ift>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Ift> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow fails the run if any column name differs from the table.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfAccountHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "account_holderName");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "account_num");
          final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "mobile_num");
          final int _cursorIndexOfAccountType = CursorUtil.getColumnIndexOrThrow(_cursor, "account_type");
          // The result size comes from the cursor count, which LIMIT 3 keeps at three or fewer.
          final List<Ift> _result = new ArrayList<Ift>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Ift _item;
            final String _tmpAccountHolderName;
            _tmpAccountHolderName = _cursor.getString(_cursorIndexOfAccountHolderName);
            final String _tmpAmount;
            _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            final String _tmpAccountNumber;
            _tmpAccountNumber = _cursor.getString(_cursorIndexOfAccountNumber);
            final String _tmpMobileNumber;
            _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
            final String _tmpAccountType;
            _tmpAccountType = _cursor.getString(_cursorIndexOfAccountType);
            _item = new Ift(_tmpAccountHolderName,_tmpAmount,_tmpAccountNumber,_tmpMobileNumber,_tmpAccountType);
            // uid is not a constructor argument, so it is set after the object is built.
            _item.setUid(_cursor.getInt(_cursorIndexOfUid));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when reading a row throws.
          _cursor.close();
        }
      }
    });
  }
}
