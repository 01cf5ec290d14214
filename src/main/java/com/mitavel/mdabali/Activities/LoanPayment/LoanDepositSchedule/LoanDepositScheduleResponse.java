/*
 * Gson wrapper whose "result" array holds the schedule rows that LoanScheduleNewActivity lists and
 * totals.
 */
package com.mitavel.mdabali.Activities.LoanPayment.LoanDepositSchedule;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoanDepositScheduleResponse {

    @SerializedName("result")
    private List<ResultItem> result;

    public List<ResultItem> getResult() {
        return result;
    }

}
