/*
 * Screen callbacks for posting a suggestion, on success or on an invalid response.
 */
package com.mitavel.mdabali.View;

import com.mitavel.mdabali.Pojo.MessageAndStatus;

public interface IPostSuggestionView extends IBaseView {
    void onSuccessPostSuggestion(MessageAndStatus messageAndStatus);
    void onInvalidResponseFromPostSuggestion(MessageAndStatus messageAndStatus);
}
