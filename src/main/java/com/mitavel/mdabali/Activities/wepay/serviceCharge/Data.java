/*
 * Holds a service charge and an amount, both kept as unparsed strings read from the ServiceCharge
 * and Amount keys.
 */
package com.mitavel.mdabali.Activities.wepay.serviceCharge;

import com.google.gson.annotations.SerializedName;

public class Data {

    @SerializedName("ServiceCharge")
    private String serviceCharge;

    @SerializedName("Amount")
    private String amount;

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getAmount() {
        return amount;
    }

}
