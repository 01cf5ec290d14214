/*
 * Runs re-registration for a user as an AsyncTask that reports to the listener. The task is
 * remembered so that stopRequest can cancel it mid-run.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.ReRegisterAsyncTask;
import com.mitavel.mdabali.Interactor.ReRegisterUserInteractor;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnReRegisterFinishedListener;

public class ReRegisterUserInteractorImpl implements ReRegisterUserInteractor {
    ReRegisterAsyncTask reRegisterAsyncTask ;
    @Override
    public void requestForDataFromReRegister(User user, OnReRegisterFinishedListener listener) {
        // A new task is made each call because an AsyncTask instance executes only once. Later
        // calls replace the stored reference.
        reRegisterAsyncTask = new ReRegisterAsyncTask(user,listener);
        reRegisterAsyncTask.execute();
    }

    @Override
    public void stopRequest() {
        // The null check handles stopRequest arriving before any request. The status check limits
        // cancelling to a task that is still running.
        if (reRegisterAsyncTask!= null && reRegisterAsyncTask.getStatus()== AsyncTask.Status.RUNNING){
            reRegisterAsyncTask.cancel(true);
        }
    }
}
