/*
 * Shows the TV-service menu from the activity_tv layout and starts a payment screen for whichever
 * provider row is tapped. It passes a tv_type extra that tells the payment screen which service it
 * serves. The on-screen back button and the action-bar home item both just call onBackPressed.
 */
package com.mitavel.mdabali.Activities.Tv;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavel.mdabali.Activities.Tv.MeroTv.MeroTVPaymentActivity;
import com.mitavel.mdabali.R;

public class SmsTvActivity extends AppCompatActivity {
    android.view.View llDishHome, llSimTv, llMeroTv;
    /**
     * This must match the view type of back_btn in the layout, or the assignment in declarations
     * fails with a ClassCastException.
     */
    LinearLayout ivBackTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv);

        declarations();
    }

    private void declarations() {


        llDishHome = findViewById(R.id.ll_tv_dishhome);


        llSimTv = findViewById(R.id.ll_tv_simtv);


        llMeroTv = findViewById(R.id.ll_tv_merotv);
        ivBackTv = findViewById(R.id.back_btn);
        ivBackTv.setOnClickListener(view -> onBackPressed());


        // DishHome and SIM TV open the same TvPaymentActivity, so the tv_type value, DTH or SIM,
        // is the only thing that tells them apart there.
        llDishHome.setOnClickListener(view ->
        startActivity(new Intent(this,TvPaymentActivity.class).
                putExtra("tv_type","DTH")));

        llSimTv.setOnClickListener(view ->
        startActivity(new Intent(this,TvPaymentActivity.class)
                .putExtra("tv_type","SIM")));

        llMeroTv.setOnClickListener(view ->
        startActivity(new Intent(this, MeroTVPaymentActivity.class)
                .putExtra("tv_type","MEROTV")));

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.general_menu, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


}
