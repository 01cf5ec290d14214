/*
 * Shows the sub-products of one product as a list. onCreate reads the product id from the
 * "subproductId" intent extra and, when a connection is present, asks the presenter for that id's
 * list together with the cooperative id resource. The presenter answers through the view
 * interface: showProgress and dismissProgress toggle the shared progress dialog,
 * onSuccessProductList binds the returned list to a fresh adapter, and network or invalid
 * responses appear as long toasts. The toolbar's up arrow goes back the same way the back key
 * does.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.MaterialToolbar;
import com.mitavel.mdabali.Adapter.SubProductNormalInnerAdapter;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.SubProduct;
import com.mitavel.mdabali.Presenter.SubProductPresenter;
import com.mitavel.mdabali.PresenterImpl.SubProductPresenterImpl;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.View.ISubProductView;

import java.util.List;

public class SubProductNormalInnerActivity extends AppCompatActivity implements ISubProductView {

    @BindView(R.id.materialToolbar)
    MaterialToolbar materialToolbar;

    TransparentProgressDialog mProgressDialog;
    SubProductPresenter subProductPresenter;
    ConnectionDetector connectionDetector;

    List<SubProduct> subProducts;

    SubProductNormalInnerAdapter subProductNormalInnerAdapter;

    @BindView(R.id.activity_sub_normal_inner_listview)
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_product_normal_inner);
        ButterKnife.bind(this);

        setSupportActionBar(materialToolbar);
        // getSupportActionBar returns the toolbar set just above, which enables the up arrow
        // handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        mProgressDialog = new TransparentProgressDialog(this);
        connectionDetector = new ConnectionDetector(this);
        subProductPresenter = new SubProductPresenterImpl(this);

        // With no connection no request is made and no message is shown, so the list stays empty.
        if (connectionDetector.isConnected()){
            // The extra must hold a decimal integer string, for example "12" becomes 12;
            // Integer.parseInt throws NumberFormatException on anything else.
            subProductPresenter.postDataForSubProduct(Integer.parseInt(getIntent().getStringExtra("subproductId")),getResources().getString(R.string.COOPERATIVE_ID));

        }

        Log.d("pro_id",getIntent().getStringExtra("subproductId"));

    }

    @Override
    public void showProgress(GlobalServiceCase gsc) {
        // Only SUB_PRODUCT_LIST shows the dialog; any other case passes through the switch with no
        // effect.
        switch (gsc) {
            case SUB_PRODUCT_LIST:
                mProgressDialog.show();
                break;

        }
    }

    @Override
    public void dismissProgress(GlobalServiceCase gsc) {
        switch (gsc) {
            case SUB_PRODUCT_LIST:
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                }
                break;
        }
    }

    @Override
    public void onScreenPause() {
        subProductPresenter.onScreenPause();
    }

    @Override
    public void onServerNetworkIssue(GlobalServiceCase gsc) {
        // As in showProgress, only SUB_PRODUCT_LIST produces a toast here.
        switch (gsc) {
            case SUB_PRODUCT_LIST:
                Toast.makeText(this, "Server/Network Issue", Toast.LENGTH_LONG).show();
                break;


        }
    }

    @Override
    public void onSuccessProductList(List<SubProduct> subProducts) {
        // The dialog is dismissed directly here as well as through dismissProgress.
        mProgressDialog.dismiss();
        this.subProducts = subProducts;
        // Each success builds a new adapter over the returned list and replaces the old one; the
        // field keeps only the latest list.
        subProductNormalInnerAdapter = new SubProductNormalInnerAdapter(this,subProducts);
        listView.setAdapter(subProductNormalInnerAdapter);
        subProductNormalInnerAdapter.notifyDataSetChanged();

    }

    @Override
    public void onInvalidResponseProductList(MessageAndStatus messageAndStatus) {
        Toast.makeText(this, messageAndStatus.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_actionbar_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // android.R.id.home is the up arrow enabled in onCreate.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
