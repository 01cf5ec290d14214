/*
 * A bottom sheet that collects a date range and a payment mode filter for cashless transaction
 * history, then hands them to a callBackCashlessHistory. onCreateView binds the views, reads the
 * stored calendar type, and prefills a range of the last seven days, in either AD or BS form. The
 * date fields open either the system date picker or a Nepali year, month and day spinner dialog.
 * The first spinner picks QR or account mode and refills the second spinner with merchant names or
 * account numbers, and apply sends the result and dismisses. The account and access code lists and
 * the filter data survive recreation through the saved state, while the context and callback are
 * taken again in onAttach.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessCustomer;

import android.app.DatePickerDialog;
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions.Data;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class CashlessFilterDialog extends BottomSheetDialogFragment {

    /**
     * name keeps the stored calendar choice, while dateType starts from the same preference, is
     * overwritten with "AD" or "BS" by each date click and is what the callback receives. lang is
     * "NP" or "EN".
     */
    String name, lang, dateType;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.btn_apply)
    TextView btnApply;
    @BindView(R.id.from_date_edt)
    EditText etFromDate;
    @BindView(R.id.to_date_edt)
    EditText etToDate;
    @BindView(R.id.spinner_1)
    AppCompatSpinner mSpinner1;
    @BindView(R.id.spinner_2)
    AppCompatSpinner mSpinner2;

    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.spinner_2_title)
    TextView mSpinner2Title;
    NepaliDateConverterUtils dateConverter;
    SharedPreferences prefs;

    /**
     * Shared preferences file that holds the calendar choice under the key "date_type".
     */
    public static final String MY_PREFS_NAME = "Date_type";
    String day;
    /**
     * Read once, when the instance is created.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    /**
     * Today's date in BS, written by dateConversion and used as the default to date in BS mode.
     */
    String defaultDate;
    String fromDate;
    String toDate;
    /**
     * "1" for QR merchant mode and "2" for account mode; it is set by the first spinner's
     * listener.
     */
    String filterType;
    /**
     * Merchant name in mode "1", access code in mode "2".
     */
    String filterParameter;
    /**
     * year, month and day hold the Nepali picker's current choices, and mYear, mMonth and mDay
     * hold today's BS date, which is used to preselect that picker.
     */
    String year;
    String month;
    String mYear, mMonth, mDay;
    String nepaliDate;
    Context context;
    /**
     * Parallel lists: the account shown at a position in the second spinner has its access code at
     * the same position.
     */
    ArrayList<String> accNumList;
    ArrayList<String> accessCodeList;
    String access_code;
    /**
     * Filter options; getQr supplies the merchant names for QR mode.
     */
    Data data;



    /**
     * filterId receives filterParameter, and dateType tells which calendar the two dates are
     * written in.
     */
    public interface callBackCashlessHistory {
        void passCashlessData(String fromDate, String toDate, String filterType, String filterId, String dateType);
    }

    /**
     * Set by the full constructor or, after recreation, by onAttach.
     */
    callBackCashlessHistory mCallback;

    /**
     * Required by the framework to re-create the dialog; the lists and filter options come back
     * from the saved state, the context from the activity and the callback from the history tab
     * that shows the dialog.
     */
    public CashlessFilterDialog() {
    }

    /**
     * The account number list and the access code list are matched by position, so both must have
     * the same length and order. The lists are also saved with the fragment's state.
     */
    public CashlessFilterDialog(Context context, ArrayList<String> accNumList, ArrayList<String> accessCodeList, Data data, callBackCashlessHistory mCallback) {
        this.context = context;
        this.accNumList = accNumList;
        this.accessCodeList = accessCodeList;
        this.data = data;
        this.mCallback = mCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is null only when the no-argument constructor was used, so the callback must
        // then come from the parent fragment. A parent that does not implement the interface makes
        // the cast throw, and with no parent fragment the callback stays null.
        if (this.context == null) {
            this.context = context;
            mCallback = (callBackCashlessHistory) getParentFragment();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList("acc_num_list", accNumList);
        outState.putStringArrayList("access_code_list", accessCodeList);
        // Data goes into the bundle as a Gson JSON string and is parsed back in onCreate.
        outState.putString("data", new Gson().toJson(data));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on recreation; on first creation these fields come from the constructor.
        if (savedInstanceState != null) {
            accNumList = savedInstanceState.getStringArrayList("acc_num_list");
            accessCodeList = savedInstanceState.getStringArrayList("access_code_list");
            data = new Gson().fromJson(savedInstanceState.getString("data"), Data.class);
        }
        // setStyle has to be called before the dialog is created, which is why it sits in
        // onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ibft_filter_layout, container);
        // Binding must happen before any of the view fields below is touched.
        ButterKnife.bind(this, view);
        // Clear empties only the two date fields; both spinners keep their choices.
        btnClear.setOnClickListener(v -> {
            etFromDate.setText("");
            etToDate.setText("");
        });

        // When no choice is stored, the calendar type defaults to "AD".
        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        dateType = prefs.getString("date_type", "AD");
        name = prefs.getString("date_type", "AD");
        lang = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";

        dateConverter = new NepaliDateConverterUtils();
        // Today's date as yyyy-MM-dd, split into its numeric parts for conversion to BS.
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        String date = df1.format(Calendar.getInstance().getTime());

        String[] date1 = date.split("-");
        Calendar cal = Calendar.getInstance();
        // Moving the day-of-week field back by seven shifts the date back one week, which makes
        // the default from date.
        cal.add(Calendar.DAY_OF_WEEK, -7);
        Date todays_date = cal.getTime();

        SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");

        fromDate = df2.format(todays_date);
        // This must run before the BS prefill below and before the Nepali picker opens, since it
        // sets defaultDate and mYear, mMonth and mDay.
        dateConversion(Integer.parseInt(date1[0]), Integer.parseInt(date1[1]), Integer.parseInt(date1[2]));

        // With "AD" both fields get Gregorian yyyy-MM-dd dates. Any other stored value fills the
        // from field with the BS date of a week ago and the to field with today's BS date.
        if (name.equals("AD")) {
            etFromDate.setText(df2.format(todays_date));
            etToDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
        } else {
            getDefaultFromDateEdittext();
            etToDate.setText(defaultDate);
        }


        // An empty or "AD" choice opens the system picker; any other value opens the Nepali
        // spinner dialog. dateType records which calendar was used last.
        etFromDate.setOnClickListener(v -> {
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
        etToDate.setOnClickListener(v -> {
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
        ivCancel.setOnClickListener(view1 -> dismiss());

        // The order of this list decides the modes: position 0 is QR merchant mode "1" and
        // position 1 is account mode "2".
        ArrayList<String> modes = new ArrayList<>();
        modes.add("FonePay/Smart QR");
        modes.add("InfoPay");

        ArrayAdapter dataAdapter1 = new ArrayAdapter(context, R.layout.spinner_item_layout, modes);
        dataAdapter1.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        mSpinner1.setAdapter(dataAdapter1);
        mSpinner1.setSelected(true);
        // The spinner reports its initial selection to the listener below, which sets filterType
        // and fills the second spinner before the user touches anything.
        mSpinner1.setSelection(0);


        mSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    filterType = "1";
                    mSpinner2Title.setText(context.getString(R.string.merchant_name));
                    List<String> filterList = new ArrayList<>();
                    // With no QR names in the data, the second spinner gets an empty list and has
                    // no selected item, so apply refuses.
                    if (data != null && data.getQr() != null && !data.getQr().isEmpty()) {
                        filterList = data.getQr();
                    }
                    // This local adapter hides the filterType field only inside the block; the
                    // field was already set one line above.
                    ArrayAdapter filterType = new ArrayAdapter(context, R.layout.spinner_item_layout, filterList);
                    filterType.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    mSpinner2.setAdapter(filterType);
                    mSpinner2.setSelected(true);
                    mSpinner2.setSelection(0);
                } else if (position == 1) {
                    filterType = "2";
                    mSpinner2Title.setText(context.getString(R.string.ac_no));
                    ArrayAdapter filterType = new ArrayAdapter(context, R.layout.spinner_item_layout, accNumList);
                    filterType.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    mSpinner2.setAdapter(filterType);
                    mSpinner2.setSelected(true);
                    mSpinner2.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        mSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // In account mode the position is looked up in accessCodeList, so that list must
                // be at least as long as accNumList. In QR mode nothing is stored here, because
                // apply reads the selected text instead.
                if (filterType.equals("2")) {
                    access_code = accessCodeList.get(position);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        btnApply.setOnClickListener(view12 -> {

            // Both dates and a selection in the second spinner are required.
            if (etFromDate.getText().toString().isEmpty() || etToDate.getText().toString().isEmpty() || mSpinner2.getSelectedItem() == null) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();

            } else {
                if (filterType.equals("1")) {
                    filterParameter = mSpinner2.getSelectedItem().toString();
                } else {
                    filterParameter = access_code;
                }
                // In Nepali mode the date text passes through UnicodeUtils.toEnglish before it is
                // sent; otherwise it is sent trimmed, as typed.
                if (lang.equals("NP")) {
                    fromDate = UnicodeUtils.toEnglish(etFromDate.getText().toString().trim());
                    toDate = UnicodeUtils.toEnglish(etToDate.getText().toString().trim());
                } else {
                    fromDate = etFromDate.getText().toString().trim();
                    toDate = etToDate.getText().toString().trim();
                }


                Log.d("dfsData", fromDate + toDate + filterType + filterParameter + dateType);
                // The callback gets the values before the sheet is dismissed.
                mCallback.passCashlessData(fromDate, toDate, filterType, filterParameter, dateType);
                dismiss();
            }
        });
        return view;
    }

    /**
     * Converts a Gregorian date to BS and builds defaultDate as year, then the month text from
     * getNepaliMonth, then a two-digit day. It also stores the numeric parts used for
     * preselection. The day is formatted with Locale.US so it uses ASCII digits. A date the
     * converter cannot handle throws IllegalArgumentException, shows a toast and leaves these
     * fields unset.
     */
    private void dateConversion(int year, int month, int day) {
        try {
            com.hornet.dateconverter.Model nepaliDate = dateConverter.getNepaliDate(year, month, day);
            defaultDate = nepaliDate.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDate.getMonth())) + "-" + String.format(Locale.US, "%02d", nepaliDate.getDay());
            mYear = String.valueOf(nepaliDate.getYear());
            mMonth = String.valueOf(nepaliDate.getMonth());
            mDay = String.valueOf(nepaliDate.getDay());
            Log.d("defaultDate", defaultDate);

        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a modal with year, month and day spinners, preselected to today's BS date. The chosen
     * date is written into the from field when type is "from_date" and into the to field
     * otherwise.
     */
    private void displayNepaliDatePicker(String type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner, null);
        builder.setView(view);
        // Back and outside taps do not close it; only submit or the close icon do.
        builder.setCancelable(false);
        Button button = view.findViewById(R.id.btn_nepaliDatePicker_submit);
        Spinner spYear = view.findViewById(R.id.sp_year);
        Spinner spMonth = view.findViewById(R.id.sp_months);
        Spinner spDay = view.findViewById(R.id.sp_day);
        ImageView ivClose = view.findViewById(R.id.img_cross);
        AlertDialog alertDialog = builder.create();
        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);

        if (lang.equals("NP")) {
            int min = Integer.parseInt(mYear);
            // The year spinner's index is the BS year minus 2000, so year 2000 + n selects item n.
            // The month index is the month number itself, and in English mode the day index is the
            // day minus one.
            int yearInt = min - 2000;
            spYear.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(yearInt))));
            spMonth.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)))));
        } else {
            int min = Integer.parseInt(mYear);
            int yearInt = min - 2000;
            spYear.setSelection(yearInt);
            spMonth.setSelection(Integer.parseInt(mMonth));
            spDay.setSelection(Integer.parseInt(mDay) - 1);
        }
        spYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The year is taken from the item's text, not from its position.
                year = spYear.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spYear.setPrompt(mYear);
            }
        });

        spDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                day = spDay.getSelectedItem().toString().trim();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 to 8 get a leading zero: position 2 gives monthInt 3 and then "03",
                // while position 10 gives "11". In Nepali mode the same text goes through
                // UnicodeUtils.toNepali.
                if (position < 9) {

                    if (lang.equals("NP")) {
                        int monthInt = position + 1;
                        month = UnicodeUtils.toNepali("0" + String.valueOf(monthInt));
                    } else {
                        int monthInt = position + 1;
                        month = "0" + monthInt;
                    }
                } else {
                    if (lang.equals("NP")) {
                        int monthInt = position + 1;
                        month = UnicodeUtils.toNepali(String.valueOf(monthInt));
                    } else {
                        int monthInt = position + 1;
                        month = String.valueOf(monthInt);
                    }
                }

                Log.d("month", month);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        button.setOnClickListener(view1 -> {

            // The three choices are joined in year-month-day order, the same order as the AD
            // fields.
            nepaliDate = year + "-" + month + "-" + day;
            if (nepaliDate.isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                alertDialog.dismiss();

                if (type.equals("from_date")) {
                    etFromDate.setText(nepaliDate);

                } else {

                    etToDate.setText(nepaliDate);


                }
            }

        });

        // Closing leaves the target field unchanged.
        ivClose.setOnClickListener(view12 -> alertDialog.dismiss());

        alertDialog.show();

    }

    /**
     * Computes the date seven days before today and passes its parts to convertFromDate, which
     * writes the BS form into the from field.
     */
    private void getDefaultFromDateEdittext() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -7);
        Date todays_date = cal.getTime();
        SimpleDateFormat df1 = new SimpleDateFormat("yyyy-MM-dd");
        String date = df1.format(todays_date);
        String[] date1 = date.split("-");
        convertFromDate(Integer.parseInt(date1[0]), Integer.parseInt(date1[1]), Integer.parseInt(date1[2]));
    }

    private void convertFromDate(int year, int month, int day) {
        try {
            com.hornet.dateconverter.Model nepaliDate = dateConverter.getNepaliDate(year, month, day);
            // This local fromDate hides the field, so only the text box gets the BS date and the
            // field keeps the Gregorian value set in onCreateView.
            String fromDate = nepaliDate.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDate.getMonth())) + "-" + String.format(Locale.US, "%02d", nepaliDate.getDay());
            etFromDate.setText(fromDate);
            Log.d("Fromdate", this.fromDate);


        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }


    }

    /**
     * Opens the system date picker on today's date and writes the chosen date into the given field
     * as year-MM-dd. Calendar months count from zero, so the month gets one added: the third month
     * has index 2 and is written "03", and day 7 is written "07".
     */
    private void showCalender(EditText etDate) {
        final Calendar c = Calendar.getInstance(Locale.ENGLISH);
        DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(), (view1, year1, monthOfYear, dayOfMonth) -> {
            GregorianCalendar dob = new GregorianCalendar();

            dob.setFirstDayOfWeek(Calendar.MONDAY);
            dob.set(Calendar.MONTH, view1.getMonth());
            dob.set(Calendar.DAY_OF_MONTH, view1.getDayOfMonth());
            dob.set(Calendar.YEAR, view1.getYear());
            DecimalFormat formatter = new DecimalFormat("00");
            etDate.setText(String.format("%s-%S-%s", dob.get(Calendar.YEAR), formatter.format(dob.get(Calendar.MONTH) + 1), formatter.format(dob.get(Calendar.DAY_OF_MONTH))));
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // Spinner style is used, and the maximum date of now keeps future days from being chosen.
        pickerDialog.getDatePicker().setSpinnersShown(true);
        pickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());

        pickerDialog.show();
    }
}
