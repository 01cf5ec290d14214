/*
 * Starts a PIN change as an AsyncTask built from the parameters and listener. The task is
 * remembered so that a later stopRequest can cancel it.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.ChangePinAsyncTask;
import com.mitavel.mdabali.Interactor.ChangePinInteractor;
import com.mitavel.mdabali.Pojo.ChangePinParameters;
import com.mitavel.mdabali.TaskFinishedListener.OnChangePinFinishedListener;

public class ChangePinInteractorImpl implements ChangePinInteractor {
    ChangePinAsyncTask changePinAsyncTask;

    @Override
    public void requestForDataFromChangePin(ChangePinParameters changePinParameters, OnChangePinFinishedListener listener) {
        // Each call overwrites the field, so stopRequest reaches only the most recently started
        // task.
        changePinAsyncTask = new ChangePinAsyncTask(changePinParameters,listener);
        changePinAsyncTask.execute();
    }

    @Override
    public void stopRequest() {
        // Only a RUNNING task is cancelled. A task still PENDING or already FINISHED is left
        // alone, and passing true lets cancel interrupt its thread.
        if(changePinAsyncTask!= null && changePinAsyncTask.getStatus() == AsyncTask.Status.RUNNING){
            changePinAsyncTask.cancel(true);
        }
    }
}
