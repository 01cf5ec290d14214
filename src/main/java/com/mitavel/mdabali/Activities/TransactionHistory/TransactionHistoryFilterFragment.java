/*
 * Shows a bottom sheet where the user picks a date range and, unless it was opened from the
 * consolidated screen, a utility service, then passes the choice to a callback. While the view is
 * created, it reads the stored date-type preference, converts today's Gregorian date to a Nepali
 * (BS) date for the defaults, and requests the service list over Retrofit to fill the spinner.
 * onViewCreated pre-fills the range and wires each date field to either the Gregorian
 * DatePickerDialog or a three-spinner Nepali picker that writes back into it. On submit, the sheet
 * reads both fields and turns Nepali digits into ASCII when the app language is Nepali. It then
 * calls passDates with the dates, the date type and the chosen action code, and dismisses itself.
 */
package com.mitavel.mdabali.Activities.TransactionHistory;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.TransactionHistory.Model.UtilityServiceListResponse.UtilityServiceListDataItem;
import com.mitavel.mdabali.Activities.TransactionHistory.Model.UtilityServiceListResponse.UtilityServiceListResponse;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.Wiring.EncryptionUtil;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Lifecycle order matters: onCreate restores token and from, onCreateView binds views and fills
 * lang, defaultDate and the mYear/mMonth/mDay fields, and onViewCreated relies on all of these
 * when it pre-fills and wires the fields.
 */
public class TransactionHistoryFilterFragment extends BottomSheetDialogFragment {

    /**
     * Name of the preferences file read in onCreateView; its "date_type" key picks the kind of
     * picker, with "AD" used when the key is unset.
     */
    public static final String MY_PREFS_NAME = "Date_type";

    @BindView(R.id.iv_tranHistory_cancel)
    ImageView ivCancel;

    @BindView(R.id.et_tranHistory_fromDate)
    AppCompatEditText etFromDate;

    @BindView(R.id.et_tranHistory_toDate)
    AppCompatEditText etToDate;

    @BindView(R.id.btn_tranHistory_submit)
    Button btnSubmit;

    @BindView(R.id.spinner_view)
    LinearLayout spinnerView;

    @BindView(R.id.btn_tranHistory_clear)
    Button btnClear;

    /**
     * Passed unchanged to getUtilityServiceList; it is also saved with the state so a re-created
     * sheet can fetch the list again.
     */
    String token;

    /**
     * Action code sent with the dates: "ALL" for the first spinner row, otherwise the chosen
     * item's action code; it stays null until the spinner reports a selection.
     */
    String action_key;
    /**
     * Text of the last day, month and year chosen in the Nepali picker; the values persist between
     * openings of the picker.
     */
    String day;
    String month;
    String year;
    /**
     * Starts as the stored preference and is then set to "AD" or "BS" by whichever date field was
     * tapped last; it is submitted as it stands.
     */
    String dateType;
    /**
     * Today's Nepali year, month and day as strings, filled by dateConversion and used to
     * preselect the Nepali picker; the same-named int locals in onCreateView do not touch these
     * fields.
     */
    String mYear;
    String mMonth;
    String mDay;
    SharedPreferences prefs;
    /**
     * Stored date type, read once; an empty value or "AD" makes the click handlers open the
     * Gregorian picker, and anything else opens the Nepali one.
     */
    String name;
    /**
     * Dialog returned by onCreateDialog, kept so the cancel and submit handlers can dismiss the
     * sheet.
     */
    Dialog transactionhistoryfilterfragment;

    /**
     * The dates handed to the callback; both are read from the two fields at submit time.
     */
    String fromDate;
    String toDate;
    /**
     * Today's Nepali date with a zero-padded day, used to pre-fill both fields when the preference
     * is not AD; it stays null if the first conversion fails.
     */
    String defaultDate;
    /**
     * "NP" or "EN", taken from the selected language; "NP" turns on digit conversion in both the
     * Nepali picker and the submit path.
     */
    String lang;

    TelephonyInfo telephonyInfo;
    String imei;
    String nepaliDate;

    @BindView(R.id.sp_serviceProvider)
    Spinner spServiceProvider;

    TransparentProgressDialog progressDialog;
    /**
     * Replaced by the server's data list on a successful reply; spinner positions map to it with
     * an offset of one.
     */
    List<UtilityServiceListDataItem> serviceList = new ArrayList<>();

    NepaliDateConverterUtils dateConverter;
    /**
     * Stays empty for a sheet built with the no-argument constructor and not restored from saved
     * state.
     */
    String from = "";

    /**
     * A field initializer, so it is read once when the instance is created; a language change made
     * later is not seen by this sheet.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

    /**
     * Required by the framework to re-create the sheet; the token and from come back from the
     * saved state, the callback from the history tab or the screen that shows the sheet.
     */
    public TransactionHistoryFilterFragment() {
    }

    /**
     * from decides layout: "consolidated_fragment" hides the service spinner; any other value
     * keeps it. A null from fails in onCreateView. Both are saved with the fragment's state.
     */
    public TransactionHistoryFilterFragment(String token, String from) {
        this.token = token;
        this.from = from;
    }

    /**
     * Set through setmCallBack by the caller; a re-created sheet takes it back in onAttach.
     */
    callBackTransactionHistory mCallBack;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mCallBack == null) {
            // Uses the parent fragment when there is one, else the host context; the cast throws
            // ClassCastException if that object does not implement the interface. A callback
            // already set through setmCallBack is kept.
            mCallBack = (callBackTransactionHistory) (getParentFragment() != null ? getParentFragment() : context);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putString("token", token);
        outState.putString("from", from);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on first creation, so the values given to the constructor stand.
        if (savedInstanceState != null) {
            token = savedInstanceState.getString("token");
            from = savedInstanceState.getString("from");
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        transactionhistoryfilterfragment = super.onCreateDialog(savedInstanceState);
        return transactionhistoryfilterfragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_filter_transaction_history, container, false);
        // Views must be bound before spinnerView is used just below and before any bound field is
        // used in onViewCreated.
        ButterKnife.bind(this, view);
        // Created before fetchServiceList, which shows it at once.
        progressDialog = new TransparentProgressDialog(getActivity());

        // Only the layout changes here; the service list is still fetched below even when the
        // spinner is hidden.
        if (from.equals("consolidated_fragment")) {
            spinnerView.setVisibility(View.GONE);
        }

        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        name = prefs.getString("date_type", "AD");

        Log.d("date_type==>", name);
        dateType = prefs.getString("date_type", "AD");

        // Any language other than "ne", compared ignoring case, counts as English.
        lang = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";
        dateConverter = new NepaliDateConverterUtils();


        telephonyInfo = TelephonyInfo.getInstance(getActivity());
        imei = telephonyInfo.getImsiSIM1();

        fetchServiceList();
        // Today's Gregorian date in yyyy-MM-dd is split into year, month and day ints; the month
        // stays 1-based, so a middle part of "03" becomes 3.
        String date_ = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

        String[] arr = date_.split("-");

        int mYear = Integer.parseInt(arr[0]);
        int mMonth = Integer.parseInt(arr[1]);
        int mDay = Integer.parseInt(arr[2]);

        // This must run here, before onViewCreated, because it fills defaultDate and the
        // preselection fields that are used there.
        dateConversion(mYear, mMonth, mDay);
        return view;
    }

    private void fetchServiceList() {
        // Shown before the request and dismissed first in both callbacks, ahead of the activity
        // check, so it closes whatever the outcome.
        progressDialog.show();
        EncryptionUtil encryptionUtil = new EncryptionUtil();
        // A new Retrofit instance is built on each call, using the base URL from EncryptionUtil
        // and Gson to parse the JSON body.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(encryptionUtil.getUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        RestClient.RetroApiInterface service = retrofit.create(RestClient.RetroApiInterface.class);

        Call<UtilityServiceListResponse> serviceListResponseCall = service.getUtilityServiceList(token);


        // enqueue runs the request off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, so the views can be updated directly.
        serviceListResponseCall.enqueue(new Callback<UtilityServiceListResponse>() {
            @Override
            public void onResponse(Call<UtilityServiceListResponse> call, Response<UtilityServiceListResponse> response) {

                progressDialog.dismiss();
                // The sheet may have been closed or re-created before the answer came.
                if (getActivity() == null) {
                    return;
                }
                UtilityServiceListResponse serviceListResponse = response.body();
                // response.body() is null on a non-2xx reply, which is reported as a server issue.
                if (serviceListResponse == null) {
                    new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                } else if (serviceListResponse.isStatus()) {
                    serviceList = serviceListResponse.getData();
                    setServiceProviderSpinner(serviceList);
                } else {
                    new CustomToastNew(getActivity()).showErrorToast(serviceListResponse.getMessage());
                }
            }

            @Override
            public void onFailure(Call<UtilityServiceListResponse> call, Throwable t) {
                progressDialog.dismiss();
                // String.valueOf keeps a null message from reaching Log.d.
                Log.d("slider_failure", String.valueOf(t.getLocalizedMessage()));
                if (getActivity() == null) {
                    return;
                }
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");

            }
        });


    }

    private void setServiceProviderSpinner(final List<UtilityServiceListDataItem> dataArrayList) {

        // Descriptions are kept in server order, and "All" goes first, so list index = spinner
        // position - 1. For example, three services give four rows, and row 3 maps to
        // dataArrayList.get(2).
        List<String> serviceProviderList = new ArrayList<String>();
        List<String> serviceProvider = new ArrayList<String>();

        // Expects a non-null list from the successful reply.
        for (UtilityServiceListDataItem details : dataArrayList) {
            serviceProviderList.add(details.getDescription());
        }
        serviceProvider.add("All");
        serviceProvider.addAll(serviceProviderList);

        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), R.layout.spinner_item_header, serviceProvider);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spServiceProvider.setAdapter(arrayAdapter);
        spServiceProvider.setSelected(true);
        // Position 0 is selected so the default filter is All.
        spServiceProvider.setSelection(0);

        spServiceProvider.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // position 0 is the "All" entry, the rest follow the service list
                if (i != 0) {
                    action_key = dataArrayList.get(i - 1).getActionCode();
                    Log.d("action_key", action_key);
                } else {
                    action_key = "ALL";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    private void dateConversion(int adYear, int adMonth, int adDay) {

        Model model = null;
        try {
            model = dateConverter.getNepaliDate(adYear, adMonth, adDay);
            // getNepaliDate converts the Gregorian date, the month part comes from
            // NepaliDateConverterUtils.getNepaliMonth, and the day is zero-padded with US digits,
            // so day 5 becomes "05".
            defaultDate = model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" + String.format(Locale.US, "%02d", model.getDay());
            mYear = String.valueOf(model.getYear());
            mMonth = String.valueOf(model.getMonth());
            mDay = String.valueOf(model.getDay());
            Log.d("defaultDate", defaultDate);


        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Passing "from_date" writes the result to the from field; any other value writes it to the to
     * field.
     */
    private void displayNepaliDatePicker(String field) {


        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner, null);
        alertDialogBuilderUserInput.setView(view);
        // The dialog cannot be closed by back or an outside touch, so it closes only through the
        // cross image or Submit.
        alertDialogBuilderUserInput.setCancelable(false);
        Button submit = view.findViewById(R.id.btn_nepaliDatePicker_submit);
        Spinner year_ = view.findViewById(R.id.sp_year);
        Spinner month_ = view.findViewById(R.id.sp_months);
        Spinner day_ = view.findViewById(R.id.sp_day);
        ImageView img_cross = view.findViewById(R.id.img_cross);

        AlertDialog alertDialog = alertDialogBuilderUserInput.create();

        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);

        // Preselection takes the year spinner index as the year minus 2000, so year 2080 gives
        // position 80; in English mode the day index is the day minus one.
        if (lang.equals("NP")) {
            year_.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mYear) - 2000))));
            month_.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)))));

        } else {
            year_.setSelection(Integer.parseInt(mYear) - 2000);
            month_.setSelection(Integer.parseInt(mMonth));
            day_.setSelection(Integer.parseInt(mDay) - 1);
        }

        year_.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Stores the spinner's displayed text, so the year holds whatever digits the list
                // shows.
                year = year_.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                year_.setPrompt(mYear);
            }
        });

        day_.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                day = day_.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        month_.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position i stands for month i+1, zero-padded below 10: position 2 gives "03" and
                // position 10 gives "11". In Nepali mode the digits also go through
                // UnicodeUtils.toNepali.
                if (i < 9) {
                    if (lang.equals("NP")) {
                        month = UnicodeUtils.toNepali("0" + (i + 1));
                    } else {
                        month = "0" + (i + 1);
                    }
                } else {
                    if (lang.equals("NP")) {
                        month = UnicodeUtils.toNepali(String.valueOf(i + 1));
                    } else {
                        month = String.valueOf(i + 1);
                    }
                }
                Log.d("month", month);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        submit.setOnClickListener((View.OnClickListener) view1 -> {
            // Joins the values the three listeners last stored into year-month-day text.
            nepaliDate = year + "-" + month + "-" + day;
            if (nepaliDate.isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                alertDialog.dismiss();
                if (field.equals("from_date")) {
                    etFromDate.setText(nepaliDate);
                } else {
                    etToDate.setText(nepaliDate);
                }
            }
        });


        img_cross.setOnClickListener((View.OnClickListener) view1 -> alertDialog.dismiss());

        alertDialog.show();
    }


    private void showCalender(final AppCompatEditText et) {
        // The picker opens at today's date, and setMaxDate below stops any later day from being
        // picked.
        final Calendar c = Calendar.getInstance(Locale.ENGLISH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (datePicker, year, month, day) -> {
            // Builds a Calendar from the picker's values. Calendar months are 0-based, hence the
            // +1 below, so March is MONTH 2 and prints as "03".
            Calendar calendar = new GregorianCalendar();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.set(Calendar.MONTH, datePicker.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
            calendar.set(Calendar.YEAR, datePicker.getYear());

            DecimalFormat mFormat = new DecimalFormat("00");
            // %S upper-cases its argument, which has no effect on these digits; the result is
            // yyyy-MM-dd.
            et.setText(String.format("%s-%S-%s", calendar.get(Calendar.YEAR), mFormat.format(calendar.get(Calendar.MONTH) + 1), mFormat.format(calendar.get(Calendar.DAY_OF_MONTH))));

        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));


        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();
    }


    /**
     * Sets the receiver of passDates. A value set before attachment makes onAttach skip its
     * lookup, and a value set later replaces the looked-up one.
     */
    public void setmCallBack(callBackTransactionHistory mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dismisses through the dialog kept from onCreateDialog.
        ivCancel.setOnClickListener(view1 -> {
            transactionhistoryfilterfragment.dismiss();
        });

        // Clears only the two date fields; the service selection and action_key stay as they are.
        btnClear.setOnClickListener(view1 -> {
            etFromDate.setText("");
            etToDate.setText("");
        });


        // The Gregorian default range ends today; the fromDate value set here is overwritten on
        // submit.
        Calendar currentDate = Calendar.getInstance();
        currentDate.add(Calendar.DAY_OF_WEEK, -7);  // seven days back
        Date date_ = currentDate.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        fromDate = sdf.format(date_);

        // Only the stored preference decides the pre-fill: "AD" fills a week-long Gregorian range,
        // and anything else puts today's Nepali date in both fields.
        if (name.equals("AD")) {
            etFromDate.setText(sdf.format(date_));

            etToDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));

        } else {
            etFromDate.setText(defaultDate);
            etToDate.setText(defaultDate);
        }


        // Either way, dateType records the kind of picker opened last, and that value is the one
        // submitted.
        etFromDate.setOnClickListener(view1 -> {
            if (name.isEmpty()) {
                dateType = "AD";
                showCalender(etFromDate);
            } else if (name.equals("AD")) {
                dateType = "AD";
                showCalender(etFromDate);

            } else {
                dateType = "BS";
                displayNepaliDatePicker("from_date");

            }
        });


        etToDate.setOnClickListener(view1 -> {
            if (name.isEmpty()) {
                dateType = "AD";
                showCalender(etToDate);
            } else if (name.equals("AD")) {
                dateType = "AD";
                showCalender(etToDate);

            } else {
                dateType = "BS";
                displayNepaliDatePicker("to_date");

            }
        });

        btnSubmit.setOnClickListener(view1 -> {


            // Only emptiness is checked; the text and the order of from and to are passed on as
            // they are.
            if (etFromDate.getText().toString().isEmpty() || etToDate.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                Log.d("lang", lang);
                // In Nepali mode, UnicodeUtils.toEnglish turns the field text's digits into ASCII
                // before the dates are passed on.
                if (lang.equals("NP")) {
                    fromDate = UnicodeUtils.toEnglish(etFromDate.getText().toString());
                    toDate = UnicodeUtils.toEnglish(etToDate.getText().toString());
                } else {
                    fromDate = etFromDate.getText().toString();
                    toDate = etToDate.getText().toString();
                }
                // action_key may still be null here if the spinner never reported a selection.
                mCallBack.passDates(fromDate, toDate, dateType, action_key);
                transactionhistoryfilterfragment.dismiss();
            }

        });

    }

    /**
     * Receives the filter result. from and to are the field text, in yyyy-MM-dd from the Gregorian
     * picker or year-month-day from the Nepali picker. dateType is "AD", "BS" or the stored
     * preference, and actionKey is "ALL", a service action code or null.
     */
    public interface callBackTransactionHistory {
        void passDates(String from, String to, String dateType, String actionKey);
    }
}
