/*
 * Callbacks for a transaction history result: on success they receive HistoryItem entries from the
 * dashboard transactions package, otherwise the invalid-response MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.new_design.dashboard.ui.transactions.pojo.history.HistoryItem;

import java.util.List;

public interface OnTransHistoryFinishedListener extends BaseTaskFinishedListener{
    void onSuccessTransactionHistory(List<HistoryItem> historyItems);
    void onInvalidResponseFromTransactionHistory(MessageAndStatus messageAndStatus);
}
