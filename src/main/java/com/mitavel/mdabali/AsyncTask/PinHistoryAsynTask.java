/*
 * Loads a user's PIN history on a worker thread and reports it to an OnPinHistoryFinishedListener.
 * doInBackground calls AppFunction.pinHistory with the User. On a "success" status it builds one
 * PinHistory per "data" entry from its pinno, getdate, type, amount and beneficary strings. The
 * reply's message and status become the task result, and onPostExecute picks the callback from
 * that status. It sends the list on success, the status object on "Server/Network Issue", and
 * otherwise calls onInvalidResponseFromPinHistory.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.PinHistory;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnPinHistoryFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PinHistoryAsynTask extends AsyncTask<Void, Void, MessageAndStatus> {
    User user;
    MessageAndStatus messageAndStatus;
    List<PinHistory> pinHistoryList = new ArrayList<>();
    OnPinHistoryFinishedListener listener;

    public PinHistoryAsynTask(User user, OnPinHistoryFinishedListener listener) {
        this.user = user;
        this.listener = listener;
    }

    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.pinHistory(user);
        // Reused across loop passes; each PinHistory takes its values from one entry.
        String pinno, getdate, type, amount, beneficary;
        try {
            if (jsonObject != null && jsonObject.getString("status").equalsIgnoreCase("success")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Entries keep reply order; a missing key in any entry throws, ends the loop and
                // leaves the result null.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    pinno = object.getString("pinno");
                    getdate = object.getString("getdate");
                    type = object.getString("type");
                    amount = object.getString("amount");
                    beneficary = object.getString("beneficary");
                    PinHistory pinHistory = new PinHistory(pinno, getdate, type, amount, beneficary);
                    pinHistoryList.add(pinHistory);
                }

                messageAndStatus = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));
            } else if (jsonObject != null && jsonObject.getString("status").equalsIgnoreCase("Server/Network Issue")) {
                messageAndStatus = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));
            }else if (jsonObject != null)
                messageAndStatus = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null if the reply was null or unreadable.
        return messageAndStatus;
    }

    @Override
    protected void onPostExecute(MessageAndStatus messageAndStatus1) {
        super.onPostExecute(messageAndStatus1);
        Log.d("pinHistoryRES",new Gson().toJson(messageAndStatus1));
        // Comparisons ignore case, matching doInBackground, so "SUCCESS" reaches
        // onSuccessPinHistory.
        if (messageAndStatus1 != null  && messageAndStatus1.getStatus().equalsIgnoreCase("success"))
        {
            listener.onSuccessPinHistory(pinHistoryList);
        }
        else if(messageAndStatus1 != null && messageAndStatus1.getStatus().equalsIgnoreCase("Server/Network Issue"))
        {
            listener.onServerNetworkIssue(messageAndStatus1);
        }
        else
        {
            // The field is the object doInBackground returned, so it equals messageAndStatus1, and
            // it is null when the task has no result.
            listener.onInvalidResponseFromPinHistory(messageAndStatus);
        }

    }
}
