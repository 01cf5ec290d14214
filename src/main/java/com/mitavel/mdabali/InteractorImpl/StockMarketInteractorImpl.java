/*
 * Launches a stock market AsyncTask for the listener and remembers it so that stopRequest can
 * cancel it while it runs.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.StockMarketAsynTask;
import com.mitavel.mdabali.Interactor.StockMarketInteractor;
import com.mitavel.mdabali.TaskFinishedListener.OnStockFinishedListener;

public class StockMarketInteractorImpl implements StockMarketInteractor {
    StockMarketAsynTask stockMarketAsynTask;
    @Override
    public void requestForStockMarket(OnStockFinishedListener listener) {
        stockMarketAsynTask = new StockMarketAsynTask(listener);
        // The task is new on every call because an AsyncTask can only be executed once. Only the
        // newest task is reachable for cancelling.
        stockMarketAsynTask.execute();
    }

    @Override
    public void stopRequest() {
        if(stockMarketAsynTask!= null && stockMarketAsynTask.getStatus()== AsyncTask.Status.RUNNING){
            stockMarketAsynTask.cancel(true);
        }
    }
}
