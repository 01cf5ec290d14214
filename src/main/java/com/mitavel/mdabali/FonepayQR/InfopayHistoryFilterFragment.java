/*
 * Shows a bottom-sheet filter where the user picks an account and a from/to date range, then hands
 * the choice to a callback. The accounts come from access codes saved in preferences, kept only
 * when they match a code in the list passed through the arguments. A stored "date_type" preference
 * decides whether dates are Gregorian yyyy-MM-dd values from the platform date picker ("AD") or
 * Nepali year/month/day values from a spinner dialog ("BS"). onCreateView must run first: it
 * decodes the arguments, fills the account spinner and computes today's Nepali date into fields
 * that onViewCreated and the Nepali picker then read. Apply passes both dates, the access code of
 * the chosen account and the current date type to the callback.
 */
package com.mitavel.mdabali.FonepayQR;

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
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

/**
 * The callback must be supplied through setmCallBack, or the host context must implement
 * callBackCashlessHistory, before Apply is pressed.
 */
public class InfopayHistoryFilterFragment extends BottomSheetDialogFragment {
    @BindView(R.id.spinner_accountType)
    Spinner spinerAccountType;
    @BindView(R.id.et_fromDate)
    AppCompatEditText etFromDate;
    @BindView(R.id.et_toDate)
    AppCompatEditText etToDate;
    @BindView(R.id.btn_clear)
    MaterialButton btnClear;
    @BindView(R.id.btn_apply)
    MaterialButton btnApply;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    SharedPreferences sharedPreferences2;
    ArrayList<String> accNoList = new ArrayList<>();
    /**
     * Preference file and keys for JSON string arrays of access codes and account numbers; entries
     * at the same index belong together.
     */
    String MyPREFERENCES = "MyPrefs";
    String accessCodeKey = "accessCodeKey";
    String accNumKey = "accNumKey";
    Dialog infoPayDialogFragment;
    /**
     * type is set only by the one-argument constructor, and stays "" otherwise.
     */
    String fromDate, toDate, type = "";
    /**
     * mYear, mMonth and mDay hold today's Nepali date as numeric strings from dateConversion;
     * year, month and day hold the Nepali picker's current spinner selections.
     */
    String day, month, year, mDay, lang, mMonth, mYear, defaultDate, nepaliDate;
    NepaliDateConverterUtils dateConverter;
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    /**
     * Parallel lists filled by setSpinnerAccNo: index i of accNumList2 is shown in the spinner,
     * and index i of accessCodeList2 is its access code.
     */
    ArrayList<String> accessCodeList2 = new ArrayList<>();
    ArrayList<String> accNumList2 = new ArrayList<>();
    List<AccessCodeListDataItem> accessCodeListFromApi = new ArrayList<>();
    String access_code_list_from_api;
    String access_code;
    SharedPreferences prefs;
    /**
     * Name of the preference file whose "date_type" entry picks between AD and BS dates.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    String name;
    callBackCashlessHistory mCallBack;
    TelephonyInfo telephonyInfo;
    String imei;
    /**
     * "AD" or "BS"; it is sent with the dates so the receiver knows their format.
     */
    String dateType;


    /**
     * Setting the callback here before the sheet is shown keeps onAttach from casting the host
     * context.
     */
    public void setmCallBack(callBackCashlessHistory mCallBack) {
        this.mCallBack = mCallBack;
    }

    public InfopayHistoryFilterFragment() {
    }

    /**
     * The type is held only in a field and not in the arguments, so an instance the framework
     * re-creates through the no-argument constructor has type "".
     */
    public InfopayHistoryFilterFragment(String type) {
        this.type = type;
    }

    /** A sheet re-created by the framework takes the callback back from the screen that shows it. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host does not implement
        // callBackCashlessHistory.
        if (mCallBack == null) {
            mCallBack = (callBackCashlessHistory) context;
        }
    }

    /**
     * The access-code list travels as a JSON string under "AccessCodeListFromApi", which
     * onCreateView decodes back into AccessCodeListDataItem objects.
     */
    public static InfopayHistoryFilterFragment newInstance(String cashlessHistory, List<AccessCodeListDataItem> accessCodeList) {
        InfopayHistoryFilterFragment fragment = new InfopayHistoryFilterFragment();
        Bundle args = new Bundle();
        args.putString("Cashless_History", cashlessHistory);
        String json = new Gson().toJson(accessCodeList);
        args.putString("AccessCodeListFromApi", json);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept so the cancel and apply handlers can dismiss the sheet.
        infoPayDialogFragment = super.onCreateDialog(savedInstanceState);
        return infoPayDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.infopay_filter_layout, container, false);
        // Binding fills the annotated view fields, and every later use of them depends on it.
        ButterKnife.bind(this, view);
        telephonyInfo = TelephonyInfo.getInstance(getActivity());
        imei = telephonyInfo.getImsiSIM1();
        Bundle bundle = this.getArguments();
        // Without arguments, setSpinnerAccNo is never called, so the spinner gets no adapter and
        // access_code stays null.
        if (bundle != null) {
            access_code_list_from_api = bundle.getString("AccessCodeListFromApi");
            Gson gson = new Gson();
            Type type = new TypeToken<List<AccessCodeListDataItem>>() {
            }.getType();
            accessCodeListFromApi = gson.fromJson(access_code_list_from_api, type);
            sharedPreferences2 = getActivity().getSharedPreferences(MyPREFERENCES, Context.MODE_PRIVATE);
            // Either key may be absent, giving null; Gson then returns a null list, which
            // setSpinnerAccNo checks for.
            String accesscode = sharedPreferences2.getString(accessCodeKey, null);
            String existingAccNum = sharedPreferences2.getString(accNumKey, null);
            Gson gson1 = new Gson();
            Type type1 = new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
            }.getType();
            ArrayList<String> accessCodeList1 = gson1.fromJson(accesscode, type1);
            Gson gson2 = new Gson();
            Type type2 = new com.google.gson.reflect.TypeToken<ArrayList<String>>() {
            }.getType();
            ArrayList<String> accNumList1 = gson2.fromJson(existingAccNum, type2);
            setSpinnerAccNo(accessCodeList1, accNumList1);
        }
        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // Falls back to "AD" when no date type has been stored.
        name = prefs.getString("date_type", "AD");
        Log.d("date_type==>", name);
        // A language setting of "ne" makes the Nepali picker use the NP path in its spinner
        // handling.
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            lang = "NP";
        } else {
            lang = "EN";
        }
        dateConverter = new NepaliDateConverterUtils();
        String time = "yyyy-MM-dd";
        // Today is formatted as yyyy-MM-dd and split on "-", so the three parts parse to year,
        // month (1-12) and day numbers; a part such as "03" parses to 3.
        String date = new SimpleDateFormat(time).format(Calendar.getInstance().getTime());
        String[] dateList = date.split("-");
        int currentYear = Integer.parseInt(dateList[0]);
        int currentMonth = Integer.parseInt(dateList[1]);
        int currentDay = Integer.parseInt(dateList[2]);
        // convert today's date to the Nepali calendar
        dateConversion(currentYear, currentMonth, currentDay);

        ArrayList<String> list = new ArrayList<>();
        list.add("InfoPay");
        list.add("FonePay");

        // Because the two lists are parallel, spinner position i maps straight to accessCodeList2
        // index i.
        spinerAccountType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                access_code = accessCodeList2.get(i);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        return view;
    }

    /**
     * Works like dateConversion but for the date seven days back, and writes the result into the
     * from field instead of the default-date fields. It depends on dateConverter created in
     * onCreateView. The day is zero-padded to two digits, so 5 becomes "05".
     */
    private void getDefaultFromDateEdittext() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -7); // a week back
        Date weekAgo = calendar.getTime();
        String time = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(time);
        String[] dateList = simpleDateFormat.format(weekAgo).split("-");
        int currentYear = Integer.parseInt(dateList[0]);
        int currentTime = Integer.parseInt(dateList[1]);
        int currentDay = Integer.parseInt(dateList[2]);

        try {
            Model nepaliDate = this.dateConverter
                    .getNepaliDate(currentYear, currentTime, currentDay);
            String nepaliMonth = String.valueOf(nepaliDate.getMonth()); //get month string
            String setNepaliMonth = NepaliDateConverterUtils.getNepaliMonth(nepaliMonth);
            String text =
                    nepaliDate.getYear() + "/" + setNepaliMonth + "/"
                            + String.format(Locale.US, "%02d", nepaliDate.getDay());
            etFromDate.setText(text);
            Log.d("Fromdate", fromDate);
        } catch (IllegalArgumentException e) {
            // The converter throws IllegalArgumentException for dates outside its supported range;
            // the field then keeps its previous text.
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Each non-empty stored access code is compared case-insensitively with every code in
     * accessCodeListFromApi. On each match, the lowercased code and the account number at the same
     * stored index are appended to the parallel lists. A code matching several API entries is
     * added once per match, and accNumList1 must hold at least as many entries as accessCodeList1.
     */
    private void setSpinnerAccNo(ArrayList<String> accessCodeList1, ArrayList<String> accNumList1) {

        if (accessCodeList1 != null && !accessCodeList1.isEmpty() && accessCodeList1.get(0) != null) {
            for (int j = 0; j < accessCodeList1.size(); j++) {
                if (!accessCodeList1.get(j).isEmpty()) {
                    for (int i = 0; i < accessCodeListFromApi.size(); i++) {
                        String jsonAccessCode = accessCodeListFromApi.get(i).getACCESSCODE();
                        if (accessCodeList1.get(j).toLowerCase().equalsIgnoreCase(jsonAccessCode)) {
                            accessCodeList2.add(accessCodeList1.get(j).toLowerCase());
                            accNumList2.add(accNumList1.get(j));
                        }

                    }
                }
            }
        }
        // The spinner shows account numbers; if nothing matched, it is empty and no access code
        // gets selected.
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_header, accNumList2);

        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinerAccountType.setAdapter(dataAdapter);
        spinerAccountType.setSelected(true);
        spinerAccountType.setSelection(0);
    }

    /**
     * Converts the given Gregorian date to Nepali. It stores the formatted text in defaultDate,
     * used as the default to-date, and the numeric parts in mYear, mMonth and mDay, used to
     * preselect the picker. On an out-of-range date, these fields keep their earlier values and a
     * toast is shown.
     */
    private void dateConversion(int currentYear, int currentMonth, int currentDay) {
        try {
            Model nepaliDate = this.dateConverter
                    .getNepaliDate(currentYear, currentMonth, currentDay);
            String nepaliMonth = String.valueOf(nepaliDate.getMonth()); //get month string
            String setNepaliMonth = NepaliDateConverterUtils.getNepaliMonth(nepaliMonth);
            String text =
                    nepaliDate.getYear() + "/" + setNepaliMonth + "/"
                            + String.format(Locale.US, "%02d", nepaliDate.getDay());
            defaultDate = text;
            mYear = String.valueOf(nepaliDate.getYear());
            mMonth = String.valueOf(nepaliDate.getMonth());
            mDay = String.valueOf(nepaliDate.getDay());
            Log.d("defaultDate", defaultDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens a non-cancelable dialog with year, month and day spinners preselected from today's
     * Nepali date. Submitting composes year/month/day from the last selections and writes it to
     * the from field or the to field.
     */
    private void displayNepaliDatePicker(String field_name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View dialogView =
                this.getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        Button btn_nepaliDatePicker_submit =
                dialogView.findViewById(R.id.btn_nepaliDatePicker_submit);
        Spinner sp_years = dialogView.findViewById(R.id.sp_year);
        Spinner sp_months = dialogView.findViewById(R.id.sp_months);
        Spinner sp_day = dialogView.findViewById(R.id.sp_day);
        ImageView imgCross = dialogView.findViewById(R.id.img_cross);
        final AlertDialog dialog = builder.create();

        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);

        if (this.lang.equals("NP")) {
            sp_years.setSelection(
                    Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mYear) - 2000))));
            sp_months.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)))));
        } else {
            // The year spinner position is the year minus 2000, and the day position is the day
            // minus one, so day 1 is position 0.
            sp_years.setSelection(Integer.parseInt(mYear) - 2000);
            sp_months.setSelection(Integer.parseInt(mMonth));
            sp_day.setSelection(Integer.parseInt(mDay) - 1);
        }


        sp_years.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // year and day take the spinner item text as is, so their digits are whatever the
                // spinner items hold.
                year = sp_years.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                sp_years.setPrompt(mYear);
            }
        });

        sp_day.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                day = sp_day.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_months.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position,
                                       long id) {
                // Positions 0-8 become zero-padded months, with position 2 giving "03", while
                // positions 9 and up give "10" onward; in NP mode the text goes through
                // UnicodeUtils.toNepali.
                if (position < 9) {
                    if (lang.equals("NP")) {
                        month = UnicodeUtils.toNepali("0" + (position + 1));
                    } else {
                        month = "0" + (position + 1);
                    }
                } else {
                    if (lang.equals("NP")) {
                        month = UnicodeUtils.toNepali(String.valueOf(position + 1));
                    } else {
                        month = String.valueOf(position + 1);
                    }
                }
                Log.d("month", month);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btn_nepaliDatePicker_submit.setOnClickListener(view -> {
            nepaliDate = year + "/" + month + "/" + day;
            if (nepaliDate.isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
                return;
            }
            dialog.dismiss();
            // Only "from_date" targets the from field; any other name writes the to field.
            if (field_name.equals("from_date")) {
                etFromDate.setText(nepaliDate);
            } else {
                etToDate.setText(nepaliDate);
            }
        });

        // Closing with the cross leaves both date fields unchanged.
        imgCross.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Relies on name, defaultDate and dateConverter having been set in onCreateView.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_WEEK, -7); // a week back
        Date weekAgo = calendar.getTime();
        String time = "yyyy-MM-dd";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(time);
        // fromDate starts as the Gregorian date a week back whatever the mode; Apply overwrites it
        // with the field text.
        fromDate = simpleDateFormat.format(weekAgo);
        // In AD mode both defaults are yyyy-MM-dd Gregorian dates. Otherwise the from field gets
        // the Nepali date a week back and the to field gets today's Nepali date.
        if (name.equals("AD")) {
            etFromDate.setText(simpleDateFormat.format(weekAgo));
            etToDate.setText(new SimpleDateFormat(time).format(Calendar.getInstance().getTime()));
            dateType = "AD";
        } else {
            getDefaultFromDateEdittext();
            etToDate.setText(defaultDate);
            dateType = "BS";
        }

        ivCancel.setOnClickListener(v -> {
            infoPayDialogFragment.dismiss();
        });

        // Clearing both fields makes Apply refuse until new dates are picked.
        btnClear.setOnClickListener(v -> {
            etFromDate.setText("");
            etToDate.setText("");
        });

        etFromDate.setOnClickListener(v -> {
            // An empty stored date type is treated the same as "AD".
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

        etToDate.setOnClickListener(v -> {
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

        btnApply.setOnClickListener(v -> {
            // Both fields must be non-empty; the text is passed on without further checks on
            // format or order.
            if (etFromDate.getText().toString().isEmpty() || etToDate.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                fromDate = etFromDate.getText().toString().trim();
                toDate = etToDate.getText().toString().trim();
                // dateType starts from the format of the default dates and is updated when a date
                // field is tapped.
                mCallBack.passCashlessTransactionData(fromDate, toDate, access_code, dateType);
                // The sheet closes only after the callback has received the values.
                infoPayDialogFragment.dismiss();
            }
        });
    }


    /**
     * Opens the platform date picker on today with today as the latest allowed date, and writes
     * the choice as yyyy-MM-dd. Calendar months run from 0, hence the +1, so month index 2 is
     * written as "03". DecimalFormat("00") pads single digits, and %S only upper-cases text, which
     * leaves the digits unchanged.
     */
    private void showCalender(AppCompatEditText editText) {
        Calendar mCalendar = Calendar.getInstance(Locale.ENGLISH);
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(getActivity(), (view, year, month, dayOfMonth) -> {

                    GregorianCalendar calendar = new GregorianCalendar();
                    calendar.setFirstDayOfWeek(Calendar.MONDAY);
                    calendar.set(Calendar.MONTH, view.getMonth());
                    calendar.set(Calendar.DAY_OF_MONTH, view.getDayOfMonth());
                    calendar.set(Calendar.YEAR, view.getYear());
                    DecimalFormat mFormat = new DecimalFormat("00");
                    String s = String.format("%s-%S-%s", calendar.get(Calendar.YEAR),
                            mFormat.format(calendar.get(Calendar.MONTH) + 1),
                            mFormat.format(calendar.get(Calendar.DAY_OF_MONTH)));
                    editText.setText(s);

                }, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH),
                        mCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getDatePicker().setMaxDate(mCalendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * fromDate and toDate are yyyy-MM-dd when dateType is "AD" and Nepali year/month/day text when
     * it is "BS"; access_code is null if no account was ever selected.
     */
    public interface callBackCashlessHistory {
        public void passCashlessTransactionData(String fromDate, String toDate, String access_code, String dateType);
    }

}
