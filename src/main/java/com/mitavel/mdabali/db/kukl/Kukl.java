/*
 * Represents one saved kukl record as a Room entity. No tableName is given, so the table is named
 * Kukl after the class; SQLite matches table names regardless of case, so the DAO's lowercase kukl
 * queries reach it. Fields map to columns through the getters and setters, and new objects start
 * with uid 0.
 */
package com.mitavel.mdabali.db.kukl;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class Kukl {
    /**
     * 0 on a new object means the id is unassigned. The insert turns it into NULL so SQLite gives
     * the next id, and the DAO orders by that id to find the newest rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    @ColumnInfo(name = "branch_name")
    private String branchName;

    @ColumnInfo(name = "branch_code")
    private String branchCode;

    /**
     * Like every column here except uid, this is nullable text.
     */
    @ColumnInfo(name = "cusAndCon_numPos")
    private String cusAndConNumPos;

    @ColumnInfo(name = "cusAndCon_num")
    private String cusAndConNum;

    @ColumnInfo(name = "cusAndCon_type")
    private String cusAndConNumType;

    /**
     * uid is left out, so code that reads rows sets it afterwards with setUid.
     */
    public Kukl(String branchName, String branchCode, String cusAndConNumPos, String cusAndConNum, String cusAndConNumType) {
        this.branchName = branchName;
        this.branchCode = branchCode;
        this.cusAndConNumPos = cusAndConNumPos;
        this.cusAndConNum = cusAndConNum;
        this.cusAndConNumType = cusAndConNumType;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getCusAndConNumPos() {
        return cusAndConNumPos;
    }

    public void setCusAndConNumPos(String cusAndConNumPos) {
        this.cusAndConNumPos = cusAndConNumPos;
    }

    public String getCusAndConNum() {
        return cusAndConNum;
    }

    public void setCusAndConNum(String cusAndConNum) {
        this.cusAndConNum = cusAndConNum;
    }

    public String getCusAndConNumType() {
        return cusAndConNumType;
    }

    public void setCusAndConNumType(String cusAndConNumType) {
        this.cusAndConNumType = cusAndConNumType;
    }

    @Override
    public String toString() {
        return "Kukl{" +
                "uid=" + uid +
                ", branchName='" + branchName + '\'' +
                ", branchCode='" + branchCode + '\'' +
                ", cusAndConNumPos='" + cusAndConNumPos + '\'' +
                ", cusAndConNum='" + cusAndConNum + '\'' +
                ", cusAndConNumType='" + cusAndConNumType + '\'' +
                '}';
    }
}
