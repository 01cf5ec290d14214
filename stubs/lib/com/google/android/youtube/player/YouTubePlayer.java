/*
 * Plain stand-in for com.google.android.youtube.player.YouTubePlayer (YouTube Android Player API),
 * which no registry serves. Written from the app's calls: loadVideo, pause, release,
 * setPlayerStateChangeListener, and the nested Provider, OnInitializedListener,
 * PlayerStateChangeListener and ErrorReason types. No player is ever handed out by this stand-in
 * (see YouTubePlayerView), so the interface only fixes the shapes the app implements and calls.
 */
package com.google.android.youtube.player;

public interface YouTubePlayer {

    void loadVideo(String videoId);

    void pause();

    void release();

    void setPlayerStateChangeListener(PlayerStateChangeListener listener);

    interface Provider {
        void initialize(String developerKey, OnInitializedListener listener);
    }

    interface OnInitializedListener {
        void onInitializationSuccess(Provider provider, YouTubePlayer player, boolean wasRestored);

        void onInitializationFailure(Provider provider, YouTubeInitializationResult result);
    }

    interface PlayerStateChangeListener {
        void onLoading();

        void onLoaded(String videoId);

        void onAdStarted();

        void onVideoStarted();

        void onVideoEnded();

        void onError(ErrorReason reason);
    }

    enum ErrorReason {
        UNKNOWN
    }
}
