/*
 * Saves recent transaction entries for top-up, utility, bank transfer, ICFT, NEA and Khanepani
 * payments in SQLite and reads them back. Each method takes a writable database from the shared
 * DatabaseHelper, does one insert or one query, and closes the database before it returns. Inserts
 * copy a model's getters into the column constants of Database and return true only when the new
 * row id is not -1. Reads return the three newest rows, or for the single-row methods the newest
 * one, ordered by descending id, and rebuild model objects from the columns.
 */
package com.mitavel.mdabali.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.InnerActivity.NEA.nea_offline_transaction.NEAOfflineTransactionModel;
import com.mitavel.mdabali.Activities.khanepani.khanepani_offline_transaction.KhanepaniOfflineTransactionModel;
import com.mitavel.mdabali.Pojo.BankTransferParameters;
import com.mitavel.mdabali.Pojo.TopUpParameters;
import com.mitavel.mdabali.Pojo.UtilityParameters;

import java.util.ArrayList;

public class DatabaseAccessHelper {
    /**
     * Reassigned at the start of every method and closed at its end, so it holds no usable
     * connection between calls.
     */
    SQLiteDatabase db;
    Context mContext;
    /**
     * Static and filled only while still null, so the DatabaseHelper fetched with the first
     * constructor's context is shared by all later instances.
     */
    public static DatabaseHelper databaseAccessHelper;

    public DatabaseAccessHelper(Context context) {
        mContext = context;
        if (databaseAccessHelper == null) {
            databaseAccessHelper = DatabaseHelper.getInstance(context);
        }
    }

    /**
     * Writes only the beneficiary number and amount; the access code, service type and network
     * type columns are not set by this insert.
     */
    public boolean inserttopuptransaction(TopUpParameters topup) {
        db = databaseAccessHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        boolean completed = false;
        try {
            db.beginTransaction();
            // A null argument inserts nothing, but the empty transaction is still marked
            // successful and the method returns false.
            if (topup != null) {
                values.put(Database.TOPUP_BENEFICARY_NO, topup.getBeneficaryNumber());
                values.put(Database.TOPUP_AMOUNT, topup.getAmount());
                // insert reports failure by returning -1 rather than throwing, so that result
                // alone decides the return value.
                long result = db.insert(Database.TAB_TOPUP, null, values);
                if (result != -1) {
                    completed = true;
                }
            }
            // Marked successful even when the insert returned -1; the false return value, not a
            // rollback, tells the caller about the failure.
            db.setTransactionSuccessful();
        } finally {
            // Runs in finally so the transaction is always ended: it commits when
            // setTransactionSuccessful was reached and rolls back if an exception skipped it.
            db.endTransaction();
        }
        // Closed only after endTransaction, because the transaction has to finish on the open
        // connection.
        db.close();
        return completed;
    }

    /**
     * The argument is only logged; the query ignores it and returns the same three newest top-up
     * rows as getTopUpDetails.
     */
    public ArrayList<TopUpParameters> getAllDetails(String topup) {
        Log.d("network", topup);
        ArrayList<TopUpParameters> detailList = new ArrayList<>();
        TopUpParameters detail;
        Cursor cursor = null;
        db = databaseAccessHelper.getWritableDatabase();

        // Descending id with limit 3 puts the newest rows first: with ids 1 to 5 stored, the list
        // holds the rows with ids 5, 4 and 3.
        cursor = db.rawQuery("Select * from " + Database.TAB_TOPUP + " order by " + Database.TOPUP_ID + " desc limit 3 ", null);

        // moveToFirst is false on an empty table, so the loop is skipped and an empty list is
        // returned, never null.
        if (cursor.moveToFirst()) {
            do {
                // getColumnIndex returns -1 for a column the result lacks, and reading index -1
                // throws, so each named column must exist in the table.
                detail = new TopUpParameters(
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_BENEFICARY_NO)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_AMOUNT))
                );
                detailList.add(detail);
            } while (cursor.moveToNext());
        }
        // The cursor is closed first, then the database.
        cursor.close();
        db.close();
        return detailList;
    }



    /**
     * Same query and mapping as getAllDetails without the log line; only the beneficiary number
     * and amount are copied into each model.
     */
    public ArrayList<TopUpParameters> getTopUpDetails() {
        ArrayList<TopUpParameters> detailList = new ArrayList<>();
        TopUpParameters detail;
        Cursor cursor = null;
        db = databaseAccessHelper.getWritableDatabase();
        cursor = db.rawQuery("Select * from " + Database.TAB_TOPUP + " order by " + Database.TOPUP_ID + " desc limit 3 ", null);
        if (cursor.moveToFirst()) {
            do {
                detail = new TopUpParameters(
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_BENEFICARY_NO)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_AMOUNT))
                );
                detailList.add(detail);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return detailList;
    }

    /**
     * Returns the newest top-up row with five fields filled, or null when the table has no rows.
     */
    public TopUpParameters getspecifics() {
        TopUpParameters detail = null;
        db = databaseAccessHelper.getWritableDatabase();

        Cursor cursor = null;
        Log.d("ljsdfl", "Select * from " + Database.TAB_TOPUP + " order by " + Database.TOPUP_ID + " desc LIMIT 1");
        // With LIMIT 1 the do-while below runs at most once, so detail is either that single row
        // or stays null.
        cursor = db.rawQuery("Select * from " + Database.TAB_TOPUP + " order by " + Database.TOPUP_ID + " desc LIMIT 1", null);
        if (cursor.moveToFirst()) {
            do {
                // This class never writes the access code, service type or network type, so for
                // rows added by inserttopuptransaction these three values depend on how the table
                // stores unset columns.
                detail = new TopUpParameters(
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_BENEFICARY_NO)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_AMOUNT)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_ACCESS_CODE)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_SERVICE_TYPE)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_NETWORK_TYPE))
                );
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();

        return detail;
    }


    /**
     * Stores the model's ID in the beneficiary-number column and its account type in the
     * access-code column. The read methods pass beneficiary, access code, amount and network type
     * back to the constructor in that order.
     */
    public boolean insertutilitytransaction(UtilityParameters topup) {
        db = databaseAccessHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        boolean completed = false;
        try {
            db.beginTransaction();
            if (topup != null) {
                values.put(Database.TOPUP_UTILITY_BENEFICARY_NUMBER, topup.getID());
                values.put(Database.TOPUP_UTLITY_ACCESS_CODE, topup.getAccountType());
                values.put(Database.TOPUP_UTILTY_AMOUNT, topup.getAmount());
                // getutilityDetails filters on this column, so a row appears there only when its
                // stored network type matches the requested one.
                values.put(Database.TOPUP_UTILITY_NETWORK_TYPE, topup.getNetworkType());
                long result = db.insert(Database.TAB_UTILITY_TOPUP, null, values);
                if (result != -1) {
                    completed = true;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        db.close();
        return completed;
    }

    /**
     * Stores the bank name, receiver name, account number and spinner position. The transaction id
     * column is not written here; it only orders getBankTransferDetails.
     */
    public boolean insertbanktransfertransaction(BankTransferParameters topup) {
        db = databaseAccessHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        boolean completed = false;
        try {
            db.beginTransaction();
            if (topup != null) {
                values.put(Database.TAB_Bankname, topup.getBankname());
                values.put(Database.TAB_ReceiverName, topup.getReceiverName());
                values.put(Database.TAB_ReceiverAccountNumber, topup.getReceiverAccountNumber());
                // Read back as an int by getBankTransferDetails, so the value put here has to be
                // stored as an integer.
                values.put(Database.TAB_BankSpinnerPos, topup.getBankSpinnerPos());
                long result = db.insert(Database.TAB_BankTransfer, null, values);
                if (result != -1) {
                    completed = true;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        db.close();
        return completed;

    }

    /**
     * Uses the same column mapping as insertbanktransfertransaction but writes to the ICFT table,
     * so the two histories stay separate while sharing column constants.
     */
    public boolean insertIcftTransaction(BankTransferParameters topup) {
        db = databaseAccessHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        boolean completed = false;
        try {
            db.beginTransaction();
            if (topup != null) {
                values.put(Database.TAB_Bankname, topup.getBankname());
                values.put(Database.TAB_ReceiverName, topup.getReceiverName());
                values.put(Database.TAB_ReceiverAccountNumber, topup.getReceiverAccountNumber());
                values.put(Database.TAB_BankSpinnerPos, topup.getBankSpinnerPos());
                long result = db.insert(Database.TAB_ICFT, null, values);
                if (result != -1) {
                    completed = true;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        db.close();
        return completed;

    }

    /**
     * Returns up to three newest bank transfer rows by transaction id, each rebuilt from the four
     * columns the insert writes; the list is empty when there are no rows.
     */
    public ArrayList<BankTransferParameters> getBankTransferDetails() {
        ArrayList<BankTransferParameters> detailList = new ArrayList<>();
        BankTransferParameters detail;
        Cursor cursor = null;
        db = databaseAccessHelper.getWritableDatabase();
        cursor = db.rawQuery("Select * from " + Database.TAB_BankTransfer + " order by " + Database.TAB_TransactionID + " desc limit 3 ", null);
        if (cursor.moveToFirst()) {
            do {
                detail = new BankTransferParameters(
                        cursor.getString(cursor.getColumnIndex(Database.TAB_Bankname)),
                        cursor.getString(cursor.getColumnIndex(Database.TAB_ReceiverName)),
                        cursor.getString(cursor.getColumnIndex(Database.TAB_ReceiverAccountNumber)),
                        cursor.getInt(cursor.getColumnIndex(Database.TAB_BankSpinnerPos))
                );
                detailList.add(detail);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return detailList;
    }

    /**
     * Mirrors getBankTransferDetails for the ICFT table, returning up to three newest rows or an
     * empty list.
     */
    public ArrayList<BankTransferParameters> getICFTDetails() {
        ArrayList<BankTransferParameters> detailList = new ArrayList<>();
        BankTransferParameters detail;
        Cursor cursor = null;
        db = databaseAccessHelper.getWritableDatabase();
        cursor = db.rawQuery("Select * from " + Database.TAB_ICFT + " order by " + Database.TAB_TransactionID + " desc limit 3 ", null);
        if (cursor.moveToFirst()) {
            do {
                detail = new BankTransferParameters(
                        cursor.getString(cursor.getColumnIndex(Database.TAB_Bankname)),
                        cursor.getString(cursor.getColumnIndex(Database.TAB_ReceiverName)),
                        cursor.getString(cursor.getColumnIndex(Database.TAB_ReceiverAccountNumber)),
                        cursor.getInt(cursor.getColumnIndex(Database.TAB_BankSpinnerPos))
                );
                detailList.add(detail);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return detailList;
    }


    /**
     * Returns the latest utility row whatever its network type, or null if the table is empty;
     * getutilityDetails is the variant that filters by type.
     */
    public UtilityParameters getspecificsutility() {
        UtilityParameters detail = null;
        db = databaseAccessHelper.getWritableDatabase();
        Cursor cursor = null;
        cursor = db.rawQuery("Select * from " + Database.TAB_UTILITY_TOPUP + " order by " + Database.TOPUP_UTILTY_ID + " desc LIMIT 1", null);
        if (cursor.moveToFirst()) {
            do {
                detail = new UtilityParameters(
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_UTILITY_BENEFICARY_NUMBER)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_UTLITY_ACCESS_CODE)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_UTILTY_AMOUNT)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_UTILITY_NETWORK_TYPE))
                );
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return detail;

    }


    /**
     * Returns up to three newest utility rows whose network type equals the argument. For example,
     * with rows of types A, B, A, A, A stored oldest first, asking for A returns the last three A
     * rows, newest first.
     */
    public ArrayList<UtilityParameters> getutilityDetails(String network_type) {
        ArrayList<UtilityParameters> detailList = new ArrayList<>();
        UtilityParameters detail;
        Cursor cursor = null;
        db = databaseAccessHelper.getWritableDatabase();
        // The type is bound as a ? argument instead of being concatenated. String.valueOf turns a
        // null argument into the text "null", so a null matches only rows whose stored type is
        // that literal text.
        cursor = db.rawQuery("Select * from " + Database.TAB_UTILITY_TOPUP + " WHERE " + Database.TOPUP_UTILITY_NETWORK_TYPE + " = ? order by " + Database.TOPUP_UTILTY_ID + " desc limit 3 ", new String[]{String.valueOf(network_type)});
        if (cursor.moveToFirst()) {
            do {
                detail = new UtilityParameters(
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_UTILITY_BENEFICARY_NUMBER)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_UTLITY_ACCESS_CODE)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_UTILTY_AMOUNT)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_UTILITY_NETWORK_TYPE))

                );
                detailList.add(detail);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return detailList;

    }
    //nea


    public ArrayList<NEAOfflineTransactionModel> getneaDetails() {
        // Returns up to three newest NEA rows. The constructor receives counter, consumer id, SC
        // number, office code and spinner position in the order insertNEAtransactions reads them
        // from the model.
        ArrayList<NEAOfflineTransactionModel> detailList = new ArrayList<>();
        NEAOfflineTransactionModel detail;
        Cursor cursor = null;
        db = databaseAccessHelper.getWritableDatabase();
        Log.d("asdas_1", "Select * from " + Database.TAB_NEA + " order by " + Database.TOPUP_NEA_ID + " desc limit 3 ");
        cursor = db.rawQuery("Select * from " + Database.TAB_NEA + " order by " + Database.TOPUP_NEA_ID + " desc limit 3 ", null);
        if (cursor.moveToFirst()) {
            do {
                detail = new NEAOfflineTransactionModel(
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_NEA_COUNTER)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_NEA_CONSUMER_ID)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_NEA_SC_NO)),
                        cursor.getString(cursor.getColumnIndex(Database.TOPUP_NEA_OFFICE_CODE)),
                        cursor.getInt(cursor.getColumnIndex(Database.TOPUP_NEA_SPINNER_POS))

                );
                detailList.add(detail);
                // Serializes the whole list so far as JSON on every pass, so with three rows the
                // last log line contains all three entries.
                Log.d("asdas_2", detailList.size() + "  " + new Gson().toJson(detailList));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return detailList;
    }


    /**
     * Stores counter, consumer id, SC number, office code and spinner position; the id column is
     * left out and only orders getneaDetails.
     */
    public boolean insertNEAtransactions(NEAOfflineTransactionModel topup) {
        db = databaseAccessHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        boolean completed = false;
        try {
            db.beginTransaction();
            if (topup != null) {
                values.put(Database.TOPUP_NEA_COUNTER, topup.getCounter());
                values.put(Database.TOPUP_NEA_CONSUMER_ID, topup.getConsumer_id());
                values.put(Database.TOPUP_NEA_SC_NO, topup.getSc_no());
                values.put(Database.TOPUP_NEA_OFFICE_CODE, topup.getOffice_code());
                values.put(Database.TOPUP_NEA_SPINNER_POS, topup.getSpinner_position());
                long result = db.insert(Database.TAB_NEA, null, values);
                if (result != -1) {
                    completed = true;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        db.close();
        return completed;
    }


    /**
     * Writes six fields. KHANEPANI_ID is not set here and only orders getKhanepaniDetails; the
     * spinner position goes into KHANEPANI_COUNTER_POS.
     */
    public boolean insertKhanepaniTransactions(KhanepaniOfflineTransactionModel topup) {
        db = databaseAccessHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        boolean completed = false;
        try {
            db.beginTransaction();
            if (topup != null) {
                values.put(Database.KHANEPANI_COUNTER, topup.getCounter());
                values.put(Database.KHANEPANI_CUSTOMER_CODE, topup.getCustomer_code());
                values.put(Database.KHANEPANI_COUNTER_ID, topup.getCounter_id());
                values.put(Database.KHANEPANI_GATEWAY_ID, topup.getGateway_id());
                values.put(Database.KHANEPANI_PROVIDER, topup.getProvider());
                values.put(Database.KHANEPANI_COUNTER_POS, topup.getSpinner_pos());

                long result = db.insert(Database.TAB_KHANEPANI, null, values);
                if (result != -1) {
                    completed = true;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        db.close();
        return completed;
    }

    /**
     * Rebuilds up to three newest rows, passing counter, customer code, counter id, gateway id,
     * provider and spinner position to the constructor in that order. The first five are all
     * strings, so swapping two of these getString calls would swap fields without any error.
     */
    public ArrayList<KhanepaniOfflineTransactionModel> getKhanepaniDetails() {
        ArrayList<KhanepaniOfflineTransactionModel> detailList = new ArrayList<>();
        KhanepaniOfflineTransactionModel detail;
        Cursor cursor = null;
        db = databaseAccessHelper.getWritableDatabase();
        Log.d("asdas_1", "Select * from " + Database.TAB_KHANEPANI + " order by " + Database.KHANEPANI_ID + " desc limit 3 ");
        cursor = db.rawQuery("Select * from " + Database.TAB_KHANEPANI + " order by " + Database.KHANEPANI_ID + " desc limit 3 ", null);
        if (cursor.moveToFirst()) {
            do {
                detail = new KhanepaniOfflineTransactionModel(
                        cursor.getString(cursor.getColumnIndex(Database.KHANEPANI_COUNTER)),
                        cursor.getString(cursor.getColumnIndex(Database.KHANEPANI_CUSTOMER_CODE)),
                        cursor.getString(cursor.getColumnIndex(Database.KHANEPANI_COUNTER_ID)),
                        cursor.getString(cursor.getColumnIndex(Database.KHANEPANI_GATEWAY_ID)),
                        cursor.getString(cursor.getColumnIndex(Database.KHANEPANI_PROVIDER)),
                        cursor.getInt(cursor.getColumnIndex(Database.KHANEPANI_COUNTER_POS))
                );
                detailList.add(detail);
                // Like getneaDetails, this logs the whole accumulated list as JSON after each row
                // is added.
                Log.d("asdas_2", detailList.size() + "  " + new Gson().toJson(detailList));
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return detailList;
    }
}
