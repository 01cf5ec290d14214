/*
 * Runs the branch list request for a user as an Android AsyncTask. The latest task is kept in a
 * field so that stopRequest can cancel it while it runs.
 */
package com.mitavel.mdabali.InteractorImpl;

import android.os.AsyncTask;

import com.mitavel.mdabali.AsyncTask.BranchListAsynTask;
import com.mitavel.mdabali.Interactor.BranchListInteractor;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnBranchListFinishedListener;

public class BranchListInteractorImpl implements BranchListInteractor {
    BranchListAsynTask branchListAsynTask;
    @Override
    public void requestForBranchList(User user,OnBranchListFinishedListener listener) {
        // A new task is made on each call because an AsyncTask instance can be executed only once.
        branchListAsynTask = new BranchListAsynTask(user,listener);
        branchListAsynTask.execute();
    }

    @Override
    public void stopRequest() {
        if(branchListAsynTask != null && branchListAsynTask.getStatus() == AsyncTask.Status.RUNNING){
            branchListAsynTask.cancel(true);
        }
    }

}
