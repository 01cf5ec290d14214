/*
 * Callbacks for a PIN change result, where both the success and the invalid-response outcomes
 * carry a MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface OnChangePinFinishedListener extends BaseTaskFinishedListener{
    void onSuccessChangePin(MessageAndStatus messageAndStatus);
    void onInvalidResponseFromChangePin(MessageAndStatus messageAndStatus);
}
