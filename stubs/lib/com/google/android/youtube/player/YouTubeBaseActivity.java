/*
 * Plain stand-in for com.google.android.youtube.player.YouTubeBaseActivity (YouTube Android Player
 * API), which no registry serves. Written from the app's calls: the base class of the help-video
 * screen, used only through the android.app.Activity API.
 */
package com.google.android.youtube.player;

import android.app.Activity;

/**
 * Empty, unlike the real class, which drives its player views' lifecycle.
 */
public class YouTubeBaseActivity extends Activity {
}
