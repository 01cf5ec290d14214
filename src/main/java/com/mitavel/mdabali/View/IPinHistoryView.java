/*
 * Screen callbacks for PIN history: the list of PinHistory entries, or an invalid response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.PinHistory;

import java.util.List;

public interface IPinHistoryView extends IBaseView{
    void onSuccessPinHistory(List<PinHistory> pinHistories);
    void onInvalidResponseFromPinHistory(MessageAndStatus messageAndStatus);
}
