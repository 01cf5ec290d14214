/*
 * Implements KhanepaniDao on top of a RoomDatabase. The constructor prepares an insertion adapter
 * whose bind step copies a Khanepani into the INSERT statement, and insert wraps that adapter in a
 * transaction. getKhanepaniList returns LiveData that re-runs a SELECT each time the khanepani
 * table changes. The only state the class keeps is the RoomDatabase passed in, which both paths
 * share.
 */
package com.mitavel.mdabali.db.khanepani;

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
public final class KhanepaniDao_Impl implements KhanepaniDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Khanepani> __insertionAdapterOfKhanepani;

    public KhanepaniDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Built once and reused for every insert. Its SQL and its bind order must stay in step
        // with each other.
        this.__insertionAdapterOfKhanepani = new EntityInsertionAdapter<Khanepani>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns a fresh id. A
                // non-zero uid is inserted as given, and if it matches an existing row, OR ABORT
                // fails the insert with a constraint error.
                return "INSERT OR ABORT INTO `khanepani` (`uid`,`counter`,`customer_code`,`counter_id`,`gateway_id`,`provider`,`spinner_pos`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Khanepani value) {
                // Placeholders are numbered from 1, in the column order of the SQL above: uid 1,
                // counter 2, customer_code 3, counter_id 4, gateway_id 5, provider 6, spinner_pos
                // 7.
                stmt.bindLong(1, value.getUid());
                // Each nullable String gets an explicit bindNull, because bindString does not
                // accept null.
                if (value.getCounter() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCounter());
                }
                if (value.getCustomerCode() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCustomerCode());
                }
                if (value.getCounterId() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getCounterId());
                }
                if (value.getGatewayId() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getGatewayId());
                }
                if (value.getProvider() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getProvider());
                }
                stmt.bindLong(7, value.getSpinnerPos());
            }
        };
    }

    @Override
    public void insert(final Khanepani khanepani) {
        // Fails fast if this blocking insert is called while a suspending Room transaction is open
        // on the current thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // If the adapter throws, setTransactionSuccessful is skipped. endTransaction in finally
        // then rolls the insert back before the exception leaves this method.
        try {
            __insertionAdapterOfKhanepani.insert(khanepani);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public LiveData<List<Khanepani>> getKhanepaniList() {
        final String _sql = "SELECT * FROM khanepani order by uid DESC LIMIT 3";
        // Takes no arguments. The statement is kept for the whole life of the returned LiveData,
        // since the callable runs it again on every change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Naming khanepani makes the invalidation tracker re-run the callable after committed
        // writes to that table while the LiveData has active observers. The false flag means the
        // query is not wrapped in a transaction.
        return __db.getInvalidationTracker().createLiveData(new String[]{"khanepani"}, false, new Callable<List<Khanepani>>() {
            @Override
            public List<Khanepani> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once per run. A missing column throws
                    // rather than reading the wrong field.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfCounter = CursorUtil.getColumnIndexOrThrow(_cursor, "counter");
                    final int _cursorIndexOfCustomerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_code");
                    final int _cursorIndexOfCounterId = CursorUtil.getColumnIndexOrThrow(_cursor, "counter_id");
                    final int _cursorIndexOfGatewayId = CursorUtil.getColumnIndexOrThrow(_cursor, "gateway_id");
                    final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
                    final int _cursorIndexOfSpinnerPos = CursorUtil.getColumnIndexOrThrow(_cursor, "spinner_pos");
                    // LIMIT 3 caps the list at three items. With uids 1 to 5 stored, it holds uids
                    // 5, 4 and 3 in that order; an empty table gives an empty list.
                    final List<Khanepani> _result = new ArrayList<Khanepani>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Khanepani _item;
                        final String _tmpCounter;
                        _tmpCounter = _cursor.getString(_cursorIndexOfCounter);
                        final String _tmpCustomerCode;
                        _tmpCustomerCode = _cursor.getString(_cursorIndexOfCustomerCode);
                        final String _tmpCounterId;
                        _tmpCounterId = _cursor.getString(_cursorIndexOfCounterId);
                        final String _tmpGatewayId;
                        _tmpGatewayId = _cursor.getString(_cursorIndexOfGatewayId);
                        final String _tmpProvider;
                        _tmpProvider = _cursor.getString(_cursorIndexOfProvider);
                        final int _tmpSpinnerPos;
                        _tmpSpinnerPos = _cursor.getInt(_cursorIndexOfSpinnerPos);
                        _item = new Khanepani(_tmpCounter, _tmpCustomerCode, _tmpCounterId, _tmpGatewayId, _tmpProvider, _tmpSpinnerPos);
                        // uid is applied after construction because the constructor has no uid
                        // parameter.
                        final int _tmpUid;
                        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        _item.setUid(_tmpUid);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closed even when a read throws, so no run leaves its cursor open.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled statement is handed back only when this callable is garbage
                // collected, because every re-run reuses it.
                _statement.release();
            }
        });
    }
}
