/*
 * Callbacks for a suggestion post result, where both the success and the invalid-response outcomes
 * carry a MessageAndStatus.
 */
package com.mitavel.mdabali.TaskFinishedListener;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface OnPostSuggestionFinishedListener extends BaseTaskFinishedListener{
    void onSuccessPostSuggestion(MessageAndStatus messageAndStatus);
    void onInvalidResponseFromPostSuggestion(MessageAndStatus messageAndStatus);
}
