/*
 * Starts an online recharge as an AsyncTask built from the top-up parameters and listener. The
 * task is kept in a field so that stopRequest can cancel it while the recharge runs.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.RechargeOnlineAsyncTask;
import com.mitavel.mdabali.Interactor.RechargeOnlineInteractor;
import com.mitavel.mdabali.Pojo.TopUpParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnRechargeOnlineFinishedListener;

public class RechargeOnlineInteractorImpl implements RechargeOnlineInteractor {
    RechargeOnlineAsyncTask rechargeOnlineAsyncTask;

    @Override
    public void requestDataFromRechargeOnline(TopUpParameters topUpParameters, OnRechargeOnlineFinishedListener listener) {
        // A fresh task is needed per call because an AsyncTask cannot be executed twice. The field
        // now refers only to this one.
        rechargeOnlineAsyncTask = new RechargeOnlineAsyncTask(topUpParameters,listener);
        rechargeOnlineAsyncTask.execute();
    }

    @Override
    public void stopRequest() {
        // The task is cancelled only in the RUNNING state, and true lets cancel interrupt the
        // worker thread. Otherwise nothing happens.
        if (rechargeOnlineAsyncTask != null && rechargeOnlineAsyncTask.getStatus()== AsyncTask.Status.RUNNING){
            rechargeOnlineAsyncTask.cancel(true);
        }
    }
}
