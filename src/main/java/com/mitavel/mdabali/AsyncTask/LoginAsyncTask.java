/*
 * Logs a user in on a worker thread and passes the result to an OnLoginFinishedListener.
 * doInBackground sends the User through AppFunction.userLogin. On a "success" status it reads
 * username, mobile and customercode from the "userdetail" object into a RegisterReturn, and for
 * every readable reply it records message and status. onPostExecute hands both objects to
 * onSuccessLogin and the status to onServerNetworkIssue for "Server/Network Issue"; otherwise it
 * calls onInvalidLogin.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnLoginFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAsyncTask extends AsyncTask<Void, Void, MessageAndStatus> {

    MessageAndStatus messageAndStatus;
    User user;
    /**
     * Built only on a successful reply; null in every other outcome.
     */
    RegisterReturn registerReturn;
    List<RegisterReturn> registerReturnList = new ArrayList<>();
    OnLoginFinishedListener listener;


    public LoginAsyncTask(User user, OnLoginFinishedListener listener) {
        this.user = user;
        this.listener = listener;
    }

    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.userLogin(user);

        try {
            if (jsonObject != null && jsonObject.getString("status").equalsIgnoreCase("success")) {
                Log.d("loginJson", String.valueOf(jsonObject));
                // A success reply without "userdetail" or one of its three keys throws before
                // messageAndStatus is set, so the task reports an invalid login.
                JSONObject object = jsonObject.getJSONObject("userdetail");
                String name = object.getString("username");
                String mobile = object.getString("mobile");
                String customerCode = object.getString("customercode");
                registerReturn = new RegisterReturn(name, mobile, customerCode);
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
        Log.d("easdfhfikahsdfih", new Gson().toJson(s));
        if (s != null && s.getStatus().equalsIgnoreCase("success")) {
            // The field and s are the same object, since doInBackground returned the field.
            listener.onSuccessLogin(messageAndStatus, registerReturn);
        } else if (s != null && s.getStatus().equalsIgnoreCase("Server/Network Issue")) {
            listener.onServerNetworkIssue(s);
        } else {
            // s is null here when no reply came back or it could not be read.
            listener.onInvalidLogin(s);
        }

    }
}
