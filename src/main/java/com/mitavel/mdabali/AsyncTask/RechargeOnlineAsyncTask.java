/*
 * Submits an online recharge described by TopUpParameters on a worker thread and reports the
 * server's answer to a listener. doInBackground turns the JSON reply from
 * AppFunction.rechargeOnline into the shared messageAndStatus field. onPostExecute runs on the UI
 * thread and calls exactly one listener method, chosen by the status text with case ignored.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.TopUpParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnRechargeOnlineFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeOnlineAsyncTask extends AsyncTask<Void,Void, MessageAndStatus> {
    TopUpParameters topUpParameters;
    MessageAndStatus messageAndStatus;
    OnRechargeOnlineFinishedListener listener;

    public RechargeOnlineAsyncTask(TopUpParameters topUpParameters, OnRechargeOnlineFinishedListener listener)
    {
        this.topUpParameters = topUpParameters;
        this.listener = listener;
    }
    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.rechargeOnline(topUpParameters);
        try{
            // All three branches build the same object from "message" and "status", so only the
            // null check changes the outcome: a null reply leaves the field null.
            if(jsonObject!=null && jsonObject.getString("status").equalsIgnoreCase("success"))
            {
              messageAndStatus = new MessageAndStatus(jsonObject.getString("message"),jsonObject.getString("status"));


            }
            else if(jsonObject!=null && jsonObject.getString("status").equalsIgnoreCase("Server/Network Issue")){
                messageAndStatus = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));


            }
            else if(jsonObject!=null){
                messageAndStatus = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));


            }
        }
        catch (JSONException e)
        {
            // A parse failure leaves messageAndStatus null instead of throwing, so the listener is
            // still called.
            e.printStackTrace();
        }

        return messageAndStatus;
    }

    @Override
    protected void onPostExecute(MessageAndStatus messageAndStatus) {
        super.onPostExecute(messageAndStatus);
        // For example, the status "Server/Network Issue" goes to onServerNetworkIssue, while
        // "failed" or a null result goes to onInvalidResponseFromRechargeOnline.
        if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("success"))
            listener.onSuccessRechargeOnline(this.messageAndStatus);
        else if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("Server/Network Issue"))
            listener.onServerNetworkIssue(this.messageAndStatus);
        else
            listener.onInvalidResponseFromRechargeOnline(this.messageAndStatus);
    }
}
