/*
 * Shows the detail rows of one sub product, whose id arrives as the string extra "subproductId".
 * onCreate hands that id, parsed to an int, and the cooperative id resource to a
 * SubProductPresenterImpl, but only when a connection is detected. The presenter answers through
 * the ISubProductView callbacks. The progress ones toggle a TransparentProgressDialog for the
 * SUB_PRODUCT_LIST case, a success fills the ListView through SubProductInnerAdapter, and failures
 * show toasts. Both the toolbar's up arrow and the device back key run onBackPressed. When the
 * shared GlobalState flag reads "InnerTrue", it broadcasts "CLOSE_LAYOUT" and resets the flag
 * before leaving.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.mitavel.mdabali.Adapter.SubProductInnerAdapter;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.SubProduct;
import com.mitavel.mdabali.Presenter.SubProductPresenter;
import com.mitavel.mdabali.PresenterImpl.SubProductPresenterImpl;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.View.ISubProductView;

import java.util.List;

public class SubProductDetailActivity extends AppCompatActivity implements ISubProductView {
    TextView name1, value1, name2, value2,name3,value3;
    /**
     * Null until the presenter's first successful answer; afterwards it is the list the adapter
     * shows.
     */
    List<SubProduct> subProducts;
    SubProductPresenter subProductPresenter;
    ListView subProductdetailListview;
    SubProductInnerAdapter subProductInnerAdapter;
    TransparentProgressDialog mProgressDialog;
    ConnectionDetector connectionDetector;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_product_detail);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Works only because the toolbar was installed as the action bar on the line before; the
        // enabled home button is delivered to onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        subProductdetailListview = findViewById(R.id.activity_sub_product_detail_listview);
        name1 = findViewById(R.id.name1);
        value1 = findViewById(R.id.value1);
        name2 = findViewById(R.id.name2);
        value2 = findViewById(R.id.value2);
        name3 = findViewById(R.id.name3);
        value3 = findViewById(R.id.value3);

        mProgressDialog = new TransparentProgressDialog(this);
        connectionDetector = new ConnectionDetector(this);

        subProductPresenter = new SubProductPresenterImpl(this);
        // With no connection nothing is requested and no message appears, so the list simply stays
        // empty.
        if (connectionDetector.isConnected()) {
            // parseInt turns the extra into the request id, for example "12" becomes 12; a missing
            // or non-numeric extra throws NumberFormatException here.
            subProductPresenter.postDataForSubProduct(Integer.parseInt(getIntent().getStringExtra("subproductId")),getResources().getString(R.string.COOPERATIVE_ID));

        }
        Log.d("subid", getIntent().getStringExtra("subproductId"));
    }

    @Override
    public void onSuccessProductList(List<SubProduct> subProducts) {
        // The dialog is dismissed here as well as in dismissProgress, so the list never appears
        // under a spinning dialog, whichever order the presenter uses.
        mProgressDialog.dismiss();
        this.subProducts = subProducts;
        // A fresh adapter is built for every answer rather than updating the old one, so a second
        // answer fully replaces the rows.
        subProductInnerAdapter = new SubProductInnerAdapter(this, subProducts);
        subProductdetailListview.setAdapter(subProductInnerAdapter);
        subProductInnerAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Routing the up arrow through onBackPressed makes it run the same broadcast and flag
        // reset as the hardware back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onInvalidResponseProductList(MessageAndStatus messageAndStatus) {
        // Only the server's message is shown; the rows already on screen are left unchanged.
        Toast.makeText(this, messageAndStatus.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress(GlobalServiceCase mscType) {
        // Only SUB_PRODUCT_LIST is handled; any other service case falls through the switch and
        // does nothing.
        switch (mscType) {

            case SUB_PRODUCT_LIST:
                mProgressDialog.show();
                break;
        }
    }

    @Override
    public void dismissProgress(GlobalServiceCase mscType) {
        switch (mscType) {

            case SUB_PRODUCT_LIST:
                if (mProgressDialog != null)
                    mProgressDialog.dismiss();
                break;
        }
    }

    @Override
    public void onScreenPause() {
        // Forwards the pause notice to the presenter that owns the request.
        subProductPresenter.onScreenPause();
    }

    @Override
    public void onServerNetworkIssue(GlobalServiceCase mscType) {
        switch (mscType) {
            case SUB_PRODUCT_LIST:
                Toast.makeText(this, "Server/Network Issue", Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // GlobalState.singleton is process-wide, so this flag is shared with whatever screen set
        // it to "InnerTrue".
        GlobalState mGlobalStateSingleton = GlobalState.singleton;
        if (mGlobalStateSingleton.getPrefsIsInnerFragment().equalsIgnoreCase("InnerTrue")) {
            Intent intent = new Intent("CLOSE_LAYOUT");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            // Resetting to "InnerFalse" means only the first back press after the flag is set
            // sends the broadcast; later ones skip it.
            mGlobalStateSingleton.setPrefsIsInnerFragment("InnerFalse", 1);
        }
        // Called last so the broadcast and flag reset happen before the activity finishes.
        super.onBackPressed();
    }
}
