/*
 * Requests one news page by its number; it does not extend BasePresenter, so it has no pause hook.
 */
package com.mitavel.mdabali.Presenter;

public interface NewsPresenter{
    public void postDataForNewsList(int pagenum);
}
