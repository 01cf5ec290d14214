/*
 * Callbacks for a PIN history result: on success they receive the PinHistory list, otherwise the
 * invalid-response MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.PinHistory;

import java.util.List;

public interface OnPinHistoryFinishedListener extends BaseTaskFinishedListener{
    void onSuccessPinHistory(List<PinHistory> pinHistoryList);
    void onInvalidResponseFromPinHistory(MessageAndStatus messageAndStatus);

}
