/*
 * Loads a sub-product list through an AsyncTask given the clicked index, account number and
 * listener. The task is held so that stopRequest can cancel it mid-run.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.SubProductlistAsynTask;
import com.mitavel.mdabali.Interactor.SubProductInteractor;
import com.mitavel.mdabali.TaskFinishedListener.OnSubProductListFinishedListener;

public class SubProductInteractorImpl implements SubProductInteractor {
    SubProductlistAsynTask subProductlistAsynTask;
    @Override
    public void requestForDataFromSubProduct(int whichClicked, String accountNo, OnSubProductListFinishedListener listener) {
        // A new task is made per call because an AsyncTask instance cannot be re-executed. This
        // replaces any earlier reference.
        subProductlistAsynTask = new SubProductlistAsynTask( whichClicked,accountNo, listener);
        subProductlistAsynTask.execute();
    }

    @Override
    public void stopRequest() {
        // Cancels only a RUNNING task, with thread interruption allowed. A null, pending or
        // finished task is left as is.
        if(subProductlistAsynTask!=null && subProductlistAsynTask.getStatus() == AsyncTask.Status.RUNNING){
            subProductlistAsynTask.cancel(true);
        }
    }
}
