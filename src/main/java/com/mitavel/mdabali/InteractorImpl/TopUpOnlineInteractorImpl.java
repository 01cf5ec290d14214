/*
 * Runs a top-up request on a background AsyncTask built from the given parameters and listener,
 * and can cancel it. Only the task from the latest call is kept, so stopRequest reaches that one
 * alone.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.TopUpOnlineAsyncTask;
import com.mitavel.mdabali.Interactor.TopUpOnlineInteractor;
import com.mitavel.mdabali.Pojo.TopUpParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnTopUpOnlineFinishedListener;

public class TopUpOnlineInteractorImpl implements TopUpOnlineInteractor {
    TopUpOnlineAsyncTask topUpOnlineAsyncTask;

    @Override
    public void requestDataFromTopUpOnline(TopUpParameters parameters, OnTopUpOnlineFinishedListener listener) {
        topUpOnlineAsyncTask = new TopUpOnlineAsyncTask(parameters,listener);
        topUpOnlineAsyncTask.execute();
    }

    @Override
    public void stopRequest() {
        if(topUpOnlineAsyncTask!=null)
        {
            // A PENDING or FINISHED task is left untouched; cancel(true) may interrupt the running
            // worker thread.
            if(topUpOnlineAsyncTask.getStatus()== AsyncTask.Status.RUNNING)
            {
                topUpOnlineAsyncTask.cancel(true);
            }
        }
    }
}
