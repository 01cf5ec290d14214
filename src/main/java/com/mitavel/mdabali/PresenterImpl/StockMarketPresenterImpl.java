/*
 * Loads stock market data and hands it to the stock view. postDataForStockMarket takes no input:
 * it shows the STOCK_MARKET progress and starts the interactor with this presenter as listener. On
 * success the StockMarket list and the StockSummary list arrive together and go to the view in one
 * call. The two failure callbacks and onScreenPause also hide the STOCK_MARKET progress.
 */
package com.mitavel.mdabali.PresenterImpl;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.StockMarketInteractor;
import com.mitavel.mdabali.InteractorImpl.StockMarketInteractorImpl;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.StockMarket;
import com.mitavel.mdabali.Pojo.StockSummary;
import com.mitavel.mdabali.Presenter.StockMarketPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnStockFinishedListener;
import com.mitavel.mdabali.View.IStockView;

import java.util.List;

public class StockMarketPresenterImpl implements StockMarketPresenter, OnStockFinishedListener {

    IStockView iStockView;
    /**
     * One interactor per presenter, created in the constructor and used for both requests and
     * stops.
     */
    StockMarketInteractor stockMarketInteractor;
    public StockMarketPresenterImpl(IStockView iStockView) {
        this.iStockView = iStockView;
        this.stockMarketInteractor = new StockMarketInteractorImpl();
    }

    @Override
    public void onSuccessStockList(List<StockMarket> stockMarkets, List<StockSummary> stockSummaryList) {
        // Progress is hidden before the lists are handed over, using the same key as when it was
        // shown.
        iStockView.dismissProgress(GlobalServiceCase.STOCK_MARKET);
        iStockView.onSuccessStockList(stockMarkets,stockSummaryList);
    }

    @Override
    public void onInvalidResponseFromStock(MessageAndStatus messageAndStatus) {
        iStockView.dismissProgress(GlobalServiceCase.STOCK_MARKET);
        iStockView.onInvalidResponseFromStock(messageAndStatus);
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        iStockView.dismissProgress(GlobalServiceCase.STOCK_MARKET);
        // Only the key reaches the view; messageAndStatus is dropped.
        iStockView.onServerNetworkIssue(GlobalServiceCase.STOCK_MARKET);
    }

    @Override
    public void postDataForStockMarket() {
        iStockView.showProgress(GlobalServiceCase.STOCK_MARKET);
        stockMarketInteractor.requestForStockMarket(this);
    }

    @Override
    public void onScreenPause() {
        iStockView.dismissProgress(GlobalServiceCase.STOCK_MARKET);
        stockMarketInteractor.stopRequest();
    }
}
