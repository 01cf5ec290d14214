/*
 * Runs a utility payment request off the main thread and reports the outcome to a listener. The
 * constructor stores the parameters and the listener. doInBackground calls
 * AppFunction.utilityPayment and turns the reply's message and status into a MessageAndStatus held
 * in a field. onPostExecute, back on the main thread, picks one of three listener callbacks by
 * that status.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.UtilityParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnUtilityPaymentFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class UtilityPaymentAsyncTask extends AsyncTask<Void,Void,MessageAndStatus> {
    UtilityParameters utilityParameters;
    MessageAndStatus messageAndStatus;
    OnUtilityPaymentFinishedListener listener;

    public UtilityPaymentAsyncTask(UtilityParameters utilityParameters, OnUtilityPaymentFinishedListener listener) {
        this.utilityParameters = utilityParameters;
        Log.e("sadfsdaf","sadfsdafsda");
        this.listener = listener;
    }

    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        JSONObject jsonObject=new AppFunction().utilityPayment(utilityParameters);
        Log.d("myjsonobj", new Gson().toJson(jsonObject));
        try {
            // Every branch builds the same object from the reply and copies the status text
            // unchanged, so the actual routing happens in onPostExecute, which compares
            // case-insensitively.
            if (jsonObject != null && jsonObject.getString("status").equalsIgnoreCase("success")) {
                Log.d("tryyyyyyy1",new Gson().toJson(messageAndStatus));
                messageAndStatus=new MessageAndStatus(jsonObject.getString("message"),jsonObject.getString("status"));
            } else if (jsonObject != null && jsonObject.getString("status").equalsIgnoreCase("Server/Network Issue")) {
                Log.d("tryyyyyyy2",new Gson().toJson(messageAndStatus));
                messageAndStatus=new MessageAndStatus(jsonObject.getString("message"),jsonObject.getString("status"));
            } else {
                // A null response reaches this branch and leaves the field at its earlier value.
                Log.d("tryyyyyyy3",new Gson().toJson(messageAndStatus));
                if (jsonObject != null) {
                    messageAndStatus=new MessageAndStatus(jsonObject.getString("message"),jsonObject.getString("status"));
                }
            }
        } catch (JSONException e) {
            // getString throws when a key is missing, before any assignment, so on this path the
            // field stays null.
            Log.d("tryyyyyyy4",new Gson().toJson(messageAndStatus));
            e.printStackTrace();
        }
        return messageAndStatus;
    }

    @Override
    protected void onPostExecute(MessageAndStatus messageAndStatus) {
        super.onPostExecute(messageAndStatus);
        // A null result, from a null reply or a JSON error, falls through to the invalid-response
        // callback, which then receives null. The field passed to each callback is the same object
        // this method receives, because doInBackground returns it.
        if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("success")){
            listener.onSuccessUtilityPayment(this.messageAndStatus);
        }else if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("Server/Network Issue")){
            listener.onServerNetworkIssue(this.messageAndStatus);
        }else{
            listener.onInvalidResponseUtilityPayment(this.messageAndStatus);
        }
    }
}
