/*
 * Re-registers a user with the server on a worker thread and hands the result to a listener.
 * doInBackground calls AppFunction.reRegister and, when the status is "success", also reads the
 * nested "userdetail" object into registerReturn. Both fields are set in the background and read
 * later in onPostExecute, which picks a success, network-issue or invalid-response callback from
 * the status text.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnReRegisterFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class ReRegisterAsyncTask extends AsyncTask<Void,Void, MessageAndStatus> {
    User user;
    /**
     * Set only on the success path, so it stays null whenever a callback other than
     * onSuccessReRegister fires.
     */
    RegisterReturn registerReturn;
    MessageAndStatus messageAndStatus;

    OnReRegisterFinishedListener onReRegisterFinishedListener;
    public ReRegisterAsyncTask( User user, OnReRegisterFinishedListener onReRegisterFinishedListener)
    {
        this.user = user;
        this.onReRegisterFinishedListener = onReRegisterFinishedListener;
    }
    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.reRegister(user);
        try{
            if(jsonObject!=null && jsonObject.getString("status").equalsIgnoreCase("success"))
            {
                Log.d("reRegisterJson", String.valueOf(jsonObject));
                // "userdetail" and its three string keys must all be present; if one is missing,
                // the JSONException skips the assignment of messageAndStatus, and even a success
                // reply reaches the invalid-response callback with null.
                JSONObject userdetail = jsonObject.getJSONObject("userdetail");
                String username = userdetail.getString("username");
                String mobile = userdetail.getString("mobile");
                String customercode = userdetail.getString("customercode");

                registerReturn = new RegisterReturn(
                        username,
                        mobile,
                        customercode
                );
                messageAndStatus = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));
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
            e.printStackTrace();
        }

        return messageAndStatus;
    }

    @Override
    protected void onPostExecute(MessageAndStatus messageAndStatus) {
        super.onPostExecute(messageAndStatus);
        // Gson writes a null result as the text "null", so this log line still runs when parsing
        // failed.
        Log.d("ansnmksanmsanmsa", new Gson().toJson(messageAndStatus));
        // Matching ignores case, so "Success" and "success" take the same branch. A null result,
        // whether from no reply or a parse error, falls through to onInvalidResponseForReRegister.
        if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("success"))
            onReRegisterFinishedListener.onSuccessReRegister(registerReturn ,this.messageAndStatus);
        else if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("Server/Network Issue"))
            onReRegisterFinishedListener.onServerNetworkIssue(messageAndStatus);
        else
            onReRegisterFinishedListener.onInvalidResponseForReRegister(messageAndStatus);
    }
}
