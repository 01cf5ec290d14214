/*
 * SQLite helper for the app's tables of recent payments and beneficiaries. getInstance hands out
 * one shared helper; onCreate builds six tables when the database file is first created, and
 * onUpgrade drops and rebuilds all six. Each table has an autoincrement integer id and text
 * columns. The NEA, khanepani and both bank tables also keep an integer spinner position.
 */
package com.mitavel.mdabali.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database of recent payments and beneficiaries that DatabaseAccessHelper reads and
 * writes; the table and column names are the ones in Database.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Renaming the file starts a new empty database and leaves the old file on disk.
     */
    private static final String DATABASE_NAME = "mdabali_recent.db";
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which wipes
     * every saved entry.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * The shared instance is created lazily and only inside the synchronized getInstance.
     */
    private static DatabaseHelper instance;

    /**
     * One helper for the whole app, made on the application context.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            // The application context is used so the helper does not keep an activity alive after
            // it is destroyed.
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    private DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // onCreate runs only when the database file does not exist yet. Existing installs get a
        // table added here only after a version bump triggers onUpgrade.
        db.execSQL("CREATE TABLE " + Database.TAB_TOPUP + " ("
                + Database.TOPUP_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Database.TOPUP_BENEFICARY_NO + " TEXT, "
                + Database.TOPUP_AMOUNT + " TEXT, "
                + Database.TOPUP_ACCESS_CODE + " TEXT, "
                + Database.TOPUP_SERVICE_TYPE + " TEXT, "
                + Database.TOPUP_NETWORK_TYPE + " TEXT)");
        db.execSQL("CREATE TABLE " + Database.TAB_UTILITY_TOPUP + " ("
                + Database.TOPUP_UTILTY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Database.TOPUP_UTILITY_BENEFICARY_NUMBER + " TEXT, "
                + Database.TOPUP_UTLITY_ACCESS_CODE + " TEXT, "
                + Database.TOPUP_UTILTY_AMOUNT + " TEXT, "
                + Database.TOPUP_UTILITY_NETWORK_TYPE + " TEXT)");
        // The bank transfer and ICFT tables get identical columns from one builder, so a column
        // change affects both.
        db.execSQL(createBankTable(Database.TAB_BankTransfer));
        db.execSQL(createBankTable(Database.TAB_ICFT));
        db.execSQL("CREATE TABLE " + Database.TAB_NEA + " ("
                + Database.TOPUP_NEA_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Database.TOPUP_NEA_COUNTER + " TEXT, "
                + Database.TOPUP_NEA_CONSUMER_ID + " TEXT, "
                + Database.TOPUP_NEA_SC_NO + " TEXT, "
                + Database.TOPUP_NEA_OFFICE_CODE + " TEXT, "
                + Database.TOPUP_NEA_SPINNER_POS + " INTEGER, "
                + Database.TOPUP_NEA_NETWORK_TYPE + " TEXT)");
        db.execSQL("CREATE TABLE " + Database.TAB_KHANEPANI + " ("
                + Database.KHANEPANI_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Database.KHANEPANI_COUNTER + " TEXT, "
                + Database.KHANEPANI_CUSTOMER_CODE + " TEXT, "
                + Database.KHANEPANI_COUNTER_ID + " TEXT, "
                + Database.KHANEPANI_GATEWAY_ID + " TEXT, "
                + Database.KHANEPANI_PROVIDER + " TEXT, "
                + Database.KHANEPANI_COUNTER_POS + " INTEGER)");
    }

    /**
     * The bank transfer and ICFT tables share their columns.
     */
    private static String createBankTable(String table) {
        // The table name is concatenated into the SQL unquoted, so it must be a plain identifier
        // like the Database constants.
        return "CREATE TABLE " + table + " ("
                + Database.TAB_TransactionID + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                + Database.TAB_Bankname + " TEXT, "
                + Database.TAB_ReceiverName + " TEXT, "
                + Database.TAB_ReceiverAccountNumber + " TEXT, "
                + Database.TAB_BankSpinnerPos + " INTEGER)";
    }

    /**
     * The tables only hold recent entries offered again to the user, so an upgrade starts them
     * afresh.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This list must name every table that onCreate builds. A table left off would survive the
        // drop and make its CREATE TABLE fail with "table already exists".
        String[] tables = {Database.TAB_TOPUP, Database.TAB_UTILITY_TOPUP, Database.TAB_BankTransfer,
                Database.TAB_ICFT, Database.TAB_NEA, Database.TAB_KHANEPANI};
        for (String table : tables) {
            db.execSQL("DROP TABLE IF EXISTS " + table);
        }
        // Running onCreate after the drops rebuilds all six tables empty at the new version.
        onCreate(db);
    }
}
