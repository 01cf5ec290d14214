/*
 * Fetches news and event items on a worker thread and delivers them to an
 * OnNewsTaskFinishedListener. doInBackground passes the stored Context to AppFunction.newsevent.
 * On a "success" status it turns each "data" entry into a NewsEvent from its title, shortcontent,
 * content and date strings. onPostExecute passes the list on success and the MessageAndStatus for
 * "Server/Network Issue". Otherwise the result, which may be null, goes to
 * onInvalidResponseFromNews.
 */
package com.mitavel.mdabali.AsyncTask;

import android.content.Context;
import android.os.AsyncTask;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.NewsEvent;
import com.mitavel.mdabali.TaskFinishedListener.OnNewsTaskFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NewsEventAsynTask extends AsyncTask<Void, Void, MessageAndStatus> {
    MessageAndStatus messageAndStatus;
    List<NewsEvent> newsEventList = new ArrayList<>();
    OnNewsTaskFinishedListener listener;
    /**
     * Kept for the task's lifetime because doInBackground passes it to newsevent on the worker
     * thread.
     */
    Context context;
    int cooperativeid;


    public NewsEventAsynTask(OnNewsTaskFinishedListener listener, int cooperativeid, Context context) {
        this.context = context;
        this.listener = listener;
        this.cooperativeid = cooperativeid;
    }


    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.newsevent(context);
        // Declared once and overwritten on each loop pass; each NewsEvent still receives the
        // values of its own entry.
        String title, shortcontent, content, date;
        try {
            if (jsonObject != null && jsonObject.getString("status").equalsIgnoreCase("success")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // An entry missing any of the four keys stops the loop through a JSONException,
                // leaving a partial list and a null result.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject object = jsonArray.getJSONObject(i);
                    title = object.getString("title");
                    shortcontent = object.getString("shortcontent");
                    content = object.getString("content");
                    date = object.getString("date");
                    NewsEvent newsEvent = new NewsEvent(title, shortcontent, content, date);
                    newsEventList.add(newsEvent);
                }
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
    protected void onPostExecute(MessageAndStatus s) {
        super.onPostExecute(s);

        // These checks are case-sensitive, unlike those in doInBackground. A reply status of
        // "Success" is parsed as success there but reaches onInvalidResponseFromNews here, with
        // newsEventList already filled.
        if (s != null  && s.getStatus().equals("success"))
        {
            listener.onSuccessNewsList(newsEventList);
        }
        else if(s != null && s.getStatus().equals("Server/Network Issue"))
        {
            listener.onServerNetworkIssue(s);
        }
        else
        {
            listener.onInvalidResponseFromNews(s);
        }
    }

}
