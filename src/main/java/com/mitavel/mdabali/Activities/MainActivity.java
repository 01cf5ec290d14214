package com.mitavel.mdabali.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;

import com.mitavel.mdabali.Activities.DateType.SelectDateTypeActivity;
import com.mitavel.mdabali.Activities.Language.LanguageSelectionActivity;
import com.mitavel.mdabali.Activities.Login.InitBeforeLogin.Images;
import com.mitavel.mdabali.Activities.Login.InitBeforeLogin.InitBeforeLoginResponse;
import com.mitavel.mdabali.Activities.RequestMobileBanking.RequestMobileBankingActivity;
import com.mitavel.mdabali.BaseActivityBeforeLogin;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.MainSlider.IntroScreenItem2;
import com.mitavel.mdabali.MainSlider.MainSliderViewPagerAdapter;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.ActivityMainV3Binding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pre-login hub. On the first run it sends the user through language selection and then date
 * type selection (both come back here); afterwards it shows the intro slider and opens login,
 * register, re-register and the mobile banking application. Every screen it opens returns here,
 * so it finishes itself when it opens one.
 */
public class MainActivity extends BaseActivityBeforeLogin {

    private static final String MY_PREFERENCES = "MyPrefs";
    private static final String LANGUAGE_ASKED_KEY = "language_selection_shown";

    private ActivityMainV3Binding binding;
    private final List<IntroScreenItem2> sliderItems = new ArrayList<>();
    private MainSliderViewPagerAdapter sliderAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returns before setContentView, so binding stays null; open() has already finished this
        // activity.
        if (openFirstRunStep()) {
            return;
        }
        // This runs before inflating, so the layout's strings come out in the chosen language.
        applyLanguage();
        binding = ActivityMainV3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Two slides until the server's list arrives: the adapter has fixed texts for positions
        // 0 and 1.
        sliderItems.add(new IntroScreenItem2(""));
        sliderItems.add(new IntroScreenItem2(""));
        sliderAdapter = new MainSliderViewPagerAdapter(this, sliderItems);
        binding.mainViewPager.setAdapter(sliderAdapter);
        binding.mainTabLayout.setViewPager(binding.mainViewPager);

        binding.loginBtn.setOnClickListener(v -> open(LoginActivity.class));
        binding.registerBtn.setOnClickListener(v -> open(RegisterActivity.class));
        binding.applyOnlineBtn.setOnClickListener(v -> open(RequestMobileBankingActivity.class));
        binding.reRegisterLayout.setOnClickListener(v -> open(ReRegisterActivity.class));
        binding.reRegisterTv.setOnClickListener(v -> open(ReRegisterActivity.class));

        // Build "914" shows its own drawables, so it needs no image list from the server.
        if (!getString(R.string.COOPERATIVE_ID).equals("914") && new ConnectionDetector(this).isConnected()) {
            // Offline starts keep the default slides and are not retried.
            fetchInitImages();
        }
    }

    /**
     * Language is asked once; the date type is asked until one is saved. Returns true when another
     * screen was opened in place of this one.
     */
    private boolean openFirstRunStep() {
        SharedPreferences prefs = getSharedPreferences(MY_PREFERENCES, Context.MODE_PRIVATE);
        if (!prefs.getBoolean(LANGUAGE_ASKED_KEY, false)) {
            // The flag is saved before opening, so backing out of language selection still counts
            // as having asked.
            prefs.edit().putBoolean(LANGUAGE_ASKED_KEY, true).apply();
            open(LanguageSelectionActivity.class);
            return true;
        }
        // Any saved date_type, whatever its value, ends this step.
        if (!getSharedPreferences(SelectDateTypeActivity.MY_PREFS_NAME, Context.MODE_PRIVATE).contains("date_type")) {
            open(SelectDateTypeActivity.class);
            return true;
        }
        return false;
    }

    private void applyLanguage() {
        String language = GlobalState.singleton.getPrefsLanguageSelected();
        if (language == null || language.isEmpty()) {
            return;
        }
        Locale locale = new Locale(language);
        // The default locale also affects locale-less formatting elsewhere.
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Opens the screen and finishes this one, so every open replaces this screen.
     */
    private void open(Class<?> screen) {
        startActivity(new Intent(this, screen));
        finish();
    }

    /**
     * The slider shows the server's splash-screen images; the first image of each list is also
     * kept in the preferences for the other pre-login screens. Failures keep the default slides.
     */
    private void fetchInitImages() {
        Call<InitBeforeLoginResponse> call = getRestClient().fetchInitImages(getString(R.string.COOPERATIVE_ID));
        call.enqueue(new Callback<InitBeforeLoginResponse>() {
            @Override
            public void onResponse(Call<InitBeforeLoginResponse> call, Response<InitBeforeLoginResponse> response) {
                InitBeforeLoginResponse body = response.body();
                if (body == null || !body.isStatus() || body.getData() == null || body.getData().getImages() == null) {
                    return;
                }
                Images images = body.getData().getImages();
                // first() gives "" for a null or empty list, so the saved values are never null.
                getSharedPref().saveInitImagesData(first(images.getLOGIN()), first(images.getREGISTER()),
                        first(images.getREREGISTER()), first(images.getSPLASHSCREEN()));
                List<String> slides = images.getSPLASHSCREEN();
                // The reply may arrive after a button has already finished this screen.
                if (slides != null && !slides.isEmpty() && !isFinishing()) {
                    // Cleared and refilled in place: this is the same list object that was given
                    // to the adapter.
                    sliderItems.clear();
                    for (String path : slides) {
                        sliderItems.add(new IntroScreenItem2(path));
                    }
                    // Retrofit on Android runs callbacks on the main thread, so the adapter can be
                    // notified directly.
                    sliderAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<InitBeforeLoginResponse> call, Throwable t) {
                // The default slides stay.
            }
        });
    }

    private static String first(List<String> list) {
        // For example, null or [] gives "", and ["a","b"] gives "a".
        return list == null || list.isEmpty() ? "" : list.get(0);
    }
}
