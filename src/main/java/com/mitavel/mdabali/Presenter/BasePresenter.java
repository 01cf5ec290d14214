/*
 * Declares the pause hook that each presenter extending this interface must implement.
 */
package com.mitavel.mdabali.Presenter;

public interface BasePresenter {
    public void onScreenPause();
}
