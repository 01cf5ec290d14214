/*
 * Starts a gold and silver request with no input and inherits the pause hook.
 */
package com.mitavel.mdabali.Presenter;

public interface GoldSilverPresenter extends BasePresenter {
    public void postDataForGoldSilver();
}
