/*
 * Holds a single request id as a String, read and replaced through its getter and setter.
 */
package com.mitavel.mdabali.Activities.MerchantSchoolActivity.Model;

public class MerchantSchoolPaymentRequest {

    String requestId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }
}
