package com.mitavel.mdabali.Activities.MerchantSchoolActivity.Model;

/**
 * Reply to the school merchant details request; data carries the student and bill fields.
 */
public class MerchantSchoolPaymentResponse {
    private String status;
    private String message;
    Data data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }
}
