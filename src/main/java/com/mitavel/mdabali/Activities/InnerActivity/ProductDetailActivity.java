/*
 * Fetches the details of one product from the server and lists them under a toolbar titled with
 * the product name. onCreate reads "product_code" and "product_name" from the Intent and, when
 * connected, calls getProductDetails. That method sends the auth token from BaseActivity's shared
 * preferences plus the code through BaseActivity's REST client. The Retrofit callback dismisses
 * the progress dialog on every outcome. It then either installs a ProductDetailsAdapter over the
 * returned list or shows an error toast with the server message, the HTTP message or a fixed
 * network text.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.MaterialToolbar;
import com.mitavel.mdabali.Activities.AboutInstitution.ProductDetailsResponse.ProductDetailsResponse;
import com.mitavel.mdabali.Adapter.ProductDetailsAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductDetailActivity extends BaseActivity {

    @BindView(R.id.product_detail_recyclerview)
    RecyclerView recyclerView;

    ConnectionDetector connectionDetector;
    TransparentProgressDialog mProgressDialog;
    ProductDetailsAdapter productDetailsAdapter;
    String productTypeTitle;
    String productCode;

    @BindView(R.id.materialToolbar)
    MaterialToolbar materialToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);

        mProgressDialog = new TransparentProgressDialog(this);

        // If the extras are absent, both fields stay null, so the title is empty and a null code
        // is sent with the request.
        if (getIntent() != null) {
            productCode = getIntent().getStringExtra("product_code");
            productTypeTitle = getIntent().getStringExtra("product_name");
        }

        materialToolbar.setTitle(productTypeTitle);
        setSupportActionBar(materialToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        connectionDetector = new ConnectionDetector(this);
        if (connectionDetector.isConnected()) {
            getProductDetails();
        }
        else {
            Toast.makeText(this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void getProductDetails() {
        // Shown before the call is queued; every branch of both callbacks dismisses it, so it
        // cannot be left spinning.
        mProgressDialog.show();

        Call<ProductDetailsResponse> call = getRestClient().getProductDetails(getSharedPref().getAuthToken(), productCode);
        // enqueue runs the request off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so the views can be touched directly.
        call.enqueue(new Callback<ProductDetailsResponse>() {
            @Override
            public void onResponse(Call<ProductDetailsResponse> call, Response<ProductDetailsResponse> response) {
                // Retrofit gives a null body for a non-2xx response, so the else branch shows the
                // HTTP reason phrase instead.
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    // A false status means the server answered but refused; its message is toasted
                    // and the list stays empty.
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();

                        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        // The adapter is rebuilt from the response each time; nothing is kept on
                        // the activity besides the adapter reference.
                        productDetailsAdapter = new ProductDetailsAdapter(ProductDetailActivity.this, response.body().getData().getDataList());
                        recyclerView.setAdapter(productDetailsAdapter);

                    } else {
                        new CustomToastNew(ProductDetailActivity.this).showErrorToast(response.body().getMessage());
                    }
                } else {
                    mProgressDialog.dismiss();
                    new CustomToastNew(ProductDetailActivity.this).showErrorToast(response.message());

                }
            }

            @Override
            public void onFailure(Call<ProductDetailsResponse> call, Throwable t) {

                mProgressDialog.dismiss();
                new CustomToastNew(ProductDetailActivity.this).showErrorToast("Server/Network Issue");
            }
        });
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
    public void onBackPressed() {
        super.onBackPressed();
    }
}
