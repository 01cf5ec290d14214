/*
 * Represents one saved khanepani record as a Room entity. Each private field maps to a column of
 * the khanepani table, and Room reads and writes those fields through the getters and setters. New
 * objects come from the six-argument constructor, so uid stays 0 until the database assigns an id.
 */
package com.mitavel.mdabali.db.khanepani;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "khanepani")
public class Khanepani {
    /**
     * New objects leave this at 0. The insert statement turns 0 into NULL, so SQLite picks the
     * next id. Newer rows therefore get larger ids, and the DAO relies on that when it orders by
     * uid to find the most recent rows.
     */
    @PrimaryKey(autoGenerate = true)
    private int uid;

    @ColumnInfo(name = "counter")
    private String counter;

    @ColumnInfo(name = "customer_code")
    private String customerCode;

    @ColumnInfo(name = "counter_id")
    private String counterId;

    @ColumnInfo(name = "gateway_id")
    private String gatewayId;

    @ColumnInfo(name = "provider")
    private String provider;

    /**
     * A primitive int column, so unlike the String fields it is stored as a number and never holds
     * NULL.
     */
    @ColumnInfo(name = "spinner_pos")
    private int spinnerPos;

    /**
     * uid is not a parameter. Code that reads rows builds the object here and then calls setUid.
     */
    public Khanepani(String counter, String customerCode, String counterId, String gatewayId, String provider, int spinnerPos) {
        this.counter = counter;
        this.customerCode = customerCode;
        this.counterId = counterId;
        this.gatewayId = gatewayId;
        this.provider = provider;
        this.spinnerPos = spinnerPos;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCounterId() {
        return counterId;
    }

    public void setCounterId(String counterId) {
        this.counterId = counterId;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public int getSpinnerPos() {
        return spinnerPos;
    }

    public void setSpinnerPos(int spinnerPos) {
        this.spinnerPos = spinnerPos;
    }

    /**
     * Null String fields print as the text null inside the quotes.
     */
    @Override
    public String toString() {
        return "Khanepani{" +
                "uid='" + uid + '\'' +
                ", counter='" + counter + '\'' +
                ", customerCode='" + customerCode + '\'' +
                ", counterId='" + counterId + '\'' +
                ", gatewayId='" + gatewayId + '\'' +
                ", provider='" + provider + '\'' +
                ", spinnerPos=" + spinnerPos +
                '}';
    }
}
