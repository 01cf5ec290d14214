/*
 * Lists the sub products of a "normal" product, taking its id from the string extra "product_id".
 * The toolbar title depends on that id. onCreate asks a SubProductPresenterImpl for the list when
 * a connection exists. The presenter reports back through the ISubProductView callbacks: a success
 * fills the ListView via SubProductNormalAdapter and wires clicks, while failures show toasts.
 * Selecting a row opens SubProductNormalInnerActivity with that row's id under "subproductId".
 * Back handling broadcasts "CLOSE_LAYOUT" and resets the shared GlobalState flag when it reads
 * "InnerTrue".
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.MaterialToolbar;
import com.mitavel.mdabali.Adapter.SubProductNormalAdapter;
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

public class SubProductNormalActivity extends AppCompatActivity implements ISubProductView, AdapterView.OnItemClickListener {
    TextView name4, value4, name5, value5, name6, value6;
    SubProductPresenter subProductPresenter;
    /**
     * Null until the first successful answer; onItemClick indexes it by row position.
     */
    List<SubProduct> subProducts;
    ListView mListView;
    SubProductNormalAdapter subProductNormalAdapter;
    TransparentProgressDialog mProgressDialog;
    ConnectionDetector connectionDetector;
    /**
     * Filled by ButterKnife.bind in onCreate, which throws if the layout lacks this id.
     */
    @BindView(R.id.materialToolbar)
    MaterialToolbar materialToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_product_normal);
        ButterKnife.bind(this);
        // Only the exact string "3" gets the remittance title; every other id, such as "5", gets
        // the other-service title. A missing extra throws NullPointerException here.
        if (getIntent().getStringExtra("product_id").equals("3")) {
            materialToolbar.setTitle(getResources().getString(R.string.remittance));
        } else {
            materialToolbar.setTitle(getResources().getString(R.string.otherservice));
        }
        // The title is set on the toolbar before it becomes the action bar, and the up arrow is
        // enabled afterwards through getSupportActionBar.
        setSupportActionBar(materialToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        name4 = findViewById(R.id.name4);
        value4 = findViewById(R.id.value4);
        name5 = findViewById(R.id.name5);
        value5 = findViewById(R.id.value5);
        name6 = findViewById(R.id.name6);
        value6 = findViewById(R.id.value6);
        mListView = findViewById(R.id.activity_sub_product_normal_listview);

        mProgressDialog = new TransparentProgressDialog(this);
        connectionDetector = new ConnectionDetector(this);

        subProductPresenter = new SubProductPresenterImpl(this);
        // Without a connection no request is sent and no message is shown, so the list stays
        // empty.
        if (connectionDetector.isConnected()) {
            // The same extra used for the title is parsed to an int for the request, for example
            // "3" becomes 3.
            subProductPresenter.postDataForSubProduct(Integer.parseInt(getIntent().getStringExtra("product_id")),getResources().getString(R.string.COOPERATIVE_ID));

        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow runs the same back handling as the hardware key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccessProductList(List<SubProduct> subProducts) {
        // Dismissed directly so the dialog does not remain over the list, whatever order the
        // presenter calls dismissProgress in.
        mProgressDialog.dismiss();
        this.subProducts = subProducts;
        subProductNormalAdapter = new SubProductNormalAdapter(this, subProducts);
        mListView.setAdapter(subProductNormalAdapter);
        subProductNormalAdapter.notifyDataSetChanged();
        // Clicks are wired only after subProducts is set, so onItemClick always has a list to
        // index.
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void onInvalidResponseProductList(MessageAndStatus messageAndStatus) {
        // Only the server's message is shown; rows already listed stay as they were.
        Toast.makeText(this, messageAndStatus.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress(GlobalServiceCase mscType) {
        // Only SUB_PRODUCT_LIST shows the dialog; other cases are ignored.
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
        // Passes the pause notice on to the presenter that runs the request.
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
        GlobalState mGlobalStateSingleton = GlobalState.singleton;
        // The flag lives in the process-wide GlobalState singleton and is compared ignoring case.
        if (mGlobalStateSingleton.getPrefsIsInnerFragment().equalsIgnoreCase("InnerTrue")) {
            Intent intent = new Intent("CLOSE_LAYOUT");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            // Resetting the flag means later back presses skip the broadcast until some screen
            // sets "InnerTrue" again.
            mGlobalStateSingleton.setPrefsIsInnerFragment("InnerFalse", 1);
        }
        super.onBackPressed();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 selects the first listed sub product, whose id is handed on as a string.
        String innerid = subProducts.get(position).getSubproductid();
        Intent intent = new Intent(SubProductNormalActivity.this, SubProductNormalInnerActivity.class);
        intent.putExtra("subproductId", innerid);
        startActivity(intent);
    }
}
