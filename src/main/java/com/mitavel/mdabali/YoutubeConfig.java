package com.mitavel.mdabali;

import com.mitavel.mdabali.Helper.GlobalState;

/**
 * Key for the YouTube player API, kept in the string resource youtube_api_key so each build can
 * carry its own.
 */
public class YoutubeConfig {

    private YoutubeConfig() {
    }

    public static String getApiKey() {
        // Needs GlobalState.singleton to be set, so call this only after the application has
        // started.
        return GlobalState.singleton.getString(R.string.youtube_api_key);
    }
}
