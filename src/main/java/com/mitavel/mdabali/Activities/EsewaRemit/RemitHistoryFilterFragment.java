/*
 * Bottom sheet that collects a date range and a transaction type for filtering remittance history
 * and hands them to a listener. The calendar mode stored under "date_type" in the "Date_type"
 * preferences decides all date handling: "AD" or an empty value fills the range with Gregorian
 * yyyy-MM-dd dates and opens the platform date picker, while any other value fills it with
 * converted Nepali dates and opens a three-spinner picker. onCreateView must run first, since it
 * reads that mode, the language and today's Nepali date, which onViewCreated then uses to fill
 * defaults and wire the buttons. Apply sends both field texts, the type code and the mode to the
 * callback and dismisses the sheet.
 */
package com.mitavel.mdabali.Activities.EsewaRemit;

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
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class RemitHistoryFilterFragment extends BottomSheetDialogFragment {


    @BindView(R.id.iv_cancel)
    ImageView ivCancel;

    @BindView(R.id.et_fromDate)
    AppCompatEditText etFromDate;
    @BindView(R.id.et_toDate)
    AppCompatEditText etToDate;
    @BindView(R.id.spinner_tran_type)
    Spinner spinnerTranType;

    @BindView(R.id.btn_clear)
    MaterialButton btnClear;
    @BindView(R.id.btn_apply)
    MaterialButton btnApply;

    /**
     * Transaction type code sent on apply: "0" stands for the "All" entry and is the starting
     * value, and the spinner listener replaces it with "DR" or "CR".
     */
    String tran_type = "0";
    /**
     * Mode sent on apply, set in onCreateView and set again on each date field click from the same
     * preference value.
     */
    String dateType;
    public static final String MY_PREFS_NAME ="Date_type";

    Context context;
    /**
     * Read once when the instance is built; "ne" in any letter case makes lang "NP", anything else
     * "EN".
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    String lang;
    SharedPreferences prefs;
    Dialog remitDialogFragment;


    public static RemitHistoryFilterFragment newInstance(Context context) {
        return new RemitHistoryFilterFragment(context);
    }

    /**
     * The context given here takes priority over the one the fragment is later attached to.
     */
    public RemitHistoryFilterFragment(Context context) {
        this.context = context;
    }

    /**
     * Needed so the framework can recreate the fragment; the context then comes from onAttach.
     */
    public RemitHistoryFilterFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fills the context only when no constructor context was given.
        if (this.context == null) {
            this.context = context;
        }
        // A callback set through setmCallBack wins; the host is used only when none is set and it
        // implements the interface.
        if (mCallBack == null && context instanceof callBackRemitHistory) {
            mCallBack = (callBackRemitHistory) context;
        }
    }

    public void setmCallBack(callBackRemitHistory mCallBack) {
        this.mCallBack = mCallBack;
    }

    callBackRemitHistory mCallBack;

    public interface callBackRemitHistory {
        void passData(String fromDate, String toDate, String tran_type,String dateType);
    }

    /**
     * Today's Nepali date as year-month-day text, filled by dateConversion and shown in the To
     * field in BS mode.
     */
    String defaultDate;
    /**
     * Parts chosen in the Nepali picker spinners, joined when its submit button is pressed.
     */
    String year, month, day;
    NepaliDateConverterUtils dateConverter;
    /**
     * Numeric parts of today's Nepali date, used to preselect the Nepali picker spinners.
     */
    String mYear, mMonth, mDay;
    /**
     * Raw stored mode, kept so later clicks can choose which picker to open.
     */
    String name;
    String toDate;String fromDate;
    String nepaliDate;
    String imei;
    TelephonyInfo telephonyInfo;
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept so the cancel icon and apply button can dismiss the sheet.
        remitDialogFragment =  super.onCreateDialog(savedInstanceState);
        return remitDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.remit_filter_layout, container, false);
        ButterKnife.bind(this, inflate);
        telephonyInfo = TelephonyInfo.getInstance(context);
        imei = telephonyInfo.getImsiSIM1();
        prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // A missing key reads as "AD", so only a stored value other than "" or "AD" selects BS.
        name = prefs.getString("date_type", "AD");
        Log.d("date_type==>",name);
        if(name.isEmpty()){
            dateType = "AD";
        }
        else if(name.equals("AD")){//ad
            dateType = "AD";
        }
        else{
            dateType = "BS";
        }


        if (selectedLanguage.equalsIgnoreCase("ne")) {
            lang = "NP";
        } else {
            lang = "EN";
        }

        dateConverter = new NepaliDateConverterUtils();
        Calendar c = Calendar.getInstance();

        // Formatting and splitting on "-" yields integer year, month counted from 1 (unlike
        // Calendar.MONTH), and day for the converter.
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");

        String datetime = dateformat.format(c.getTime());
        String[] parts = datetime.split("-");
        dateConversion(Integer.parseInt(parts[0]),
                Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));

        setSpinnerData();
       
        return inflate;
    }

    /**
     * The list order must match the position checks in the listener: 0 is All, 1 Debit, 2 Credit.
     */
    private void setSpinnerData() {
        ArrayList<String> strings = new ArrayList<>();
        strings.add("All");
        strings.add("Debit");
        strings.add("Credit");

        ArrayAdapter arrayAdapter = new ArrayAdapter(context, R.layout.spinner_item_header, strings);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerTranType.setAdapter(arrayAdapter);
        spinnerTranType.setSelected(true);
        // Starts on "All", which agrees with the initial tran_type of "0".
        spinnerTranType.setSelection(0);

        spinnerTranType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i == 0) {
                    tran_type = "0";
                } else if (i == 1) {
                    tran_type = "DR";
                } else if (i == 2) {
                    tran_type = "CR";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
               
            }
        });
    }

    /**
     * Used only in BS mode: converts the date seven days back into Nepali form and writes it into
     * the From field.
     */
    private void getDefaultFromDateEdittext() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -7);
        // -7 for 7 days(week) before, +7 for after
        Date d = c.getTime();
        SimpleDateFormat dateformat = new SimpleDateFormat("yyyy-MM-dd");
        String datetime = dateformat.format(d);
        String[] parts = datetime.split("-");
        convertFromDate(Integer.parseInt(parts[0]),
                Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }


    /**
     * Builds year-monthText-day, where the month text comes from getNepaliMonth and the day is
     * zero padded to two digits with US digits. A date the converter rejects with
     * IllegalArgumentException shows a toast and leaves the From field unchanged.
     */
    private void convertFromDate(int year, int month, int day) {
        try {
            Model englishToNepali = dateConverter.getNepaliDate(year, month, day);
            String test = englishToNepali.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth
                    (String.valueOf(englishToNepali.getMonth())) + "-" +
                    String.format(Locale.US, "%02d", englishToNepali.getDay());
            etFromDate.setText(test);
            Log.d("Fromdate",fromDate);
        } catch (IllegalArgumentException i) {
            Toast.makeText(context, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Same conversion as convertFromDate, but the result goes to defaultDate and the numeric parts
     * to mYear, mMonth and mDay; on a rejected date those fields keep their previous values.
     */
    private void dateConversion(int year, int month, int day) {
        try {
            Model englishToNepali = dateConverter.getNepaliDate(year, month, day);
            defaultDate = englishToNepali.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth
                    (String.valueOf(englishToNepali.getMonth())) + "-" +
                    String.format(Locale.US, "%02d", englishToNepali.getDay());
            mYear = String.valueOf(englishToNepali.getYear());
            mMonth = String.valueOf(englishToNepali.getMonth());
            mDay = String.valueOf(englishToNepali.getDay());
            Log.d("defaultDate", defaultDate);
        } catch (IllegalArgumentException i) {
            Toast.makeText(context, "Date out of Range", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Opens a spinner-based Nepali date dialog; a from value of "from_date" writes the result into
     * the From field, any other value into the To field.
     */
    private void displayNepaliDatePicker(String from) {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner, null);

        builder.setView(dialogView);
        // Not cancelable, so it closes only through the submit button or the cross icon.
        builder.setCancelable(false);
        final Button nepaliDatePicker_button = dialogView.findViewById(R.id.btn_nepaliDatePicker_submit);

        final Spinner sp_year = (Spinner) dialogView.findViewById(R.id.sp_year);
        final Spinner sp_months = (Spinner) dialogView.findViewById(R.id.sp_months);
        final Spinner sp_day = (Spinner) dialogView.findViewById(R.id.sp_day);
        final ImageView img_cross = dialogView.findViewById(R.id.img_cross);

        final AlertDialog alertDialog = builder.create();

        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);


        //set default date
        if (lang.equals("NP")) {
            int value = (Integer.parseInt(mYear) - 2000);
            String yearRep = UnicodeUtils.toNepali(String.valueOf(value));

            sp_year.setSelection(Integer.parseInt(yearRep));
            String mnth = UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)));
            sp_months.setSelection(Integer.parseInt(mnth));
        } else {
            // The year spinner index is the year minus 2000, so index 0 is year 2000, e.g. year
            // 2080 selects index 80; the day index is the day minus one.
            sp_year.setSelection(Integer.parseInt(mYear) - 2000);
            sp_months.setSelection(Integer.parseInt(mMonth));
            sp_day.setSelection(Integer.parseInt(mDay) - 1);
        }

        //set date from spinner
        sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The chosen year is the text of the selected entry, not its position.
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

        sp_months.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 0 to 8 become zero padded months, e.g. position 2 gives "03", while
                // position 10 gives "11"; in NP mode the digits go through UnicodeUtils.toNepali.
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


        nepaliDatePicker_button.setOnClickListener(view -> {
            // Joins the three spinner values as year-month-day, the same order the Gregorian
            // fields use.
            nepaliDate = year + "-" + month + "-" + day;
            if (nepaliDate.isEmpty()) {
                Toast.makeText(context, "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                alertDialog.dismiss();
                if (from.equals("from_date")) {
                    etFromDate.setText(nepaliDate);
                } else {
                    etToDate.setText(nepaliDate);
                }

            }
        });
        // Closes without writing anything into either field.
        img_cross.setOnClickListener(view -> alertDialog.dismiss());

        alertDialog.show();

    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar calendar = Calendar.getInstance();
        // Adding to DAY_OF_WEEK moves the date like DATE does, so this is seven days before now.
        calendar.add(Calendar.DAY_OF_WEEK, -7);
        Date d2 = calendar.getTime();
        SimpleDateFormat fdate = new SimpleDateFormat("yyyy-MM-dd");
        fromDate = fdate.format(d2);

        // An empty or "AD" value uses Gregorian defaults here, the same as the pickers below.
        if (name.isEmpty() || name.equals("AD")){ etFromDate.setText(fdate.format(d2));
        SimpleDateFormat tdate=new SimpleDateFormat("yyyy-MM-dd");
        etToDate.setText(tdate.format(Calendar.getInstance().getTime()));
        } else {
            // BS defaults: From gets the Nepali date seven days back and To gets defaultDate,
            // which onCreateView must already have filled.
            getDefaultFromDateEdittext();
            etToDate.setText(defaultDate);
        }


        ivCancel.setOnClickListener(view1 -> {
            remitDialogFragment.dismiss();
        });

        // After clearing, apply refuses to send until both fields are filled again.
        btnClear.setOnClickListener(view1 -> {
            etFromDate.setText("");
            etToDate.setText("");
        });


        // The preference value read in onCreateView decides the picker; an empty value is treated
        // like "AD".
        etFromDate.setOnClickListener(view1 -> {
            if(name.isEmpty()){
                dateType = "AD";
                showCalender(etFromDate);
            }
            else if(name.equals("AD")){
                dateType = "AD";
                showCalender(etFromDate);
            }
           else{
                dateType = "BS";
                displayNepaliDatePicker("from_date");

            }
        });

        //todate logic
        etToDate.setOnClickListener(view12 -> {
            if(name.isEmpty()){
                dateType = "AD";
                showCalender(etToDate);
            }
            else if(name.equals("AD")){
                dateType = "AD";
                showCalender(etToDate);
            }
            else{
                dateType = "BS";
                displayNepaliDatePicker("to_date");

            }

        });

        btnApply.setOnClickListener(view1 -> {

            // Both fields must hold text; their content is sent as typed or picked, without
            // checking it is a date.
            if (etFromDate.getText().toString().isEmpty() || etToDate.getText().toString().isEmpty()) {
                Toast.makeText(context, "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                fromDate = etFromDate.getText().toString().trim();
                toDate = etToDate.getText().toString().trim();
                // Needs a callback from setmCallBack or from a host that implements the interface.
                mCallBack.passData(fromDate,toDate, tran_type,dateType);
                remitDialogFragment.dismiss();

            }
        });

    }


    /**
     * Serves both date fields: the parameter receives whichever field was clicked, and the picker
     * opens on today.
     */
    private void showCalender(AppCompatEditText etFromDate) {

        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(context,

                (DatePicker startDatePicker, int year, int month, int dayOfMonth) -> {
                    // Reads the values from the picker itself; Calendar months count from 0, so
                    // one is added, and DecimalFormat "00" pads, e.g. month index 2 gives "03".
                    GregorianCalendar gregorianCalendar = new GregorianCalendar();
                    gregorianCalendar.setFirstDayOfWeek(Calendar.MONDAY);
                    gregorianCalendar.set(Calendar.MONTH, startDatePicker.getMonth());
                    gregorianCalendar.set(Calendar.DAY_OF_MONTH, startDatePicker.getDayOfMonth());
                    gregorianCalendar.set(Calendar.YEAR, startDatePicker.getYear());
                    DecimalFormat mFormat = new DecimalFormat("00");
                    etFromDate.setText(String.format("%s-%S-%s", gregorianCalendar.get(Calendar.YEAR),
                            mFormat.format(gregorianCalendar.get(Calendar.MONTH) + 1), mFormat.format(gregorianCalendar.get(Calendar.DAY_OF_MONTH))));

                }, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        // The upper limit of now keeps future dates out of the picker.
        datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        datePickerDialog.show();
    }
}
