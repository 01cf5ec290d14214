/*
 * Posts a suggestion built from the given input and inherits the screen pause hook.
 */
package com.mitavel.mdabali.Presenter;

import com.mitavel.mdabali.Pojo.SuggestionInput;

public interface PostSuggestionPresenter extends BasePresenter {
    public void postDataForPostSuggestion(SuggestionInput suggestionInput);
}
