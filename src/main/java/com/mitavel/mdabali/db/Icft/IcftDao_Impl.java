/*
 * Implements IcftDao against a RoomDatabase. One reusable insertion adapter binds an Icft's six
 * fields into an INSERT OR ABORT statement, and insert runs it inside a transaction. getIcftList
 * returns LiveData whose Callable reruns the limited SELECT whenever the invalidation tracker
 * reports a change to the icft table. Reads map each cursor row back through the four-argument
 * constructor and then set uid and tranId.
 */
package com.mitavel.mdabali.db.Icft;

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
public final class IcftDao_Impl implements IcftDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Icft> __insertionAdapterOfIcft;

  public IcftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIcft = new EntityInsertionAdapter<Icft>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns the next key. A nonzero uid
        // that already exists makes the statement abort.
        return "INSERT OR ABORT INTO `Icft` (`uid`,`tran_Id`,`coop`,`receiver_Name`,`receiver_AccountNum`,`spinner_pos`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Icft value) {
        // Bind indexes start at 1 and follow the column order in createQuery: uid 1, tran_Id 2,
        // coop 3, receiver_Name 4, receiver_AccountNum 5, spinner_pos 6.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getTranId());
        // A null string is bound with bindNull, because bindString rejects null.
        if (value.getCoop() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCoop());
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
        stmt.bindLong(6, value.getSpinnerPos());
      }
    };
  }

  @Override
  public void insert(Icft icft) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIcft.insert(icft);
      // Without this call, endTransaction rolls the insert back. The finally block ends the
      // transaction even when the adapter throws because of an abort.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Icft>> getIcftList() {
    final String _sql = "SELECT * FROM icft order by uid DESC LIMIT 3";
    // The query has no placeholders, so it takes zero arguments. The same statement is reused on
    // every rerun of call and is released only when the Callable is finalized.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the icft table. While the LiveData is observed, each write to that table
    // reruns call and posts the new list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"icft"}, false, new Callable<List<Icft>>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public List<Icft> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up once per run. getColumnIndexOrThrow throws if a column is
          // missing from the result.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTranId = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_Id");
          final int _cursorIndexOfCoop = CursorUtil.getColumnIndexOrThrow(_cursor, "coop");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_Name");
          final int _cursorIndexOfReceiverAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_AccountNum");
          final int _cursorIndexOfSpinnerPos = CursorUtil.getColumnIndexOrThrow(_cursor, "spinner_pos");
          // The list is sized from the row count, which LIMIT 3 keeps at three or fewer.
          final List<Icft> _result = new ArrayList<Icft>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Icft _item;
            final String _tmpCoop;
            _tmpCoop = _cursor.getString(_cursorIndexOfCoop);
            final String _tmpReceiverName;
            _tmpReceiverName = _cursor.getString(_cursorIndexOfReceiverName);
            final String _tmpReceiverAccountNumber;
            _tmpReceiverAccountNumber = _cursor.getString(_cursorIndexOfReceiverAccountNumber);
            final int _tmpSpinnerPos;
            _tmpSpinnerPos = _cursor.getInt(_cursorIndexOfSpinnerPos);
            _item = new Icft(_tmpCoop,_tmpReceiverName,_tmpReceiverAccountNumber,_tmpSpinnerPos);
            // uid and tranId are not constructor arguments, so they are copied in after the object
            // is built.
            _item.setUid(_cursor.getInt(_cursorIndexOfUid));
            _item.setTranId(_cursor.getInt(_cursorIndexOfTranId));
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if reading a row throws.
          _cursor.close();
        }
      }
    });
  }
}
