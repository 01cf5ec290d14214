/*
 * Callbacks for a login result: on success they receive a MessageAndStatus with the
 * RegisterReturn, otherwise only a MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;

public interface OnLoginFinishedListener extends BaseTaskFinishedListener{

    void onSuccessLogin(MessageAndStatus messageAndStatus, RegisterReturn register);
    void onInvalidLogin(MessageAndStatus messageAndStatus);
}
