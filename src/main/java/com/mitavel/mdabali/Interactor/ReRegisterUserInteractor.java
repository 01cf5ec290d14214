/*
 * Contract for re-registering a user, with the outcome handed back through the listener.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.Pojo.User;
import com.mitavel.mdabali.TaskFinishedListener.OnReRegisterFinishedListener;

public interface ReRegisterUserInteractor extends BaseInteractor {

    void requestForDataFromReRegister(User user, OnReRegisterFinishedListener listener);
}
