package com.mitavel.mdabali.Activities.InnerActivity;

import android.view.View;

/**
 * Holds the activity it was built with; clicks do nothing.
 */
class OnlineUtilityActivityClosure3 implements View.OnClickListener {

    final OnlineUtilityActivity activity;

    OnlineUtilityActivityClosure3(OnlineUtilityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {

    }
}
