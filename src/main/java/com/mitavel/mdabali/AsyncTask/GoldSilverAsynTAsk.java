/*
 * Loads gold and silver prices on a worker thread and reports them, with the reply's dates, to an
 * OnGoldSilverFinishListener. doInBackground calls AppFunction.goldSilver and turns each "data"
 * entry into a GoldSilver from its name and value strings. It then reads nep_date and eng_date
 * into a CurrentDate before recording the message and status. onPostExecute sends the list and
 * date on success and the MessageAndStatus on "Server/Network Issue". Anything else, null
 * included, goes to onInvalidResponseFromGoldsilverList.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.CurrentDate;
import com.mitavel.mdabali.Pojo.GoldSilver;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.TaskFinishedListener.OnGoldSilverFinishListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GoldSilverAsynTAsk extends AsyncTask<Void, Void, MessageAndStatus> {
    MessageAndStatus messageAndStatus;
    List<GoldSilver> goldSilverList = new ArrayList<>();
    OnGoldSilverFinishListener listener;
    /**
     * Reassigned on each loop pass; after a successful reply it refers to the last entry added,
     * and it stays null otherwise.
     */
    GoldSilver goldSilver;
    CurrentDate currentDate;

    public GoldSilverAsynTAsk(OnGoldSilverFinishListener listener) {
        this.listener = listener;
    }

    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.goldSilver();
        Log.d("jsoData",String.valueOf(jsonObject));

        try {
            if (jsonObject != null && jsonObject.getString("status").equalsIgnoreCase("success")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Gives 1-based ids in reply order: a two-entry reply gets ids 1 and 2.
                int id = 0;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String name = object.getString("name");
                    String value = object.getString("value");
                    goldSilver = new GoldSilver(++id, name, value);
                    goldSilverList.add(goldSilver);

                }
                Log.e("sadfsadf", new Gson().toJson(goldSilverList));
                // Read after the list is built, so missing date keys throw here. The task then
                // reports an invalid response even though goldSilverList is already filled.
                currentDate = new CurrentDate(jsonObject.getString("nep_date"), jsonObject.getString("eng_date"));
                messageAndStatus = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));

            } else if (jsonObject != null && jsonObject.getString("status").equalsIgnoreCase("Server/Network Issue")) {
                Log.e("json", String.valueOf((jsonObject)));
                messageAndStatus = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));
            } else if (jsonObject != null) {
                messageAndStatus = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null when the reply was null or could not be read.
        return messageAndStatus;
    }


    @Override
    protected void onPostExecute(MessageAndStatus messageAndStatus) {
        super.onPostExecute(messageAndStatus);
        Log.d("goldsilverResponse",new Gson().toJson(messageAndStatus));
        if (messageAndStatus != null && messageAndStatus.getStatus().equalsIgnoreCase("success")) {
            // Both fields were written on the worker thread and are read here after it finished.
            listener.onSuccessGoldsilverList(goldSilverList,currentDate);
        } else if (messageAndStatus != null && messageAndStatus.getStatus().equalsIgnoreCase("Server/Network Issue")) {
            listener.onServerNetworkIssue(messageAndStatus);
        } else {
            listener.onInvalidResponseFromGoldsilverList(messageAndStatus);
        }
    }
}
