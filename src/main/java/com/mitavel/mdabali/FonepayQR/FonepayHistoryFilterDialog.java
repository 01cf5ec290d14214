/*
 * A bottom sheet collects a from date, a to date and one entry from the Data's QR list, then hands
 * them to a callback. onCreateView reads the stored date type from the Date_type preferences. For
 * AD it fills the fields with the Gregorian dates seven days ago and today, and opens the platform
 * date picker. For any other value it fills them with Nepali (BS) dates from
 * NepaliDateConverterUtils and opens a three-spinner Nepali picker. Apply forwards the field
 * texts, with filter type "1", the chosen spinner item and the date type; when the app language is
 * ne the texts first go through UnicodeUtils.toEnglish.
 */
package com.mitavel.mdabali.FonepayQR;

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

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions.Data;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class FonepayHistoryFilterDialog extends BottomSheetDialogFragment {
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.btn_apply)
    TextView btnApply;
    /**
     * Supplies the QR list for the second spinner; apply refuses to go on when it is null or its
     * list is empty.
     */
    Data data;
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
    @BindView(R.id.spinner_1_title)
    TextView mSpinner1Title;
    /**
     * Holds the stored date type for the whole life of the view; the click handlers branch on it.
     */
    String name;
    SharedPreferences prefs;
    String fromDate, toDate;
    public static final String MY_PREFS_NAME = "Date_type";
    /**
     * Starts as the stored preference value and is reset to AD or BS each time a date field is
     * clicked; apply sends whichever value it holds.
     */
    String dateType;
    /**
     * Read once, when the fragment object is built.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    String lang;
    String defaultDate;
    NepaliDateConverterUtils dateConverter;
    /**
     * mYear, mMonth and mDay hold today's BS parts and are used to preselect the Nepali spinners;
     * year, month and day hold what the user picks there and are joined on submit.
     */
    String mDay, mMonth, year, month, day, mYear;
    String nepaliDate;
    /**
     * Never reassigned in this class, so apply sends "1" every time.
     */
    String filterType = "1";
    /**
     * Either passed to the constructor or, after re-creation, taken from the host activity in
     * onAttach.
     */
    callBackCashlessHistory mCallback;
    Context context;
    String filterParameter;

    /**
     * Required by the framework to re-create the sheet; the filter options come back from the
     * saved state, the context and callback from the host it is attached to.
     */
    public FonepayHistoryFilterDialog() {
    }

    /**
     * The context, data and callback are kept in fields. Views, adapters and toasts all use this
     * context, and apply reads this data, which is also saved with the fragment's state.
     */
    public FonepayHistoryFilterDialog(Context context, Data data, callBackCashlessHistory callback) {
        this.context = context;
        this.data = data;
        this.mCallback = callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A null context means the no-argument constructor was used, so the host activity must
        // implement callBackCashlessHistory or the cast throws ClassCastException.
        if (this.context == null) {
            this.context = context;
            mCallback = (callBackCashlessHistory) context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the Data is saved, as Gson JSON under "data"; the context and callback are not
        // saved and come back through onAttach.
        outState.putString("data", new Gson().toJson(data));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the Data written in onSaveInstanceState, replacing anything set before.
            data = new Gson().fromJson(savedInstanceState.getString("data"), Data.class);
        }
        // DialogFragment requires the style to be set before its dialog is created, which is why
        // it is set in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View stepsExpandableDialog = inflater.inflate(R.layout.ibft_filter_layout, container);
        ButterKnife.bind(this, stepsExpandableDialog);
        // Clear empties only the two date fields; the spinner selection stays as it is.
        btnClear.setOnClickListener(v -> {
            etFromDate.setText("");
            etToDate.setText("");
        });
        // Only the second spinner is used here, and it is titled as the merchant name; the first
        // spinner and its title are hidden.
        mSpinner1.setVisibility(View.GONE);
        mSpinner1Title.setVisibility(View.GONE);
        mSpinner2Title.setText(context.getString(R.string.merchant_name));
        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        dateType = prefs.getString("date_type", "AD");
        // name and dateType start from the same preference, defaulting to AD when none is stored.
        name = prefs.getString("date_type", "AD");
        // NP for any casing of ne, otherwise EN; this decides digit conversion on apply and in the
        // Nepali picker.
        lang = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";
        dateConverter = new NepaliDateConverterUtils();


        //Date Picker
        String dateString;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        Date currentDate = calendar.getTime();
        dateString = dateFormat.format(currentDate);
        // Splitting the yyyy-MM-dd text gives year, month (1 to 12) and day as separate strings,
        // which are parsed to ints for the converter.
        String[] dateStringFragment = dateString.split("-");
        Calendar c = Calendar.getInstance();
        // Adding to DAY_OF_WEEK moves the calendar by whole days, so this goes seven days back.
        c.add(Calendar.DAY_OF_WEEK, -7);
        Date sevenDaysAgo = c.getTime();
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // Holds the AD date seven days back until apply overwrites it with the field text.
        fromDate = dateFormat.format((sevenDaysAgo));

        // This sets defaultDate, today in BS, for the to field below, and also mYear, mMonth and
        // mDay, which the Nepali picker parses to preselect its spinners. If the conversion fails,
        // they stay null.
        dateConversion(Integer.parseInt(dateStringFragment[0]), Integer.parseInt(dateStringFragment[1]), Integer.parseInt(dateStringFragment[2]));

        // Any stored value other than AD, not only BS, takes the Nepali branch.
        if (name.equals("AD")) {
            etFromDate.setText(dateFormat.format(sevenDaysAgo));
            etToDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
        } else {
            // Writes the BS date of seven days ago into the from field; the to field gets today's
            // BS date from dateConversion.
            getDefaultFromDateEdittext();
            etToDate.setText(defaultDate);
        }

        // An empty stored value is handled like AD; the handler records which picker it opened in
        // dateType.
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

        //To dismiss the BottomSheet
        ivCancel.setOnClickListener(v -> dismiss());
        // The adapter is set only when the QR list has items; otherwise apply shows an error
        // instead of reading the spinner.
        if (data != null && data.getQr() != null && data.getQr().size() > 0) {
            ArrayAdapter purposeArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_layout, data.getQr());
            purposeArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            mSpinner2.setAdapter(purposeArrayAdapter);
            mSpinner2.setSelected(true);
            // Preselects the first QR entry so the spinner has a selected item before apply reads
            // it.
            mSpinner2.setSelection(0);
        }

        btnApply.setOnClickListener(v -> {
            if (data != null) {
                if (data.getQr() != null && data.getQr().size() > 0) {
                    // The spinner item's toString text is what goes to the callback as the filter
                    // parameter.
                    filterParameter = mSpinner2.getSelectedItem().toString();
                    // Both date fields must hold text; there is no check that from comes before
                    // to.
                    if (!etFromDate.getText().toString().isEmpty() && !etToDate.getText().toString().isEmpty()) {
                        String language = lang;
                        // The field texts are passed through UnicodeUtils.toEnglish only with the
                        // Nepali language, as the Nepali picker may write its month through
                        // UnicodeUtils.toNepali.
                        if (language.equals("NP")) {
                            fromDate = UnicodeUtils.toEnglish(etFromDate.getText().toString().trim());
                            toDate = UnicodeUtils.toEnglish(etToDate.getText().toString().trim());
                        } else {
                            fromDate = etFromDate.getText().toString().trim();
                            toDate = etToDate.getText().toString().trim();
                        }
                        Log.d("dfsData", fromDate + toDate + filterType + filterParameter + dateType);
                        // The callback gets the data first and the sheet is dismissed afterwards.
                        mCallback.passCashlessData(fromDate, toDate, filterType, filterParameter, dateType);
                        dismiss();
                    } else {
                        Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    new CustomToastNew(getActivity()).showErrorToast("No filter parameter found");
                }

            } else {
                new CustomToastNew(getActivity()).showErrorToast("No filter parameter found");
            }
        });
        return stepsExpandableDialog;
    }

    /**
     * Converts a Gregorian year, month and day to a BS Model and formats it as year-month-day,
     * with the month from getNepaliMonth and the day padded to two digits, so day 5 becomes "05".
     * An IllegalArgumentException from the converter only shows a toast and leaves the fields
     * unchanged.
     */
    private void dateConversion(int year, int month, int day) {
        try {
            Model date = dateConverter.getNepaliDate(year, month, day);
            defaultDate = date.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(date.getMonth())) + "-" + String.format(Locale.US, "%02d", date.getDay());
            mYear = String.valueOf(date.getYear());
            mMonth = String.valueOf(date.getMonth());
            mDay = String.valueOf(date.getDay());
            Log.d("defaultDate", defaultDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * type picks the target field: "from_date" writes the from field, any other value writes the
     * to field. The picker is not cancelable, so only the submit button or the cross closes it.
     */
    private void displayNepaliDatePicker(String type) {
        //Using Spinner Method
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner, null);
        builder.setView(view);
        builder.setCancelable(false);

        //Confirm Button from spinner
        Button submitDate = view.findViewById(R.id.btn_nepaliDatePicker_submit);
        Spinner spmYear = view.findViewById(R.id.sp_year);
        Spinner spmMonth = view.findViewById(R.id.sp_months);
        Spinner spmDay = view.findViewById(R.id.sp_day);
        ImageView imgCross = view.findViewById(R.id.img_cross);
        final AlertDialog fragmentSpinner = builder.create();
        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);

        // The year spinner index is the BS year minus 2000, so year 2000 + n selects item n. The
        // month spinner index is the month number. The day spinner is preselected only in English,
        // at day minus one.
        if (lang.equals("NP")) {
            spmYear.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mYear) - 2000))));
            spmMonth.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)))));
        } else {
            spmYear.setSelection(Integer.parseInt(mYear) - 2000);
            spmMonth.setSelection(Integer.parseInt(mMonth));
            spmDay.setSelection(Integer.parseInt(mDay) - 1);
        }


        // Spinners report their selection once laid out, so year, month and day get values even if
        // the user changes nothing.
        spmYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                year = spmYear.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spmYear.setPrompt(mYear);
            }
        });

        spmDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                day = spmDay.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spmMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 becomes "01", position 8 "09", position 9 "10" and position 11 "12";
                // in Nepali the result is then passed through UnicodeUtils.toNepali.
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
        submitDate.setOnClickListener(v -> {
            // Joins the picked parts as year-month-day; year and day are the spinner texts as
            // shown.
            nepaliDate = year + "-" + month + "-" + day;
            if (nepaliDate.isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                fragmentSpinner.dismiss();
                // Closes the picker first and then writes the joined date into the field chosen by
                // type.
                if (type.equals("from_date"))
                    etFromDate.setText(nepaliDate);
                else
                    etToDate.setText(nepaliDate);
            }
        });

        // Closes the picker without touching either field.
        imgCross.setOnClickListener(v -> fragmentSpinner.dismiss());

        fragmentSpinner.show();


    }


    /**
     * Steps back seven days with Calendar.DATE, splits the yyyy-MM-dd text into numbers and has
     * convertFromDate write the BS form into the from field.
     */
    private void getDefaultFromDateEdittext() {
        Calendar c = Calendar.getInstance();

        c.add(Calendar.DATE, -7);
        Date sevenDaysAgo = c.getTime();
        String sevenDaysAgoString = new SimpleDateFormat("yyyy-MM-dd").format(sevenDaysAgo);
        String[] dateStringFragment = sevenDaysAgoString.split("-");
        convertFromDate(Integer.parseInt(dateStringFragment[0]), Integer.parseInt(dateStringFragment[1]), Integer.parseInt(dateStringFragment[2]));

    }

    private void convertFromDate(int year, int month, int day) {
        try {
            Model date = dateConverter.getNepaliDate(year, month, day);


            // This local variable shadows the field of the same name, so the field keeps today's
            // BS date for the to field.
            String defaultDate = date.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(date.getMonth())) + "-" + String.format(Locale.US, "%02d", date.getDay());
            etFromDate.setText(defaultDate);
            Log.d("Fromdate", fromDate);
        } catch (IllegalArgumentException e) {

            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();

        }
    }

    /**
     * Opens the platform picker at today's date with future days disabled, and writes the picked
     * date into the given field as yyyy-MM-dd.
     */
    private void showCalender(final EditText editText) {

        // calendar view for current date
        final Calendar mcurrentDate = Calendar.getInstance(Locale.ENGLISH);
        //date picker dialog
        DatePickerDialog picker = new DatePickerDialog(getActivity(),
                (view, year, monthOfYear, dayOfMonth) -> {

                    // Write the picked date into the field
                    GregorianCalendar cal = new GregorianCalendar();
                    cal.setFirstDayOfWeek(Calendar.MONDAY);
                    // The calendar is rebuilt from the picker's own month, day and year, not from
                    // the listener arguments.
                    cal.set(Calendar.MONTH, view.getMonth());
                    cal.set(Calendar.DATE, view.getDayOfMonth());
                    cal.set(Calendar.YEAR, view.getYear());
                    DecimalFormat formatter = new DecimalFormat("00");
                    // Calendar months start at 0, hence the + 1; DecimalFormat "00" pads, so
                    // March, month index 2, becomes "03". The %S flag upper-cases its text, which
                    // leaves digits unchanged.
                    editText.setText(String.format("%s-%S-%s", cal.get(Calendar.YEAR), formatter.format(cal.get(Calendar.MONTH) + 1), formatter.format(cal.get(Calendar.DAY_OF_MONTH))));

                }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH), mcurrentDate.get(Calendar.DAY_OF_MONTH));

        picker.getDatePicker().setSpinnersShown(true);
        //disable future dates
        picker.getDatePicker().setMaxDate(mcurrentDate.getTimeInMillis());
        picker.show();

    }

    /**
     * Implemented by the host to receive the from and to dates, the filter type, the selected QR
     * entry and the date type.
     */
    public interface callBackCashlessHistory {
        void passCashlessData(String fromDate, String toDate, String filterType, String filterParameter, String dateType);
    }
}
