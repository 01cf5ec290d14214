/*
 * Callbacks for an online recharge result, where both the success and the invalid-response
 * outcomes carry a MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface OnRechargeOnlineFinishedListener extends BaseTaskFinishedListener {
    void onSuccessRechargeOnline(MessageAndStatus messageAndStatus);
    void onInvalidResponseFromRechargeOnline(MessageAndStatus messageAndStatus);
}
