/*
 * Plain holder for one offline NEA entry: a counter, an SC number, a consumer ID, an office code
 * and a spinner position, each with a getter and a setter.
 */
package com.mitavel.mdabali.Activities.InnerActivity.NEA.nea_offline_transaction;

public class NEAOfflineTransactionModel {
    private String counter;
    private String sc_no;
    private String consumer_id;
    private int spinner_position;
    private String office_code;

    /**
     * Leaves every string null and the position at 0 until the setters run.
     */
    public NEAOfflineTransactionModel() {
    }

    /**
     * The arguments come in the order counter, consumer ID, SC number, office code, position,
     * which differs from the field order. Callers must not swap the two ID strings, because both
     * are String and the compiler will not catch it.
     */
    public NEAOfflineTransactionModel(String counter, String consumer_id, String sc_no, String officeCode, int spinner_position) {
        this.counter = counter;
        this.consumer_id = consumer_id;
        this.sc_no = sc_no;
        this.office_code = officeCode;
        this.spinner_position = spinner_position;
    }

    public String getOffice_code() {
        return office_code;
    }

    public void setOffice_code(String office_code) {
        this.office_code = office_code;
    }

    public String getCounter() {
        return counter;
    }

    public String getSc_no() {
        return sc_no;
    }

    public String getConsumer_id() {
        return consumer_id;
    }

    public void setCounter(String counter) {
        this.counter = counter;
    }

    public void setSc_no(String sc_no) {
        this.sc_no = sc_no;
    }

    public void setConsumer_id(String consumer_id) {
        this.consumer_id = consumer_id;
    }

    public int getSpinner_position() {
        return spinner_position;
    }

    public void setSpinner_position(int spinner_position) {
        this.spinner_position = spinner_position;
    }
}
