/*
 * Carries only the controlNo string that Gson reads from a response. It is null if that key is
 * missing.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

public class ImeRemitSendTransactionResponse {

    @SerializedName("controlNo")
    private String controlNo;

    public String getControlNo() {
        return controlNo;
    }
}
