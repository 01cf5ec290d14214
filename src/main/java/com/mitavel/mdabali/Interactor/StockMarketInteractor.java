/*
 * Contract for requesting stock market data; the listener is the only input.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.TaskFinishedListener.OnStockFinishedListener;

public interface StockMarketInteractor extends BaseInteractor {

    void requestForStockMarket(OnStockFinishedListener listener);
}
