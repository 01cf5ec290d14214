/*
 * Contract for fetching a user's PIN history, with the result delivered to the listener.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnPinHistoryFinishedListener;

public interface PinHistoryInteractor extends BaseInteractor {
    void requestForPinHistory(User user, OnPinHistoryFinishedListener listener);
}
