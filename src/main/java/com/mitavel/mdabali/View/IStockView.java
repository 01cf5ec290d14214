/*
 * Screen callbacks for stocks: the market list with its summaries, or an invalid response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.StockMarket;
import com.mitavel.mdabali.Pojo.StockSummary;

import java.util.List;

public interface IStockView extends IBaseView{
    void onSuccessStockList(List<StockMarket> stockMarkets, List<StockSummary> stockSummaries);
    void onInvalidResponseFromStock(MessageAndStatus messageAndStatus);

}
