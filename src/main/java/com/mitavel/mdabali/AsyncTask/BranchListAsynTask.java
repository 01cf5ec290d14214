/*
 * Fetches a user's branch list on a worker thread and reports the outcome to an
 * OnBranchListFinishedListener. doInBackground asks AppFunction.branchesList for a JSON reply.
 * When the status is "success", it builds one BranchInfo per entry of "data" and stores the
 * reply's message and status as the task result. onPostExecute then routes on that status: success
 * passes the filled branchInfoArray, "Server/Network Issue" goes to onServerNetworkIssue, and
 * anything else goes to onInvalidResponseFromBranchList, including a null result.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;

import com.mitavel.mdabali.Pojo.BranchInfo;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnBranchListFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BranchListAsynTask extends AsyncTask<Void, Void, MessageAndStatus> {
    User user;
    MessageAndStatus messageAndStatus;
    /**
     * Filled on the worker thread and read in onPostExecute; an AsyncTask instance runs only once,
     * so the list never holds entries from two replies.
     */
    List<BranchInfo> branchInfoArray = new ArrayList<>();
    OnBranchListFinishedListener listener;

    public BranchListAsynTask(User user, OnBranchListFinishedListener listener) {
        this.user = user;
        this.listener = listener;
    }

    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.branchesList(user);
        try {
            // A null reply leaves messageAndStatus null. So does a reply with no "status" key,
            // because the JSONException from getString is caught below. Either way onPostExecute
            // receives null and takes its last branch.
            if (jsonObject != null && jsonObject.getString("status").equalsIgnoreCase("success")) {
                JSONArray jsonArray = jsonObject.getJSONArray("data");
                // Entries keep reply order; if any entry lacks a key, the exception ends the loop
                // with the list partly filled and no result set.
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject obj = jsonArray.getJSONObject(i);
                    int branch_id = obj.getInt("branch_id");
                    String branch_name = obj.getString("branch_name");
                    String branch_address = obj.getString("branch_address");
                    String branch_manager = obj.getString("branch_manager");
                    String contact_address = obj.getString("contact_address");
                    String lang = obj.getString("lang");
                    String latitude = obj.getString("latitude");
                    // contact_address is passed last, after lang and latitude.
                    BranchInfo branchInfo = new BranchInfo(branch_id, branch_name, branch_address, branch_manager, lang, latitude,
                            contact_address);
                    branchInfoArray.add(branchInfo);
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
        // Null when the reply was null or unreadable; otherwise it holds the reply's own message
        // and status.
        return messageAndStatus;
    }

    @Override
    protected void onPostExecute(MessageAndStatus s) {
        super.onPostExecute(s);
        // Comparisons ignore case, so a status of "SUCCESS" also counts as success here and in
        // doInBackground.
        if (s != null && s.getStatus().equalsIgnoreCase("success")) {
            listener.onSuccessBranchList(branchInfoArray);
        } else if (s != null && s.getStatus().equalsIgnoreCase("Server/Network Issue")) {
            // The field is the same object doInBackground returned, so this matches passing s.
            listener.onServerNetworkIssue(messageAndStatus);
        } else {
            listener.onInvalidResponseFromBranchList(s);
        }

    }
}
