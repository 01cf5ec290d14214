/*
 * Implements the top-up DAO against a RoomDatabase. Inserts run inside a transaction through a
 * prepared insertion adapter. The list query is wrapped in a LiveData that the invalidation
 * tracker runs again whenever the Topup table changes. Both methods depend on the database and
 * adapter stored by the constructor.
 */
package com.mitavel.mdabali.db.topup;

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

@SuppressWarnings({"unchecked", "deprecation"})
public final class TopupDao_Impl implements TopupDao {
    private final RoomDatabase db;

    private final EntityInsertionAdapter<Topup> insertionAdapter;

    public TopupDao_Impl(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<Topup>(db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a uid of 0 into NULL, so SQLite assigns the next rowid. Any
                // nonzero uid is inserted as given, and under OR ABORT a duplicate uid makes the
                // insert fail.
                return "INSERT OR ABORT INTO `topup` (`uid`,`beneficiary_number`,`amount`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Topup value) {
                // Parameter indexes follow the column order in the INSERT text: 1 is uid, 2 is
                // beneficiary_number, 3 is amount.
                stmt.bindLong(1, value.getUid());
                // A null getter value is bound as SQL NULL instead of being passed to bindString.
                if (value.getBeneficiaryNumber() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBeneficiaryNumber());
                }
                if (value.getAmount() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getAmount());
                }
            }
        };
    }

    @Override
    public void insert(Topup topup) {
        // The insert commits only if setTransactionSuccessful is reached. If
        // insertionAdapter.insert throws, endTransaction in the finally block ends the transaction
        // without committing.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(topup);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public LiveData<List<Topup>> getTopupList() {
        final String _sql = "SELECT * FROM Topup order by uid DESC LIMIT 3";
        // The query has no bind arguments, hence 0. The pooled statement is reused on every run of
        // the callable and released only in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Observing the Topup table means each insert through this DAO invalidates the data and
        // runs call() again. The false argument means the query is not wrapped in a transaction.
        return db.getInvalidationTracker().createLiveData(new String[]{"Topup"}, false, new Callable<List<Topup>>() {
            @Override
            public List<Topup> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false, null);
                try {
                    // Columns are looked up by name on each run, so the column order of SELECT *
                    // does not matter. A missing column throws.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfBeneficiaryNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiary_number");
                    final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
                    // The list is pre-sized to the row count, which is at most 3 under the LIMIT.
                    final List<Topup> _result = new ArrayList<Topup>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Topup _item;
                        final String _tmpBeneficiaryNumber;
                        _tmpBeneficiaryNumber = _cursor.getString(_cursorIndexOfBeneficiaryNumber);
                        final String _tmpAmount;
                        _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
                        // uid is not a constructor argument, so it is set from the row after the
                        // object is built.
                        _item = new Topup(_tmpBeneficiaryNumber,_tmpAmount);
                        final int _tmpUid;
                        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        _item.setUid(_tmpUid);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed in finally, whether mapping succeeds or throws.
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
