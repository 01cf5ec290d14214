/*
 * Loads the product list for the signed-in user and shows it, or shows an empty-state panel when
 * there is nothing to display. onCreate binds the views, wires the custom back row to
 * onBackPressed and, if connected, calls fetchProductInfo. That method's Retrofit callback
 * switches between the RecyclerView and the empty layout. onBackPressed also consults GlobalState:
 * while its inner-fragment flag reads "InnerTrue", it broadcasts a local "CLOSE_LAYOUT" Intent and
 * resets the flag before finishing as usual.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.AboutInstitution.ProductListResponse.DataListItem;
import com.mitavel.mdabali.Activities.AboutInstitution.ProductListResponse.ProductsListResponse;
import com.mitavel.mdabali.Adapter.ProductAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductsActivityV2 extends BaseActivity {

    @BindView(R.id.activity_products_v2_recyclerview)
    RecyclerView recyclerView;

    ConnectionDetector connectionDetector;
    TransparentProgressDialog mProgressDialog;
    ProductAdapter productAdapter;

    @BindView(R.id.emptyDescriptionTV)
    TextView emptyDescriptionTV;

    @BindView(R.id.empty_layout)
    View emptyLayout;

    @BindView(R.id.productsBAckBtn)
    LinearLayout backView;

    /**
     * Replaced wholesale by the response list, which ProductAdapter then holds as well.
     */
    List<DataListItem> dataList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products_v2);
        ButterKnife.bind(this);

        mProgressDialog = new TransparentProgressDialog(this);

        // The layout's own back row takes the same path as the system back key, including the
        // broadcast in onBackPressed.
        backView.setOnClickListener(view -> onBackPressed());

        connectionDetector = new ConnectionDetector(this);
        // Offline, only a toast appears; showEmptyLayout is not called, so both views keep their
        // layout-defined visibility.
        if (connectionDetector.isConnected()) {
            fetchProductInfo();
        } else {
            Toast.makeText(this, "Sorry, No Internet Connection", Toast.LENGTH_SHORT).show();
        }
    }

    private void fetchProductInfo() {
        mProgressDialog.show();

        // Only the auth token is sent, so the server decides which products belong to this user.
        Call<ProductsListResponse> call = getRestClient().getProductsList(getSharedPref().getAuthToken());
        call.enqueue(new Callback<ProductsListResponse>() {

            @Override
            public void onResponse(Call<ProductsListResponse> call, Response<ProductsListResponse> response) {
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();

                        dataList = response.body().getData().getDataList();

                        // For example, 3 items show the list with 3 rows and hide the panel, while
                        // 0 items take the else branch and show the "no data" panel.
                        if (!dataList.isEmpty()) {
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                            recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            productAdapter = new ProductAdapter(ProductsActivityV2.this, dataList);
                            recyclerView.setAdapter(productAdapter);
                        } else {
                            showEmptyLayout();
                        }

                    } else {
                        // A false server status shows the server's message and then the empty
                        // panel, so the screen is never left blank.
                        new CustomToastNew(ProductsActivityV2.this).showErrorToast(response.body().getMessage());
                        showEmptyLayout();
                    }
                } else {
                    // A null body means a non-2xx reply; the HTTP reason phrase is toasted and the
                    // empty panel shown.
                    mProgressDialog.dismiss();
                    new CustomToastNew(ProductsActivityV2.this).showErrorToast(response.message());
                    showEmptyLayout();
                }
            }

            @Override
            public void onFailure(Call<ProductsListResponse> call, Throwable t) {
                // Network or conversion failure: the dialog is closed and the empty panel shown
                // before the generic toast.
                mProgressDialog.dismiss();
                showEmptyLayout();
                new CustomToastNew(ProductsActivityV2.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Shared by every non-success path in the callback; it hides the list and fills the panel's
     * text from a string resource.
     */
    private void showEmptyLayout() {
        recyclerView.setVisibility(View.GONE);
        emptyLayout.setVisibility(View.VISIBLE);
        emptyDescriptionTV.setText(R.string.no_data_found);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home id only arrives when an action bar with an up arrow is present, and it then
        // reuses the broadcast logic in onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        GlobalState singleton = GlobalState.singleton;
        // The comparison ignores case, so any casing of "InnerTrue" triggers the close broadcast.
        if (singleton.getPrefsIsInnerFragment().equalsIgnoreCase("InnerTrue")) {
            Intent i = new Intent("CLOSE_LAYOUT");
            // LocalBroadcastManager delivers only to receivers in this app's process that are
            // registered for the "CLOSE_LAYOUT" action.
            LocalBroadcastManager.getInstance(this).sendBroadcast(i);
            // The flag is reset so that later back presses do not broadcast again until it is set
            // to "InnerTrue" once more.
            singleton.setPrefsIsInnerFragment("InnerFalse", 1);
        }
        // Called last so that receivers are notified before the activity finishes.
        super.onBackPressed();
    }
}
