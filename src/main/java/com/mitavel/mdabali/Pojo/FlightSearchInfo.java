/*
 * Serializable snapshot of flight search criteria: origin and destination with their short forms,
 * departure and return dates, nationality, ways, and child and adult counts. The constructor fixes
 * all values as strings and they are read through getters only. Counts and dates are not parsed
 * here, so callers must convert them.
 */
package com.mitavel.mdabali.Pojo;

import java.io.Serializable;

public class FlightSearchInfo implements Serializable {
    String From;
    String To;
    String DepartureDate;
    String ReturnDate;
    String Nationality;
    String Ways;
    String Child;
    String Adult;
    String ShortFrom;
    String ShortTo;

    /**
     * Argument order matters: child comes before adult, and the short origin and destination
     * values come last.
     */
    public FlightSearchInfo(String from, String to, String departureDate, String returnDate, String nationality, String ways, String child, String adult, String shortFrom, String shortTo) {
        From = from;
        To = to;
        DepartureDate = departureDate;
        ReturnDate = returnDate;
        Nationality = nationality;
        Ways = ways;
        Child = child;
        Adult = adult;
        ShortFrom = shortFrom;
        ShortTo = shortTo;
    }

    public String getFrom() {
        return From;
    }

    public String getTo() {
        return To;
    }

    public String getDepartureDate() {
        return DepartureDate;
    }

    public String getReturnDate() {
        return ReturnDate;
    }

    public String getNationality() {
        return Nationality;
    }

    public String getWays() {
        return Ways;
    }

    public String getChild() {
        return Child;
    }

    public String getAdult() {
        return Adult;
    }

    public String getShortFrom() {
        return ShortFrom;
    }

    public String getShortTo() {
        return ShortTo;
    }

}
