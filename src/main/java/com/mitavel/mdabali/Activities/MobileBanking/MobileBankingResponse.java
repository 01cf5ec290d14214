/*
 * Holds a mobile banking reply as four strings, status code, status, message and data, with a
 * no-argument constructor and getters but no setters.
 */
package com.mitavel.mdabali.Activities.MobileBanking;

public class MobileBankingResponse {


    private String status_code;

    private String status;

    private String message;

    private String data;


    public MobileBankingResponse() {
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getStatus_code() {
        return status_code;
    }

    public String getData() {
        return data;
    }
}
