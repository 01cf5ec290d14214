/*
 * A bottom sheet that collects a from-date and a to-date for the fund transfer history and hands
 * them to a callBackFTHistory. onCreateView reads the date type from the Date_type preferences and
 * the app language, then converts today to BS, filling defaultDate and mYear, mMonth and mDay.
 * onViewCreated depends on those fields: it prefills a range from a week ago to today and wires
 * the listeners. AD dates come from the platform DatePickerDialog as yyyy-MM-dd, and BS dates come
 * from a spinner dialog as year/month/day. Apply passes the trimmed texts and dateType to
 * passFilterData, then dismisses the sheet.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory;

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
import android.widget.Button;
import android.widget.DatePicker;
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
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class FTFilterFragment extends BottomSheetDialogFragment {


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

    /**
     * fromDate starts as the AD date of a week ago, and Apply replaces it with the field text;
     * year, month and day hold the last BS spinner picks; dateType is set only when a date field
     * is tapped.
     */
    String nepaliDate, year, month, day, fromDate, toDate, dateType;
    NepaliDateConverterUtils dateConverter;
    /**
     * Today's date in BS, built by dateConversion and used as the BS to-date prefill.
     */
    String defaultDate;

    /**
     * Kept from onCreateDialog so the cancel icon and Apply can dismiss the sheet.
     */
    Dialog ftDialogFragment;


    SharedPreferences prefs;
    String name;
    /**
     * Preferences file whose date_type key selects the calendar; an empty value is treated like
     * AD, and any other value except AD opens the BS picker.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    /**
     * mDay, mYear and mMonth are the BS parts of today as decimal strings, used to preselect the
     * spinners; they stay unset if dateConversion fails.
     */
    String lang, mDay, mYear, mMonth;
    /**
     * Read once, when the fragment object is constructed, so a language change shows up only in a
     * new instance.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    callBackFTHistory mCallBack;
    String imei;
    TelephonyInfo telephonyInfo;

    /**
     * Must be set before Apply is pressed; the Apply handler calls mCallBack without a null check.
     * A sheet re-created by the framework takes it back in onAttach.
     */
    public void setmCallBack(callBackFTHistory mCallBack) {
        this.mCallBack = mCallBack;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the parent fragment does not implement
        // callBackFTHistory, and it yields null when there is no parent fragment.
        if (mCallBack == null) {
            mCallBack = (callBackFTHistory) getParentFragment();
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog bottomSheetDialog = super.onCreateDialog(savedInstanceState);
        this.ftDialogFragment=bottomSheetDialog;
        return bottomSheetDialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ft_filter_fragment, container, false);
        ButterKnife.bind(this, view);
        telephonyInfo = TelephonyInfo.getInstance(getActivity());
        imei = telephonyInfo.getImsiSIM1();

        //get date type from share preference

        Bundle args = getArguments();
        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key falls back to AD.
        name = prefs.getString("date_type", "AD");
        Log.d("date_type==>", name);

        //check the language stored in preferences and set dateTypes accordingly
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            lang = "NP";
        } else {
            lang = "EN";
        }

        dateConverter = new NepaliDateConverterUtils();
        // Today is formatted and then split back into numbers, so the month is 1-based as printed,
        // unlike Calendar.MONTH.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = Calendar.getInstance().getTime();
        String currentDate = dateFormat.format(date);
        String[] date_str = currentDate.split("-");
        int currentYear = Integer.parseInt(date_str[0]);
        int currentMonth = Integer.parseInt(date_str[1]);
        int currentDay = Integer.parseInt(date_str[2]);
        dateConversion(currentYear, currentMonth, currentDay);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //subtracting one week from current date to get fromdate filter
        Calendar cal = Calendar.getInstance();
        // Adding to DAY_OF_WEEK rolls the date back seven days across month and year boundaries,
        // the same as Calendar.DATE.
        cal.add(Calendar.DAY_OF_WEEK, -7);
        Date outDate = cal.getTime();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String defaultDate = simpleDateFormat.format(outDate);
        fromDate = defaultDate;
        // prefill the one week behind date in the selected date type
        if (name.equals("AD")) {
            etFromDate.setText(simpleDateFormat.format(outDate));
            simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            etToDate.setText(simpleDateFormat.format(Calendar.getInstance().getTime()));

        } else {
            getDefaultFromDateEdittext();
            etToDate.setText(this.defaultDate);
        }

        ivCancel.setOnClickListener(view1 -> {
            ftDialogFragment.dismiss();
        });

        btnClear.setOnClickListener(view12 -> {

            etFromDate.setText("");
            etToDate.setText("");

        });

        //from date click listerner
        etFromDate.setOnClickListener(view13 -> {

            // An empty preference value opens the AD picker, the same as an explicit AD.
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

        etToDate.setOnClickListener(view12 -> {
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


        btnApply.setOnClickListener(view14 -> {

            // Both fields must be non-empty, so after Clear the sheet shows a toast on Apply until
            // both fields are picked again.
            if (!(etFromDate.getText().toString().isEmpty()) && !(etToDate.getText().toString().isEmpty())) {
                // In Nepali mode the fields may hold Nepali digits, so they are converted to
                // English digits before being passed on.
                if (lang.equals("NP")) {
                    fromDate = UnicodeUtils.toEnglish((etFromDate.getText().toString().trim()));
                    toDate = UnicodeUtils.toEnglish((etToDate.getText().toString().trim()));
                } else {
                    fromDate = etFromDate.getText().toString().trim();
                    toDate = etToDate.getText().toString().trim();
                }
                // Passes dateType as it stands, so its value reflects the last picker opened, not
                // the prefilled text.
                mCallBack.passFilterData(fromDate, toDate, dateType);
                ftDialogFragment.dismiss();
            } else {

                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            }
        });

    }

    //function to convert AD year,month,day to BS
    private void dateConversion(int year, int month, int day) {

        // If the converter rejects the date, a toast is shown and defaultDate and the m fields
        // keep their previous values.
        try {
            Model nepaliDate = dateConverter.getNepaliDate(year, month, day);
            defaultDate = nepaliDate.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDate.getMonth())) + "/" + String.format(Locale.US, "%02d", nepaliDate.getDay());
            //store default selected year,month and day
            mYear=String.valueOf(nepaliDate.getYear());
            mMonth=String.valueOf(nepaliDate.getMonth());
            mDay=String.valueOf(nepaliDate.getDay());

            Log.d("defaultDate", defaultDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }

    }

    //function to show nepali Date Picker
    private void displayNepaliDatePicker(final String textBoxId)
    {
        final Spinner spYear,spMonth,spDay;
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        // Not cancelable, so only the submit button or the cross icon closes the dialog.
        alert.setCancelable(false);

        View view = getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner,null);
        alert.setView(view);
        Button btnNepaliSubmit = view.findViewById(R.id.btn_nepaliDatePicker_submit);
        spYear = view.findViewById(R.id.sp_year);
        spMonth = view.findViewById(R.id.sp_months);
        spDay = view.findViewById(R.id.sp_day);
        ImageView imgCross = view.findViewById(R.id.img_cross);

        final AlertDialog dialog = alert.create();

        // Log.d throws on a null message, so these calls need dateConversion to have succeeded.
        Log.d("mYear",mYear);
        Log.d("mMonth",mMonth);
        Log.d("mDay",mDay);


        // In Nepali mode only the year and month are preselected, and the day spinner keeps its
        // default position.
        if(lang.equals("NP")){
          spYear.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mYear)-2000))));
          spMonth.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)))));
        }else{

            // The year spinner's positions count from 2000, so a BS year of 2080 selects position
            // 80; the day spinner is 0-based, so day 15 selects position 14.
            spYear.setSelection(Integer.parseInt(mYear)-2000);
            spMonth.setSelection(Integer.parseInt(mMonth));
            spDay.setSelection(Integer.parseInt(mDay)-1);
        }

        spYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // year, month and day are instance fields, so they keep their last selections
                // across openings of this dialog.
                year = spYear.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                spYear.setPrompt(mYear.toString());
            }
        });

        spDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                day = spDay.getSelectedItem().toString().trim();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                
            }
        });

        spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {


                // Position i stands for month i+1, padded to two digits below ten: position 2
                // gives 03 and position 10 gives 11; in Nepali mode the digits are then turned
                // into Nepali digits.
                if(i<9){
                    if(lang.equals("NP")){
                        month = UnicodeUtils.toNepali("0"+(i+1));
                    }else{
                        month = "0"+(i+1);
                    }

                }else{
                    if(lang.equals("NP")){
                        month = UnicodeUtils.toNepali(String.valueOf(i+1));
                    }else{
                        month = String.valueOf(i+1);
                    }
                }
                Log.d("month",month);


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        btnNepaliSubmit.setOnClickListener(v -> {

            // Also stored in the nepaliDate field, as year/month/day built from the last spinner
            // selections.
            String completeDate = nepaliDate = year + "/" + month + "/" + day;
            if (completeDate.isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();


            } else {

                dialog.dismiss();
                // Only "from_date" targets the from field; any other id writes to the to field.
                if (textBoxId.equals("from_date")) {
                    etFromDate.setText(completeDate);
                } else {
                    etToDate.setText(completeDate);
                }
            }
        });
        imgCross.setOnClickListener(v -> dialog.dismiss());
        dialog.show();




    }

    //function to convert default selected one week behind date to Nepali Date
    private void getDefaultFromDateEdittext() {
        // showing one week behind date in edittext
        Calendar cal = Calendar.getInstance();
        // Uses the same seven-day offset as the AD prefill in onViewCreated, so both calendars
        // start from the same day.
        cal.add(Calendar.DATE, -7); //Subtracting one week from current date
        Date outDate = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String defaultOneMonthBackDate = sdf.format(outDate);
        String[] date_str = defaultOneMonthBackDate.split("-");
        int currentYear = Integer.parseInt(date_str[0]);
        int currentMonth = Integer.parseInt(date_str[1]);
        int currentDay = Integer.parseInt(date_str[2]);
        convertFromDate(currentYear, currentMonth, currentDay);
    }

    //function to convert AD year,month,day to BS
    private void convertFromDate(int year, int month, int day)
    {

        try {

            // Builds the same year, month text and two-digit day format as dateConversion, and on
            // a range error leaves the from field unchanged.
            Model nepaliDate = dateConverter.getNepaliDate(year, month, day);
            String StFromDate = nepaliDate.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDate.getMonth())) + "/" + String.format(Locale.US, "%02d", nepaliDate.getDay());


            etFromDate.setText(StFromDate);
            Log.d("Fromdate",fromDate);

        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    private void displayEnglishDatePicker()
    {

    }

    //function to show english calender for englishDatePicker
    private void showCalender(final AppCompatEditText editText) {
        // The picker opens on today, and setMaxDate below stops it from offering future dates.
        final Calendar c = Calendar.getInstance(Locale.ENGLISH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

                // The picked values are copied into a fresh calendar, and the month is read back
                // 0-based and then incremented, so a month index of 0 and a day of 5 give 01 and
                // 05.
                GregorianCalendar cal = new GregorianCalendar();
                cal.setFirstDayOfWeek(Calendar.MONDAY);
                cal.set(Calendar.MONTH, datePicker.getMonth());
                cal.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
                cal.set(Calendar.YEAR, datePicker.getYear());
                DecimalFormat formatter = new DecimalFormat("00");
                // %S upper-cases its argument, which leaves the digit string unchanged.
                final String s = String.format("%s-%S-%s", cal.get(Calendar.YEAR),
                        formatter.format((cal.get(Calendar.MONTH) + 1)), formatter.format(cal.get(Calendar.DAY_OF_MONTH)));


                editText.setText(s);

            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    //callback interface to send request parameters
    public interface callBackFTHistory {
        /**
         * Gets the field texts (yyyy-MM-dd for AD, slash-separated for BS) with English digits,
         * plus AD or BS, or null if neither field was tapped.
         */
        void passFilterData(String fromDate, String toDate, String dateType);
    }


}
