/*
 * Callbacks for a utility payment result, where both the success and the invalid-response outcomes
 * carry a MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface OnUtilityPaymentFinishedListener extends BaseTaskFinishedListener{
    void onSuccessUtilityPayment(MessageAndStatus messageAndStatus);
    void onInvalidResponseUtilityPayment(MessageAndStatus messageAndStatus);
}
