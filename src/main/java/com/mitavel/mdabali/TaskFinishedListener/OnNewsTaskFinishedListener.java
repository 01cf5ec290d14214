/*
 * Callbacks for a news result: on success they receive the NewsEvent list, otherwise the
 * invalid-response MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.NewsEvent;

import java.util.List;

public interface OnNewsTaskFinishedListener extends BaseTaskFinishedListener{
    void onSuccessNewsList(List<NewsEvent> newsEvents);
    void onInvalidResponseFromNews(MessageAndStatus messageAndStatus);
}
