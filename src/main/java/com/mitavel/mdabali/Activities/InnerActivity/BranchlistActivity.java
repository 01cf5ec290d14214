/*
 * Shows the institution's branch list fetched from the server. onCreate binds the views with
 * ButterKnife and calls declarations(), which sets up the toolbar and progress dialog and calls
 * getBranchLists() only when ConnectionDetector reports a connection; otherwise it shows a short
 * toast and loads nothing. getBranchLists() sends the auth token from shared preferences through
 * the REST client. Its callback either fills mRecyclerview through CBSBranchesAdapter or shows
 * emptyLayout with a message. The back link and the toolbar home item both go to onBackPressed.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.AboutInstitution.BranchListResponse.BranchListResponse;
import com.mitavel.mdabali.Activities.AboutInstitution.BranchListResponse.DataListItem;
import com.mitavel.mdabali.Adapter.CBSBranchesAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BranchlistActivity extends BaseActivity {

    ListView branchListview;
    List<DataListItem> cbsBranchesModelList;
    ConnectionDetector connectionDetector;
    String imei;
    TransparentProgressDialog mProgressDialog;
    CBSBranchesAdapter cbsBranchesAdapter;

    @BindView(R.id.activity_branchlist_recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.empty_layout)
    View emptyLayout;
    @BindView(R.id.emptyDescriptionTV)
    TextView emptyDescriptionTV;
    @BindView(R.id.branchesBackBtn)
    LinearLayout backView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_branchlist);
        // Must run after setContentView, because the @BindView fields are looked up in the
        // inflated layout; the back listener below needs backView to be bound already.
        ButterKnife.bind(this);
        declarations();
        backView.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    private void declarations() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        branchListview = (ListView) findViewById(R.id.branchlist);
        TelephonyInfo instance = TelephonyInfo.getInstance(this);
        mProgressDialog = new TransparentProgressDialog(this);
        imei = instance.getImsiSIM1();
        GlobalState app = GlobalState.singleton;
        connectionDetector = new ConnectionDetector(this);

        // The connection is checked only once, at creation, and there is no retry, so the screen
        // stays empty until it is opened again with a connection.
        if (this.connectionDetector.isConnected()) {
            getBranchLists();
        } else {
            Toast.makeText(
                    app, "Sorry, No Internet Connection", Toast.LENGTH_SHORT).show();

        }

    }

    private void getBranchLists() {
        mProgressDialog.show();
        // enqueue runs the request off the main thread, and on Android Retrofit delivers
        // onResponse and onFailure on the main thread, which lets them change views directly.
        Call<BranchListResponse> responseCall = getRestClient().getBranchList(getSharedPref().getAuthToken());
        responseCall.enqueue(new Callback<BranchListResponse>() {
            @Override
            public void onResponse(Call<BranchListResponse> call, Response<BranchListResponse> response) {
                // There are three outcomes. A body with status true shows the list or the empty
                // state. A body with status false shows the server's message plus the empty state.
                // No body, as when Retrofit gets an HTTP error code, shows response.message(), the
                // HTTP status text.
                if (response.body() != null) {
                    mProgressDialog.dismiss();
                    if (response.body().isStatus()) {
                        mProgressDialog.dismiss();

                        cbsBranchesModelList = response.body().getData().getDataList();
                        // An empty list switches to emptyLayout with no_data_found rather than
                        // showing an empty RecyclerView.
                        if (!cbsBranchesModelList.isEmpty()) {
                            mRecyclerview.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                            mRecyclerview.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            cbsBranchesAdapter = new CBSBranchesAdapter(BranchlistActivity.this, cbsBranchesModelList);
                            mRecyclerview.setAdapter(cbsBranchesAdapter);
                        } else {
                            mRecyclerview.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            emptyDescriptionTV.setText(R.string.no_data_found);
                        }

                    } else {
                        new CustomToastNew(BranchlistActivity.this).showErrorToast(response.body().getMessage());
                        mRecyclerview.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        emptyDescriptionTV.setText(R.string.no_data_found);
                    }
                } else {
                    // In this branch the list and the empty layout keep whatever visibility they
                    // had.
                    mProgressDialog.dismiss();
                    new CustomToastNew(BranchlistActivity.this).showErrorToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<BranchListResponse> call, Throwable t) {
                // Reached on transport failures such as no network or a timeout, or when the
                // response cannot be converted into BranchListResponse.
                mProgressDialog.dismiss();
                new CustomToastNew(BranchlistActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int id = menuItem.getItemId();
        // android.R.id.home is the toolbar's home/up button, so it acts the same as the back link.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(menuItem);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();


    }

}
