package com.mitavel.mdabali.db.kyc.kycinformation;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One section of the customer's KYC record, stored as its name and JSON value, with a flag for
 * whether the user has changed it since it was downloaded.
 */
@Entity(tableName = "kyc_information")
public class KycInformation {
    /**
     * Left at 0 before insert, so SQLite assigns the next rowid.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    /**
     * The field is key but the column is name; queries must use the column name.
     */
    @ColumnInfo(name = "name")
    private String key;

    /**
     * Holds the section as JSON text; nothing here parses it.
     */
    @ColumnInfo(name = "value")
    private String value;

    @ColumnInfo(name = "is_updated")
    private boolean updated;

    /**
     * uid stays 0 until Room assigns it on insert or sets it on read.
     */
    public KycInformation(String key, String value, boolean updated) {
        this.key = key;
        this.value = value;
        this.updated = updated;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public boolean isUpdated() {
        return updated;
    }
}
