/*
 * Presenter for a paged news list that sits between a news view and a news interactor.
 * postDataForNewsList shows the NEWS_EVENT progress, then hands the page number, itself as
 * listener and the stored Context to the interactor. Whichever callback the interactor fires hides
 * that progress and forwards the outcome to the view.
 */
package com.mitavel.mdabali.PresenterImpl;

import android.content.Context;

import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Interactor.NewsInteractor;
import com.mitavel.mdabali.InteractorImpl.NewsInteractorImpl;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.NewsEvent;
import com.mitavel.mdabali.Presenter.NewsPresenter;
import com.mitavel.mdabali.TaskFinishedListener.OnNewsTaskFinishedListener;
import com.mitavel.mdabali.View.InewsView;

import java.util.List;

public class NewsPresenterImpl implements NewsPresenter, OnNewsTaskFinishedListener {
    /**
     * Kept only to pass on to the interactor with each request; the presenter itself never reads
     * it.
     */
    Context context;
    InewsView inewsView;
    NewsInteractor newsInteractor;
    public NewsPresenterImpl(InewsView inewsView, Context context) {
        this.context = context;
        this.inewsView = inewsView;
        this.newsInteractor = new NewsInteractorImpl();
    }

    @Override
    public void onServerNetworkIssue(MessageAndStatus messageAndStatus) {
        inewsView.dismissProgress(GlobalServiceCase.NEWS_EVENT);
        // The view receives only the NEWS_EVENT key; the text in messageAndStatus is not passed
        // on.
        inewsView.onServerNetworkIssue(GlobalServiceCase.NEWS_EVENT);
    }

    @Override
    public void postDataForNewsList(int requestPage) {
        inewsView.showProgress(GlobalServiceCase.NEWS_EVENT);
        // Passing this makes the callbacks in this class the route by which the result comes back.
        newsInteractor.requestForNews(this,requestPage,context);
    }

    @Override
    public void onSuccessNewsList(List<NewsEvent> newsList) {
        inewsView.dismissProgress(GlobalServiceCase.NEWS_EVENT);
        inewsView.onSuccessNewsList(newsList);
    }

    @Override
    public void onInvalidResponseFromNews(MessageAndStatus messageAndStatus) {
        inewsView.dismissProgress(GlobalServiceCase.NEWS_EVENT);
        inewsView.onInvalidResponseFromNews(messageAndStatus);
    }
}
