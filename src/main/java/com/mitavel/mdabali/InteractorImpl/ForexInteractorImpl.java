/*
 * Launches a forex AsyncTask that reports to the listener and keeps it so that stopRequest can
 * cancel it mid-run.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.ForexAsynTask;
import com.mitavel.mdabali.Interactor.ForexInteractor;
import com.mitavel.mdabali.TaskFinishedListener.OnForexTaskFinishedListener;

public class ForexInteractorImpl implements ForexInteractor {
    ForexAsynTask forexAsynTask;
    @Override
    public void requestForForex(OnForexTaskFinishedListener listener) {
        forexAsynTask = new ForexAsynTask(listener);
        forexAsynTask.execute();
    }

    @Override
    public void stopRequest() {
        // The null check covers stopRequest being called before any request was made.
        if(forexAsynTask!= null && forexAsynTask.getStatus()== AsyncTask.Status.RUNNING){
            forexAsynTask.cancel(true);
        }
    }
}
