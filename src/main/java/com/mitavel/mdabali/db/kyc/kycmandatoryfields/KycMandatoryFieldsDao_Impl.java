/*
 * Implements the kyc_mandatory_fields queries against a RoomDatabase. The list insert and the
 * delete run synchronously inside a transaction. The lookup binds group and subGroup once and
 * returns LiveData that reruns the query on each change to the table, copying every column of each
 * matching row into a new KycMandatoryFieldsDataItem through its setters. Both write statements
 * are built in the constructor and reused.
 */
package com.mitavel.mdabali.db.kyc.kycmandatoryfields;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mitavel.mdabali.model.kycmodel.kycMandatoryFields.KycMandatoryFieldsDataItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class KycMandatoryFieldsDao_Impl implements KycMandatoryFieldsDao {
  private final RoomDatabase __db;

  // Executed once per item, binding all 13 columns.
  private final EntityInsertionAdapter<KycMandatoryFieldsDataItem> __insertionAdapterOfKycMandatoryFieldsDataItem;

  // A reused DELETE statement; each acquire is paired with a release in clearTable.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public KycMandatoryFieldsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfKycMandatoryFieldsDataItem = new EntityInsertionAdapter<KycMandatoryFieldsDataItem>(__db) {
      @Override
      public String createQuery() {
        // nullif maps a uid of 0 to NULL, so uid 0 is inserted with no explicit id while any other
        // uid is kept. `group` is quoted because GROUP is reserved in SQL, and OR ABORT throws on
        // a constraint conflict.
        return "INSERT OR ABORT INTO `kyc_mandatory_fields` (`uid`,`tranId`,`fieldName`,`modeOption`,`subGroup`,`fieldLabel`,`dataType`,`toAgeDays`,`relationCode`,`constitutionOption`,`fromAgeDays`,`group`,`subGroupSubTypeCode`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KycMandatoryFieldsDataItem value) {
        // Indexes 1 to 13 follow the column list in createQuery, so adding or moving a column
        // means renumbering every bind after it.
        stmt.bindLong(1, value.getUid());
        // Numeric fields are bound directly with bindLong. Only the String fields need the null
        // checks below, and a null one is stored as SQL NULL.
        stmt.bindLong(2, value.getTranId());
        if (value.getFieldName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFieldName());
        }
        stmt.bindLong(4, value.getModeOption());
        if (value.getSubGroup() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSubGroup());
        }
        if (value.getFieldLabel() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getFieldLabel());
        }
        if (value.getDataType() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getDataType());
        }
        // toAgeDays is at 8 and fromAgeDays at 11 because the column list does not keep them
        // adjacent.
        stmt.bindLong(8, value.getToAgeDays());
        if (value.getRelationCode() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRelationCode());
        }
        stmt.bindLong(10, value.getConstitutionOption());
        stmt.bindLong(11, value.getFromAgeDays());
        if (value.getGroup() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getGroup());
        }
        if (value.getSubGroupSubTypeCode() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getSubGroupSubTypeCode());
        }
      }
    };
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from kyc_mandatory_fields";
        return _query;
      }
    };
  }

  @Override
  public void insert(final List<KycMandatoryFieldsDataItem> dataItemList) {
    // A blocking call that refuses to run inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The whole list goes in one transaction, so if any item fails with OR ABORT, none of the
    // earlier items stay; an empty list commits with nothing written.
    __db.beginTransaction();
    try {
      __insertionAdapterOfKycMandatoryFieldsDataItem.insert(dataItemList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released after it ends, even on failure.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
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
  public LiveData<List<KycMandatoryFieldsDataItem>> getKycMandatoryFieldsByKey(final String group,
      final String subGroup) {
    // Both parameters are compared with =, so a null group or subGroup matches no row and the list
    // is empty; rows stored with NULL in those columns cannot be found this way.
    final String _sql = "SELECT * FROM kyc_mandatory_fields WHERE `group`= ? AND subGroup = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    _argIndex = 2;
    if (subGroup == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, subGroup);
    }
    // Reruns the query after every committed write to kyc_mandatory_fields, so the list follows
    // inserts and clearTable.
    return __db.getInvalidationTracker().createLiveData(new String[]{"kyc_mandatory_fields"}, false, new Callable<List<KycMandatoryFieldsDataItem>>() {
      @Override
      public List<KycMandatoryFieldsDataItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is resolved by name once per run; a missing column throws.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTranId = CursorUtil.getColumnIndexOrThrow(_cursor, "tranId");
          final int _cursorIndexOfFieldName = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldName");
          final int _cursorIndexOfModeOption = CursorUtil.getColumnIndexOrThrow(_cursor, "modeOption");
          final int _cursorIndexOfSubGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "subGroup");
          final int _cursorIndexOfFieldLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "fieldLabel");
          final int _cursorIndexOfDataType = CursorUtil.getColumnIndexOrThrow(_cursor, "dataType");
          final int _cursorIndexOfToAgeDays = CursorUtil.getColumnIndexOrThrow(_cursor, "toAgeDays");
          final int _cursorIndexOfRelationCode = CursorUtil.getColumnIndexOrThrow(_cursor, "relationCode");
          final int _cursorIndexOfConstitutionOption = CursorUtil.getColumnIndexOrThrow(_cursor, "constitutionOption");
          final int _cursorIndexOfFromAgeDays = CursorUtil.getColumnIndexOrThrow(_cursor, "fromAgeDays");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfSubGroupSubTypeCode = CursorUtil.getColumnIndexOrThrow(_cursor, "subGroupSubTypeCode");
          // No match gives an empty list, never null.
          final List<KycMandatoryFieldsDataItem> _result = new ArrayList<KycMandatoryFieldsDataItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final KycMandatoryFieldsDataItem _item;
            // Built with the no-argument constructor, then filled column by column; uid comes from
            // the stored row.
            _item = new KycMandatoryFieldsDataItem();
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final int _tmpTranId;
            _tmpTranId = _cursor.getInt(_cursorIndexOfTranId);
            _item.setTranId(_tmpTranId);
            final String _tmpFieldName;
            _tmpFieldName = _cursor.getString(_cursorIndexOfFieldName);
            _item.setFieldName(_tmpFieldName);
            final int _tmpModeOption;
            _tmpModeOption = _cursor.getInt(_cursorIndexOfModeOption);
            _item.setModeOption(_tmpModeOption);
            final String _tmpSubGroup;
            _tmpSubGroup = _cursor.getString(_cursorIndexOfSubGroup);
            _item.setSubGroup(_tmpSubGroup);
            final String _tmpFieldLabel;
            _tmpFieldLabel = _cursor.getString(_cursorIndexOfFieldLabel);
            _item.setFieldLabel(_tmpFieldLabel);
            final String _tmpDataType;
            _tmpDataType = _cursor.getString(_cursorIndexOfDataType);
            _item.setDataType(_tmpDataType);
            final int _tmpToAgeDays;
            _tmpToAgeDays = _cursor.getInt(_cursorIndexOfToAgeDays);
            _item.setToAgeDays(_tmpToAgeDays);
            final String _tmpRelationCode;
            _tmpRelationCode = _cursor.getString(_cursorIndexOfRelationCode);
            _item.setRelationCode(_tmpRelationCode);
            final int _tmpConstitutionOption;
            _tmpConstitutionOption = _cursor.getInt(_cursorIndexOfConstitutionOption);
            _item.setConstitutionOption(_tmpConstitutionOption);
            final int _tmpFromAgeDays;
            _tmpFromAgeDays = _cursor.getInt(_cursorIndexOfFromAgeDays);
            _item.setFromAgeDays(_tmpFromAgeDays);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            _item.setGroup(_tmpGroup);
            final String _tmpSubGroupSubTypeCode;
            _tmpSubGroupSubTypeCode = _cursor.getString(_cursorIndexOfSubGroupSubTypeCode);
            _item.setSubGroupSubTypeCode(_tmpSubGroupSubTypeCode);
            _result.add(_item);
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
