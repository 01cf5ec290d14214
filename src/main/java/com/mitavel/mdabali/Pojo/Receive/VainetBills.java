/*
 * Stores one bill as five strings: amount, bill date, service name, payment id and service
 * details. The constructor sets them, and the getters read them back unchanged.
 */
package com.mitavel.mdabali.Pojo.Receive;

import java.io.Serializable;

public class VainetBills implements Serializable {
    String amount;
    String bill_date;
    String service_name;
    String payment_id;
    String service_details;

    /**
     * Arguments are stored in this order with no parsing or null check, so an amount such as
     * "1500.00" stays text and needs parsing before any arithmetic.
     */
    public VainetBills(String amount, String bill_date, String service_name, String payment_id, String service_details) {
        this.amount = amount;
        this.bill_date = bill_date;
        this.service_name = service_name;
        this.payment_id = payment_id;
        this.service_details = service_details;
    }

    public String getAmount() {
        return amount;
    }

    public String getBill_date() {
        return bill_date;
    }

    public String getService_name() {
        return service_name;
    }

    public String getPayment_id() {
        return payment_id;
    }

    public String getService_details() {
        return service_details;
    }
}
