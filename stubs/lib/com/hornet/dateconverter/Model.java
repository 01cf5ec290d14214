/*
 * Stand-in for com.hornet.dateconverter.Model from the date_picker_converter library, which no
 * registry serves. Written from the app's calls: Utils.NepaliDateConverterUtils returns it from
 * getNepaliDate/getEnglishDate, and callers read getYear(), getMonth() and getDay().
 */
package com.hornet.dateconverter;

/** A calendar date (year, month, day) in whichever calendar the converter produced it for. */
public class Model {

    private int year;
    private int month;
    private int day;

    public Model() {
    }

    public Model(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
