/*
 * Plays help videos in an embedded YouTube player beside a searchable list of them. onCreate wires
 * the list adapter, the search box and session handling, and getVideoUrl then fetches the list
 * with the stored auth token. On success the player is initialized with the first entry, the
 * adapter receives the whole list and the title is shown in Nepali or English. Taps in the list
 * arrive through click, and MyPlayerStateChangeListener loads the next entry when one ends,
 * wrapping to the first. These paths share videoListDataItem, video_position and youTubePlayer2,
 * which stays null until the player finishes initializing.
 */
package com.mitavel.mdabali.Activities.HelpVideo;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.mitavel.mdabali.Activities.HelpVideo.VideoListResponse.VideoListDataItem;
import com.mitavel.mdabali.Activities.HelpVideo.VideoListResponse.VideoListResponse;
import com.mitavel.mdabali.Activities.Start.StartActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.LogoutListener;
import com.mitavel.mdabali.Utils.SharedPrefUtil;
import com.mitavel.mdabali.Wiring.EncryptionUtil;
import com.mitavel.mdabali.YoutubeConfig;
import com.mitavel.mdabali.databinding.ActivityHelpVideoBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HelpVideoActivity extends YouTubeBaseActivity implements HelpVideoAdapter.VideoClickedInterface, LogoutListener {


    private ActivityHelpVideoBinding binding;
    TransparentProgressDialog progressDialog;
    /**
     * Full list from the last successful fetch; it stays null until then, and onVideoEnded uses it
     * to pick the next entry.
     */
    List<VideoListDataItem> videoListDataItem;
    YouTubePlayer.OnInitializedListener onInitializedListener;
    String language, selectedLanguage;
    String imei;
    HelpVideoAdapter helpVideoAdapter;
    /**
     * Index into videoListDataItem of the entry last loaded; click sets it and onVideoEnded
     * advances it.
     */
    int video_position = 0;
    private MyPlayerStateChangeListener myPlayerStateChangeListener;
    /**
     * Set only in onInitializationSuccess and released in onDestroy; until initialization succeeds
     * it is null.
     */
    private YouTubePlayer youTubePlayer2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHelpVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backView.setOnClickListener(view -> onBackPressed());

        ((GlobalState) getApplication()).startUserSession();
        ((GlobalState) getApplication()).registerSessionListener(this);

        progressDialog = new TransparentProgressDialog(HelpVideoActivity.this);

        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();


        // Maps the stored selection to a title language: "ne" in any letter case gives "NP", and
        // anything else gives "EN".
        language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";
        imei = TelephonyInfo.getInstance(HelpVideoActivity.this).getImsiSIM1();

        binding.videoRv.setLayoutManager(new LinearLayoutManager(HelpVideoActivity.this, LinearLayoutManager.VERTICAL, false));
        // Starts with an empty list so the RecyclerView has an adapter before the asynchronous
        // fetch fills it through updateData.
        helpVideoAdapter = new HelpVideoAdapter(HelpVideoActivity.this, new ArrayList<VideoListDataItem>());
        binding.videoRv.setAdapter(helpVideoAdapter);

        getVideoUrl();

        // Created after the fetch is queued, yet still in time. The Retrofit callback is delivered
        // on the main thread, which stays busy until onCreate returns, so the player cannot be
        // initialized before this assignment.
        myPlayerStateChangeListener = new MyPlayerStateChangeListener();


        binding.videoSearchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                helpVideoAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void onUserInteraction() {
        // Reports every touch or key event to GlobalState.onUserInteracted, feeding the session
        // started in onCreate.
        super.onUserInteraction();
        ((GlobalState) getApplication()).onUserInteracted();
    }

    /**
     * Shows the progress dialog, then fetches the video list asynchronously, and every outcome
     * below dismisses the dialog first. A body with status true drives the player and the list, a
     * false status shows the server message, a missing body shows the HTTP status message, and a
     * transport failure shows a fixed network message.
     */
    private void getVideoUrl() {

        progressDialog.show();

        try {
            // A fresh Retrofit client is built for this one call, and the saved auth token is the
            // only argument passed to getHelpVideoUrl.
            Call<VideoListResponse> videoListResponseCall = getRestClient().getHelpVideoUrl(getSharedPref().getAuthToken());

            videoListResponseCall.enqueue(new Callback<VideoListResponse>() {
                @Override
                public void onResponse(Call<VideoListResponse> call, Response<VideoListResponse> response) {

                    progressDialog.dismiss();

                    if (response.body() != null) {

                        if (response.body().isStatus()) {
                            videoListDataItem = response.body().getData().getContent();
                            // An empty content list leaves the player and the title untouched.
                            if (videoListDataItem.isEmpty()) {
                                return;
                            }
                            // Only the first entry's URL is captured, as a final local, so the
                            // listener below can still use it once initialization finishes.
                            final String video_url = response.body().getData().getContent().get(0).getVideoUrl();


                            onInitializedListener = new YouTubePlayer.OnInitializedListener() {

                                @Override
                                public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                                                    YouTubePlayer youTubePlayer,
                                                                    boolean b) {

                                    // Kept in a field so click, onVideoEnded, onLoaded and
                                    // onDestroy can reach the player after this callback returns.
                                    youTubePlayer2 = youTubePlayer;
                                    youTubePlayer2.setPlayerStateChangeListener(myPlayerStateChangeListener);

                                    try {
                                        // the video id follows the 32-character URL prefix
                                        youTubePlayer.loadVideo(video_url.substring(32));
                                    } catch (IllegalStateException e) {
                                        new CustomToastNew(HelpVideoActivity.this).showErrorToast(e.getLocalizedMessage());
                                    }
                                }

                                @Override
                                public void onInitializationFailure(YouTubePlayer.Provider provider,
                                                                    YouTubeInitializationResult youTubeInitializationResult) {

                                    youTubeInitializationResult.getErrorDialog(HelpVideoActivity.this, 0);
                                    Log.i("TAG", "onInitializationFailure: ");

                                }
                            };


                            YouTubePlayerView youTubePlayerView =
                                    findViewById(R.id.help_video_vv);

                            // Initialization is asynchronous: the listener above receives the
                            // player later, while the list and title below are filled without
                            // waiting for it.
                            youTubePlayerView.initialize(YoutubeConfig.getApiKey(), onInitializedListener);


                            helpVideoAdapter.updateData(response.body().getData().getContent());


                            if (language.equals("NP")) {

                                binding.videoTitle.setText(response.body().getData().getContent().get(0).getVideoTitleNp());

                            } else {
                                binding.videoTitle.setText(response.body().getData().getContent().get(0).getVideoTitle());

                            }

                        } else {

                            new CustomToastNew(HelpVideoActivity.this).showErrorToast(response.body().getMessage());

                        }
                    } else {

                        new CustomToastNew(HelpVideoActivity.this).showErrorToast(response.message());

                    }
                }


                @Override
                public void onFailure(Call<VideoListResponse> call, Throwable t) {
                    progressDialog.dismiss();
                    new CustomToastNew(HelpVideoActivity.this).showErrorToast("Server/Network Issue");

                }
            });
        } catch (Exception e) {
            // Reached only if building the client or queueing the call throws synchronously;
            // errors after queueing go to onFailure instead.
            progressDialog.dismiss();
            new CustomToastNew(HelpVideoActivity.this).showErrorToast("Server/Network Issue");
        }
    }

    @Override
    public void click(VideoListDataItem videoListDataItem, int position) {
        this.video_position = position;
        try {
            String video_url = videoListDataItem.getVideoUrl();

            youTubePlayer2.loadVideo(video_url.substring(32));

            if (language.equals("NP")) {
                binding.videoTitle.setText(videoListDataItem.getVideoTitleNp());

            } else {
                binding.videoTitle.setText(videoListDataItem.getVideoTitle());


            }

        } catch (IllegalStateException e) {
            new CustomToastNew(HelpVideoActivity.this).showErrorToast(e.getLocalizedMessage());
        } catch (NullPointerException e) {
            new CustomToastNew(HelpVideoActivity.this).showErrorToast(e.getLocalizedMessage());
        }
    }

    @Override
    public void onSessionLogout() {
        finish();
        startActivity(new Intent(HelpVideoActivity.this, StartActivity.class));
    }

    @Override
    public void onDestroy() {
        // Frees the player before the base class tears down; this is skipped when initialization
        // never succeeded.
        if (youTubePlayer2 != null) {
            youTubePlayer2.release();
        }
        super.onDestroy();
    }


    /**
     * Builds a new OkHttp client and Retrofit instance on every call. Each gets 30-second connect,
     * read and write timeouts, a Stetho network interceptor, Gson conversion and the base URL
     * returned by EncryptionUtil.getUrl.
     */
    public RestClient.RetroApiInterface getRestClient() {

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addNetworkInterceptor(new StethoInterceptor());


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(new EncryptionUtil().getUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build();

        RestClient.RetroApiInterface restClient = retrofit.create(RestClient.RetroApiInterface.class);
        return restClient;
    }


    public SharedPrefUtil getSharedPref() {
        return new SharedPrefUtil(HelpVideoActivity.this);
    }

    /**
     * Reacts to events from the single player stored in youTubePlayer2; only onLoaded and
     * onVideoEnded do anything.
     */
    private final class MyPlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener {

        public MyPlayerStateChangeListener() {

        }

        @Override
        public void onLoading() {
        }


        /**
         * Also runs for videos loaded by click and onVideoEnded, so each of those arrives paused
         * too.
         */
        @Override
        public void onLoaded(String s) {
            // keep the loaded video paused until the user starts it
            youTubePlayer2.pause();
        }

        @Override
        public void onAdStarted() {

        }

        @Override
        public void onVideoStarted() {


        }

        /**
         * Advances to the next entry of videoListDataItem, or back to the first after the last
         * one, moving the adapter highlight and the title with it. With three entries, ending at
         * position 2 resets video_position to 0 and loads entry 0, while ending at position 0
         * loads entry 1 and then sets video_position to 1.
         */
        @Override
        public void onVideoEnded() {
            try {

                if (video_position == (videoListDataItem.size() - 1)) {
                    video_position = 0;
                    helpVideoAdapter.passVideoPosition(video_position);
                    youTubePlayer2.loadVideo(videoListDataItem.get(0).getVideoUrl().substring(32));


                    if (language.equals("NP")) {

                        binding.videoTitle.setText(videoListDataItem.get(0).getVideoTitleNp());

                    } else {
                        binding.videoTitle.setText(videoListDataItem.get(0).getVideoTitle());

                    }


                } else {
                    helpVideoAdapter.passVideoPosition(video_position + 1);
                    youTubePlayer2.loadVideo(videoListDataItem.get(video_position + 1).getVideoUrl().substring(32));

                    if (language.equals("NP")) {

                        binding.videoTitle.setText(videoListDataItem.get(video_position + 1).getVideoTitleNp());

                    } else {
                        binding.videoTitle.setText(videoListDataItem.get(video_position + 1).getVideoTitle());

                    }
                    // Incremented only after the loads above, because they index with
                    // video_position + 1.
                    video_position = video_position + 1;


                }
            } catch (IllegalStateException e) {
                new CustomToastNew(HelpVideoActivity.this).showErrorToast(e.getLocalizedMessage());
            }

        }


        @Override
        public void onError(YouTubePlayer.ErrorReason reason) {

        }
    }


}
