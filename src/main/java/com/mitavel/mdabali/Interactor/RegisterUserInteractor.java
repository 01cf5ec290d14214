/*
 * Contract for registering a user, with the outcome passed back through the listener.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnRegisterUserFinishedListener;

public interface RegisterUserInteractor extends BaseInteractor {
    void requestForDataFromRegisterUser(User user, OnRegisterUserFinishedListener listener);
}
