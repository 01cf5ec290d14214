/*
 * Callbacks for a user registration result: on success they receive only the RegisterReturn,
 * otherwise the invalid-response MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;

public interface OnRegisterUserFinishedListener extends BaseTaskFinishedListener {
    void onSuccessRegisterUser(RegisterReturn registerReturn);
    void onInvalidRegisterUser(MessageAndStatus messageAndStatus);
}
