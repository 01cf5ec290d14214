/*
 * Screen where the user picks AD or BS as the date type. Either button stores the choice under key
 * "date_type" in the private preferences file "Date_type", then opens MainActivity and finishes.
 * On every resume it applies the saved language as the default locale. When GlobalState says the
 * call came from language selection, it also restarts itself and resets that flag.
 */
package com.mitavel.mdabali.Activities.DateType;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.MainActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;

import java.util.Locale;

public class SelectDateTypeActivity extends AppCompatActivity {
    @BindView(R.id.btn_AD)
    TextView btnAD;

    @BindView(R.id.btn_BS)
    TextView btnBS;

    /**
     * The click handlers write to the literal "Date_type", so this constant and those literals
     * must stay equal or reads and writes hit different files.
     */
    public static final String MY_PREFS_NAME = "Date_type";

    String dateType;
    GlobalState state;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_date_type);
        ButterKnife.bind(this);

        state = GlobalState.singleton;
        // The returned language is discarded here; onResume reads it again and applies it.
        state.getPrefsLanguageSelected();

        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // Falls back to "AD" when nothing is saved yet; the value is only logged and doesn't
        // preselect a button.
        String restoredText = prefs.getString("date_type", "AD");

        Log.d("date_type==>", restoredText);

        btnAD.setOnClickListener(view -> {
            //Setting color and font of AD button
            btnAD.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            btnAD.setTextColor(getResources().getColor(R.color.white));

            //Store value after selection and close this activity
            dateType = "AD";
            SharedPreferences.Editor editor = getSharedPreferences("Date_type", MODE_PRIVATE).edit();
            editor.putString("date_type", dateType);
            // apply() updates the in-memory preferences at once and writes to disk later, so
            // MainActivity can read the new value right away.
            editor.apply();

            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
        btnBS.setOnClickListener(view -> {
            //Setting color and font of BS button
            btnBS.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            btnBS.setTextColor(getResources().getColor(R.color.white));

            //Store value after selection and close this activity
            dateType = "BS";
            SharedPreferences.Editor editor = getSharedPreferences("Date_type", MODE_PRIVATE).edit();
            editor.putString("date_type", dateType);

            editor.apply();
            startActivity(new Intent(this, MainActivity.class));
            finish();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        String lang = GlobalState.singleton.getPrefsLanguageSelected();

        if (GlobalState.singleton.getCallfromlangsel().equalsIgnoreCase("yes")) {
            restartFirstActivity();
            // Resetting the flag to "null" keeps the relaunched screen from restarting again on
            // its own onResume.
            GlobalState.singleton.setCallfromlangsel("null", 1);
        }
        // Runs after the possible restart call, so the current instance still updates its
        // resources to the saved language.
        Locale locale2 = new Locale(lang);
        Locale.setDefault(locale2);
        Configuration config2 = new Configuration();
        config2.locale = locale2;
        getBaseContext().getResources().updateConfiguration(config2,
                getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Relaunches this screen with the same intent so it is rebuilt under the newly chosen
     * language.
     */
    private void restartFirstActivity() {
        Intent i = getIntent();
        finish();
        startActivity(i);
    }


}
