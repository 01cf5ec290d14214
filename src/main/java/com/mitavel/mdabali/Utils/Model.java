package com.mitavel.mdabali.Utils;

/**
 * A date as NepaliDateConverter returns it: the year, the month counted from 0 and the day of
 * the month.
 */
public class Model {

    private final int year;
    /**
     * Counted from 0, so 0 is Baisakh; add 1 before showing it as a month number.
     */
    private final int month;
    private final int day;

    public Model(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }
}
