/*
 * Callbacks for a stock result: on success they receive two lists, StockMarket entries and
 * StockSummary entries, otherwise the invalid-response MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.StockMarket;
import com.mitavel.mdabali.Pojo.StockSummary;

import java.util.List;

public interface OnStockFinishedListener extends BaseTaskFinishedListener{
    void onSuccessStockList(List<StockMarket> stockMarketList, List<StockSummary> stockSummaryList);
    void onInvalidResponseFromStock(MessageAndStatus messageAndStatus);
}
