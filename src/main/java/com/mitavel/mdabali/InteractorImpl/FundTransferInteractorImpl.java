/*
 * Wraps a fund transfer in an AsyncTask built from the input and listener. The task is held in a
 * field that stopRequest checks and cancels while the transfer is running.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.FundTransferAsyncTask;
import com.mitavel.mdabali.Interactor.FundTransferInteractor;
import com.mitavel.mdabali.Pojo.FundTransferInput;
import com.mitavel.mdabali.TaskFinishedListener.OnFundTransferFinishedListener;

public class FundTransferInteractorImpl implements FundTransferInteractor {
    FundTransferAsyncTask fundTransferAsyncTask;

    @Override
    public void requestDataFromFundTransfer(FundTransferInput fundTransferInput,OnFundTransferFinishedListener listener) {
        // A fresh task is needed per request because an AsyncTask cannot be executed twice, and it
        // replaces any earlier reference.
        fundTransferAsyncTask = new FundTransferAsyncTask(fundTransferInput,listener);
        fundTransferAsyncTask.execute();
    }

    @Override
    public void stopRequest() {
        // Cancels only a task whose status is RUNNING. A task that is null, pending or finished is
        // ignored, so calling this repeatedly does no harm.
        if(fundTransferAsyncTask!=null && fundTransferAsyncTask.getStatus() == AsyncTask.Status.RUNNING){
            fundTransferAsyncTask.cancel(true);
        }
    }
}
