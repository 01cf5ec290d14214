/*
 * Gson wrapper for a due-list reply whose "result" array becomes LoanDepositDataItems rows;
 * getResult returns null when the key is absent.
 */
package com.mitavel.mdabali.Activities.LoanPayment.LoanDepositDueListResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class LoanDepositDueListsResponse implements Serializable {

    @SerializedName("result")
    private List<LoanDepositDataItems> result;

    public List<LoanDepositDataItems> getResult() {
        return result;
    }
}
