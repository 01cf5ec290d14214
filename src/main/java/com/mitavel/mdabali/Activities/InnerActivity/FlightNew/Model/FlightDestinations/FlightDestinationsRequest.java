/*
 * Carries the three values sent when asking for flight destinations: a mobile number, a
 * cooperative id and a device id. They can be set all at once through the constructor or one by
 * one through the setters.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightDestinations;

public class FlightDestinationsRequest {
    String req_mobile;
    String cooperativeId;
    String imei;

    public FlightDestinationsRequest(String req_mobile, String cooperativeId, String imei) {
        this.req_mobile = req_mobile;
        this.cooperativeId = cooperativeId;
        this.imei = imei;
    }
    /**
     * Leaves every field null until the setters fill them.
     */
    public FlightDestinationsRequest() {
    }

    public String getReq_mobile() {
        return req_mobile;
    }

    public void setReq_mobile(String req_mobile) {
        this.req_mobile = req_mobile;
    }

    public String getCooperativeId() {
        return cooperativeId;
    }

    public void setCooperativeId(String cooperativeId) {
        this.cooperativeId = cooperativeId;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }
}
