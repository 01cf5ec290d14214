/*
 * Contract for fetching a user's transaction history, with the result handed back to the listener.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnTransHistoryFinishedListener;

public interface TransHistoryInteractor extends BaseInteractor {
    void requestForDataFromTransactionHistory(User user, OnTransHistoryFinishedListener listener);
}
