/*
 * Shows a language-dependent splash message, applies the stored language as the app locale, and
 * resets the "new_feature_dialog_shown" preference to false. A background thread waits 3 seconds,
 * then opens StartActivity if the stored login flag is "true" and MainActivity otherwise, and
 * finishes the splash. onDestroy interrupts that thread so that leaving early skips the
 * navigation.
 */
package com.mitavel.mdabali.Activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Html;

import com.mitavel.mdabali.Activities.Start.StartActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.ActivitySplashV4Binding;

import java.util.Locale;

public class SplashScreen extends AppRuntimePermission {
Thread timer;
GlobalState state;
    String MyPREFERENCES = "MyPrefs";
SharedPreferences sharedPreferences;
/**
 * Read during field initialisation, so GlobalState.singleton must already be set up when this
 * activity is created.
 */
String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
String language;
ActivitySplashV4Binding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= ActivitySplashV4Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        language=selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";

        if(language.equals("NP")){
            binding.splashText.setText("कोरोना फैलनबाट रोक्न र मानव सम्पर्कलाई कम गर्न "+getString(R.string.app_name)+" प्रयोग गर्नुहोस् ।");
        }
        else{
            binding.splashText.setText("To prevent the spread of\n"+ Html.fromHtml("<b>CORONAVIRUS</b>")+"\nUse "+getString(R.string.app_name)+ " to limit human contact" );

        }

        sharedPreferences = getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Reset on every launch, so the flag reads false until something sets it again.
        editor.putBoolean("new_feature_dialog_shown", false);
        editor.apply();
         timer = new Thread(){

            public void run(){
                try{
                    // An interrupt from onDestroy ends the wait without starting the next screen.
                    sleep(3000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    return;
                }
                    // state is assigned in onCreate before the thread starts, so it is set when
                    // run reads it; the login flag is compared as the string "true".
                    if (state.getPrefsIsLoggedIn().equals("true")){
                        startActivity(new Intent(SplashScreen.this, StartActivity.class));
                        finish();
                    } else {
                        Intent i = new Intent(SplashScreen.this, MainActivity.class);
                        startActivity(i);
                        finish();
                    }
            }
        };
        state=GlobalState.singleton;
        String languageToLoad  = state.getPrefsLanguageSelected(); // your language
        // The stored language code (for example "ne") becomes the default locale and is applied to
        // the base context's resources.
        Locale locale = new Locale(languageToLoad);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());

        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Interrupting makes sleep throw, so run returns without starting another screen.
        timer.interrupt();
        super.onDestroy();
    }

    @Override
    protected void onPermissionGrantedd(int requestCode) {

    }

}
