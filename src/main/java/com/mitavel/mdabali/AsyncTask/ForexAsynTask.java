/*
 * Loads currency exchange rates on a worker thread and hands them, with the reply's two dates, to
 * an OnForexTaskFinishedListener. doInBackground calls AppFunction.forex and turns each "data"
 * entry into a Forex from its currency, buy and sell strings. It also reads nep_date and eng_date
 * into a CurrentDate. onPostExecute passes the list and date on success and the MessageAndStatus
 * on "Server/Network Issue". Any other result, which can be null, goes to
 * onInvalidResponseFromForex.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;
import android.util.Log;

import com.mitavel.mdabali.Pojo.CurrentDate;
import com.mitavel.mdabali.Pojo.Forex;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.TaskFinishedListener.OnForexTaskFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ForexAsynTask extends AsyncTask<Void, Void, MessageAndStatus> {
    MessageAndStatus messageAndStatus;
    /**
     * Set only on a successful reply; stays null in every other case.
     */
    CurrentDate currentDate;
    List<Forex> forexList = new ArrayList<>();
    OnForexTaskFinishedListener listener;

    public ForexAsynTask(OnForexTaskFinishedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.forex();
        Log.d("forex", String.valueOf(jsonObject));
        try {
            if (jsonObject != null && jsonObject.getString("status").equalsIgnoreCase("success")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Running counter giving each rate a 1-based id in reply order: the first entry
                // gets 1, the third gets 3.
                int id = 0;
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    String get_currency = object.getString("currency");
                    // buy and sell stay as the strings the server sent, with no number parsing.
                    String get_buy = object.getString("buy");
                    String get_sell = object.getString("sell");
                    Forex forex = new Forex(++id, get_currency, get_buy, get_sell);
                    forexList.add(forex);
                }
                // Read after the loop, so a reply without these date keys throws here. The full
                // list is already built but no result is set, and the task reports an invalid
                // response.
                currentDate = new CurrentDate(jsonObject.getString("nep_date"), jsonObject.getString("eng_date"));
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

    @Override
    protected void onPostExecute(MessageAndStatus messageAndStatus) {
        super.onPostExecute(messageAndStatus);
        if (messageAndStatus != null && messageAndStatus.getStatus().equalsIgnoreCase("success")) {
            // forexList and currentDate were written on the worker thread; AsyncTask makes them
            // visible here on the UI thread.
            listener.onSuccessForexList(forexList,currentDate);
        } else if (messageAndStatus != null && messageAndStatus.getStatus().equalsIgnoreCase("Server/Network Issue")) {
            listener.onServerNetworkIssue(messageAndStatus);
        } else {
            listener.onInvalidResponseFromForex(messageAndStatus);
        }
    }
}
