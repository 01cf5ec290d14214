/*
 * Sends a mobile banking request built from MobileBankingParameters on a worker thread and reports
 * the outcome to an OnMobileBankingFinishedListener. doInBackground calls
 * AppFunction.mobileBanking and keeps the reply's message and status. onPostExecute chooses the
 * success, network-issue or invalid-response callback from that status.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.MobileBankingParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnMobileBankingFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileBankingAsyncTask extends AsyncTask<Void, Void, MessageAndStatus> {
    MobileBankingParameters mobileBankingParameters;
    MessageAndStatus messageAndStatus;
    OnMobileBankingFinishedListener listener;

    public MobileBankingAsyncTask(MobileBankingParameters mobileBankingParameters, OnMobileBankingFinishedListener listener) {
        this.mobileBankingParameters = mobileBankingParameters;
        this.listener = listener;
    }

    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        Log.e("SADadA",String.valueOf(appFunction));
        JSONObject jsonObject = appFunction.mobileBanking(mobileBankingParameters);

        try {
            // Every non-null reply whose "message" and "status" can be read gives the same
            // MessageAndStatus, whichever branch runs. A null reply or a missing key leaves the
            // field null.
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
        return messageAndStatus;
    }

    /**
     * messageAndStatus2 is the value doInBackground returned, so it is the same object as the
     * messageAndStatus field.
     */
    @Override
    protected void onPostExecute(MessageAndStatus messageAndStatus2) {
        super.onPostExecute(messageAndStatus2);
        Log.d("responseNotification",new Gson().toJson(messageAndStatus2));
        if (messageAndStatus2 != null && messageAndStatus2.getStatus().equalsIgnoreCase("success")) {
            listener.onSuccessMobileBanking(messageAndStatus2);
            Log.d("kaklkasl", new Gson().toJson(messageAndStatus));
        } else if (messageAndStatus2 != null && messageAndStatus2.getStatus().equalsIgnoreCase("Server/Network Issue")) {
            // Passing the field is equivalent to passing messageAndStatus2, since both refer to
            // the same object.
            listener.onServerNetworkIssue(messageAndStatus);
        } else {
            // Receives null when no readable reply came back.
            listener.onInvalidResponseMobileBanking(messageAndStatus2);
        }
    }
}
