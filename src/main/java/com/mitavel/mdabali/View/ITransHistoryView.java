/*
 * Screen callbacks for transaction history: the HistoryItem list, or an invalid response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.new_design.dashboard.ui.transactions.pojo.history.HistoryItem;

import java.util.List;

public interface ITransHistoryView extends IBaseView{
    void onSuccessTransactionHistory(List<HistoryItem> historyList);
    void onInvalidResponseFromTransactionHistory(MessageAndStatus messageAndStatus);
}
