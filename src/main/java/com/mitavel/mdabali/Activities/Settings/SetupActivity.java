package com.mitavel.mdabali.Activities.Settings;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;

/**
 * Language setting opened from More. Stores "ne" or "en" with the restart flag set and goes back;
 * the dashboard sees the flag on resume and recreates itself in the new language.
 */
public class SetupActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        TextView btnNepali = findViewById(R.id.btn_nepali);
        TextView btnEnglish = findViewById(R.id.btn_english);

        // Any stored value other than "ne", including null, highlights English.
        TextView selected = "ne".equalsIgnoreCase(GlobalState.singleton.getPrefsLanguageSelected()) ? btnNepali : btnEnglish;
        selected.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        selected.setTextColor(getResources().getColor(R.color.white));

        btnNepali.setOnClickListener(view -> select("ne"));
        btnEnglish.setOnClickListener(view -> select("en"));
    }

    private void select(String language) {
        // Both values are written before finish(); the dashboard checks the "yes" flag on resume
        // to recreate itself in the new language.
        GlobalState.singleton.setPrefsLanguageSelected(language, 1);
        GlobalState.singleton.setCallfromlangsel("yes", 1);
        finish();
    }
}
