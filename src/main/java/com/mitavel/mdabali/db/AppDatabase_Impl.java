/*
 * Defines the Room database behind the app's saved payment details, KYC data and request codes:
 * thirteen SQLite tables at schema version 7, plus lazily created DAO objects for reaching them.
 * createOpenHelper hands RoomOpenHelper a delegate that creates, drops and validates those tables,
 * and RoomOpenHelper calls it at the matching points when the file is opened, created or migrated.
 * onOpen stores the open database and starts the invalidation tracker, which watches the same
 * thirteen tables listed in createInvalidationTracker. Each DAO getter builds its implementation
 * at most once per database instance and passes this database to it. clearAllTables empties every
 * table in one transaction, then checkpoints and compacts the file.
 */
package com.mitavel.mdabali.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mitavel.mdabali.Activities.ETeller.Data.PaymentReqCodeDao;
import com.mitavel.mdabali.Activities.ETeller.Data.PaymentReqCodeDao_Impl;
import com.mitavel.mdabali.db.CoopToCoop.CoopToCoopDao;
import com.mitavel.mdabali.db.CoopToCoop.CoopToCoopDao_Impl;
import com.mitavel.mdabali.db.Ibft.IbftDao;
import com.mitavel.mdabali.db.Ibft.IbftDao_Impl;
import com.mitavel.mdabali.db.Icft.IcftDao;
import com.mitavel.mdabali.db.Icft.IcftDao_Impl;
import com.mitavel.mdabali.db.ift.IftDao;
import com.mitavel.mdabali.db.ift.IftDao_Impl;
import com.mitavel.mdabali.db.khanepani.KhanepaniDao;
import com.mitavel.mdabali.db.khanepani.KhanepaniDao_Impl;
import com.mitavel.mdabali.db.kukl.KuklDao;
import com.mitavel.mdabali.db.kukl.KuklDao_Impl;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationDao;
import com.mitavel.mdabali.db.kyc.kycinformation.KycInformationDao_Impl;
import com.mitavel.mdabali.db.kyc.kycmandatoryfields.KycMandatoryFieldsDao;
import com.mitavel.mdabali.db.kyc.kycmandatoryfields.KycMandatoryFieldsDao_Impl;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupDao;
import com.mitavel.mdabali.db.kyc.kycsetup.KycSetupDao_Impl;
import com.mitavel.mdabali.db.nea.NeaDao;
import com.mitavel.mdabali.db.nea.NeaDao_Impl;
import com.mitavel.mdabali.db.topup.TopupDao;
import com.mitavel.mdabali.db.topup.TopupDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Concrete subclass of AppDatabase that wires every table and DAO; whenever a table or column
 * changes, createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and
 * clearAllTables must all change together, or opening or clearing the database fails or misses the
 * new table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is filled on the first call to its getter; volatile lets the
  // unlocked null check in the getter see an object that another thread has fully built.
  private volatile PaymentReqCodeDao _paymentReqCodeDao;

  private volatile KhanepaniDao _khanepaniDao;

  private volatile TopupDao _topupDao;

  private volatile NeaDao _neaDao;

  private volatile KuklDao _kuklDao;

  private volatile IbftDao _ibftDao;

  private volatile IcftDao _icftDao;

  private volatile CoopToCoopDao _coopToCoopDao;

  private volatile IftDao _iftDao;

  private volatile KycSetupDao _kycSetupDao;

  private volatile KycInformationDao _kycInformationDao;

  private volatile KycMandatoryFieldsDao _kycMandatoryFieldsDao;

  // Builds the SQLite helper Room opens the database through; the delegate below holds the schema,
  // and the two hash strings let RoomOpenHelper check that an existing file matches this schema.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The argument 7 is the schema version; a file stored at a lower version goes through
    // migrations, after which onValidateSchema checks the resulting tables.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(7) {
      // Runs only when the file is new; IF NOT EXISTS keeps each statement harmless if a table is
      // already there, and each definition must match its entry in onValidateSchema exactly.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The request code itself is the primary key, so a second row with the same code conflicts
        // unless the insert replaces or ignores it; every other column may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `payment_request_codes_table` (`payment_request_code` TEXT NOT NULL, `beneficiary_name` TEXT, `beneficiary_num` TEXT, `date` TEXT, `amount` TEXT, `acc_num` TEXT, `expiry_days` TEXT, `expiry_date` TEXT, PRIMARY KEY(`payment_request_code`))");
        // Same layout as the payment request table with one extra nullable transaction_type
        // column, keyed by its own code text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `e_teller_codes_table` (`e_teller_code` TEXT NOT NULL, `beneficiary_name` TEXT, `beneficiary_num` TEXT, `date` TEXT, `amount` TEXT, `acc_num` TEXT, `expiry_days` TEXT, `expiry_date` TEXT, `transaction_type` TEXT, PRIMARY KEY(`e_teller_code`))");
        // AUTOINCREMENT keeps SQLite from reusing uid values of deleted rows; spinner_pos is NOT
        // NULL, so the entity field behind it must be a primitive or always set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `khanepani` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `counter` TEXT, `customer_code` TEXT, `counter_id` TEXT, `gateway_id` TEXT, `provider` TEXT, `spinner_pos` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `topup` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `beneficiary_number` TEXT, `amount` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `nea` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `counter` TEXT, `consumer_id` TEXT, `sc_no` TEXT, `office_code` TEXT, `spinner_pos` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Kukl` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `branch_name` TEXT, `branch_code` TEXT, `cusAndCon_numPos` TEXT, `cusAndCon_num` TEXT, `cusAndCon_type` TEXT)");
        // tran_Id and spinner_pos are the only NOT NULL columns beside uid; the Icft table below
        // differs only in having coop where this has bank.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Ibft` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tran_Id` INTEGER NOT NULL, `bank` TEXT, `receiver_Name` TEXT, `receiver_AccountNum` TEXT, `spinner_pos` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Icft` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tran_Id` INTEGER NOT NULL, `coop` TEXT, `receiver_Name` TEXT, `receiver_AccountNum` TEXT, `spinner_pos` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CoopToCoop` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `coop_Name` TEXT, `coop_Branch` TEXT, `receiver_Name` TEXT, `receiver_AccountNum` TEXT, `bank_code` TEXT, `branch_code` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ift` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_holderName` TEXT, `amount` TEXT, `account_num` TEXT, `mobile_num` TEXT, `account_type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_setup` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_information` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `value` TEXT, `is_updated` INTEGER NOT NULL)");
        // group is quoted with backticks because GROUP is an SQL keyword; without the quotes this
        // statement fails to parse.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `kyc_mandatory_fields` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tranId` INTEGER NOT NULL, `fieldName` TEXT, `modeOption` INTEGER NOT NULL, `subGroup` TEXT, `fieldLabel` TEXT, `dataType` TEXT, `toAgeDays` INTEGER NOT NULL, `relationCode` TEXT, `constitutionOption` INTEGER NOT NULL, `fromAgeDays` INTEGER NOT NULL, `group` TEXT, `subGroupSubTypeCode` TEXT)");
        // Room's own bookkeeping table holds a single row recording which schema hash wrote the
        // file.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row id 42 is the fixed slot RoomOpenHelper reads; the hash stored here must equal the
        // first hash string passed to RoomOpenHelper below, or an existing file is treated as a
        // different schema.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'abfd0366e18a39ad6d7448c5799dae9b')");
      }

      // Called when Room falls back to a destructive migration: every app table is dropped so
      // createAllTables can build them again, losing all stored rows.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `payment_request_codes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `e_teller_codes_table`");
        _db.execSQL("DROP TABLE IF EXISTS `khanepani`");
        _db.execSQL("DROP TABLE IF EXISTS `topup`");
        _db.execSQL("DROP TABLE IF EXISTS `nea`");
        _db.execSQL("DROP TABLE IF EXISTS `Kukl`");
        _db.execSQL("DROP TABLE IF EXISTS `Ibft`");
        _db.execSQL("DROP TABLE IF EXISTS `Icft`");
        _db.execSQL("DROP TABLE IF EXISTS `CoopToCoop`");
        _db.execSQL("DROP TABLE IF EXISTS `ift`");
        _db.execSQL("DROP TABLE IF EXISTS `kyc_setup`");
        _db.execSQL("DROP TABLE IF EXISTS `kyc_information`");
        _db.execSQL("DROP TABLE IF EXISTS `kyc_mandatory_fields`");
        // After the drops, each registered callback is told about the destructive migration, in
        // registration order; with no callbacks the list is null and nothing is notified.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs once after createAllTables on a new file and only forwards the event to the
      // registered callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration and validation have finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored before anything else so later calls in this method and any query
        // a callback makes already have an open database to use.
        mDatabase = _db;
        // The tracker is set up before the callbacks run so that writes a callback makes are
        // already observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step; dropFtsSyncTriggers removes Room's full-text sync triggers
      // so a migration can alter tables without those triggers firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs rebuilding after a migration: the shown schema has no views, and all the
      // work happens in the migrations and in onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each expected table with what the file actually holds and returns on the first
      // mismatch, so a report names one table even if several differ; RoomOpenHelper treats an
      // invalid result as a failed open and raises an error carrying the message.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity matches the column count of 8; it only sizes the map and does not
        // limit it.
        final HashMap<String, TableInfo.Column> _columnsPaymentRequestCodesTable = new HashMap<String, TableInfo.Column>(8);
        // The Column arguments are name, SQL type, not-null flag, primary key position, default
        // value and origin; here true and 1 mark the NOT NULL text key, while the columns below
        // with false and 0 are nullable and not part of the key.
        _columnsPaymentRequestCodesTable.put("payment_request_code", new TableInfo.Column("payment_request_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequestCodesTable.put("beneficiary_name", new TableInfo.Column("beneficiary_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequestCodesTable.put("beneficiary_num", new TableInfo.Column("beneficiary_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequestCodesTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequestCodesTable.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequestCodesTable.put("acc_num", new TableInfo.Column("acc_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequestCodesTable.put("expiry_days", new TableInfo.Column("expiry_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPaymentRequestCodesTable.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign key and index sets mean the live table must have none either, because
        // TableInfo.equals compares them too.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaymentRequestCodesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaymentRequestCodesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaymentRequestCodesTable = new TableInfo("payment_request_codes_table", _columnsPaymentRequestCodesTable, _foreignKeysPaymentRequestCodesTable, _indicesPaymentRequestCodesTable);
        // Reads the real columns, foreign keys and indices of the table from the open file; a
        // missing table reads back with no columns and so fails the comparison.
        final TableInfo _existingPaymentRequestCodesTable = TableInfo.read(_db, "payment_request_codes_table");
        // Any difference in a column's name, type, nullability or key position, or an extra
        // column, makes this comparison false.
        if (! _infoPaymentRequestCodesTable.equals(_existingPaymentRequestCodesTable)) {
          // The message names the table and its model class, then prints both descriptions so the
          // differing column can be found by comparing the two.
          return new RoomOpenHelper.ValidationResult(false, "payment_request_codes_table(com.mitavel.mdabali.Activities.ETeller.Data.PaymentRequestCodeModel).\n"
                  + " Expected:\n" + _infoPaymentRequestCodesTable + "\n"
                  + " Found:\n" + _existingPaymentRequestCodesTable);
        }
        // Nine entries, one more than the payment table for transaction_type; the primary key is
        // e_teller_code at position 1.
        final HashMap<String, TableInfo.Column> _columnsETellerCodesTable = new HashMap<String, TableInfo.Column>(9);
        _columnsETellerCodesTable.put("e_teller_code", new TableInfo.Column("e_teller_code", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETellerCodesTable.put("beneficiary_name", new TableInfo.Column("beneficiary_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETellerCodesTable.put("beneficiary_num", new TableInfo.Column("beneficiary_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETellerCodesTable.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETellerCodesTable.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETellerCodesTable.put("acc_num", new TableInfo.Column("acc_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETellerCodesTable.put("expiry_days", new TableInfo.Column("expiry_days", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETellerCodesTable.put("expiry_date", new TableInfo.Column("expiry_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsETellerCodesTable.put("transaction_type", new TableInfo.Column("transaction_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysETellerCodesTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesETellerCodesTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoETellerCodesTable = new TableInfo("e_teller_codes_table", _columnsETellerCodesTable, _foreignKeysETellerCodesTable, _indicesETellerCodesTable);
        final TableInfo _existingETellerCodesTable = TableInfo.read(_db, "e_teller_codes_table");
        if (! _infoETellerCodesTable.equals(_existingETellerCodesTable)) {
          return new RoomOpenHelper.ValidationResult(false, "e_teller_codes_table(com.mitavel.mdabali.Activities.ETeller.Data.ETellerCodeModel).\n"
                  + " Expected:\n" + _infoETellerCodesTable + "\n"
                  + " Found:\n" + _existingETellerCodesTable);
        }
        // The uid key is checked as INTEGER NOT NULL at key position 1, which matches the INTEGER
        // PRIMARY KEY AUTOINCREMENT NOT NULL declaration in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsKhanepani = new HashMap<String, TableInfo.Column>(7);
        _columnsKhanepani.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhanepani.put("counter", new TableInfo.Column("counter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhanepani.put("customer_code", new TableInfo.Column("customer_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhanepani.put("counter_id", new TableInfo.Column("counter_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhanepani.put("gateway_id", new TableInfo.Column("gateway_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKhanepani.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // true here matches the NOT NULL on spinner_pos in createAllTables; if a migration left
        // that column nullable, this table would fail the check.
        _columnsKhanepani.put("spinner_pos", new TableInfo.Column("spinner_pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKhanepani = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKhanepani = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKhanepani = new TableInfo("khanepani", _columnsKhanepani, _foreignKeysKhanepani, _indicesKhanepani);
        final TableInfo _existingKhanepani = TableInfo.read(_db, "khanepani");
        if (! _infoKhanepani.equals(_existingKhanepani)) {
          return new RoomOpenHelper.ValidationResult(false, "khanepani(com.mitavel.mdabali.db.khanepani.Khanepani).\n"
                  + " Expected:\n" + _infoKhanepani + "\n"
                  + " Found:\n" + _existingKhanepani);
        }
        // Smallest table with three columns; beneficiary_number and amount are nullable text.
        final HashMap<String, TableInfo.Column> _columnsTopup = new HashMap<String, TableInfo.Column>(3);
        _columnsTopup.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopup.put("beneficiary_number", new TableInfo.Column("beneficiary_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTopup.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTopup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTopup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTopup = new TableInfo("topup", _columnsTopup, _foreignKeysTopup, _indicesTopup);
        final TableInfo _existingTopup = TableInfo.read(_db, "topup");
        if (! _infoTopup.equals(_existingTopup)) {
          return new RoomOpenHelper.ValidationResult(false, "topup(com.mitavel.mdabali.db.topup.Topup).\n"
                  + " Expected:\n" + _infoTopup + "\n"
                  + " Found:\n" + _existingTopup);
        }
        // Six columns, where spinner_pos is again the only NOT NULL field apart from uid.
        final HashMap<String, TableInfo.Column> _columnsNea = new HashMap<String, TableInfo.Column>(6);
        _columnsNea.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNea.put("counter", new TableInfo.Column("counter", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNea.put("consumer_id", new TableInfo.Column("consumer_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNea.put("sc_no", new TableInfo.Column("sc_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNea.put("office_code", new TableInfo.Column("office_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNea.put("spinner_pos", new TableInfo.Column("spinner_pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNea = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNea = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNea = new TableInfo("nea", _columnsNea, _foreignKeysNea, _indicesNea);
        final TableInfo _existingNea = TableInfo.read(_db, "nea");
        if (! _infoNea.equals(_existingNea)) {
          return new RoomOpenHelper.ValidationResult(false, "nea(com.mitavel.mdabali.db.nea.Nea).\n"
                  + " Expected:\n" + _infoNea + "\n"
                  + " Found:\n" + _existingNea);
        }
        // The Kukl table name starts with a capital letter, and the name given here must match
        // that spelling, since it is the name TableInfo reads back.
        final HashMap<String, TableInfo.Column> _columnsKukl = new HashMap<String, TableInfo.Column>(6);
        _columnsKukl.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKukl.put("branch_name", new TableInfo.Column("branch_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKukl.put("branch_code", new TableInfo.Column("branch_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // cusAndCon_numPos is stored as nullable TEXT, so the check expects TEXT and not INTEGER
        // for this column.
        _columnsKukl.put("cusAndCon_numPos", new TableInfo.Column("cusAndCon_numPos", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKukl.put("cusAndCon_num", new TableInfo.Column("cusAndCon_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKukl.put("cusAndCon_type", new TableInfo.Column("cusAndCon_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKukl = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKukl = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKukl = new TableInfo("Kukl", _columnsKukl, _foreignKeysKukl, _indicesKukl);
        final TableInfo _existingKukl = TableInfo.read(_db, "Kukl");
        if (! _infoKukl.equals(_existingKukl)) {
          return new RoomOpenHelper.ValidationResult(false, "Kukl(com.mitavel.mdabali.db.kukl.Kukl).\n"
                  + " Expected:\n" + _infoKukl + "\n"
                  + " Found:\n" + _existingKukl);
        }
        final HashMap<String, TableInfo.Column> _columnsIbft = new HashMap<String, TableInfo.Column>(6);
        _columnsIbft.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // tran_Id must be non-null INTEGER here to match its NOT NULL declaration in
        // createAllTables.
        _columnsIbft.put("tran_Id", new TableInfo.Column("tran_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIbft.put("bank", new TableInfo.Column("bank", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIbft.put("receiver_Name", new TableInfo.Column("receiver_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIbft.put("receiver_AccountNum", new TableInfo.Column("receiver_AccountNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIbft.put("spinner_pos", new TableInfo.Column("spinner_pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIbft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIbft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIbft = new TableInfo("Ibft", _columnsIbft, _foreignKeysIbft, _indicesIbft);
        final TableInfo _existingIbft = TableInfo.read(_db, "Ibft");
        if (! _infoIbft.equals(_existingIbft)) {
          return new RoomOpenHelper.ValidationResult(false, "Ibft(com.mitavel.mdabali.db.Ibft.Ibft).\n"
                  + " Expected:\n" + _infoIbft + "\n"
                  + " Found:\n" + _existingIbft);
        }
        // Same shape as Ibft, with coop in place of bank.
        final HashMap<String, TableInfo.Column> _columnsIcft = new HashMap<String, TableInfo.Column>(6);
        _columnsIcft.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcft.put("tran_Id", new TableInfo.Column("tran_Id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcft.put("coop", new TableInfo.Column("coop", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcft.put("receiver_Name", new TableInfo.Column("receiver_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcft.put("receiver_AccountNum", new TableInfo.Column("receiver_AccountNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIcft.put("spinner_pos", new TableInfo.Column("spinner_pos", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIcft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIcft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIcft = new TableInfo("Icft", _columnsIcft, _foreignKeysIcft, _indicesIcft);
        final TableInfo _existingIcft = TableInfo.read(_db, "Icft");
        if (! _infoIcft.equals(_existingIcft)) {
          return new RoomOpenHelper.ValidationResult(false, "Icft(com.mitavel.mdabali.db.Icft.Icft).\n"
                  + " Expected:\n" + _infoIcft + "\n"
                  + " Found:\n" + _existingIcft);
        }
        // Seven columns, all nullable text apart from uid; unlike Ibft and Icft this table has no
        // spinner_pos or tran_Id.
        final HashMap<String, TableInfo.Column> _columnsCoopToCoop = new HashMap<String, TableInfo.Column>(7);
        _columnsCoopToCoop.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoopToCoop.put("coop_Name", new TableInfo.Column("coop_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoopToCoop.put("coop_Branch", new TableInfo.Column("coop_Branch", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoopToCoop.put("receiver_Name", new TableInfo.Column("receiver_Name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoopToCoop.put("receiver_AccountNum", new TableInfo.Column("receiver_AccountNum", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoopToCoop.put("bank_code", new TableInfo.Column("bank_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCoopToCoop.put("branch_code", new TableInfo.Column("branch_code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCoopToCoop = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCoopToCoop = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCoopToCoop = new TableInfo("CoopToCoop", _columnsCoopToCoop, _foreignKeysCoopToCoop, _indicesCoopToCoop);
        final TableInfo _existingCoopToCoop = TableInfo.read(_db, "CoopToCoop");
        if (! _infoCoopToCoop.equals(_existingCoopToCoop)) {
          return new RoomOpenHelper.ValidationResult(false, "CoopToCoop(com.mitavel.mdabali.db.CoopToCoop.CoopToCoop).\n"
                  + " Expected:\n" + _infoCoopToCoop + "\n"
                  + " Found:\n" + _existingCoopToCoop);
        }
        // Six columns, all nullable text except uid; amount is stored as TEXT here as in the topup
        // and payment tables.
        final HashMap<String, TableInfo.Column> _columnsIft = new HashMap<String, TableInfo.Column>(6);
        _columnsIft.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIft.put("account_holderName", new TableInfo.Column("account_holderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIft.put("amount", new TableInfo.Column("amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIft.put("account_num", new TableInfo.Column("account_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIft.put("mobile_num", new TableInfo.Column("mobile_num", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIft.put("account_type", new TableInfo.Column("account_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIft = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIft = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIft = new TableInfo("ift", _columnsIft, _foreignKeysIft, _indicesIft);
        final TableInfo _existingIft = TableInfo.read(_db, "ift");
        if (! _infoIft.equals(_existingIft)) {
          return new RoomOpenHelper.ValidationResult(false, "ift(com.mitavel.mdabali.db.ift.Ift).\n"
                  + " Expected:\n" + _infoIft + "\n"
                  + " Found:\n" + _existingIft);
        }
        // A plain name and value pair per row, both nullable.
        final HashMap<String, TableInfo.Column> _columnsKycSetup = new HashMap<String, TableInfo.Column>(3);
        _columnsKycSetup.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycSetup.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycSetup.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKycSetup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKycSetup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKycSetup = new TableInfo("kyc_setup", _columnsKycSetup, _foreignKeysKycSetup, _indicesKycSetup);
        final TableInfo _existingKycSetup = TableInfo.read(_db, "kyc_setup");
        if (! _infoKycSetup.equals(_existingKycSetup)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_setup(com.mitavel.mdabali.db.kyc.kycsetup.KycSetup).\n"
                  + " Expected:\n" + _infoKycSetup + "\n"
                  + " Found:\n" + _existingKycSetup);
        }
        // Like kyc_setup plus an is_updated flag stored as a non-null INTEGER.
        final HashMap<String, TableInfo.Column> _columnsKycInformation = new HashMap<String, TableInfo.Column>(4);
        _columnsKycInformation.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycInformation.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycInformation.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // is_updated being non-null means every inserted row must supply a value for it.
        _columnsKycInformation.put("is_updated", new TableInfo.Column("is_updated", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKycInformation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKycInformation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKycInformation = new TableInfo("kyc_information", _columnsKycInformation, _foreignKeysKycInformation, _indicesKycInformation);
        final TableInfo _existingKycInformation = TableInfo.read(_db, "kyc_information");
        if (! _infoKycInformation.equals(_existingKycInformation)) {
          return new RoomOpenHelper.ValidationResult(false, "kyc_information(com.mitavel.mdabali.db.kyc.kycinformation.KycInformation).\n"
                  + " Expected:\n" + _infoKycInformation + "\n"
                  + " Found:\n" + _existingKycInformation);
        }
        // Thirteen columns; tranId, modeOption, toAgeDays, constitutionOption and fromAgeDays are
        // non-null integers, and the rest apart from uid are nullable text.
        final HashMap<String, TableInfo.Column> _columnsKycMandatoryFields = new HashMap<String, TableInfo.Column>(13);
        _columnsKycMandatoryFields.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMandatoryFields.put("tranId", new TableInfo.Column("tranId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMandatoryFields.put("fieldName", new TableInfo.Column("fieldName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMandatoryFields.put("modeOption", new TableInfo.Column("modeOption", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMandatoryFields.put("subGroup", new TableInfo.Column("subGroup", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMandatoryFields.put("fieldLabel", new TableInfo.Column("fieldLabel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMandatoryFields.put("dataType", new TableInfo.Column("dataType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMandatoryFields.put("toAgeDays", new TableInfo.Column("toAgeDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMandatoryFields.put("relationCode", new TableInfo.Column("relationCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMandatoryFields.put("constitutionOption", new TableInfo.Column("constitutionOption", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMandatoryFields.put("fromAgeDays", new TableInfo.Column("fromAgeDays", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The key in this map is the bare word group; the backticks are only needed in SQL text,
        // not in the name TableInfo reads back.
        _columnsKycMandatoryFields.put("group", new TableInfo.Column("group", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKycMandatoryFields.put("subGroupSubTypeCode", new TableInfo.Column("subGroupSubTypeCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKycMandatoryFields = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKycMandatoryFields = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKycMandatoryFields = new TableInfo("kyc_mandatory_fields", _columnsKycMandatoryFields, _foreignKeysKycMandatoryFields, _indicesKycMandatoryFields);
        final TableInfo _existingKycMandatoryFields = TableInfo.read(_db, "kyc_mandatory_fields");
        if (! _infoKycMandatoryFields.equals(_existingKycMandatoryFields)) {
          // The model class named in this message lives in a model package rather than beside its
          // DAO, which is where to look when this check fails.
          return new RoomOpenHelper.ValidationResult(false, "kyc_mandatory_fields(com.mitavel.mdabali.model.kycmodel.kycMandatoryFields.KycMandatoryFieldsDataItem).\n"
                  + " Expected:\n" + _infoKycMandatoryFields + "\n"
                  + " Found:\n" + _existingKycMandatoryFields);
        }
        // Reached only when all thirteen tables matched; null is passed because there is no
        // mismatch to report.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "abfd0366e18a39ad6d7448c5799dae9b", "49cb461c9fa3bfe6c7a6e039b9a7ed64");
    // The helper configuration takes the context and file name from Room's builder configuration
    // and attaches the RoomOpenHelper above as the callback SQLite calls on create, upgrade and
    // open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory chosen on the Room builder decides which SQLite implementation backs the helper.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that records which tables a write touched so that observers of those tables
  // are notified.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema has no full-text shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Every table created in createAllTables is listed here; a table left out would not notify
    // observers when it is written.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "payment_request_codes_table","e_teller_codes_table","khanepani","topup","nea","Kukl","Ibft","Icft","CoopToCoop","ift","kyc_setup","kyc_information","kyc_mandatory_fields");
  }

  // Deletes every row from all thirteen tables while keeping the tables themselves, then shrinks
  // the file.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the deletes, checkpoint and VACUUM all do disk
    // work.
    super.assertNotMainThread();
    // Opening the writable database here may run creation or migration first if the file has not
    // been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, so either every table is emptied or, if any statement
      // throws, none are; with no foreign keys in the schema the order of the deletes does not
      // matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `payment_request_codes_table`");
      _db.execSQL("DELETE FROM `e_teller_codes_table`");
      _db.execSQL("DELETE FROM `khanepani`");
      _db.execSQL("DELETE FROM `topup`");
      _db.execSQL("DELETE FROM `nea`");
      _db.execSQL("DELETE FROM `Kukl`");
      _db.execSQL("DELETE FROM `Ibft`");
      _db.execSQL("DELETE FROM `Icft`");
      _db.execSQL("DELETE FROM `CoopToCoop`");
      _db.execSQL("DELETE FROM `ift`");
      _db.execSQL("DELETE FROM `kyc_setup`");
      _db.execSQL("DELETE FROM `kyc_information`");
      _db.execSQL("DELETE FROM `kyc_mandatory_fields`");
      // Without this mark, endTransaction below would roll the deletes back.
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction whether the deletes succeeded or threw, so the connection is never
      // left inside it.
      super.endTransaction();
      // A full WAL checkpoint copies the committed deletes into the main file before VACUUM
      // rewrites it; the returned cursor is closed at once since only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so if the caller had an outer transaction
      // open, the tables are still cleared but the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each DAO getter uses double-checked locking: the unlocked read serves the common case, and the
  // locked second check stops two threads that both saw null from building two objects.
  @Override
  public PaymentReqCodeDao paymentReqCodeDao() {
    // After the first build this path takes no lock at all.
    if (_paymentReqCodeDao != null) {
      return _paymentReqCodeDao;
    } else {
      // All twelve getters lock on the same database object, so concurrent first calls to
      // different DAOs wait on one another briefly.
      synchronized(this) {
        // Checked again under the lock, because another thread may have built the DAO between the
        // first check and acquiring the lock.
        if(_paymentReqCodeDao == null) {
          // The DAO receives this database and runs its queries through it, so it stays valid for
          // as long as this instance does.
          _paymentReqCodeDao = new PaymentReqCodeDao_Impl(this);
        }
        return _paymentReqCodeDao;
      }
    }
  }

  // Follows the same once-only creation as paymentReqCodeDao, storing the result in _khanepaniDao.
  @Override
  public KhanepaniDao khanepaniDao() {
    if (_khanepaniDao != null) {
      return _khanepaniDao;
    } else {
      synchronized(this) {
        if(_khanepaniDao == null) {
          _khanepaniDao = new KhanepaniDao_Impl(this);
        }
        return _khanepaniDao;
      }
    }
  }

  // The getter is named topUpDao while the field is _topupDao; callers use the method name
  // declared in AppDatabase.
  @Override
  public TopupDao topUpDao() {
    if (_topupDao != null) {
      return _topupDao;
    } else {
      synchronized(this) {
        if(_topupDao == null) {
          _topupDao = new TopupDao_Impl(this);
        }
        return _topupDao;
      }
    }
  }

  // Same lazy, locked creation, backed by _neaDao.
  @Override
  public NeaDao neaDao() {
    if (_neaDao != null) {
      return _neaDao;
    } else {
      synchronized(this) {
        if(_neaDao == null) {
          _neaDao = new NeaDao_Impl(this);
        }
        return _neaDao;
      }
    }
  }

  // Same lazy, locked creation, backed by _kuklDao.
  @Override
  public KuklDao kuklDao() {
    if (_kuklDao != null) {
      return _kuklDao;
    } else {
      synchronized(this) {
        if(_kuklDao == null) {
          _kuklDao = new KuklDao_Impl(this);
        }
        return _kuklDao;
      }
    }
  }

  // Same lazy, locked creation, backed by _ibftDao.
  @Override
  public IbftDao ibftDao() {
    if (_ibftDao != null) {
      return _ibftDao;
    } else {
      synchronized(this) {
        if(_ibftDao == null) {
          _ibftDao = new IbftDao_Impl(this);
        }
        return _ibftDao;
      }
    }
  }

  // Same lazy, locked creation, backed by _icftDao.
  @Override
  public IcftDao icftDao() {
    if (_icftDao != null) {
      return _icftDao;
    } else {
      synchronized(this) {
        if(_icftDao == null) {
          _icftDao = new IcftDao_Impl(this);
        }
        return _icftDao;
      }
    }
  }

  // Same lazy, locked creation, backed by _coopToCoopDao.
  @Override
  public CoopToCoopDao coopToCoopDao() {
    if (_coopToCoopDao != null) {
      return _coopToCoopDao;
    } else {
      synchronized(this) {
        if(_coopToCoopDao == null) {
          _coopToCoopDao = new CoopToCoopDao_Impl(this);
        }
        return _coopToCoopDao;
      }
    }
  }

  // Same lazy, locked creation, backed by _iftDao.
  @Override
  public IftDao iftDao() {
    if (_iftDao != null) {
      return _iftDao;
    } else {
      synchronized(this) {
        if(_iftDao == null) {
          _iftDao = new IftDao_Impl(this);
        }
        return _iftDao;
      }
    }
  }

  // Same lazy, locked creation, backed by _kycSetupDao.
  @Override
  public KycSetupDao kycSetupDao() {
    if (_kycSetupDao != null) {
      return _kycSetupDao;
    } else {
      synchronized(this) {
        if(_kycSetupDao == null) {
          _kycSetupDao = new KycSetupDao_Impl(this);
        }
        return _kycSetupDao;
      }
    }
  }

  // Same lazy, locked creation, backed by _kycInformationDao.
  @Override
  public KycInformationDao kycInformationDao() {
    if (_kycInformationDao != null) {
      return _kycInformationDao;
    } else {
      synchronized(this) {
        if(_kycInformationDao == null) {
          _kycInformationDao = new KycInformationDao_Impl(this);
        }
        return _kycInformationDao;
      }
    }
  }

  // Last of the twelve getters, with the same pattern; the kyc_mandatory_fields table it serves is
  // the widest in the schema.
  @Override
  public KycMandatoryFieldsDao kycMandatoryFieldsDao() {
    if (_kycMandatoryFieldsDao != null) {
      return _kycMandatoryFieldsDao;
    } else {
      synchronized(this) {
        if(_kycMandatoryFieldsDao == null) {
          _kycMandatoryFieldsDao = new KycMandatoryFieldsDao_Impl(this);
        }
        return _kycMandatoryFieldsDao;
      }
    }
  }
}
