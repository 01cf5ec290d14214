/*
 * An activity built on BaseActivity that offers three tiles leading to the forex, gold-silver and
 * stock-market screens. declarations finds the tiles and a back layout and registers this class as
 * the click listener for the three tiles only. onClick then starts the activity that matches the
 * clicked view's id.
 */
package com.mitavel.mdabali.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.mitavel.mdabali.Activities.InnerActivity.Forex.ForexActivity;
import com.mitavel.mdabali.Activities.InnerActivity.GoldSilverActivity;
import com.mitavel.mdabali.Activities.InnerActivity.StockMarketActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.R;

public class MiscellenousFragment extends BaseActivity implements View.OnClickListener{

    LinearLayout foreximg, goldsilverimg, stockimg,ivBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_miscellenous_frahment);
        declarations();
    }

    public void declarations() {
        ivBack = findViewById(R.id.iv_miscellaneous_back);
        // The back control is a LinearLayout with its own lambda, so its clicks never reach
        // onClick.
        ivBack.setOnClickListener(v -> onBackPressed());
        foreximg = findViewById(R.id.fragment_misc_forex_img);
        goldsilverimg = findViewById(R.id.fragment_misc_gold_img);
        stockimg = findViewById(R.id.fragment_misc_stock_img);

        //Set OnClickListener
        foreximg.setOnClickListener(this);
        goldsilverimg.setOnClickListener(this);
        stockimg.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the three tile ids are handled, and any other id falls through the switch with no
        // action.
        switch (view.getId()){
            case R.id.fragment_misc_forex_img:
                startActivity(new Intent(this, ForexActivity.class));
                break;

            case R.id.fragment_misc_gold_img:
                startActivity(new Intent(this, GoldSilverActivity.class));
                break;

            case R.id.fragment_misc_stock_img:
                startActivity(new Intent(this, StockMarketActivity.class));
                break;
        }
    }
}
