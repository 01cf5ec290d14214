/*
 * Callbacks for a merchant registration result, where both outcomes carry a MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface OnMerchantRegisterFinishedListener extends BaseTaskFinishedListener {
    void onSuccessRegister(MessageAndStatus status);
    void onInvalidResponse( MessageAndStatus messageAndStatus);
}
