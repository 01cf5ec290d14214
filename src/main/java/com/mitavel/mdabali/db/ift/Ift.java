/*
 * Room entity for the ift table. Each row stores a saved transfer's holder name, amount, account
 * number, mobile number and account type as text, under an integer id assigned on insert.
 */
package com.mitavel.mdabali.db.ift;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * An internal fund transfer the user made, kept so the screen can offer the beneficiary again.
 */
@Entity(tableName = "ift")
public class Ift {
    /**
     * Left at 0 before insert, so SQLite assigns the next rowid.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    /**
     * The column name mixes snake and camel case, so raw queries must spell it
     * "account_holderName" exactly.
     */
    @ColumnInfo(name = "account_holderName")
    private String accountHolderName;

    /**
     * The amount is stored as text, so SQL ordering compares strings: "1000" sorts before "200".
     */
    @ColumnInfo(name = "amount")
    private String amount;

    @ColumnInfo(name = "account_num")
    private String accountNumber;

    @ColumnInfo(name = "mobile_num")
    private String mobileNumber;

    @ColumnInfo(name = "account_type")
    private String accountType;

    /**
     * Room builds rows it reads back through this constructor, matching parameters to fields by
     * name, and fills uid separately through setUid.
     */
    public Ift(String accountHolderName, String amount, String accountNumber, String mobileNumber, String accountType) {
        this.accountHolderName = accountHolderName;
        this.amount = amount;
        this.accountNumber = accountNumber;
        this.mobileNumber = mobileNumber;
        this.accountType = accountType;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getAccountHolderName() {
        return accountHolderName;
    }

    public String getAmount() {
        return amount;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getAccountType() {
        return accountType;
    }
}
