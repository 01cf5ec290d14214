/*
 * Lets the user pick Nepali or English before the main screen opens. Each button's click
 * highlights that button and stores its language code ("ne" or "en") through GlobalState, where
 * LoanInformationActivity and LoanScheduleActivity later read it back. The click also sets the
 * call-from-language-selection flag to "yes", then starts MainActivity and finishes this activity.
 */
package com.mitavel.mdabali.Activities.Language;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.MainActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;

public class LanguageSelectionActivity extends AppCompatActivity {

    /**
     * Both buttons are injected by ButterKnife.bind in onCreate and stay null until then, so
     * listeners can only be attached after that call.
     */
    @BindView(R.id.btn_nepali)
    TextView btnNepali;
    @BindView(R.id.btn_english)
    TextView btnEnglish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);
        ButterKnife.bind(this);

        GlobalState.singleton.getPrefsLanguageSelected();

        btnNepali.setOnClickListener(view -> {
            btnNepali.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            btnNepali.setTextColor(getResources().getColor(R.color.white));
            GlobalState.singleton.setPrefsLanguageSelected("ne", 1);
            GlobalState.singleton.setCallfromlangsel ("yes" , 1);

            // Calling finish() after startActivity removes this screen from the back stack, so
            // Back from MainActivity does not return to the chooser.
            startActivity(new Intent(LanguageSelectionActivity.this, MainActivity.class));
            finish();
        });

        btnEnglish.setOnClickListener(view -> {
            btnEnglish.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            btnEnglish.setTextColor(getResources().getColor(R.color.white));
            GlobalState.singleton.setPrefsLanguageSelected("en", 1);
            GlobalState.singleton.setCallfromlangsel ("yes" , 1);

            startActivity(new Intent(LanguageSelectionActivity.this, MainActivity.class));
            finish();
        });
    }
}
