/*
 * Plain holder for one offline Khanepani entry: counter, customer code, counter id, gateway id,
 * provider, and a spinner position stored as an int. All six values are set together by the full
 * constructor or one by one through the setters.
 */
package com.mitavel.mdabali.Activities.khanepani.khanepani_offline_transaction;

public class KhanepaniOfflineTransactionModel {

    private String counter;
    private String customer_code;
    private String counter_id;
    private String gateway_id;
    private String provider;
    /**
     * Stays 0 when the no-argument constructor is used, while the five String fields stay null.
     */
    private int spinner_pos;

    public KhanepaniOfflineTransactionModel() {
    }

    /**
     * The first five parameters are all Strings, so swapping two of them still compiles; the order
     * must match the field order counter, customer code, counter id, gateway id, provider.
     */
    public KhanepaniOfflineTransactionModel(String counter, String customer_code, String counter_id, String gateway_id, String provider, int spinnerPos) {

        this.counter = counter;
        this.customer_code = customer_code;
        this.counter_id = counter_id;
        this.gateway_id = gateway_id;
        this.provider = provider;
        this.spinner_pos = spinnerPos;
    }

    public int getSpinner_pos() {
        return spinner_pos;
    }

    public void setSpinner_pos(int spinner_pos) {
        this.spinner_pos = spinner_pos;
    }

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

    public String getCounter_id() {
        return counter_id;
    }

    public void setCounter_id(String counter_id) {
        this.counter_id = counter_id;
    }

    public String getGateway_id() {
        return gateway_id;
    }

    public void setGateway_id(String gateway_id) {
        this.gateway_id = gateway_id;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
