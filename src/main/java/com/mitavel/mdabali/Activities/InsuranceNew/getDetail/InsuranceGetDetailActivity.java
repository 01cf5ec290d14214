/*
 * Collects a policy number and date of birth for the insurance chosen on the previous screen,
 * fetches the policy holder's details and opens PayInsuranceActivity with them. Intent extras
 * supply the insurance name, code and parent, and the name becomes the heading. Only the
 * NLINSURANCE code shows the AD/BS radio group; for that code, today's date is converted to BS up
 * front so the BS spinner dialog has defaults. Other codes stay on the AD picker. The request is
 * JSON encoded to a JWT and base64-encoded a fixed number of times, and the reply is unwound in
 * reverse order before parsing.
 */
package com.mitavel.mdabali.Activities.InsuranceNew.getDetail;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.InsuranceNew.getDetail.GetDetailsResponse.InsuranceGetDetailsResponse;
import com.mitavel.mdabali.Activities.InsuranceNew.payInsurance.PayInsuranceActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.ActivityInsuranceGetDetailBinding;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InsuranceGetDetailActivity extends BaseActivity {
    private ActivityInsuranceGetDetailBinding binding;
    TransparentProgressDialog mProgressDialog;
    NepaliDateConverterUtils dateConverter;
    /**
     * mYear, mMonth and mDay hold today's BS date from dateConversion and seed the spinner
     * positions; showBSCalendar needs them set.
     */
    String  defaultDate,mYear,mMonth,mDay;
    /**
     * year, month and day hold the spinner selections, and nepaliDate joins them as
     * year/month/day.
     */
    String nepaliDate,year,month,day;
    String    insuranceCode,companyName,parent;
    /**
     * Starts as AD and is changed only by the radio listener, so codes without the radio group
     * always submit AD dates.
     */
    String dateType ="AD";
    InsuranceGetDetailsResponse insuranceGetDetailsResponse;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityInsuranceGetDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mProgressDialog = new TransparentProgressDialog(this);
        dateConverter = new NepaliDateConverterUtils();
        companyName = getIntent().getStringExtra("insurance_name");
        insuranceCode = getIntent().getStringExtra("insurance_code");
        parent = getIntent().getStringExtra("insurance_parent");
        binding.heading.setText(companyName);
        binding.backBtn.setOnClickListener(v->onBackPressed());
        binding.dobEdt.setOnClickListener(v->{
            int inType = binding.dobEdt.getInputType(); // backup the input type
            binding.dobEdt.setInputType(InputType.TYPE_NULL); // disable soft input
            binding.dobEdt.setInputType(inType); // restore input type
            // The == comparison works because dateType is only ever assigned the literals "BS" and
            // "AD". Java interns literals, so equal values are the same object.
            if(dateType == "BS"){
                showBSCalendar();
            }else {
                showADCalendar();
            }


        });
        // The insurance_code extra must be present, since equals is called on it.
        if (insuranceCode.equals("NLINSURANCE")){
            binding.dateTypeRadioGroup.setVisibility(View.VISIBLE);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String date =  sdf.format(Calendar.getInstance().getTime());
            Log.d("date",date);
            // The formatted date splits into year, month and day strings. The month from MM is
            // 1-based, and that is what dateConversion passes to the converter.
            String[] processedDate =date.split("-");
            int year = Integer.parseInt(processedDate[0]);
            int month = Integer.parseInt(processedDate[1]);
            int day = Integer.parseInt(processedDate[2]);
            dateConversion(year,month,day);

            binding.dateTypeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Any checked id other than the BS button, including the AD button, sets AD.
                    if (i == R.id.bsRadioButton){
                        dateType = "BS";
                    }else{
                        dateType = "AD";
                    }
                }
            });

        }else {
            binding.dateTypeRadioGroup.setVisibility(View.GONE);
            dateType = "AD";
        }
        binding.getDetailsBtn.setOnClickListener(v->{
            String policyNumber = binding.policyNumberEdt.getText().toString();
            String birthDate = binding.dobEdt.getText().toString();
            // Both fields only need to be non-empty; neither is checked for format.
            if (policyNumber.isEmpty()){
                new CustomToastNew(this).showErrorToast("Please fill all fields");
            }else if(birthDate.isEmpty()){
                new CustomToastNew(this).showErrorToast("Please fill all fields");

            }else {
                getInsurerDetail(policyNumber,birthDate);
            }

        });


    }

    /**
     * Builds the lookup request and, on a true status, forwards the decoded details, the inputs
     * and dateType to PayInsuranceActivity. Any other outcome dismisses the dialog and shows a
     * toast.
     */
    private void getInsurerDetail(String policyNumber, String dob) {
        mProgressDialog.show();
        JSONObject requestBody = new JSONObject();
        try {
            requestBody.put("cooperativeID",getResources().getString(R.string.COOPERATIVE_ID));
            // beneficiary is the mobile number parsed from the stored user info JSON. If that
            // stored value is null, Gson returns null and getMobile() throws a
            // NullPointerException, which the JSONException catch does not handle.
            requestBody.put("beneficiary",new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            requestBody.put("insurancecode",insuranceCode);
            requestBody.put("dob",dob);
            requestBody.put("policyno",policyNumber);
            requestBody.put("service",insuranceCode);
            requestBody.put("parent",parent);


        } catch (JSONException e) {
            // On a JSONException the request still goes out with whatever keys were put before the
            // failure.
            e.printStackTrace();
        }
        String encode =AppFunction.encodeToJWT(requestBody);
        String base64,base641;
        // The JWT string is base64-encoded JWT_ENCODE_DECODE_LOOP times in a row. The reply is
        // decoded the same number of times, so both sides must agree on that constant.
        base641=base64 = AppFunction.base64EncodeNtimes(encode,AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("encodedData==>",base64);
        // the payload carries the policy holder's details, so it is not logged decoded
        getRestClient().getInsurancePolicy(getSharedPref().getAuthToken(),new BaseRequest(base64)).enqueue(new Callback<BaseResponse>() {
            // Each branch dismisses the progress dialog itself, so any new branch must do the
            // same.
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
               if(response.body() == null){
                   mProgressDialog.dismiss();
                   new CustomToastNew(InsuranceGetDetailActivity.this).showErrorToast("Server/Network Issue");
               }else if(response.body().isStatus()){
                   // Unwinds the reply in reverse: the data is base64-decoded
                   // JWT_ENCODE_DECODE_LOOP times, then decodeResponseBody produces the string
                   // that Gson parses.
                   String decryptedResponse =AppFunction.decodeResponseBody(AppFunction.base64DecodeNtimes(response.body().getData(),AppConstant.JWT_ENCODE_DECODE_LOOP));
                    insuranceGetDetailsResponse = new Gson().fromJson(decryptedResponse,InsuranceGetDetailsResponse.class);
                   Log.d("insuranceResponse",new Gson().toJson(insuranceGetDetailsResponse));

                   mProgressDialog.dismiss();
                   Intent intent = new Intent(InsuranceGetDetailActivity.this, PayInsuranceActivity.class);
                   // The details are re-serialized to a JSON string for the extra, so the next
                   // screen receives a string, not an object.
                   intent.putExtra("insurer_detail",new Gson().toJson(insuranceGetDetailsResponse));
                   intent.putExtra("insurance_name",companyName);
                   intent.putExtra("insurance_code",insuranceCode);
                   intent.putExtra("dob",dob);
                   intent.putExtra("date_type",dateType);
                   intent.putExtra("parent",parent);
                   intent.putExtra("policy_number",policyNumber);
                   // This screen is not finished, so going back returns here with the inputs still
                   // filled.
                   startActivity(intent);
               }else{
                   mProgressDialog.dismiss();
                   new CustomToastNew(InsuranceGetDetailActivity.this).showErrorToast(response.body().getMessage());
               }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                new CustomToastNew(InsuranceGetDetailActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Builds a fresh dialog on each tap. Its three spinners start at today's BS date, and their
     * listeners write year, month and day.
     */
    private void showBSCalendar() {
        AlertDialog.Builder mBuilder = new AlertDialog.Builder(InsuranceGetDetailActivity.this);
        View mView = getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner, null);
        mBuilder.setView(mView);
        mBuilder.setCancelable(false);
        Button btn_submit = mView.findViewById(R.id.btn_nepaliDatePicker_submit);
        Spinner sp_year = mView.findViewById(R.id.sp_year);
        Spinner sp_month = mView.findViewById(R.id.sp_months);
        Spinner sp_day = mView.findViewById(R.id.sp_day);
        ImageView img_cancel = mView.findViewById(R.id.img_cross);
        AlertDialog dialog = mBuilder.create();

        // Positions derive from the stored date: the year is offset by 2000, so the year list must
        // start at 2000; the day is shifted down by 1; the month is used as is.
        sp_year.setSelection(Integer.parseInt(mYear) - 2000);
        sp_month.setSelection(Integer.parseInt(mMonth));
        sp_day.setSelection(Integer.parseInt(mDay) - 1);

        // Spinners report their initial selection through onItemSelected once laid out, so year,
        // month and day are set even if the user changes nothing.
        sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                year = sp_year.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                sp_year.setPrompt(mYear);
            }
        });
        sp_day.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                day = sp_day.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        sp_month.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i becomes the two-digit month i+1. For example, position 8 gives 09 and
                // position 9 gives 10.
                if (i < 9) {
                    month = "0" + (i + 1);
                } else {
                    month = String.valueOf(i + 1);
                }
                Log.d("month", month);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Submitting copies the joined date into dobEdt and closes the dialog. Cancelling closes
        // it without touching dobEdt.
        btn_submit.setOnClickListener(v -> {
            nepaliDate = year + "/" + month + "/" + day;
            if (nepaliDate.isEmpty()) {
                Toast.makeText(this, "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                binding.dobEdt.setText(nepaliDate);
            }
        });

        img_cancel.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    private void showADCalendar() {
        // Today's date is both the picker's starting value and its maximum, so future dates cannot
        // be picked.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            GregorianCalendar gregoriancalendar = new GregorianCalendar();
            gregoriancalendar.setFirstDayOfWeek(Calendar.MONDAY);
            gregoriancalendar.set(Calendar.MONTH, view.getMonth());
            gregoriancalendar.set(Calendar.DAY_OF_MONTH, view.getDayOfMonth());
            gregoriancalendar.set(Calendar.YEAR, view.getYear());
            DecimalFormat nf = new DecimalFormat("00");
            // Calendar.MONTH is 0-based, hence the +1: picking the ninth month gives MONTH 8,
            // which is formatted as 09. Day and month are padded to two digits, and %S upper-cases
            // digits with no effect.
            String date = String.format("%s-%S-%s", gregoriancalendar.get(Calendar.YEAR), nf.format((gregoriancalendar.get(Calendar.MONTH) +
                    1)), nf.format(gregoriancalendar.get(Calendar.DAY_OF_MONTH)));
            binding.dobEdt.setText(date);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());

        datePickerDialog.show();
    }

    /**
     * Converts an AD year, month and day to BS through the converter and stores the parts in
     * mYear, mMonth and mDay. It also builds defaultDate, using getNepaliMonth for the month part.
     */
    private void dateConversion(int eYear, int eMonth, int eDay) {
        try {
            Model nDateModel = dateConverter.getNepaliDate(eYear, eMonth, eDay);
            defaultDate = (nDateModel.getYear() + "/" +
                    NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nDateModel.getMonth())) + "/" +
                    String.format(Locale.US, "%02d", (nDateModel.getDay())));
            mYear = String.valueOf(nDateModel.getYear());
            mMonth = String.valueOf(nDateModel.getMonth());
            mDay = String.valueOf(nDateModel.getDay());
            Log.d("defaultDate", defaultDate);
        } catch (IllegalArgumentException error) {
            // On an out-of-range date only a toast is shown, and mYear, mMonth and mDay stay null.
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }
}
