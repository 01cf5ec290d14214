/*
 * Holds one flight offer as flat strings: airline, class, ids, departure and arrival times, the
 * fare parts, reward and refundable, each read through a getter; nothing in it assigns the fields.
 */
package com.mitavel.mdabali.Pojo.Receive;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class FlightDetail implements Serializable {
    @Expose
    String airline;
    @Expose
    String fltClass;
    @Expose
    String id;
    @Expose
    String fltno;
    @Expose
    String deptime;
    @Expose
    String arrtime;
    /**
     * fare, childFare, surcharge, tax and total are text, so any arithmetic on them needs parsing
     * first, and parsing throws on null or empty values.
     */
    @Expose
    String fare;
    @Expose
    String childFare;
    @Expose
    String surcharge;
    @Expose
    String tax;
    @Expose
    String total;
    @Expose
    String reward;
    /**
     * A String here, not a boolean as in FlightListReturn, so checks on it compare text.
     */
    @Expose
    String refundable;


    public String getAirline() {
        return airline;
    }

    public String getFltClass() {
        return fltClass;
    }

    public String getId() {
        return id;
    }

    public String getFltno() {
        return fltno;
    }

    public String getDeptime() {
        return deptime;
    }

    public String getArrtime() {
        return arrtime;
    }

    public String getFare() {
        return fare;
    }

    public String getChildFare() {
        return childFare;
    }

    public String getSurcharge() {
        return surcharge;
    }

    public String getTax() {
        return tax;
    }

    public String getTotal() {
        return total;
    }

    public String getReward() {
        return reward;
    }

    public String getRefundable() {
        return refundable;
    }
}
