package com.mitavel.mdabali.db.kyc.kycsetup;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One KYC set-up list downloaded from the server, stored as its name and its JSON value.
 */
@Entity(tableName = "kyc_setup")
public class KycSetup {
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

    @ColumnInfo(name = "value")
    private String value;

    /**
     * uid is left out, so a new row gets its id from SQLite on insert.
     */
    public KycSetup(String key, String value) {
        this.key = key;
        this.value = value;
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
}
