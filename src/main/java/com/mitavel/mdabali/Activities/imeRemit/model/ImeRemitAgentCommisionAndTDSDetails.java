/*
 * Holds the agent's gross and net commission and the tds value as raw strings read by Gson.
 * Nothing here computes one value from the others, so callers must parse them before any sums.
 */
package com.mitavel.mdabali.Activities.imeRemit.model;

import com.google.gson.annotations.SerializedName;

public class ImeRemitAgentCommisionAndTDSDetails {

    @SerializedName("grossCommission")
    private String grossCommission;

    @SerializedName("netCommission")
    private String netCommission;

    @SerializedName("tds")
    private String tds;

    public String getTds() {
        return tds;
    }

    public String getGrossCommission() {
        return grossCommission;
    }

    public String getNetCommission() {
        return netCommission;
    }
}
