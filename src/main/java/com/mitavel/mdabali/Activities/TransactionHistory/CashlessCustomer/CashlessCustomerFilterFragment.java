/*
 * Shows a bottom sheet where the user picks a date range and either an account or a merchant, then
 * hands these choices to a callback that filters cashless transaction history. onCreateView reads
 * the access codes passed in the arguments and the codes and account numbers saved in shared
 * preferences, builds the account spinner from the codes found in both, and converts today's date
 * to the Nepali (BS) calendar. onViewCreated fills in default dates and wires the buttons. Dates
 * are entered in AD through the platform date picker or in BS through a custom spinner dialog,
 * depending on the saved date-type preference. Choosing the second filter option loads merchants
 * from the server asynchronously, and Apply passes the dates, chosen code, date type and filter
 * type to the callback, then closes the sheet.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.AccessCodeListResponse.AccessCodeListDataItem;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.CashlessHistoryResponse;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.MerchantDataResponse.MerchantDataItem;
import com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer.Model.MerchantDataResponse.MerchantDataResponse;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

public class CashlessCustomerFilterFragment extends BottomSheetDialogFragment {


    @BindView(R.id.spinner_accountType)
    Spinner spinerAccountType;

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    @BindView(R.id.et_fromDate)
    AppCompatEditText etFromDate;

    @BindView(R.id.et_toDate)
    AppCompatEditText etToDate;

    @BindView(R.id.btn_clear)
    MaterialButton btnClear;
    @BindView(R.id.btn_apply)
    MaterialButton btnApply;

    /**
     * Receives the applied filter: the range as typed in the date fields, the selected access code
     * (filter type 1) or merchant code (filter type 2), and "AD" or "BS" as the date type.
     */
    public interface callBackCashlessHistory {
        void passCashlessTransactionData(String fromDate, String toDate, String access_code, String date_type, int filter_type);
    }

    callBackCashlessHistory mCallBack;
    /**
     * Holds the dialog built in onCreateDialog; the cancel and Apply handlers dismiss the sheet
     * through this reference.
     */
    Dialog cashlessDialogFragment;
    String type = "";

    public void setmCallBack(callBackCashlessHistory mCallBack) {
        this.mCallBack = mCallBack;
    }

    NepaliDateConverterUtils dateConverter;

    public CashlessCustomerFilterFragment() {

    }

    /**
     * Only this constructor sets type; newInstance uses the no-argument constructor and passes its
     * data through the arguments bundle.
     */
    public CashlessCustomerFilterFragment(String type) {
        this.type = type;
    }

    /** A sheet re-created by the framework takes the callback back from the screen that shows it. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mCallBack == null) {
            // The host activity must implement callBackCashlessHistory when no callback was set
            // beforehand, otherwise this cast throws ClassCastException.
            mCallBack = (callBackCashlessHistory) context;
        }
    }

    public static CashlessCustomerFilterFragment newInstance(String type, List<AccessCodeListDataItem> accessCodeListDataItems) {
        CashlessCustomerFilterFragment fragment = new CashlessCustomerFilterFragment();
        Bundle args = new Bundle();
        args.putString("Cashless_History", type);
        Gson gson = new Gson();
        // The list is stored as a Gson JSON string so it fits in the Bundle; onCreateView turns it
        // back into a list with a TypeToken.
        String json = gson.toJson(accessCodeListDataItems);
        args.putString("AccessCodeListFromApi", json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is kept so that later click handlers can dismiss the sheet directly.
        cashlessDialogFragment = super.onCreateDialog(savedInstanceState);
        return cashlessDialogFragment;
    }


    String fromDate, toDate, defaultDate, access_code, merchant_code;
    String dateType;
    ArrayList<String> accNoList = new ArrayList<>();
    String MyPREFERENCES = "MyPrefs";
    String accessCodeKey = "accessCodeKey";
    String accNumKey = "accNumKey";
    SharedPreferences sharedPreferences;
    /**
     * Parallel to accNumList2: the account spinner shows accNumList2, and the item at the same
     * position here is the access code sent when filtering by account.
     */
    ArrayList<String> accessCodeList2 = new ArrayList<>();
    ArrayList<String> accNumList2 = new ArrayList<>();
    String bankList;
    String access_code_list_from_api;
    List<AccessCodeListDataItem> accessCodeListFromApi = new ArrayList<>();
    SharedPreferences prefs;
    public static final String MY_PREFS_NAME = "Date_type";
    String mYear, mMonth, mDay;
    String year, month, day;
    /**
     * Read once, when the fragment object is created; a language change made while the sheet
     * exists is not picked up.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    String lang;
    String nepaliDate;
    TelephonyInfo telephonyInfo;
    String imei;
    String name;
    ArrayList<CashlessHistoryResponse.Data> list_acNo = new ArrayList<>();
    @BindView(R.id.spinner_filterType)
    Spinner spinnerFilterType;
    @BindView(R.id.spinner_merchantName)
    Spinner spinnerMerchantName;
    @BindView(R.id.ll_filterType1)
    LinearLayout filterType1;
    @BindView(R.id.ll_filterType2)
    LinearLayout filterType2;
    /**
     * Stays 0 until the filter spinner's listener first runs; Apply treats any value other than 1
     * as filtering by merchant.
     */
    int filter_type;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.filter_customer_transaction, container, false);
        ButterKnife.bind(this, view);
        telephonyInfo = TelephonyInfo.getInstance(getActivity());
        imei = telephonyInfo.getImsiSIM1();


        // Without arguments nothing is read, and the account spinner never gets an adapter.
        if (getArguments() != null) {
            access_code_list_from_api = getArguments().getString("AccessCodeListFromApi");
            Gson gson1 = new Gson();
            java.lang.reflect.Type type1 = new TypeToken<List<AccessCodeListDataItem>>() {
            }.getType();
            accessCodeListFromApi = gson1.fromJson(access_code_list_from_api, type1);
            sharedPreferences = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            String json1 = sharedPreferences.getString(accessCodeKey, null);
            String json2 = sharedPreferences.getString(accNumKey, null);
            Gson gson2 = new Gson();
            java.lang.reflect.Type type2 = new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
            }.getType();
            // The two stored lists are expected to be parallel, with the code at index i belonging
            // to the account number at index i; setSpinnerAccNo relies on this.
            ArrayList<String> accessCodeList = gson2.fromJson(json1, type2);
            java.lang.reflect.Type type3 = new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
            }.getType();
            ArrayList<String> accNumList = gson2.fromJson(json2, type3);
            setSpinnerAccNo(accessCodeList, accNumList);

        }
        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // "AD" is the default when no date type was saved; onViewCreated and the date-field
        // handlers branch on this value.
        name = prefs.getString("date_type", "AD");
        Log.d("date_type==>", name);

        // The language sets lang, which the BS picker uses to choose between Nepali and ASCII
        // digits.
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            lang = "NP";

        } else {
            lang = "EN";

        }
        dateConverter = new NepaliDateConverterUtils();
        String current_date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        String[] parts1 = current_date.split("-");
        int year = Integer.parseInt(parts1[0]);
        int month = Integer.parseInt(parts1[1]);
        int day = Integer.parseInt(parts1[2]);
        // Fills defaultDate and mYear, mMonth and mDay with today's BS date, used as the BS "to"
        // default and for preselection in the BS picker.
        dateConversion(year, month, day);

        ArrayList<String> filterOptionList = new ArrayList<>();
        filterOptionList.add("InfoPay");
        filterOptionList.add("FonePay");
        final ArrayAdapter<String> filterOptionAdapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_item_header, filterOptionList);
        filterOptionAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerFilterType.setAdapter(filterOptionAdapter);
        spinnerFilterType.setSelected(true);
        spinnerFilterType.setSelection(0);

        spinnerFilterType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 shows the account panel; any other position shows the merchant panel
                // and fetches merchants again each time it is selected.
                if (i == 0) {
                    filterType1.setVisibility(View.VISIBLE);
                    filterType2.setVisibility(View.GONE);
                    filter_type = 1;
                } else {
                    getMerchantData();
                    filterType1.setVisibility(View.GONE);
                    filterType2.setVisibility(View.VISIBLE);
                    filter_type = 2;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinerAccountType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Works because setSpinnerAccNo fills accessCodeList2 and the adapter's
                // accNumList2 in the same order, so the position maps straight to the matching
                // access code.
                access_code = accessCodeList2.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        return view;
    }

    /**
     * Sends the cooperative id, the logged-in user's mobile number, the SIM identifier read in
     * onCreateView and a fixed filter type to the merchant endpoint, then fills the merchant
     * spinner from the reply.
     */
    private void getMerchantData() {
        JSONObject filterMap = new JSONObject();
        try {
            filterMap.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            filterMap.put("req_mobile",
                    new Gson().fromJson(GlobalState.singleton
                            .getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            filterMap.put("IMEI", imei);
            filterMap.put("filter_type", "5");

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The request map is turned into a JWT and then Base64-encoded again the number of times
        // set by AppConstant.JWT_ENCODE_DECODE_LOOP; the decode log runs the same steps in reverse
        // to show the original payload.
        String encryptedCredentials = AppFunction.encodeToJWT(filterMap);
        encryptedCredentials = AppFunction.base64EncodeNtimes(encryptedCredentials, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("filterOptionsEncoded", encryptedCredentials);
        Log.d("filterOptionsDecoded",
                AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encryptedCredentials, AppConstant.JWT_ENCODE_DECODE_LOOP)));

        RestClient.getClient().
                getMerchantData("https://cooperative.example/mobilebanking/dfs/api/v1/ay123opZmV0Y2hERlNGaWx0ZXJPcHRpb25z", encryptedCredentials)
                .enqueue(new Callback<MerchantDataResponse>() {
                    @Override
                    public void onResponse(Response<MerchantDataResponse> response) {
                        // The sheet may have been closed or re-created before the answer came.
                        if (getActivity() == null) {
                            return;
                        }
                        // A missing body (error status or unparsable response) is reported as a
                        // server issue.
                        if (response.body() == null) {
                            new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                            return;
                        }
                        if (response.body().getStatus().equals("success")) {
                            Log.d("merchantDataResponse", new Gson().toJson(response.body()));
                            // ArrayAdapter shows each MerchantDataItem through its toString.
                            final ArrayAdapter<MerchantDataItem> merchantDataAdapter = new ArrayAdapter<MerchantDataItem>(getActivity(),
                                    R.layout.spinner_item_header, response.body().getData());
                            merchantDataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                            spinnerMerchantName.setAdapter(merchantDataAdapter);
                            spinnerMerchantName.setSelected(true);
                            spinnerMerchantName.setSelection(0);
                            spinnerMerchantName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Reads from the same response list used to build the adapter,
                                    // so position i always matches the item shown at i.
                                    merchant_code = response.body().getData().get(i).getMERCHANTCODE();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        } else {
                            // Any status other than "success" shows the message returned by the
                            // server.
                            new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        Log.d("Failure ==>", String.valueOf(t.getLocalizedMessage()));
                        if (getActivity() == null) {
                            return;
                        }
                        new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                    }
                });

    }

    /**
     * Sets the BS "from" default to seven days before today: the date is formatted as yyyy-MM-dd,
     * split into numbers, and converted to BS.
     */
    private void getDefaultFromDateEdittext() {
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.add(Calendar.DATE, -7);
        Date date = myCalendar.getTime();
        String formattedDate = new SimpleDateFormat("yyyy-MM-dd").format(date);
        String[] parts = formattedDate.split("-");
        int year = Integer.parseInt(parts[0]);
        int month = Integer.parseInt(parts[1]);
        int day = Integer.parseInt(parts[2]);
        convertFromDate(year, month, day);

    }

    /**
     * Converts an AD date to BS and writes it to the From field as year/month/day, with the month
     * passed through getNepaliMonth and the day zero-padded to two digits, so day 5 becomes "05".
     */
    private void convertFromDate(int year, int month, int day) {
        try {
            Model model = dateConverter.getNepaliDate(year, month, day);
            String nepaliDate = model.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "/" + String.format(Locale.US, "%02d", model.getDay());

            etFromDate.setText(nepaliDate);
            Log.d("Fromdate", fromDate);

        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * The parameters shadow the fields with the same names: the parameters hold the values from
     * shared preferences, while this.accessCodeList2 and this.accNumList2 are filled here.
     */
    private void setSpinnerAccNo(ArrayList<String> accessCodeList2, ArrayList<String> accNumList2) {
        if (accessCodeList2 != null && !accessCodeList2.isEmpty()) {
            // Only the first element is checked for null; with an empty or missing stored list the
            // spinner gets an empty adapter.
            if (accessCodeList2.get(0) != null) {
                for (int i = 0; i < accessCodeList2.size(); i++) {
                    String access_code = accessCodeList2.get(i);
                    if (!access_code.isEmpty()) {
                        for (int j = 0; j < accessCodeListFromApi.size(); j++) {
                            // Matches are case-insensitive and the code is stored in lower case.
                            // For example, stored codes ["ABC", ""] with account numbers ["001",
                            // "002"] and an API list containing "abc" give the lists ["abc"] and
                            // ["001"]; the empty code is skipped.
                            if (access_code.toLowerCase().equalsIgnoreCase(accessCodeListFromApi.get(j).getACCESSCODE())) {
                                // The inner loop does not stop at the first match, so a code
                                // listed twice by the API adds the same account twice.
                                this.accessCodeList2.add(access_code.toLowerCase());
                                this.accNumList2.add(accNumList2.get(i));
                            }
                        }
                    }
                }
            }

        }
        // The adapter wraps the field list, so the spinner shows exactly the entries collected
        // above.
        final ArrayAdapter<String> accountnameadapter = new ArrayAdapter<String>(getActivity(),
                R.layout.spinner_item_header, this.accNumList2);
        accountnameadapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinerAccountType.setAdapter(accountnameadapter);
        spinerAccountType.setSelected(true);
        spinerAccountType.setSelection(0);
    }


    /**
     * Like convertFromDate, but stores the result in defaultDate and keeps the BS year, month and
     * day as separate strings for preselection in the BS picker.
     */
    private void dateConversion(int year, int month, int day) {
        try {
            Model model = dateConverter.getNepaliDate(year, month, day);
            defaultDate = model.getYear() + "/" +
                    NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "/"
                    + String.format(Locale.US, "%02d", model.getDay());

            mYear = String.valueOf(model.getYear());
            mMonth = String.valueOf(model.getMonth());
            mDay = String.valueOf(model.getDay());

            Log.d("defaultDate", defaultDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens a dialog with year, month and day spinners; strDate "from_date" writes the result to
     * the From field, and any other value writes to the To field.
     */
    private void displayNepaliDatePicker(String strDate) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner, null);
        builder.setView(dialogView);
        // Not cancelable, so the dialog closes only through the submit button or the cross icon.
        builder.setCancelable(false);
        Button submitDate = dialogView.findViewById(R.id.btn_nepaliDatePicker_submit);
        Spinner sp_year = dialogView.findViewById(R.id.sp_year);
        Spinner sp_months = dialogView.findViewById(R.id.sp_months);
        Spinner sp_day = dialogView.findViewById(R.id.sp_day);
        ImageView iv_cross = dialogView.findViewById(R.id.img_cross);

        AlertDialog dialog = builder.create();
        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);

        // Selection positions are derived from the stored BS date: the year index is the year
        // minus 2000, so 2080 selects position 80. The month index is mMonth itself, because the
        // converter's month is zero-based (Baisakh is 0). These values rely on mYear and mMonth
        // having been set by dateConversion; if that conversion failed, parseInt receives null and
        // throws.
        if (lang.equals("NP")) {
            int currentYear = Integer.parseInt(mYear) - 2000;
            sp_year.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(currentYear))));
            int currentMonth = Integer.parseInt(mMonth);
            sp_months.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(currentMonth))));

        } else {
            int currentYear = Integer.parseInt(mYear) - 2000;
            sp_year.setSelection(currentYear);
            int currentMonth = Integer.parseInt(mMonth);
            sp_months.setSelection(currentMonth);
            int currentDay = Integer.parseInt(mDay);
            // Days are listed from 1, so day 15 selects position 14.
            sp_day.setSelection(currentDay - 1);

        }

        sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Year and day are taken as the text of the selected spinner item, so they appear
                // in the same digits the spinner shows.
                year = sp_year.getSelectedItem().toString().trim();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // With nothing selected, only the prompt is set to the stored year; the year field
                // keeps its previous value.
                sp_year.setPrompt(mYear);
            }
        });
        sp_day.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                day = sp_day.getSelectedItem().toString().trim();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });
        sp_months.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // spinner positions are zero-based, months are stored as two-digit strings
                if (position < 9) {
                    if (lang.equals("NP"))
                        month = UnicodeUtils.toNepali(String.valueOf("0" + (position + 1)));
                    else
                        month = ("0" + (position + 1));
                } else {
                    if (lang.equals("NP"))
                        month = UnicodeUtils.toNepali(String.valueOf(position + 1));
                    else
                        month = (String.valueOf(position + 1));
                }

                Log.d("month", month);


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {


            }
        });
        submitDate.setOnClickListener(view -> {
            // Joins the three parts with slashes in year/month/day order, matching the default BS
            // dates built by convertFromDate and dateConversion.
            nepaliDate = year + "/" + month + "/" + day;
            if (nepaliDate.isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {

                dialog.dismiss();
                if (strDate.equals("from_date")) {
                    etFromDate.setText(nepaliDate);

                } else
                    etToDate.setText(nepaliDate);

            }


        });
        iv_cross.setOnClickListener(view1 -> dialog.dismiss());
        dialog.show();

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adding -7 to DAY_OF_WEEK moves the date back seven days, the same as adding to DATE, so
        // fromDate becomes one week before today.
        Calendar myCalendar = Calendar.getInstance();
        myCalendar.add(Calendar.DAY_OF_WEEK, -7);
        Date date = myCalendar.getTime();
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
        fromDate = format1.format(date);
        // With date type AD both fields show yyyy-MM-dd (a week ago and today); with any other
        // value both show BS dates from the converter, and dateType records which format is shown.
        if (name.equals("AD")) {
            etFromDate.setText(format1.format(date));
            etToDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
            dateType = "AD";
        } else {
            getDefaultFromDateEdittext();
            etToDate.setText(defaultDate);
            dateType = "BS";
        }
        ivCancel.setOnClickListener(view1 -> cashlessDialogFragment.dismiss());
        btnClear.setOnClickListener(view12 -> {
            // Clearing both fields means Apply shows the "Please fill all fields" toast until new
            // dates are chosen.
            etFromDate.setText("");
            etToDate.setText("");
        });
        etFromDate.setOnClickListener(view13 -> {
            // An empty preference is treated the same as "AD"; only values other than empty or
            // "AD" open the BS picker.
            if (name.isEmpty()) {
                dateType = "AD";
                showCalender(etFromDate);
            } else {
                if (name.equals("AD")) {
                    dateType = "AD";
                    showCalender(etFromDate);
                } else {
                    dateType = "BS";
                    displayNepaliDatePicker("from_date");

                }
            }

        });
        etToDate.setOnClickListener(view14 -> {
            if (name.isEmpty()) {
                dateType = "AD";
                showCalender(etToDate);
            } else {
                if (name.equals("AD")) {
                    dateType = "AD";
                    showCalender(etToDate);
                } else {
                    dateType = "BS";
                    displayNepaliDatePicker("to_date");

                }
            }

        });

        btnApply.setOnClickListener(view15 -> {
            // Both fields must be non-empty; the text is passed on trimmed but otherwise
            // unchecked, so its format follows whichever picker or default filled it.
            if (etFromDate.getText().toString().isEmpty() || etToDate.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                fromDate = etFromDate.getText().toString().trim();
                toDate = etToDate.getText().toString().trim();
                if (filter_type == 1) {
                    // The callback must be set through setmCallBack before Apply is pressed.
                    // dateType starts from the format of the default dates and is updated when a
                    // date field is tapped.
                    mCallBack.passCashlessTransactionData(fromDate, toDate, access_code, dateType, 1);
                } else {
                    // Filtering by merchant sends merchant_code, which is set only after the
                    // merchant list has loaded and an item has been selected.
                    mCallBack.passCashlessTransactionData(fromDate, toDate, merchant_code, dateType, 2);
                }

                // The sheet closes only after the callback has returned.
                cashlessDialogFragment.dismiss();
            }
        });

    }


    /**
     * Opens the platform date picker at today's date and writes the chosen date into editText as
     * yyyy-MM-dd.
     */
    private void showCalender(final AppCompatEditText editText) {
        Calendar mcurrentDate = Calendar.getInstance(Locale.ENGLISH);

        DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), (view, selectedYear, selectedMonth, selectedDay) -> {
            Calendar calendar = new GregorianCalendar();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);

            // The date is read back from the picker view and copied into a fresh calendar, whose
            // MONTH is zero-based like the picker's.
            calendar.set(Calendar.MONTH, view.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH, view.getDayOfMonth());
            calendar.set(Calendar.YEAR, view.getYear());
            DecimalFormat dfZero = new DecimalFormat("00");
            // One is added to the zero-based month and both month and day are padded to two
            // digits, so March 7 becomes "03" and "07".
            String selectedDate = String.format("%s-%S-%s", calendar.get(Calendar.YEAR), dfZero.format(calendar.get(Calendar.MONTH) + 1), dfZero.format(calendar.get(Calendar.DAY_OF_MONTH)));
            editText.setText(selectedDate);
        }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));
        mDatePicker.getDatePicker().setSpinnersShown(true);
        // Today is the upper limit, so future dates cannot be picked; earlier dates are not
        // limited.
        mDatePicker.getDatePicker().setMaxDate(mcurrentDate.getTimeInMillis());


        mDatePicker.show();

    }
}
