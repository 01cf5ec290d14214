/*
 * Loads the sub-products for a given productid and coop_id on a worker thread and returns them to
 * a listener. When the status is "success", doInBackground converts each "data" element into a
 * SubProduct and appends it to subProductList, then records the message and status. onPostExecute
 * passes the list on success, or passes the message-and-status object for a network issue or an
 * invalid response.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.SubProduct;
import com.mitavel.mdabali.TaskFinishedListener.OnSubProductListFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SubProductlistAsynTask extends AsyncTask<Void,Void, MessageAndStatus> {
    /**
     * Filled in the background and read on the UI thread after the task ends; it is never cleared,
     * which works because an AsyncTask instance executes only once.
     */
    List<SubProduct> subProductList = new ArrayList<>();

    MessageAndStatus messageAndStatus;
    int productid;
    OnSubProductListFinishedListener listener;
    String coop_id;

    public SubProductlistAsynTask (int productid,String coop_id, OnSubProductListFinishedListener listener)
    {
        this.productid = productid;
        this.listener = listener;
        this.coop_id = coop_id;
    }

    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        // Both identifiers are passed unchanged to AppFunction.subProductList.
        JSONObject jsonObject = appFunction.subProductList(productid,coop_id);
        try{
            if(jsonObject!=null && jsonObject.getString("status").equalsIgnoreCase("success"))
            {
                 JSONArray dataJsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < dataJsonArray.length(); i++) {
                    JSONObject dataJsonObject = dataJsonArray.getJSONObject(i);

                   // All three fields are read as strings, even the id and the value; a missing
                   // key throws JSONException and leaves messageAndStatus null.
                   String     sub_productid = dataJsonObject.getString("sub_productid");
                    String sub_productname= dataJsonObject.getString("sub_productname");
                    String sub_productvalue =  dataJsonObject.getString("sub_productvalue");

                    SubProduct subProduct = new SubProduct(sub_productid,sub_productname,sub_productvalue);
                    subProductList.add(subProduct);
                    // Logs the whole array on every pass, so a five-element reply writes five
                    // identical entries.
                    Log.d("data_about",new Gson().toJson(dataJsonArray));

                }
             // Set after the loop, so an empty "data" array still yields success with an empty
             // list.
             messageAndStatus= new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));
            }
            else if(jsonObject!=null && jsonObject.getString("status").equalsIgnoreCase("Server/Network Issue")){
              messageAndStatus  = new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));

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
        // this.messageAndStatus and the parameter refer to the same object, since doInBackground
        // returns the field.
        super.onPostExecute(this.messageAndStatus);
        if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("success"))
            listener.onSuccessProductList(subProductList);
        else if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("Server/Network Issue"))
            listener.onServerNetworkIssue(messageAndStatus);
        else
            listener.onInvalidResponseProductList(this.messageAndStatus);
    }
}
