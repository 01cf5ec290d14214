/*
 * Opens the mobile banking screen: it reads a JSON list of sub-features from the intent, turns it
 * into SubFeaturesItem objects with Gson and hands them to an OnlineMobileBankingFragment placed
 * in fl_mobileBanking.
 */
package com.mitavel.mdabali.Activities.MobileBanking;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Fragment.OnlineMobileBankingFragment;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.dynamicDashboard.SubFeaturesItem;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class MobileBankingActivity extends BaseActivity {

    List<SubFeaturesItem> otherServicesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_banking);

        if (getIntent()!=null)
        {
            String list = getIntent().getStringExtra("other_services_list");
            Gson gson = new Gson();
            // The anonymous TypeToken keeps the element type, so Gson builds SubFeaturesItem
            // objects rather than maps.
            Type listType = new TypeToken<List<SubFeaturesItem>>() {}.getType();
            // If the extra is absent, fromJson receives null and returns null, replacing the empty
            // default list.
            otherServicesList = gson.fromJson(list,listType);
        }

        OnlineMobileBankingFragment loanInfoFragment = new OnlineMobileBankingFragment(otherServicesList);
        getSupportFragmentManager().beginTransaction().add(R.id.fl_mobileBanking,loanInfoFragment).commit();
    }
}
