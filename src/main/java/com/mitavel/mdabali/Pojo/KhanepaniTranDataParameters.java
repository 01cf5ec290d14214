/*
 * Serializable, mutable record of one transaction's details: counter, customer code and name,
 * address, total dues and month, all as strings. It has only the implicit default constructor, so
 * every field starts null and is filled through its setter. Getters return whatever was last set,
 * and total_dues is kept as text without any check or parsing.
 */
package com.mitavel.mdabali.Pojo;

import java.io.Serializable;

public class KhanepaniTranDataParameters implements Serializable {
    String counter;
    String customer_code;
    String customer_name;
    String address;
    String total_dues;
    String month;

    public String getCounter() {
        return counter;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public String getCustomer_code() {
        return customer_code;
    }

    public void setCustomer_code(String customer_code) {
        this.customer_code = customer_code;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTotal_dues() {
        return total_dues;
    }

    public void setTotal_dues(String total_dues) {
        this.total_dues = total_dues;
    }

}
