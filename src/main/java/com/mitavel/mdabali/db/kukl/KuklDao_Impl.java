/*
 * Implements KuklDao on one shared RoomDatabase. The insertion adapter built in the constructor
 * binds a Kukl's fields into an INSERT, and insert runs it inside a transaction. getKuklList hands
 * out LiveData whose callable re-queries the table and rebuilds Kukl objects from the cursor
 * whenever the table changes.
 */
package com.mitavel.mdabali.db.kukl;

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
public final class KuklDao_Impl implements KuklDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Kukl> __insertionAdapterOfKukl;

    public KuklDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfKukl = new EntityInsertionAdapter<Kukl>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) makes a uid of 0 become NULL, so SQLite chooses the id. A non-zero
                // uid already in the table aborts the insert with a constraint error.
                return "INSERT OR ABORT INTO `Kukl` (`uid`,`branch_name`,`branch_code`,`cusAndCon_numPos`,`cusAndCon_num`,`cusAndCon_type`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Kukl value) {
                // Placeholder numbers follow the column list above: uid 1, branch_name 2,
                // branch_code 3, cusAndCon_numPos 4, cusAndCon_num 5, cusAndCon_type 6.
                stmt.bindLong(1, value.getUid());
                // Null strings are bound as SQL NULL, since bindString does not accept null.
                if (value.getBranchName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBranchName());
                }
                if (value.getBranchCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getBranchCode());
                }
                if (value.getCusAndConNumPos() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCusAndConNumPos());
                }
                if (value.getCusAndConNum() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCusAndConNum());
                }
                if (value.getCusAndConNumType() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getCusAndConNumType());
                }
            }
        };
    }

    @Override
    public void insert(final Kukl kukl) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // A throw from the adapter skips setTransactionSuccessful, so endTransaction in finally
        // rolls the row back and the exception reaches the caller.
        try {
            __insertionAdapterOfKukl.insert(kukl);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<Kukl>> getKuklList() {
        final String _sql = "SELECT * FROM kukl order by uid DESC LIMIT 3";
        // Acquired once and held for the LiveData's life, because each table change reruns this
        // same statement.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The tracker watches kukl and re-runs the callable after committed writes there while
        // observers are active. false means no wrapping transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"kukl"}, false, new Callable<List<Kukl>>() {
            @Override
            public List<Kukl> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Indexes are resolved by column name on each run. A missing column throws
                    // instead of misreading data.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfBranchName = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_name");
                    final int _cursorIndexOfBranchCode = CursorUtil.getColumnIndexOrThrow(_cursor, "branch_code");
                    final int _cursorIndexOfCusAndConNumPos = CursorUtil.getColumnIndexOrThrow(_cursor, "cusAndCon_numPos");
                    final int _cursorIndexOfCusAndConNum = CursorUtil.getColumnIndexOrThrow(_cursor, "cusAndCon_num");
                    final int _cursorIndexOfCusAndConNumType = CursorUtil.getColumnIndexOrThrow(_cursor, "cusAndCon_type");
                    // At most three items, because of LIMIT 3. With uids 2, 7 and 9 stored, the
                    // list is 9, 7, 2; an empty table yields an empty list.
                    final List<Kukl> _result = new ArrayList<Kukl>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Kukl _item;
                        final String _tmpBranchName;
                        _tmpBranchName = _cursor.getString(_cursorIndexOfBranchName);
                        final String _tmpBranchCode;
                        _tmpBranchCode = _cursor.getString(_cursorIndexOfBranchCode);
                        final String _tmpCusAndConNumPos;
                        _tmpCusAndConNumPos = _cursor.getString(_cursorIndexOfCusAndConNumPos);
                        final String _tmpCusAndConNum;
                        _tmpCusAndConNum = _cursor.getString(_cursorIndexOfCusAndConNum);
                        final String _tmpCusAndConNumType;
                        _tmpCusAndConNumType = _cursor.getString(_cursorIndexOfCusAndConNumType);
                        _item = new Kukl(_tmpBranchName, _tmpBranchCode, _tmpCusAndConNumPos, _tmpCusAndConNum, _tmpCusAndConNumType);
                        // Set after construction because the constructor has no uid parameter.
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
                // Released only when this callable is collected, since every rerun of the query
                // needs the statement.
                _statement.release();
            }
        });
    }
}
