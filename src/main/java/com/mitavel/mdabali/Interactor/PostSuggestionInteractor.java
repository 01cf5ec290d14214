/*
 * Contract for posting a suggestion input and reporting the outcome to the listener; stopRequest
 * cancels it.
 */
package com.mitavel.mdabali.Interactor;

import com.mitavel.mdabali.Pojo.SuggestionInput;
import com.mitavel.mdabali.TaskFinishedListener.OnPostSuggestionFinishedListener;

public interface PostSuggestionInteractor extends BaseInteractor {
    void requestForDataFromPostSuggestion(SuggestionInput suggestionInput,OnPostSuggestionFinishedListener listener);
}
