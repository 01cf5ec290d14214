/*
 * Submits a fund transfer described by a FundTransferInput on a worker thread and tells an
 * OnFundTransferFinishedListener how it went. doInBackground calls AppFunction.fundTransfer and
 * keeps only the reply's message and status. onPostExecute routes on that status to the success,
 * network-issue or invalid-response callback, passing the same MessageAndStatus each time.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.FundTransferInput;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.TaskFinishedListener.OnFundTransferFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class FundTransferAsyncTask extends AsyncTask<Void, Void, MessageAndStatus> {
    FundTransferInput fundTransferInput;
    MessageAndStatus messageAndStatus;
    OnFundTransferFinishedListener onFundTransferFinishedListener;

    public FundTransferAsyncTask(FundTransferInput fundTransferInput, OnFundTransferFinishedListener onFundTransferFinishedListener) {
        this.fundTransferInput = fundTransferInput;
        this.onFundTransferFinishedListener = onFundTransferFinishedListener;
    }

    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.fundTransfer(fundTransferInput);
        try {
            // The reply carries no payload to parse. Each non-null reply with readable "message"
            // and "status" yields the same MessageAndStatus, so the branches differ only in which
            // status they match.
            if (jsonObject != null && jsonObject.getString("status").equalsIgnoreCase("success")) {
                messageAndStatus = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));
            } else if (jsonObject != null && jsonObject.getString("status").equalsIgnoreCase("Server/Network Issue")) {
                messageAndStatus = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));
            } else if (jsonObject != null) {
                messageAndStatus = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Null when the reply was null or a JSONException was caught, which onPostExecute treats
        // as an invalid response.
        return messageAndStatus;
    }

    @Override
    protected void onPostExecute(MessageAndStatus messageAndStatus) {
        super.onPostExecute(messageAndStatus);
        // Gson writes "null" for a null result, so this log line runs in every case.
        Log.d("sasasas",new Gson().toJson(messageAndStatus));
        // Comparisons ignore case, so "SUCCESS" counts as success.
        if (messageAndStatus!=null&&messageAndStatus.getStatus().equalsIgnoreCase("success")) {
            onFundTransferFinishedListener.onSuccessFundTransfer(messageAndStatus);
        } else if (messageAndStatus!=null&&messageAndStatus.getStatus().equalsIgnoreCase("Server/Network Issue")) {
            onFundTransferFinishedListener.onServerNetworkIssue(messageAndStatus);
        } else {
            onFundTransferFinishedListener.onInvalidResponseFromFundTransfer(messageAndStatus);
        }

    }

}
