/*
 * Runs IbftDao against the Room database. insert binds an Ibft's fields into a prepared INSERT run
 * in its own transaction. getIbftList returns LiveData whose query the invalidation tracker
 * repeats whenever the ibft table changes, and each run maps at most three rows back to Ibft
 * objects.
 */
package com.mitavel.mdabali.db.Ibft;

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
public final class IbftDao_Impl implements IbftDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Ibft> __insertionAdapterOfIbft;

  public IbftDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIbft = new EntityInsertionAdapter<Ibft>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a uid of 0 to NULL so SQLite picks the key. tran_Id has no such mapping, so
        // 0 is stored as 0. Under OR ABORT, a uid that already exists makes the insert throw.
        return "INSERT OR ABORT INTO `Ibft` (`uid`,`tran_Id`,`bank`,`receiver_Name`,`receiver_AccountNum`,`spinner_pos`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Ibft value) {
        // Placeholders 1 to 6 follow the column order in the query. The three int fields always
        // bind a number, while null strings bind NULL.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getTranId());
        if (value.getBank() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBank());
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
  public void insert(final Ibft ibft) {
    // If the insert fails, setTransactionSuccessful is skipped and endTransaction rolls the insert
    // back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfIbft.insert(ibft);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<Ibft>> getIbftList() {
    final String _sql = "SELECT * FROM ibft order by uid DESC LIMIT 3";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ibft matches the Ibft table because SQLite table names ignore case, and false keeps the
    // query outside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"ibft"}, false, new Callable<List<Ibft>>() {
      @Override
      public List<Ibft> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each lookup throws when its column is missing, which ties these names to the entity's
          // annotations.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTranId = CursorUtil.getColumnIndexOrThrow(_cursor, "tran_Id");
          final int _cursorIndexOfBank = CursorUtil.getColumnIndexOrThrow(_cursor, "bank");
          final int _cursorIndexOfReceiverName = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_Name");
          final int _cursorIndexOfReceiverAccountNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "receiver_AccountNum");
          final int _cursorIndexOfSpinnerPos = CursorUtil.getColumnIndexOrThrow(_cursor, "spinner_pos");
          final List<Ibft> _result = new ArrayList<Ibft>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Ibft _item;
            final String _tmpBank;
            if (_cursor.isNull(_cursorIndexOfBank)) {
              _tmpBank = null;
            } else {
              _tmpBank = _cursor.getString(_cursorIndexOfBank);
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
            final int _tmpSpinnerPos;
            _tmpSpinnerPos = _cursor.getInt(_cursorIndexOfSpinnerPos);
            // The constructor covers four fields, so uid and tranId are filled in afterwards
            // through their setters.
            _item = new Ibft(_tmpBank,_tmpReceiverName,_tmpReceiverAccountNumber,_tmpSpinnerPos);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final int _tmpTranId;
            _tmpTranId = _cursor.getInt(_cursorIndexOfTranId);
            _item.setTranId(_tmpTranId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Runs in finally, so the cursor is closed even when mapping throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the pooled query only once the callable is garbage collected, since each table
        // change reruns it.
        _statement.release();
      }
    });
  }
}
