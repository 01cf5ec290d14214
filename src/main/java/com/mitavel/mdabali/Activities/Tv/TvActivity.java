/*
 * Presents the TV-provider menu through view binding of the activity_tv layout, with seven
 * provider rows that each start their own activity. Only DishHome, SIM TV and Mero TV get a
 * tv_type extra, and the other four start without extras. Both the on-screen back button and the
 * action-bar home item go back through onBackPressed.
 */
package com.mitavel.mdabali.Activities.Tv;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.mitavel.mdabali.Activities.Tv.ClearTV.ClearTVPaymentActivity;
import com.mitavel.mdabali.Activities.Tv.DishHome.DishHomeActivity;
import com.mitavel.mdabali.Activities.Tv.MaxTV.MaxTVPaymentActivity;
import com.mitavel.mdabali.Activities.Tv.MeroTv.MeroTVPaymentActivity;
import com.mitavel.mdabali.Activities.Tv.PrabhuTv.PrabhuTvActivity;
import com.mitavel.mdabali.Activities.Tv.SimTv.SimTvActivity;
import com.mitavel.mdabali.Activities.Tv.SkyTv.SkyTvActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.databinding.ActivityTvBinding;

public class TvActivity extends BaseActivity {
    private ActivityTvBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to be inflated and set as content before declarations runs, since every
        // listener there is attached to a bound view.
        binding = ActivityTvBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        declarations();

    }

    private void declarations() {


        binding.backBtn.setOnClickListener(view -> onBackPressed());

        binding.llTvDishhome.setOnClickListener(view ->
                startActivity(new Intent(this, DishHomeActivity.class).putExtra("tv_type", "DTH")));

        binding.llTvSimtv.setOnClickListener(view ->
                startActivity(new Intent(this, SimTvActivity.class).putExtra("tv_type", "SIM")));

        binding.llTvMerotv.setOnClickListener(view ->
                startActivity(new Intent(this, MeroTVPaymentActivity.class).putExtra("tv_type", "MEROTV")));

        // Unlike the first three rows, these destinations get no tv_type extra, so nothing passed
        // here tells them a service type.
        binding.llTvClearTV.setOnClickListener(view ->
                startActivity(new Intent(this, ClearTVPaymentActivity.class)));

        binding.llTvMaxTV.setOnClickListener(view ->
                startActivity(new Intent(this, MaxTVPaymentActivity.class)));

        binding.llTvPrabhuTV.setOnClickListener(view ->
                startActivity(new Intent(this, PrabhuTvActivity.class)));

        binding.llTvSkyTV.setOnClickListener(view ->
                startActivity(new Intent(this, SkyTvActivity.class)));

    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returning true marks the home item as handled, and any other item falls through to the
        // superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
