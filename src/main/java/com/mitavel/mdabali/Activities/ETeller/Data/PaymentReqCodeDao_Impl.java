/*
 * Implements the two-table DAO over a RoomDatabase. Insertion adapters bind model getters to
 * positional placeholders, shared delete statements are compiled once and reused, and the two read
 * methods give Room's invalidation tracker a callable that reads the whole table into model
 * objects. Every write runs in its own transaction that commits only if setTransactionSuccessful
 * is reached, so a failing insert or delete leaves the table untouched. The constructor builds all
 * adapters and statements up front because each method reads them from final fields.
 */
package com.mitavel.mdabali.Activities.ETeller.Data;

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

@SuppressWarnings("unchecked")
public final class PaymentReqCodeDao_Impl implements PaymentReqCodeDao {
  /**
   * Database that every adapter, statement and query below is bound to; it also supplies the
   * transaction calls and the invalidation tracker.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT text and the binding logic for payment request rows; the same adapter is
   * reused for every insert.
   */
  private final EntityInsertionAdapter<PaymentRequestCodeModel> __insertionAdapterOfPaymentRequestCodeModel;

  private final EntityInsertionAdapter<ETellerCodeModel> __insertionAdapterOfETellerCodeModel;

  /**
   * Kept as fields so the compiled DELETE can be acquired and released per call instead of being
   * prepared each time.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteSingle;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSingleETellerCode;

  public PaymentReqCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPaymentRequestCodeModel = new EntityInsertionAdapter<PaymentRequestCodeModel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a duplicate payment_request_code fail the statement and throw, matching
        // the DAO's ABORT conflict strategy. The eight column names fix placeholder positions 1 to
        // 8 used by bind.
        return "INSERT OR ABORT INTO `payment_request_codes_table` (`payment_request_code`,`beneficiary_name`,`beneficiary_num`,`date`,`amount`,`acc_num`,`expiry_days`,`expiry_date`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PaymentRequestCodeModel value) {
        // Each getter is checked for null because a null string must be bound with bindNull.
        // Position 1 is payment_request_code and position 8 is expiry_date, following the column
        // list.
        if (value.getPayment_request_code() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getPayment_request_code());
        }
        if (value.getBeneficiary_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBeneficiary_name());
        }
        if (value.getBeneficiary_num() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeneficiary_num());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAmount());
        }
        if (value.getAcc_num() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcc_num());
        }
        if (value.getExpiry_days() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExpiry_days());
        }
        if (value.getExpiry_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpiry_date());
        }
      }
    };
    this.__insertionAdapterOfETellerCodeModel = new EntityInsertionAdapter<ETellerCodeModel>(__db) {
      @Override
      public String createQuery() {
        // Same shape as the payment request insert plus transaction_type as the ninth column; a
        // duplicate e_teller_code aborts the statement.
        return "INSERT OR ABORT INTO `e_teller_codes_table` (`e_teller_code`,`beneficiary_name`,`beneficiary_num`,`date`,`amount`,`acc_num`,`expiry_days`,`expiry_date`,`transaction_type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ETellerCodeModel value) {
        // Positions follow the column list above, so transaction_type, for example, must go to 9.
        // Swapping two numbers would store values in the wrong columns without any error.
        if (value.getE_teller_code() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getE_teller_code());
        }
        if (value.getBeneficiary_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBeneficiary_name());
        }
        if (value.getBeneficiary_num() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBeneficiary_num());
        }
        if (value.getDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDate());
        }
        if (value.getAmount() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getAmount());
        }
        if (value.getAcc_num() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAcc_num());
        }
        if (value.getExpiry_days() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getExpiry_days());
        }
        if (value.getExpiry_date() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpiry_date());
        }
        if (value.getTransaction_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTransaction_type());
        }
      }
    };
    this.__preparedStmtOfDeleteSingle = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The single ? is filled on each call by deleteSingle with the code to remove.
        final String _query = "DELETE FROM payment_request_codes_table WHERE payment_request_code = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSingleETellerCode = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM e_teller_codes_table WHERE e_teller_code = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PaymentRequestCodeModel order) {
    // Room's guard against running this blocking write inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in a transaction. If the adapter throws, for example on a duplicate key,
    // setTransactionSuccessful is skipped, endTransaction in finally rolls back, and the exception
    // reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPaymentRequestCodeModel.insert(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertETellerCode(final ETellerCodeModel eTellerCodeModel) {
    // Follows the same transaction pattern as insert, so a duplicate e_teller_code leaves the
    // table unchanged and the exception propagates.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfETellerCodeModel.insert(eTellerCodeModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSingle(final String paymentRequestCode) {
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; it must be released in finally below so later calls
    // can reuse it even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingle.acquire();
    int _argIndex = 1;
    // A null code is bound as NULL; since NULL = NULL is not true in SQL, such a call matches and
    // deletes no rows.
    if (paymentRequestCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, paymentRequestCode);
    }
    __db.beginTransaction();
    try {
      // The number of deleted rows is ignored, so removing a missing code ends as a committed
      // transaction that changed nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSingle.release(_stmt);
    }
  }

  @Override
  public void deleteSingleETellerCode(final String eTellerCode) {
    __db.assertNotSuspendingTransaction();
    // Same acquire, bind, execute and release sequence as deleteSingle, against
    // e_teller_codes_table.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSingleETellerCode.acquire();
    int _argIndex = 1;
    if (eTellerCode == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, eTellerCode);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction is ended before the statement is released, so the statement is handed back
      // only after this call's work on it is finished.
      __db.endTransaction();
      __preparedStmtOfDeleteSingleETellerCode.release(_stmt);
    }
  }

  @Override
  public LiveData<List<PaymentRequestCodeModel>> getPaymentRequestCodes() {
    final String _sql = "SELECT * FROM payment_request_codes_table";
    // Zero is the argument count, since the SELECT has no placeholders. The query object is held
    // by the callable below and returned to Room's pool only in its finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData watches only payment_request_codes_table. Whenever that table is written while
    // the LiveData is observed, the callable runs again and a fresh list is posted. The false flag
    // means the read is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"payment_request_codes_table"}, false, new Callable<List<PaymentRequestCodeModel>>() {
      @Override
      public List<PaymentRequestCodeModel> call() throws Exception {
        // Each run opens a new cursor over the whole table and closes it in finally, even if a
        // column lookup throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per run; getColumnIndexOrThrow fails if
          // the result lacks any of these columns.
          final int _cursorIndexOfPaymentRequestCode = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_request_code");
          final int _cursorIndexOfBeneficiaryName = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiary_name");
          final int _cursorIndexOfBeneficiaryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiary_num");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAccNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_num");
          final int _cursorIndexOfExpiryDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_days");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          // Sized from the row count, so a table of 3 rows gives a list of capacity 3. An empty
          // table yields an empty list, never null.
          final List<PaymentRequestCodeModel> _result = new ArrayList<PaymentRequestCodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PaymentRequestCodeModel _item;
            final String _tmpPayment_request_code;
            // Null columns are carried into the model as null rather than read with getString.
            if (_cursor.isNull(_cursorIndexOfPaymentRequestCode)) {
              _tmpPayment_request_code = null;
            } else {
              _tmpPayment_request_code = _cursor.getString(_cursorIndexOfPaymentRequestCode);
            }
            final String _tmpBeneficiary_name;
            if (_cursor.isNull(_cursorIndexOfBeneficiaryName)) {
              _tmpBeneficiary_name = null;
            } else {
              _tmpBeneficiary_name = _cursor.getString(_cursorIndexOfBeneficiaryName);
            }
            final String _tmpBeneficiary_num;
            if (_cursor.isNull(_cursorIndexOfBeneficiaryNum)) {
              _tmpBeneficiary_num = null;
            } else {
              _tmpBeneficiary_num = _cursor.getString(_cursorIndexOfBeneficiaryNum);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            final String _tmpAcc_num;
            if (_cursor.isNull(_cursorIndexOfAccNum)) {
              _tmpAcc_num = null;
            } else {
              _tmpAcc_num = _cursor.getString(_cursorIndexOfAccNum);
            }
            final String _tmpExpiry_days;
            if (_cursor.isNull(_cursorIndexOfExpiryDays)) {
              _tmpExpiry_days = null;
            } else {
              _tmpExpiry_days = _cursor.getString(_cursorIndexOfExpiryDays);
            }
            final String _tmpExpiry_date;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiry_date = null;
            } else {
              _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            // Values are passed positionally in the constructor's parameter order, so the model
            // constructor and this call must stay in step.
            _item = new PaymentRequestCodeModel(_tmpPayment_request_code,_tmpBeneficiary_name,_tmpBeneficiary_num,_tmpDate,_tmpAmount,_tmpAcc_num,_tmpExpiry_days,_tmpExpiry_date);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool when the callable is garbage collected rather
        // than after each run, because every rerun reuses the same query.
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<ETellerCodeModel>> getETellerCodes() {
    final String _sql = "SELECT * FROM e_teller_codes_table";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Mirrors getPaymentRequestCodes but observes only e_teller_codes_table, so writes to the
    // payment request table don't trigger a reload here.
    return __db.getInvalidationTracker().createLiveData(new String[]{"e_teller_codes_table"}, false, new Callable<List<ETellerCodeModel>>() {
      @Override
      public List<ETellerCodeModel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfETellerCode = CursorUtil.getColumnIndexOrThrow(_cursor, "e_teller_code");
          final int _cursorIndexOfBeneficiaryName = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiary_name");
          final int _cursorIndexOfBeneficiaryNum = CursorUtil.getColumnIndexOrThrow(_cursor, "beneficiary_num");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "amount");
          final int _cursorIndexOfAccNum = CursorUtil.getColumnIndexOrThrow(_cursor, "acc_num");
          final int _cursorIndexOfExpiryDays = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_days");
          final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expiry_date");
          // transaction_type is the extra ninth column this table has over the payment request
          // table.
          final int _cursorIndexOfTransactionType = CursorUtil.getColumnIndexOrThrow(_cursor, "transaction_type");
          final List<ETellerCodeModel> _result = new ArrayList<ETellerCodeModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ETellerCodeModel _item;
            final String _tmpE_teller_code;
            if (_cursor.isNull(_cursorIndexOfETellerCode)) {
              _tmpE_teller_code = null;
            } else {
              _tmpE_teller_code = _cursor.getString(_cursorIndexOfETellerCode);
            }
            final String _tmpBeneficiary_name;
            if (_cursor.isNull(_cursorIndexOfBeneficiaryName)) {
              _tmpBeneficiary_name = null;
            } else {
              _tmpBeneficiary_name = _cursor.getString(_cursorIndexOfBeneficiaryName);
            }
            final String _tmpBeneficiary_num;
            if (_cursor.isNull(_cursorIndexOfBeneficiaryNum)) {
              _tmpBeneficiary_num = null;
            } else {
              _tmpBeneficiary_num = _cursor.getString(_cursorIndexOfBeneficiaryNum);
            }
            final String _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpAmount;
            if (_cursor.isNull(_cursorIndexOfAmount)) {
              _tmpAmount = null;
            } else {
              _tmpAmount = _cursor.getString(_cursorIndexOfAmount);
            }
            final String _tmpAcc_num;
            if (_cursor.isNull(_cursorIndexOfAccNum)) {
              _tmpAcc_num = null;
            } else {
              _tmpAcc_num = _cursor.getString(_cursorIndexOfAccNum);
            }
            final String _tmpExpiry_days;
            if (_cursor.isNull(_cursorIndexOfExpiryDays)) {
              _tmpExpiry_days = null;
            } else {
              _tmpExpiry_days = _cursor.getString(_cursorIndexOfExpiryDays);
            }
            final String _tmpExpiry_date;
            if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
              _tmpExpiry_date = null;
            } else {
              _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
            }
            final String _tmpTransaction_type;
            if (_cursor.isNull(_cursorIndexOfTransactionType)) {
              _tmpTransaction_type = null;
            } else {
              _tmpTransaction_type = _cursor.getString(_cursorIndexOfTransactionType);
            }
            // Built positionally as in the other reader; transaction_type must stay the last
            // argument to match the ETellerCodeModel constructor.
            _item = new ETellerCodeModel(_tmpE_teller_code,_tmpBeneficiary_name,_tmpBeneficiary_num,_tmpDate,_tmpAmount,_tmpAcc_num,_tmpExpiry_days,_tmpExpiry_date,_tmpTransaction_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Same release-on-collection rule as the other reader's query.
        _statement.release();
      }
    });
  }
}
