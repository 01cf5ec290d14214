/*
 * Loads the schools linked to this cooperative from the server and shows them in a list, or shows
 * an empty-state message when none come back or the call fails. onCreate sets up the layout, the
 * progress dialog and a language-specific empty message, then calls fetchSchoolList. That method
 * encodes a small JSON request and sends it with the stored auth token. The Retrofit callback
 * reverses the same encoding on the reply before handing the parsed items to SchoolPaymentAdapter.
 * The progress dialog is shown when a fetch starts and dismissed on every callback path.
 */
package com.mitavel.mdabali.Activities.SchoolPayment;

import android.os.Bundle;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.SchoolPayment.Adapter.SchoolPaymentAdapter;
import com.mitavel.mdabali.Activities.SchoolPayment.model.SchoolListDataItem;
import com.mitavel.mdabali.Activities.SchoolPayment.model.SchoolListResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivitySchoolPaymentBinding;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SchoolPaymentActivity extends BaseActivity {
    private ActivitySchoolPaymentBinding binding;
    TransparentProgressDialog mProgressDialog;
    RegisterReturn registerReturn;
    String imei;
    String selectedLanguage = "en";
    SchoolPaymentAdapter adapter;
    SchoolListResponse schoolListResponse;
    List<SchoolListDataItem> schoolListResponses = new ArrayList<>();

    /**
     * Encodes the text as UTF-8 and then Base64 with Android's DEFAULT flags, which wrap long
     * output and end with a line break; for example "abc" gives "YWJj" followed by a newline.
     * Returns null only if the UTF-8 conversion throws.
     */
    public static String base64Encode(String text) {
        String encodedString = null;
        try {
            byte[] bytes = text.getBytes("UTF-8");
            encodedString = Base64.encodeToString(bytes, Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodedString;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySchoolPaymentBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.backBtn.setOnClickListener(view -> {
            onBackPressed();
        });
        mProgressDialog = new TransparentProgressDialog(this);
        Gson gson = new Gson();
        // User info is stored in preferences as a JSON string and parsed back into RegisterReturn
        // here.
        registerReturn = gson.fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
        imei = telephonyInfo.getImsiSIM1();
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        String language = selectedLanguage;
        // Only a saved language of "ne", in any letter case, selects the Nepali message. Every
        // other value, "en" included, falls to the English text, which starts with the
        // cooperative_name string.
        if (language.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }
        if (language.equals("NP")) {
            binding.emptyDescriptionTV.setText("यस सेवाका लागि कुनै पनि स्कूलसँग सम्बन्धित छैन");
        } else {
            binding.emptyDescriptionTV.setText(getString(R.string.coopeative_name) + " has not tied up with any schools for this service");
        }
        // Called last because the callbacks use both the progress dialog and the binding set up
        // above.
        fetchSchoolList();
    }

    public void fetchSchoolList() {
        mProgressDialog.show();
        // The request carries the cooperative ID from resources and a fixed type of "6". A failed
        // put is only logged, so the request is still sent with whatever was added.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("type", "6");
        } catch (Exception e) {
            e.printStackTrace();
        }
        String encodedKey3 = AppFunction.encodeToJWT(jsonObject);
        // The JWT is Base64-encoded JWT_ENCODE_DECODE_LOOP times in a row. The reply is decoded
        // the same number of times, so both sides must use the same count.
        String finalEncodedKey = AppFunction.base64EncodeNtimes(encodedKey3, AppConstant.JWT_ENCODE_DECODE_LOOP);
        getRestClient().fetchSchoolList(getSharedPref().getAuthToken(), new BaseRequest(finalEncodedKey)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Retrofit gives a null body for unsuccessful HTTP codes, so that case falls to
                // the outer else and shows the HTTP status message.
                if (response.body() != null) {
                if (response.body().isStatus()) {
                    String encodedResponse = response.body().getData();
                    // Undoes the layers in reverse order: repeated Base64 decoding first, then
                    // decodeResponseBody, leaving plain JSON for Gson.
                    String decodedResponse = AppFunction.base64DecodeNtimes(encodedResponse, AppConstant.JWT_ENCODE_DECODE_LOOP);
                    String finalResponse = AppFunction.decodeResponseBody(decodedResponse);
                    schoolListResponse = new Gson().fromJson(finalResponse, SchoolListResponse.class);
                    schoolListResponses = schoolListResponse.getData();
                    // An empty list shows the empty layout. Otherwise a new layout manager and a
                    // new adapter are attached on each successful fetch.
                    if (schoolListResponses.size() == 0) {
                        binding.emptyLayout.setVisibility(View.VISIBLE);
                        binding.schoolDynamicRv.setVisibility(View.GONE);
                    } else {
                        binding.emptyLayout.setVisibility(View.GONE);
                        binding.schoolDynamicRv.setVisibility(View.VISIBLE);
                        binding.schoolDynamicRv.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        adapter = new SchoolPaymentAdapter(schoolListResponses, SchoolPaymentActivity.this);
                        binding.schoolDynamicRv.setAdapter(adapter);
                    }
                } else {
                    // A false status means the server answered but declined the request; its
                    // message is shown and the list is hidden.
                    new CustomToastNew(SchoolPaymentActivity.this).showErrorToast(response.body().getMessage());
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                    binding.schoolDynamicRv.setVisibility(View.GONE);
                }
            } else {
                new CustomToastNew(SchoolPaymentActivity.this).showErrorToast(response.message());
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.schoolDynamicRv.setVisibility(View.GONE);
            }
            // Placed after all three branches so the dialog closes whatever the response held.
            mProgressDialog.dismiss();
        }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Network and conversion errors arrive here; the empty layout is shown and the
                // throwable's localized message is displayed.
                binding.emptyLayout.setVisibility(View.VISIBLE);
                binding.schoolDynamicRv.setVisibility(View.GONE);
                mProgressDialog.dismiss();
                new CustomToastNew(SchoolPaymentActivity.this).showErrorToast(t.getLocalizedMessage());
            }
        });
    }
}
