/*
 * Loads the user's transaction history on a worker thread and delivers it to a listener. When the
 * status is "success", doInBackground maps each element of the "data" array to a HistoryItem built
 * from six upper-case keys, collects the items in transactionHistoryList, and then stores the
 * message and status. onPostExecute passes the list on success. For a network issue, or for any
 * other result including null, it passes the message-and-status object instead.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnTransHistoryFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.new_design.dashboard.ui.transactions.pojo.history.HistoryItem;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TransHistoryAsyncTask extends AsyncTask<Void,Void, MessageAndStatus> {
    User user;
    /**
     * Built by doInBackground and read by onPostExecute, which AsyncTask runs only after the
     * background step returns.
     */
    List<HistoryItem> transactionHistoryList = new ArrayList<>();
    MessageAndStatus messageAndStatus;

    OnTransHistoryFinishedListener listener;

    public TransHistoryAsyncTask(User user, OnTransHistoryFinishedListener listener)
    {
        this.user = user;
        this.listener = listener;
    }

    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.transactionHistory(user);
        try{
            if(jsonObject!=null && jsonObject.getString("status").equalsIgnoreCase("success"))
            {
                JSONArray dataJSONArray = jsonObject.getJSONArray("data");
               // Each element needs all six keys; if element 2 lacks CHANNEL, items 0 and 1 remain
               // in the list, but messageAndStatus stays null and the listener gets the
               // invalid-response call.
               for(int i =0; i<dataJSONArray.length(); i++)
               {
                   JSONObject dataJSONObject = dataJSONArray.getJSONObject(i);
                   String TRAN_ID = dataJSONObject.getString("TRAN_ID");
                   String PAYMENT_DATE = dataJSONObject.getString("PAYMENT_DATE");
                   String PAYMENT_AMT = dataJSONObject.getString("PAYMENT_AMT");
                   String SERVICE_DESCRIPTION = dataJSONObject.getString("SERVICE_DESCRIPTION");
                   String CHANNEL = dataJSONObject.getString("CHANNEL");
                   String SERVICE_TYPE = dataJSONObject.getString("SERVICE_TYPE");

                    // Values are passed positionally, in the same order they were read above.
                    HistoryItem transactionHistory = new HistoryItem(TRAN_ID,PAYMENT_DATE,PAYMENT_AMT,SERVICE_DESCRIPTION,CHANNEL,SERVICE_TYPE);
                    transactionHistoryList.add(transactionHistory);



               }
               // Set after the loop, so an empty "data" array is still reported as success with an
               // empty list.
               messageAndStatus =  new MessageAndStatus(jsonObject.getString("message"),jsonObject.getString("status"));
            }
            else if(jsonObject!=null && jsonObject.getString("status").equalsIgnoreCase("Server/Network Issue")){
                messageAndStatus = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));

            }
            else if(jsonObject!=null){
                messageAndStatus =new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));


            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }

        return messageAndStatus;
    }

    @Override
    protected void onPostExecute(MessageAndStatus messageAndStatus) {
        super.onPostExecute(messageAndStatus);
        // Logs the result as serialized by Gson, which is the text "null" when no result was
        // built.
        Log.d("sdsdksdsjdsd", new Gson().toJson(messageAndStatus));
        // Ignoring case, "success" sends the list and "Server/Network Issue" goes to
        // onServerNetworkIssue; a null result or any other status reaches
        // onInvalidResponseFromTransactionHistory.
        if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("success"))
            listener.onSuccessTransactionHistory(transactionHistoryList);
        else if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("Server/Network Issue"))
            listener.onServerNetworkIssue(messageAndStatus);
        else
            listener.onInvalidResponseFromTransactionHistory(messageAndStatus);

    }
}
