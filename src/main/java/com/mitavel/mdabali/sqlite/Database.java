/*
 * Holds the table and column name strings that DatabaseAccessHelper concatenates into SQL and uses
 * as ContentValues keys. Changing a value here changes which table or column every matching insert
 * and query targets. Table names come first, then one group of column names for each kind of saved
 * transaction.
 */
package com.mitavel.mdabali.sqlite;

public class Database {
    public static final String TAG = "com.mitavel.mdabali";

    /**
     * Table names: each insert method in DatabaseAccessHelper writes to one of these, and its
     * matching read method selects from the same table.
     */
    public static final String TAB_TOPUP = "tab_topup";
    public static final String TAB_UTILITY_TOPUP = "tab_utility_topup";
    public static final String TAB_BankTransfer = "tab_BankTransfer";
    public static final String TAB_ICFT = "tab_ICFT";
    public static final String TAB_NEA = "tab_nea";
    public static final String TAB_KHANEPANI = "tab_khanepani";

    /**
     * Top-up columns. TOPUP_ID is used only to order reads newest first and is never written by
     * DatabaseAccessHelper.
     */
    public static final String TOPUP_ID = "topup_id";
    public static final String TOPUP_NETWORK_TYPE = "topup_network_type";
    public static final String TOPUP_SERVICE_TYPE = "topup_service_type";
    public static final String TOPUP_ACCESS_CODE = "topup_access_code";
    public static final String TOPUP_AMOUNT = "topup_amount";
    public static final String TOPUP_BENEFICARY_NO = "topup_beneficary_no";


    /**
     * Utility columns. The id constant reuses the string topup_id, which is resolved against the
     * utility table in the queries that use it.
     */
    public static final String TOPUP_UTILTY_ID = "topup_id";
    public static final String TOPUP_UTLITY_ACCESS_CODE = "topup_utility_access_code";
    public static final String TOPUP_UTILTY_AMOUNT = "topup_utility_amount";
    public static final String TOPUP_UTILITY_NETWORK_TYPE = "topup_utility_network_type";
    public static final String TOPUP_UTILITY_BENEFICARY_NUMBER = "topup_utility_beneficary_number";

    /**
     * Despite the TAB prefix, these name columns shared by the bank transfer and ICFT tables.
     * TAB_TransactionID only orders reads of both tables.
     */
    public static final String TAB_Bankname = "tab_Bankname";
    public static final String TAB_ReceiverName = "tab_Receivername";
    public static final String TAB_ReceiverAccountNumber = "tab_ReceiverAccno";
    public static final String TAB_BankSpinnerPos = "tab_BankSpinnerPos";
    public static final String TAB_TransactionID = "tab_TransID";


    //nea

    public static final String TOPUP_NEA_ID = "topup_id";
    /**
     * NEA columns. The unprefixed id constant above reuses topup_id and only orders getneaDetails.
     */
    public static final String TOPUP_NEA_SC_NO = "topup_sc_no";
    public static final String TOPUP_NEA_CONSUMER_ID = "topup_consumer_id";
    public static final String TOPUP_NEA_COUNTER = "topup_counter";
    /**
     * The office code is stored under the column string nea_counter, which differs from
     * topup_counter, the column that holds the counter itself.
     */
    public static final String TOPUP_NEA_OFFICE_CODE = "nea_counter";
    public static final String TOPUP_NEA_SPINNER_POS = "topup_spinner_pos";
    public static final String TOPUP_NEA_NETWORK_TYPE = "topup_nea_network_type";


    /**
     * Khanepani columns. KHANEPANI_ID only orders reads, and KHANEPANI_COUNTER_POS holds an
     * integer spinner position that is read back with getInt.
     */
    public static final String KHANEPANI_COUNTER = "khanepani_counter";
    public static final String KHANEPANI_ID = "khanepani_id";
    public static final String KHANEPANI_PROVIDER = "khanepani_provider";
    public static final String KHANEPANI_CUSTOMER_CODE = "khanepani_customer_code";
    public static final String KHANEPANI_COUNTER_ID = "khanepani_counter_id";
    public static final String KHANEPANI_GATEWAY_ID = "khanepani_gateway_id";
    public static final String KHANEPANI_COUNTER_POS = "khanepani_Counter_pos";

}
