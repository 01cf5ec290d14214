/*
 * Starts the PIN history request for a user as an AsyncTask that reports to the listener, and
 * holds the task in a field.
 */
package com.mitavel.mdabali.InteractorImpl;

import com.mitavel.mdabali.AsyncTask.PinHistoryAsynTask;
import com.mitavel.mdabali.Interactor.PinHistoryInteractor;
import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnPinHistoryFinishedListener;

public class PinHistoryInteractorImpl implements PinHistoryInteractor {
    PinHistoryAsynTask pinHistoryAsynTask;
    @Override
    public void requestForPinHistory(User user,OnPinHistoryFinishedListener listener) {
        // A new instance is needed on each call because an AsyncTask can be executed only once.
        pinHistoryAsynTask = new PinHistoryAsynTask(user,listener);
        pinHistoryAsynTask.execute();
    }

    @Override
    public void stopRequest() {
    }
}
