/*
 * Plain stand-in for com.google.android.youtube.player.YouTubePlayerView (YouTube Android Player
 * API), which no registry serves. Written from the app's calls: declared in a layout, then
 * initialize(apiKey, listener). Playing needs the YouTube player service, which this stand-in does
 * not have, so initialize always reports onInitializationFailure(SERVICE_MISSING), posted to the
 * UI thread as a real initialization result would be.
 */
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        post(() -> listener.onInitializationFailure(this, YouTubeInitializationResult.SERVICE_MISSING));
    }
}
