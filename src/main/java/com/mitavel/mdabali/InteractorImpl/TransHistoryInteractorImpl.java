/*
 * Fetches a user's transaction history on a background AsyncTask that receives the user and the
 * completion listener, and lets the caller cancel it. Each request replaces the stored task, so
 * earlier tasks can no longer be stopped here.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.TransHistoryAsyncTask;
import com.mitavel.mdabali.Interactor.TransHistoryInteractor;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnTransHistoryFinishedListener;

public class TransHistoryInteractorImpl implements TransHistoryInteractor {

    TransHistoryAsyncTask transHistoryAsyncTask;

    @Override
    public void requestForDataFromTransactionHistory(User user, OnTransHistoryFinishedListener listener) {
        transHistoryAsyncTask = new TransHistoryAsyncTask(user,listener);
        transHistoryAsyncTask.execute();
    }

    @Override
    public void stopRequest() {
        // Does nothing before the first request or once the task is no longer RUNNING.
        if(transHistoryAsyncTask!=null)
        {
            if(transHistoryAsyncTask.getStatus()== AsyncTask.Status.RUNNING)
            {
                transHistoryAsyncTask.cancel(true);
            }
        }
    }
}
