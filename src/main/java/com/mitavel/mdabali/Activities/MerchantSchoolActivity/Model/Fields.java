/*
 * Carries nine text values that Gson reads from or writes to JSON under lowercase keys such as
 * studentname, rollno, billno and alertmobilenumber, and that Data holds in its fields member.
 * Every value, amount included, is a String, so nothing here parses or formats numbers; a caller
 * that needs arithmetic must convert first.
 */
package com.mitavel.mdabali.Activities.MerchantSchoolActivity.Model;

import com.google.gson.annotations.SerializedName;

public class Fields {

    /**
     * The JSON key is all lowercase, so incoming JSON must use exactly that spelling for Gson to
     * fill this field.
     */
    @SerializedName("studentname")
    private String studentname;

    @SerializedName("year")
    private String year;

    @SerializedName("rollno")
    private String rollno;

    @SerializedName("section")
    private String section;

    @SerializedName("month")
    private String month;

    @SerializedName("level")
    private String level;

    @SerializedName("billno")
    private String billno;

    /**
     * Stored as text, so an empty string and a missing key (null) are separate states a caller
     * must check.
     */
    @SerializedName("amount")
    private String amount;

    /**
     * Kept apart from Data.mobileNumber; both can be set, and nothing here links or compares them.
     */
    @SerializedName("alertmobilenumber")
    private String alertmobilenumber;

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAlertmobilenumber(String alertmobilenumber) {
        this.alertmobilenumber = alertmobilenumber;
    }

    public String getAlertmobilenumber() {
        return alertmobilenumber;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getMonth() {
        return month;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevel() {
        return level;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYear() {
        return year;
    }

    public void setStudentname(String studentname) {
        this.studentname = studentname;
    }

    public String getStudentname() {
        return studentname;
    }

    public void setRollno(String rollno) {
        this.rollno = rollno;
    }

    public String getRollno() {
        return rollno;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getSection() {
        return section;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getBillno() {
        return billno;
    }

    /**
     * Lists the values in setter order rather than declaration order, each in single quotes; a
     * null value prints as null.
     */
    @Override
    public String toString() {
        return
                "Fields{" +
                        "amount = '" + amount + '\'' +
                        ",alertmobilenumber = '" + alertmobilenumber + '\'' +
                        ",month = '" + month + '\'' +
                        ",level = '" + level + '\'' +
                        ",year = '" + year + '\'' +
                        ",studentname = '" + studentname + '\'' +
                        ",rollno = '" + rollno + '\'' +
                        ",section = '" + section + '\'' +
                        ",billno = '" + billno + '\'' +
                        "}";
    }
}
