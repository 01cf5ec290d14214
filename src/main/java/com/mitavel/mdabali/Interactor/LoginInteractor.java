/*
 * Contract for logging a user in, with the outcome passed to the listener.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnLoginFinishedListener;

public interface LoginInteractor extends BaseInteractor {

    void requestForLogin(User user, OnLoginFinishedListener listener);
}
