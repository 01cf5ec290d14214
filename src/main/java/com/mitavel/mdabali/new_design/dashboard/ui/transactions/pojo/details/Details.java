/*
 * Carries the detail fields of one transaction. Gson maps each field from the snake_case key in
 * its annotation, and each field has a getter and setter pair. Every field is a String, so no
 * parsing, validation or unit handling happens here; any conversion is left to the code that reads
 * the values. toString prints all fifteen fields for logging.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.transactions.pojo.details;

import com.google.gson.annotations.SerializedName;

public class Details {

    /**
     * Kept as the raw text from the JSON, with no date format applied or checked.
     */
    @SerializedName("inserted_on")
    private String insertedOn;

    /**
     * Gson writes a JSON number into a String field as its text, so an amount sent as 150.5
     * arrives as "150.5". Any arithmetic needs the text parsed into a number first.
     */
    @SerializedName("amount")
    private String amount;

    @SerializedName("inbox_id")
    private String inboxId;

    @SerializedName("address")
    private String address;

    /**
     * Like amount, this holds numeric text rather than a number, and it stays null when the key is
     * absent.
     */
    @SerializedName("charge")
    private String charge;

    @SerializedName("office_code")
    private String officeCode;

    @SerializedName("session_id")
    private String sessionId;

    @SerializedName("branch")
    private String branch;

    @SerializedName("consumer_id")
    private String consumerId;

    @SerializedName("smsid")
    private String smsid;

    @SerializedName("consumer_name")
    private String consumerName;

    /**
     * Held as a String, so ids compare by text: "7" and "07" are different values.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("refid")
    private String refid;

    @SerializedName("databaseid")
    private String databaseid;

    @SerializedName("scn")
    private String scn;

    /**
     * Setters overwrite a field without checks, so null or empty values are stored as given.
     */
    public void setInsertedOn(String insertedOn) {
        this.insertedOn = insertedOn;
    }

    public String getInsertedOn() {
        return insertedOn;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setInboxId(String inboxId) {
        this.inboxId = inboxId;
    }

    public String getInboxId() {
        return inboxId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getCharge() {
        return charge;
    }

    public void setOfficeCode(String officeCode) {
        this.officeCode = officeCode;
    }

    public String getOfficeCode() {
        return officeCode;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setBranch(String branch) {
        this.branch = branch;
    }

    public String getBranch() {
        return branch;
    }

    public void setConsumerId(String consumerId) {
        this.consumerId = consumerId;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public void setSmsid(String smsid) {
        this.smsid = smsid;
    }

    public String getSmsid() {
        return smsid;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public String getRefid() {
        return refid;
    }

    public void setDatabaseid(String databaseid) {
        this.databaseid = databaseid;
    }

    public String getDatabaseid() {
        return databaseid;
    }

    public void setScn(String scn) {
        this.scn = scn;
    }

    public String getScn() {
        return scn;
    }

    /**
     * Labels each value with its JSON key rather than the Java field name, and prints null for any
     * unset field, as in inserted_on = 'null'.
     */
    @Override
    public String toString() {
        return
                "Details{" +
                        "inserted_on = '" + insertedOn + '\'' +
                        ",amount = '" + amount + '\'' +
                        ",inbox_id = '" + inboxId + '\'' +
                        ",address = '" + address + '\'' +
                        ",charge = '" + charge + '\'' +
                        ",office_code = '" + officeCode + '\'' +
                        ",session_id = '" + sessionId + '\'' +
                        ",branch = '" + branch + '\'' +
                        ",consumer_id = '" + consumerId + '\'' +
                        ",smsid = '" + smsid + '\'' +
                        ",consumer_name = '" + consumerName + '\'' +
                        ",id = '" + id + '\'' +
                        ",refid = '" + refid + '\'' +
                        ",databaseid = '" + databaseid + '\'' +
                        ",scn = '" + scn + '\'' +
                        "}";
    }
}
