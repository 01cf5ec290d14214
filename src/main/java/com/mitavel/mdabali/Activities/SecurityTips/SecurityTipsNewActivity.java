/*
 * Builds the security tip list from JSON kept in shared preferences, without any network call. The
 * stored text is parsed into SecurityTipsItem objects, sorted, and turned into numbered HelpModel
 * rows in one language for HelpAdapter. When nothing usable is stored, an empty message replaces
 * the list.
 */
package com.mitavel.mdabali.Activities.SecurityTips;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.Login.InitData.SecurityTipsItem;
import com.mitavel.mdabali.Help.HelpAdapter;
import com.mitavel.mdabali.Help.HelpModel;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.SharedPrefUtil;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Security tips saved from the dashboard's init call, in display order, numbered, in the selected
 * language (Nepali text and digits for "ne").
 */
public class SecurityTipsNewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_tips_new);
        findViewById(R.id.back_btn).setOnClickListener(v -> onBackPressed());
        RecyclerView recyclerView = findViewById(R.id.security_tips_rv);
        TextView emptyTv = findViewById(R.id.security_tips_empty_tv);

        List<SecurityTipsItem> tips = null;
        String json = new SharedPrefUtil(this).getSecurityTips();
        // A Gson failure on malformed stored text is caught, so a bad value shows the empty
        // message instead of crashing the screen.
        try {
            tips = new Gson().fromJson(json, new TypeToken<List<SecurityTipsItem>>() {
            }.getType());
        } catch (RuntimeException e) {
            tips = null;
        }
        // A null value (nothing stored), a bad value or an empty array all end here.
        if (tips == null || tips.isEmpty()) {
            emptyTv.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // Sorts ascending by display order before numbering, so the numbers follow display order
        // and not stored order.
        Collections.sort(tips, (a, b) -> Integer.compare(a.getDisplayOrder(), b.getDisplayOrder()));
        // Any language other than "ne", in any letter case, gets English.
        boolean nepali = "ne".equalsIgnoreCase(GlobalState.singleton.getPrefsLanguageSelected());
        List<HelpModel> rows = new ArrayList<>();
        for (int i = 0; i < tips.size(); i++) {
            SecurityTipsItem tip = tips.get(i);
            // Serial numbers are 1-based positions after sorting, so the tip with the lowest
            // display order is "1". In Nepali, the same digits go through UnicodeUtils.toNepali.
            String sn = String.valueOf(i + 1);
            rows.add(nepali ? new HelpModel(tip.getMessageInNepali(), UnicodeUtils.toNepali(sn))
                    : new HelpModel(tip.getMessageInEnglish(), sn));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new HelpAdapter(this, rows));
    }
}
