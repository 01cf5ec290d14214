/*
 * Callbacks for a fund transfer result, where both the success and the invalid-response outcomes
 * carry a MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface OnFundTransferFinishedListener extends BaseTaskFinishedListener {

    void onSuccessFundTransfer(MessageAndStatus messageAndStatus);
    void onInvalidResponseFromFundTransfer(MessageAndStatus messageAndStatus);
}
