/*
 * Screen callbacks for news: the NewsEvent list, or an invalid response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.NewsEvent;

import java.util.List;

public interface InewsView extends IBaseView {

    void onSuccessNewsList(List<NewsEvent> newsEvents);
    void onInvalidResponseFromNews(MessageAndStatus messageAndStatus);
}
