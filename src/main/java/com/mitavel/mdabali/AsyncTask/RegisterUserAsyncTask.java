/*
 * Registers a new user with the server off the UI thread. doInBackground sends the User through
 * AppFunction.registerUser. When the status is "success", it copies username, mobile and
 * customercode from the "userdetail" object into registerReturn, then records the message and
 * status. onPostExecute, on the UI thread, gives the listener either that registration data or the
 * message-and-status object, depending on the status text.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;
import android.util.Log;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnRegisterUserFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterUserAsyncTask extends AsyncTask<Void,Void, MessageAndStatus> {
    User user;
    List<RegisterReturn> registerReturnList= new ArrayList<>();
    /**
     * Filled only when the reply's status is success, and read by onPostExecute once
     * doInBackground has returned.
     */
    RegisterReturn registerReturn;
    MessageAndStatus messageAndStatus;

    OnRegisterUserFinishedListener listener;

    public RegisterUserAsyncTask (User user, OnRegisterUserFinishedListener listener)
    {
        this.user = user;
        this.listener = listener;
    }


    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.registerUser(user);
        try{
            if(jsonObject!=null && jsonObject.getString("status").equalsIgnoreCase("success"))
            {
                Log.d("registerJson", String.valueOf(jsonObject));
                // Every key read here must exist; a missing one throws JSONException before
                // messageAndStatus is set, so the reply turns into an onInvalidRegisterUser call.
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
        // On success only registerReturn is passed, without the server message. A null result
        // covers both a missing reply and a parse error, and both take the last branch.
        if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("success"))
            listener.onSuccessRegisterUser(registerReturn);
        else if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("Server/Network Issue"))
            listener.onServerNetworkIssue(messageAndStatus);
        else
            listener.onInvalidRegisterUser(messageAndStatus);
    }
}
