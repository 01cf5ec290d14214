/*
 * Callbacks for an online top-up result, where both the success and the invalid-response outcomes
 * carry a MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface OnTopUpOnlineFinishedListener extends BaseTaskFinishedListener{
    void onSuccessTopUpOnline(MessageAndStatus messageAndStatus);
    void onInvalidResponseFromTopUpOnline(MessageAndStatus messageAndStatus);
}
