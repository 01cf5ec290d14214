/*
 * Shows the cooperative's details screen: a map marker placed from coordinates in string
 * resources, plus buttons that open the branch list, product pages, remittance and other-services
 * screens, the phone dialer and an email chooser. onCreate inflates the layout, binds views,
 * builds the coordinates and asks the map fragment for its map, which later calls onMapReady. Back
 * handling, both the system back and the action bar home item, can first broadcast a close request
 * to other screens and reset a shared flag in GlobalState.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapFragment;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.mitavel.mdabali.Activities.HelpActivity;
import com.mitavel.mdabali.Activities.OtherServices.Activity.OtherServicesActivity;
import com.mitavel.mdabali.Activities.Remittance.Activity.RemittanceActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class AboutCooperativeActivity extends BaseActivity implements OnMapReadyCallback,View.OnClickListener {


    AppCompatImageView ivBackAboutCooperative;
    @BindView(R.id.activity_about_cooperative_products)
    FrameLayout viewproductsBtn;
    @BindView(R.id.tv_aboutCooperative_call)
    TextView tvCall;
    @BindView(R.id.tv_aboutCooperative_mail)
    TextView tvMail;
    ArrayList<String> list=new ArrayList<>();
    TransparentProgressDialog mProgressDialog;
    FrameLayout mBranchesButton,remittance,otherservice;
    TextView mCooperativePhone;
    MapFragment mapFragment;
    /**
     * Set in onCreate and read in onMapReady, so it has to exist before the map callback fires.
     */
    private LatLng LATLONG;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_cooperative);
        // Must follow setContentView, because binding looks the annotated ids up in the inflated
        // layout and fails if they are missing.
        ButterKnife.bind(this);
        mProgressDialog = new TransparentProgressDialog(this);
        // Double.parseDouble throws NumberFormatException if either resource string is not a
        // number. This is built before getMapAsync so that onMapReady always sees a position.
        LATLONG=new LatLng(Double.parseDouble(getResources().getString(R.string.LATITUDE)),Double.parseDouble(getResources().getString(R.string.LONGITUDE)));
        // Branch Listing Button

        mBranchesButton = findViewById(R.id.activity_about_cooperative_branches_button);

        // Get a handle to the fragment and register the callback.
        mapFragment = (MapFragment) getFragmentManager()
                .findFragmentById(R.id.map);
        // The map is not ready yet, so this registers the activity and drawing happens later in
        // onMapReady.
        mapFragment.getMapAsync(this);

        // Cooperative Phone
        mCooperativePhone = findViewById(R.id.activity_about_cooperative_phone_text);

        ivBackAboutCooperative=findViewById(R.id.iv_back_aboutCooperative);
        ivBackAboutCooperative.setOnClickListener(view -> {
            onBackPressed();
        });

        // The click listeners only launch other screens and pass this activity no result back.
        mBranchesButton.setOnClickListener(view -> {
            Intent intent = new Intent(AboutCooperativeActivity.this, BranchlistActivity.class);
            startActivity(intent);
        });

        viewproductsBtn.setOnClickListener(view -> {
            Intent intent = new Intent(AboutCooperativeActivity.this, ProductsActivityV2.class);
            startActivity(intent);
        });

        remittance=findViewById(R.id.remittance);
        otherservice=findViewById(R.id.otherservices);

        // Both buttons share onClick below, which tells them apart by view id.
        remittance.setOnClickListener(this);
        otherservice.setOnClickListener(this);
        tvCall.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The number is read from the TextView when the user taps, not when the screen is
            // built, and it is trimmed. ACTION_VIEW with a tel: URI opens the dialer with the
            // number filled in rather than placing the call.
            intent.setData(Uri.parse("tel:" + mCooperativePhone.getText().toString().trim()));
            startActivity(intent);
        });
        tvMail.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("plain/text");
            // EXTRA_EMAIL expects an array of recipient addresses, here a single address taken
            // from resources.
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{getResources().getString(R.string.coopeative_email)});
            startActivity(Intent.createChooser(intent, ""));
        });
    }


    /**
     * Picks the target screen by the clicked view's id and passes a "product_id" string, "1" to
     * "4", for the called screen to read. Ids that match no branch do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.loan) {
            Intent intent = new Intent(this, SubProductListActivity.class);
            intent.putExtra("product_id", "1");
            startActivity(intent);
        } else if (view.getId() == R.id.deposite) {
            Intent intent = new Intent(this, SubProductListActivity.class);
            intent.putExtra("product_id", "2");
            startActivity(intent);
        } else if (view.getId() == R.id.remittance) {
            Intent intent = new Intent(this, RemittanceActivity.class);
            intent.putExtra("product_id", "3");
            startActivity(intent);
        } else if (view.getId() == R.id.otherservices) {
            Intent intent = new Intent(this, OtherServicesActivity.class);
            intent.putExtra("product_id", "4");
            startActivity(intent);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The action bar up arrow goes through the same onBackPressed, so the shared flag is reset
        // on either route out.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        if (id == R.id.action_help) {
            startActivity(new Intent(AboutCooperativeActivity.this, HelpActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The flag's value is compared with equalsIgnoreCase, so the getter must not return null. When
     * it reads "InnerTrue", a local broadcast reaches only receivers in this app process, and the
     * flag is set back before the activity finishes.
     */
    @Override
    public void onBackPressed() {
        if(GlobalState.singleton.getPrefsIsInnerFragment().equalsIgnoreCase("InnerTrue")){
            LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("CLOSE_LAYOUT"));
        GlobalState.singleton.setPrefsIsInnerFragment("InnerFalse",1);}
        super.onBackPressed();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // showInfoWindow opens the marker's title and address bubble at once, without the user
        // tapping it.
        googleMap.addMarker(new MarkerOptions().position(LATLONG)
                .title(getResources().getString(R.string.coopeative_name))
                .snippet(getResources().getString(R.string.cooperative_address))).showInfoWindow();

        // The camera jumps straight to the point at zoom 15. The animation then moves to zoom 15
        // over 2000 ms, with no callback when it ends.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LATLONG, 15));
        float zoomLevel = (float) 15.0;
        googleMap.animateCamera(CameraUpdateFactory.zoomTo(zoomLevel), 2000, null);
    }
}
