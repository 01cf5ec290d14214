/*
 * Sends a suggestion to the server off the UI thread and reports the outcome to a listener.
 * doInBackground calls AppFunction.postSuggestion, copies "message" and "status" from the returned
 * JSON into the shared messageAndStatus field, and returns that field. onPostExecute then chooses
 * one of three listener callbacks by comparing the status, ignoring case, with "success" or
 * "Server/Network Issue".
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.SuggestionInput;
import com.mitavel.mdabali.TaskFinishedListener.OnPostSuggestionFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class PostSuggestionAsyncTask extends AsyncTask<Void,Void, MessageAndStatus> {

    SuggestionInput suggestionInput;
    OnPostSuggestionFinishedListener onPostSuggestionFinishedListener;
    /**
     * Written only by doInBackground and returned as its result, so onPostExecute's parameter and
     * this field are the same object.
     */
    MessageAndStatus messageAndStatus;

    public PostSuggestionAsyncTask(SuggestionInput suggestionInput, OnPostSuggestionFinishedListener onPostSuggestionFinishedListener){
        this.suggestionInput  = suggestionInput;
        this.onPostSuggestionFinishedListener = onPostSuggestionFinishedListener;
    }
    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.postSuggestion(suggestionInput);
        try{
            // A null reply matches none of the branches and leaves the field null, so
            // onPostExecute passes null to onInvalidResponseFromPostSuggestion.
            if(jsonObject!=null && jsonObject.getString("status").equalsIgnoreCase("success"))
            {
              messageAndStatus = new MessageAndStatus(jsonObject.getString("message"),jsonObject.getString("status"));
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
            // A reply without a "status" or "message" key ends here with the field still null,
            // which also leads to the invalid-response callback.
            e.printStackTrace();
        }

        return messageAndStatus;
    }

    @Override
    protected void onPostExecute(MessageAndStatus messageAndStatus) {
        super.onPostExecute(messageAndStatus);
        // The null check has to come before getStatus is called; a status of "SUCCESS" still
        // counts as success.
        if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("success"))
            onPostSuggestionFinishedListener.onSuccessPostSuggestion(this.messageAndStatus);
        else if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("Server/Network Issue"))
            onPostSuggestionFinishedListener.onServerNetworkIssue(this.messageAndStatus);
        else
            onPostSuggestionFinishedListener.onInvalidResponseFromPostSuggestion(this.messageAndStatus);
    }
}
