/*
 * Sends a PIN change request built from ChangePinParameters on a worker thread and reports the
 * server's verdict to an OnChangePinFinishedListener. doInBackground calls AppFunction.changePIN
 * and wraps the reply's message and status in a MessageAndStatus. onPostExecute then picks the
 * success, network-issue or invalid-response callback from that status.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;

import com.mitavel.mdabali.Pojo.ChangePinParameters;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.TaskFinishedListener.OnChangePinFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePinAsyncTask extends AsyncTask<Void, Void, MessageAndStatus> {
    ChangePinParameters changePinParameters;
    MessageAndStatus messageAndStatus;
    OnChangePinFinishedListener onChangePinFinishedListener;

    public ChangePinAsyncTask(ChangePinParameters changePinParameters, OnChangePinFinishedListener onChangePinFinishedListener) {
        this.changePinParameters = changePinParameters;
        this.onChangePinFinishedListener = onChangePinFinishedListener;

    }

    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.changePIN(changePinParameters);
        // All three non-null branches build the same MessageAndStatus; the status checks only
        // matter later, in onPostExecute. A null reply, or one without "message" or "status",
        // leaves the result null.
        try {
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

    @Override
    protected void onPostExecute(MessageAndStatus messageAndStatus) {
        super.onPostExecute(messageAndStatus);
        // Unlike doInBackground, these checks are case-sensitive: a status of "Success" falls
        // through to onInvalidResponseFromChangePin.
        if (messageAndStatus != null && messageAndStatus.getStatus().equals("success")) {
            onChangePinFinishedListener.onSuccessChangePin(messageAndStatus);

        } else if (messageAndStatus != null && messageAndStatus.getStatus().equals("Server/Network Issue")) {
            onChangePinFinishedListener.onServerNetworkIssue(messageAndStatus);
        } else {
            // Also reached with null when the request returned nothing or its JSON could not be
            // read.
            onChangePinFinishedListener.onInvalidResponseFromChangePin(messageAndStatus);
        }

    }
}
