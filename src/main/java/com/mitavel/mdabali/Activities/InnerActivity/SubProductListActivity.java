/*
 * Lists the sub products of one product, whose id comes in the string extra "product_id". It lets
 * the user open one of them. onCreate asks a SubProductPresenterImpl for the list when connected.
 * The success callback fills a ListView through SubProductAdaptor and only then wires item clicks.
 * A click opens SubProductDetailActivity with the chosen entry's id under "subproductId". A
 * separate Retrofit path, getProducts, sends a JWT-and-base64 encoded request with the cooperative
 * id and stores the returned product data in dataList. Back handling broadcasts "CLOSE_LAYOUT" and
 * resets the shared GlobalState flag when it reads "InnerTrue".
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Adapter.SubProductAdaptor;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalServiceCase;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.MessageAndStatus;
import com.mitavel.mdabali.Pojo.Receive.Fetch_Products_Model;
import com.mitavel.mdabali.Pojo.SubProduct;
import com.mitavel.mdabali.Presenter.SubProductPresenter;
import com.mitavel.mdabali.PresenterImpl.SubProductPresenterImpl;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.View.ISubProductView;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;

public class SubProductListActivity extends AppCompatActivity implements ISubProductView, AdapterView.OnItemClickListener {
    SubProductAdaptor subProductAdaptor;
    /**
     * Set by onSuccessProductList and indexed by onItemClick with the clicked row position; it
     * must match the list given to the adapter.
     */
    List<SubProduct> subProducts;
    SubProductPresenter subProductPresenter;
    ListView subproductListview;
    TransparentProgressDialog mProgressDialog;
    ConnectionDetector connectionDetector;
    /**
     * Filled only by a successful getProducts response; null before that.
     */
    List<Fetch_Products_Model.Data> dataList;
    /**
     * Filled by ButterKnife.bind in onCreate through the generated binding, which throws if the
     * layout lacks this id.
     */
    @BindView(R.id.product_recyclerview)
    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_product_list);
        // Binding must come after setContentView, since the lookup searches the inflated decor
        // view.
        ButterKnife.bind(this);

        mProgressDialog = new TransparentProgressDialog(this);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        subproductListview = findViewById(R.id.sub_productlist);
        connectionDetector = new ConnectionDetector(this);
        subProductPresenter = new SubProductPresenterImpl(this);
        // Without a connection only a toast is shown; otherwise the product's sub products are asked for.
        if (!connectionDetector.isConnected()) {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        } else {
            // The id is parsed before the call, for example "7" becomes 7; a missing or
            // non-numeric extra throws NumberFormatException.
            subProductPresenter.postDataForSubProduct(Integer.parseInt(getIntent().getStringExtra("product_id")), getResources().getString(R.string.COOPERATIVE_ID));
        }
        Log.d("productID", getIntent().getStringExtra("product_id"));
    }

    private void getProducts() {
        // The dialog is shown before the request and dismissed in every callback branch below.
        mProgressDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            // put with a non-null key and a String value does not throw in practice; the catch
            // only logs.
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is first turned into a JWT and then base64-encoded JWT_ENCODE_DECODE_LOOP times
        // in a row, and the result is the only payload sent.
        final String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("encodeData1", encodedData);
        // Undoes the encoding in reverse order, base64-decoding the same number of times and then
        // reading the JWT, purely to log the round trip.
        String decodeData = AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP));
        Log.d("decodeddata1", decodeData);
        Call<Fetch_Products_Model> call1 = RestClient.getClient().fetchProducts("https://cooperative.example/mobilebanking/api/v2/fetchProductInformation", encodedData);
        // enqueue sends the request asynchronously, so the method returns before any response and
        // dataList is set later.
        call1.enqueue(new Callback<Fetch_Products_Model>() {
            @Override
            public void onResponse(Response<Fetch_Products_Model> response) {
                Gson gson = new Gson();
                Log.d("responseeeee", gson.toJson(response));
                // The comparison is case-sensitive, so a status such as "Success" takes the else
                // branch and only shows the message.
                if (response.body().getStatus().equals("success")) {
                    mProgressDialog.dismiss();
                    Gson gs = new Gson();
                    Log.d("Success_Response", gs.toJson(response.body()));
                    Toast.makeText(SubProductListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    // Replaces any earlier data wholesale with the new response's list.
                    dataList = response.body().getData();
                } else {
                    mProgressDialog.dismiss();
                    Toast.makeText(SubProductListActivity.this, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Runs on transport or conversion failures; the throwable's localized message is
                // shown as is.
                mProgressDialog.dismiss();
                Toast.makeText(SubProductListActivity.this, t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_actionbar_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSuccessProductList(List<SubProduct> subProducts) {
        mProgressDialog.dismiss();
        this.subProducts = subProducts;
        subProductAdaptor = new SubProductAdaptor(this, subProducts);
        subproductListview.setAdapter(subProductAdaptor);
        subProductAdaptor.notifyDataSetChanged();
        // Clicks are enabled only after subProducts is set, so onItemClick cannot run against a
        // null list.
        subproductListview.setOnItemClickListener(this);
    }

    @Override
    public void onInvalidResponseProductList(MessageAndStatus messageAndStatus) {
        Toast.makeText(this, messageAndStatus.getMessage(), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgress(GlobalServiceCase mscType) {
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
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes the same list the adapter displays, so position 0 gives the
        // first sub product's id.
        String innerid = subProducts.get(position).getSubproductid();
        Intent intent = new Intent(SubProductListActivity.this, SubProductDetailActivity.class);
        // The key "subproductId" is the one SubProductDetailActivity reads and parses.
        intent.putExtra("subproductId", innerid);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The flag is shared through the process-wide singleton; resetting it to "InnerFalse"
        // limits the broadcast to the first back press after it was set.
        GlobalState mGlobalStateSingleton = GlobalState.singleton;
        if (mGlobalStateSingleton.getPrefsIsInnerFragment().equalsIgnoreCase("InnerTrue")) {
            Intent intent = new Intent("CLOSE_LAYOUT");
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            mGlobalStateSingleton.setPrefsIsInnerFragment("InnerFalse", 1);
        }
        super.onBackPressed();
    }
}
