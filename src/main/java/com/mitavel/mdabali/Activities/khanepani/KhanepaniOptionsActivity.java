/*
 * A menu screen that leads to the two water bill services: one card opens KhanepaniActivity for
 * community water counters, the other opens KuklActivity, and the back button returns.
 */
package com.mitavel.mdabali.Activities.khanepani;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.databinding.ActivityKhanepaniOptionsBinding;

public class KhanepaniOptionsActivity extends BaseActivity {
    private ActivityKhanepaniOptionsBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=ActivityKhanepaniOptionsBinding.inflate(getLayoutInflater());
        View view=binding.getRoot();
        setContentView(view);
        binding.backBtn.setOnClickListener(view1 -> {
            onBackPressed();
        });
        // Each card starts its screen on top of this one, so going back from it lands here again.
        binding.communityKhanepaniCv.setOnClickListener(view1 -> {
            startActivity(new Intent(this,KhanepaniActivity.class));
        });
        binding.kuklCv.setOnClickListener(view1 -> {
            startActivity(new Intent(this,KuklActivity.class));

        });
    }
}
