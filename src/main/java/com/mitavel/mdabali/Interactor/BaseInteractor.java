/*
 * Common cancel hook that every interactor below inherits for stopping its pending request.
 */
package com.mitavel.mdabali.Interactor;

public interface BaseInteractor {
    void stopRequest();
}
