/*
 * Submits an online top-up built from TopUpParameters on a worker thread and reports the outcome
 * to a listener. doInBackground calls AppFunction.topUpOnline and stores the reply's message and
 * status in messageAndStatus. A missing reply becomes a network-issue status, while a parse error
 * still leaves the result null. onPostExecute logs the result and calls one of three listener
 * methods based on the status text.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.TopUpParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnTopUpOnlineFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class TopUpOnlineAsyncTask extends AsyncTask<Void,Void, MessageAndStatus> {
    TopUpParameters topUpParameters;
    MessageAndStatus messageAndStatus;
    OnTopUpOnlineFinishedListener onTopUpOnlineFinishedListener;

    public TopUpOnlineAsyncTask(TopUpParameters topUpParameters, OnTopUpOnlineFinishedListener onTopUpOnlineFinishedListener){
        this.topUpParameters = topUpParameters;
        this.onTopUpOnlineFinishedListener = onTopUpOnlineFinishedListener;
    }
    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.topUpOnline(topUpParameters);
        try{
            // With a response present, the three branches build identical objects; they only record which status string
            // matched, ignoring case.
            if(jsonObject!=null && jsonObject.getString("status").equalsIgnoreCase("success"))
            {
              messageAndStatus = new MessageAndStatus(jsonObject.getString("message"),jsonObject.getString("status"));


            }
            else if(jsonObject!=null && jsonObject.getString("status").equalsIgnoreCase("Server/Network Issue")){
                messageAndStatus = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));


            }
            else{
                // A null reply becomes message and status "Server/Network Issue", which
                // onPostExecute sends to onServerNetworkIssue rather than to the invalid-response
                // callback.
                messageAndStatus = jsonObject == null
                        ? new MessageAndStatus("Server/Network Issue", "Server/Network Issue")
                        : new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));


            }
        }
        catch (JSONException e)
        {
            // Reached when "status" or "message" is missing; the field stays null and the listener
            // gets onInvalidResponseFromTopUpOnline with null.
            e.printStackTrace();
        }

        return messageAndStatus;
    }

    @Override
    protected void onPostExecute(MessageAndStatus messageAndStatus) {
        super.onPostExecute(messageAndStatus);

        // Gson writes a null result as "null", so this log line runs for every outcome.
        Log.d("topup_response", new Gson().toJson(messageAndStatus));
        // Status matching ignores case, so "SUCCESS" also calls onSuccessTopUpOnline.
        if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("success")) {
            onTopUpOnlineFinishedListener.onSuccessTopUpOnline(this.messageAndStatus);

        }

        else if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("Server/Network Issue")) {
            onTopUpOnlineFinishedListener.onServerNetworkIssue(this.messageAndStatus);
        }
        else
        {onTopUpOnlineFinishedListener.onInvalidResponseFromTopUpOnline(this.messageAndStatus);}


    }
}
