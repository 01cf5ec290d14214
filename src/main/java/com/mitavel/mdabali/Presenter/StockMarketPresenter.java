/*
 * Starts a stock market request with no input and inherits the pause hook.
 */
package com.mitavel.mdabali.Presenter;

public interface StockMarketPresenter extends BasePresenter {
    public void postDataForStockMarket();
}
