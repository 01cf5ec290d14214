/*
 * Fetches stock market rows and a summary list from the server on a worker thread and delivers
 * them to a listener. When the status is "success", doInBackground turns each element of the
 * "data" array into a StockMarket and each element of "data_ext" into a StockSummary, appending
 * them to two instance lists. messageAndStatus is set only after both loops finish. onPostExecute
 * reads those lists on the UI thread and passes them on for a success status; otherwise it reports
 * a network issue or an invalid response.
 */
package com.mitavel.mdabali.AsyncTask;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.StockMarket;
import com.mitavel.mdabali.Pojo.StockSummary;
import com.mitavel.mdabali.TaskFinishedListener.OnStockFinishedListener;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StockMarketAsynTask extends AsyncTask<Void,Void, MessageAndStatus> {
    /**
     * Filled by doInBackground and read by onPostExecute. An AsyncTask instance executes only
     * once, so these lists are filled by a single run and never cleared.
     */
    List<StockMarket> stockMarketList = new ArrayList<>();
    List<StockSummary> stockSummaryList = new ArrayList<>();



    MessageAndStatus messageAndStatus;
    OnStockFinishedListener listener;

    public StockMarketAsynTask( OnStockFinishedListener listener)
    {

        this.listener = listener;
    }

    @Override
    protected MessageAndStatus doInBackground(Void... voids) {
        AppFunction appFunction = new AppFunction();
        JSONObject jsonObject = appFunction.stockMarket();
        try{
            if(jsonObject!=null && jsonObject.getString("status").equalsIgnoreCase("success"))
            {

                // Both "data" and "data_ext" must be arrays; if either is missing, a JSONException
                // is thrown before messageAndStatus is set.
                JSONArray dataJsonArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < dataJsonArray.length(); i++) {
                    JSONObject stockJsonobject = dataJsonArray.getJSONObject(i);



                     String sn = stockJsonobject.getString("sn");
                     String name = stockJsonobject.getString("name");
                     String trans_num = stockJsonobject.getString("trans_num");
                     String max_price= stockJsonobject.getString("max_price");
                     String min_price = stockJsonobject.getString("min_price");
                     String close_price= stockJsonobject.getString("close_price");
                     String traded_share = stockJsonobject.getString("traded_share");
                     String amount =stockJsonobject.getString("amount");
                     String previous_closing=stockJsonobject.getString("previous_closing");
                     String stock_code = stockJsonobject.getString("stock_code");
                     String diff=         stockJsonobject.getString("diff");
                    // "status" arrives as text and must hold a decimal integer such as "1" for
                    // Integer.parseInt to accept it; only JSONException is caught below.
                    int status = Integer.parseInt(stockJsonobject.getString("status"));

                    // Arguments are positional, and diff and status come before stock_code, which
                    // differs from the read order above, so any change must follow the StockMarket
                    // constructor's parameter order.
                    StockMarket stockMarket = new StockMarket(
                            sn,
                            name,
                            trans_num,
                            max_price,
                            min_price,
                            close_price,
                            traded_share,
                            amount,
                            previous_closing,
                            diff,
                            status,
                            stock_code

                    );
                    stockMarketList.add(stockMarket);
                }

                JSONArray dataExtJsonArray = jsonObject.getJSONArray("data_ext");
                for (int i = 0; i < dataExtJsonArray.length(); i++) {
                    JSONObject dataExtJsonObject = dataExtJsonArray.getJSONObject(i);


                    String name = dataExtJsonObject.getString("name");
                    String value = dataExtJsonObject.getString("value");
                    StockSummary stockSummary = new StockSummary(name, value);
                    stockSummaryList.add(stockSummary);
                }
                // Set last, so if element 3 of "data" lacks a key, elements 0 to 2 remain in
                // stockMarketList, but the null result sends the listener to
                // onInvalidResponseFromStock without the lists.
                messageAndStatus =new MessageAndStatus(jsonObject.getString("message"), jsonObject.getString("status"));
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
            // Catching here stops a parse failure from ending the background step with an
            // exception; the listener still gets the invalid-response call.
            e.printStackTrace();
        }

        return messageAndStatus;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    @Override
    protected void onPostExecute(MessageAndStatus messageAndStatus) {
        super.onPostExecute(messageAndStatus);
        if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("success"))
        {
                // Hands over the lists this task filled, as references, so the listener sees those
                // same list objects.
                listener.onSuccessStockList(stockMarketList,stockSummaryList);
                Log.d("stock_response",new Gson().toJson(stockMarketList));
                Log.d("stock_response",new Gson().toJson(stockSummaryList));

        }

        else if(messageAndStatus!=null && messageAndStatus.getStatus().equalsIgnoreCase("Server/Network Issue"))
            listener.onServerNetworkIssue(messageAndStatus);
        else
            listener.onInvalidResponseFromStock(messageAndStatus);
    }
}
