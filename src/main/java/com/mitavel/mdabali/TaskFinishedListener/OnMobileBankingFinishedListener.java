/*
 * Callbacks for a mobile banking result, where both the success and the invalid-response outcomes
 * carry a MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface OnMobileBankingFinishedListener extends BaseTaskFinishedListener{
    void onSuccessMobileBanking(MessageAndStatus messageAndStatus);
    void onInvalidResponseMobileBanking(MessageAndStatus messageAndStatus);
}
