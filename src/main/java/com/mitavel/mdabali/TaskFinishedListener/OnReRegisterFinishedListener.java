/*
 * Callbacks for a re-registration result: on success they receive the RegisterReturn before its
 * MessageAndStatus, otherwise only a MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.RegisterReturn;

public interface OnReRegisterFinishedListener extends BaseTaskFinishedListener {
    void onSuccessReRegister(RegisterReturn register,MessageAndStatus status);
    void onInvalidResponseForReRegister(MessageAndStatus messageAndStatus);
}
