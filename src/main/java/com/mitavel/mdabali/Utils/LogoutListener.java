package com.mitavel.mdabali.Utils;

/**
 * Told by GlobalState when the user session ends after a stretch without user interaction.
 */
public interface LogoutListener {
    /**
     * Called by GlobalState once it has ended the session for lack of user interaction.
     */
    void onSessionLogout();
}
