/*
 * Bottom sheet that loads the list of cashback services, shows their descriptions in a spinner,
 * and hands the chosen action code to the host activity. The auth token arrives through the
 * constructor and survives re-creation through the saved state. onCreateView binds the views,
 * reads the SIM id and starts the fetch; the response fills the spinner, the spinner's selection
 * listener sets actionCode, and Submit passes that value on through FilterInterface. The fragment
 * builds its own Retrofit client against the base URL from EncryptionUtil instead of using a
 * shared client.
 */
package com.mitavel.mdabali.Activities.Cashback;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Cashback.Model.CashbackServiceListResponse.CashbackServiceListDataItem;
import com.mitavel.mdabali.Activities.Cashback.Model.CashbackServiceListResponse.CashbackServiceListResponse;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.EncryptionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class CashbackFilterFragment extends BottomSheetDialogFragment {

    @BindView(R.id.iv_cashback_cancel)
    ImageView ivCancel;
    @BindView(R.id.sp_serviceProvider)
    AppCompatSpinner spServiceProvider;
    @BindView(R.id.btn_cashbackSubmit)
    Button btnSubmit;
    @BindView(R.id.btn_cashbackClear)
    Button btnClear;

    TransparentProgressDialog progressDialog;
    List<CashbackServiceListDataItem> serviceList = new ArrayList<>();
    String actionCode, imei, token;
    TelephonyInfo telephonyInfo;
    Dialog cashbackFilterFragment;

    /**
     * Required by the framework to re-create the sheet; the token comes back from the saved state.
     */
    public CashbackFilterFragment() {
    }

    /**
     * The auth token comes in through the constructor and is saved with the fragment's state.
     */
    public CashbackFilterFragment(String token) {
        this.token = token;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The "token" key must match the one read back in onCreate.
        outState.putString("token", token);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null, so the token set by the constructor stays in
        // place.
        if (savedInstanceState != null) {
            token = savedInstanceState.getString("token");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The base class builds the dialog; it is also kept in a field.
        cashbackFilterFragment = super.onCreateDialog(savedInstanceState);
        return cashbackFilterFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_filter_cashback, container, false);
        // Must run before the listeners below are set, because it fills ivCancel,
        // spServiceProvider, btnSubmit and btnClear.
        ButterKnife.bind(this, view);
        progressDialog = new TransparentProgressDialog(getActivity());
        telephonyInfo = TelephonyInfo.getInstance(getActivity());
        imei = telephonyInfo.getImsiSIM1();
        fetchServiceList();
        ivCancel.setOnClickListener(v -> dismiss());

        btnSubmit.setOnClickListener(v -> {
            // Sends whatever actionCode the spinner listener last set; the cast throws
            // ClassCastException if the host activity does not implement FilterInterface.
            FilterInterface filterInterface = (FilterInterface) getActivity();

            filterInterface.sendFilterParameter(actionCode);
            dismiss();
        });
        // Clear only closes the sheet and sends nothing, so the activity keeps showing its current
        // list.
        btnClear.setOnClickListener(v -> dismiss());

        return view;
    }

    private void fetchServiceList() {
        progressDialog.show();
        OkHttpClient.Builder okBuilder = new OkHttpClient.Builder();
        // Connect, read and write timeouts are each two minutes, and the Stetho interceptor sees
        // the traffic at the network level.
        okBuilder.connectTimeout(2, TimeUnit.MINUTES).
                readTimeout(2, TimeUnit.MINUTES).
                writeTimeout(2, TimeUnit.MINUTES).
                addNetworkInterceptor(new StethoInterceptor());


        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(new EncryptionUtil().getUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .client(okBuilder.build())
                .build();
        RestClient.RetroApiInterface retroApiInterface = retrofit.create(RestClient.RetroApiInterface.class);
        Call<CashbackServiceListResponse> responseCall = retroApiInterface.getCashbackServiceList(token);

        responseCall.enqueue(new Callback<CashbackServiceListResponse>() {
            @Override
            public void onResponse(Call<CashbackServiceListResponse> call, Response<CashbackServiceListResponse> response) {
                progressDialog.dismiss();
                // The sheet may have been closed or re-created before the answer came.
                if (getActivity() == null) {
                    return;
                }

                // An error response, such as an expired token, has no body.
                if (response.body() == null) {
                    new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                } else if (response.body().isStatus()) {
                    // Replaces the field with this response's items, which also back the spinner
                    // built next.
                    serviceList = response.body().getData();
                    Log.d("service_list", new Gson().toJson(serviceList));
                    setServiceProviderSpinner(serviceList);
                } else
                    new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
            }

            @Override
            public void onFailure(Call<CashbackServiceListResponse> call, Throwable t) {
                progressDialog.dismiss();
                if (getActivity() == null) {
                    return;
                }
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Labels are added in the same order as the items, so a spinner position is also an index into
     * dataArrayList.
     */
    private void setServiceProviderSpinner(List<CashbackServiceListDataItem> dataArrayList) {
        ArrayList<String> list = new ArrayList<>();
        for (CashbackServiceListDataItem data : dataArrayList) {
            list.add(data.getDescription());
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_layout, list);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        spServiceProvider.setAdapter(spinnerArrayAdapter);
        spServiceProvider.setSelected(true);
        spServiceProvider.setSelection(0);
        spServiceProvider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen spinner row back to its item by index; for example, row 2 gives
                // the action code of the third service.
                actionCode = dataArrayList.get(position).getActionCode();
                Log.d("actionCode", actionCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Callback the host activity must implement to receive the action code chosen in the sheet.
     */
    public interface FilterInterface {

        void sendFilterParameter(String actionCode);

    }

}
