/*
 * Bottom-sheet filter for cooperative transfer history that collects a date range, a filter
 * category and a filter value, then hands them to the host through
 * callBackICFTHistory.passICFTData and closes. onCreateView reads the "date_type" preference to
 * choose Gregorian (AD) or Nepali (BS) dates, pre-fills the range with the last seven days, and
 * wires the pickers, spinners and buttons. dateConversion must run before displayNepaliDatePicker,
 * because the picker parses the mYear, mMonth and mDay it stores. The first spinner sets
 * filterType, which decides what the second spinner lists and what Apply sends.
 */
package com.mitavel.mdabali.Activities.ICFT;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.ICFT.model.CoopList.ICFTCoopListDataItem;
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

public class ICFTFilterDialog extends BottomSheetDialogFragment {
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
    /**
     * Receives the chosen filter on Apply; set by the three-argument constructor or, after
     * re-creation, taken from the host in onAttach.
     */
    callBackICFTHistory mCallback;
    /**
     * Cooperatives listed in the second spinner, whose positions index straight into this list; it
     * survives re-creation as JSON in the saved state.
     */
    List<ICFTCoopListDataItem> dataItems;
    Context context;
    /**
     * filterType is "0" for transaction type or "3" for destination cooperative, and
     * receiver_pd_id holds the chosen cooperative's id. mYear, mMonth and mDay keep today's BS
     * date for preselecting the Nepali picker, while year, month and day keep that picker's
     * current selections. name holds the stored calendar choice; dateType starts as that choice
     * and then follows the last picker opened.
     */
    String fromDate, toDate, lang, nepaliDate,  defaultDate, mYear=null, mMonth=null, mDay=null, receiver_pd_id=null, name,month, day, year,filterParameter,filterType, dateType;
    /**
     * Read once when the dialog object is built, so a language change shows only in a newly built
     * dialog.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    NepaliDateConverterUtils dateConverter;
    /**
     * Preferences file whose "date_type" key selects AD or BS dates, defaulting to AD.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    SharedPreferences prefs;

    /**
     * Required by the framework to re-create the dialog; the cooperatives come back from the saved
     * state, the context and callback from the host it is attached to.
     */
    public ICFTFilterDialog() {
    }

    public ICFTFilterDialog(Context context, List<ICFTCoopListDataItem> dataItems, callBackICFTHistory mCallback) {
        this.context = context;
        this.dataItems = dataItems;
        this.mCallback = mCallback;
    }

    /**
     * A dialog re-created through the no-argument constructor has no context, so the host activity
     * becomes both context and callback; the host must implement callBackICFTHistory or the cast
     * throws ClassCastException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this.context == null) {
            this.context = context;
            mCallback = (callBackICFTHistory) context;
        }
    }

    /**
     * Only the cooperative list is saved, as JSON under "data_items"; a null list is stored as
     * JSON null and comes back null.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("data_items", new Gson().toJson(dataItems));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // savedInstanceState is non-null only on re-creation, when the list passed to the
        // constructor is no longer there.
        if (savedInstanceState != null) {
            dataItems = new Gson().fromJson(savedInstanceState.getString("data_items"), new TypeToken<List<ICFTCoopListDataItem>>() {
            }.getType());
        }
        // The style must be set here, before the dialog and its view are created, for it to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.BottomSheet);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ibft_filter_layout, container);
        ButterKnife.bind(this, view);
        // Clear empties only the two date fields; spinner selections and filterType stay, and
        // Apply then rejects the empty dates.
        btnClear.setOnClickListener(view1 -> {
                etFromDate.setText("");
                etToDate.setText("");

        });
        // name and dateType start from the same stored value; name later decides which picker
        // opens, while dateType is rewritten on each field tap and sent to the host.
        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        dateType = prefs.getString("date_type", "AD");
        name = prefs.getString("date_type", "AD");
        // NP when the app language is "ne" in any letter case; NP turns on digit conversion
        // through UnicodeUtils in the BS picker and on Apply.
        lang = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";
        dateConverter = new NepaliDateConverterUtils();
        // Today's date as yyyy-MM-dd is split into year, 1-based month and day for the BS
        // conversion below.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        String[] splitDate = date.split("-");
        Calendar calender = Calendar.getInstance();
        // Moves seven days back; this Gregorian date becomes the default start of the range.
        calender.add(Calendar.DAY_OF_WEEK, -7);
        Date lastWeekDate = calender.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        fromDate = dateFormat.format(lastWeekDate);
        // Converting today to BS fills defaultDate for the BS end field and mYear, mMonth and
        // mDay, which displayNepaliDatePicker parses; it has to run after dateConverter is
        // created.
        dateConversion(Integer.parseInt(splitDate[0]), Integer.parseInt(splitDate[1]), Integer.parseInt(splitDate[2]));

        // With AD the range runs from last week to today in yyyy-MM-dd. Any other stored value
        // shows both ends in BS: the start is converted in getDefaultFromDateEdittext and the end
        // comes from defaultDate.
        if (name.equals("AD")) {
            etFromDate.setText(dateFormat.format(lastWeekDate));
            String currentDateString = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
            etToDate.setText(currentDateString);
        } else {
            getDefaultFromDateEdittext();
            etToDate.setText(defaultDate);
        }

        // An empty stored value behaves like AD; anything other than empty or "AD" opens the BS
        // picker. dateType is set on each tap, so the host is told the calendar of the last picker
        // used.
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
        // Same choice as for the start field; the "to_date" tag makes the BS picker write into the
        // end field.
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
        ivCancel.setOnClickListener(v -> {
          dismiss();
        });
        // Order matters: the listener below maps position 0 to transaction type and position 1 to
        // destination cooperative.
        List<String> spinner1Options = new ArrayList<>();
        spinner1Options.add(context.getString(R.string.transaction_type));
        spinner1Options.add(context.getString(R.string.destination_cooperative));

        // The only transaction type offered is "All", which sends an empty filter parameter.
        List<String> transactionTypeList = new ArrayList<>();
        transactionTypeList.add("All");


        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_layout, spinner1Options); //selected item will look like a spinner set from XML
        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        mSpinner1.setAdapter(spinnerAdapter);
        mSpinner1.setSelected(true);
        // Once laid out, the spinner reports position 0 to the listener below, which sets
        // filterType to "0" and fills the second spinner; Apply and the second spinner's listener
        // read filterType and rely on this first call.
        mSpinner1.setSelection(0);
        mSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch replaces the second spinner's adapter and resets it to position 0;
                // for cooperatives the previous adapter stays when dataItems is null.
                if (position == 0) {
                    filterType = "0";
                    mSpinner2Title.setText(context.getString(R.string.transaction_type));
                    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(context, R.layout.spinner_item_layout, transactionTypeList); //selected item will look like a spinner set from XML
                    spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    mSpinner2.setAdapter(spinnerAdapter);
                    mSpinner2.setSelected(true);
                    mSpinner2.setSelection(0);
                } else if (position == 1) {
                    filterType = "3";
                    mSpinner2Title.setText(context.getString(R.string.destination_cooperative));
                    if (dataItems != null) {
                        ArrayAdapter<ICFTCoopListDataItem> spinnerAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_layout, dataItems); //selected item will look like a spinner set from XML
                        spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                        mSpinner2.setAdapter(spinnerAdapter);
                        mSpinner2.setSelected(true);
                        mSpinner2.setSelection(0);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        mSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes dataItems directly because the cooperative adapter wraps
                // that same list in the same order; for type "0" the position is ignored.
                if (filterType.equals("3")) {
                    receiver_pd_id = dataItems.get(position).getId();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // For filter "3" the parameter is the selected cooperative id; otherwise it is an empty
        // string.
        btnApply.setOnClickListener(view1 -> {
            if(filterType.equals("3")){
                filterParameter = receiver_pd_id;
            }else {
                filterParameter = "";
            }
            // Both dates are required. The fields are sent as text, so in NP mode
            // UnicodeUtils.toEnglish converts them first, and the filter parameter fills the
            // host's receiver_pd_id slot.
            if (!etFromDate.getText().toString().isEmpty() && !etToDate.getText().toString().isEmpty()) {
                if (lang.equals("NP")) {
                    fromDate = UnicodeUtils.toEnglish(etFromDate.getText().toString().trim());
                    toDate = UnicodeUtils.toEnglish(etToDate.getText().toString().trim());
                } else {
                    fromDate = etFromDate.getText().toString().trim();
                    toDate = etToDate.getText().toString().trim();
                }
                Log.d("dfsData", fromDate + toDate + filterType + filterParameter + dateType);
                mCallback.passICFTData(fromDate, toDate,filterType,filterParameter, dateType);
               // The dialog closes after the callback returns, and only when both dates were
               // filled.
               dismiss();
            } else {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }
    /**
     * Converts an AD date to BS and stores the text form in defaultDate: the year, then the
     * getNepaliMonth form of the month number, then a two-digit day (Locale.US keeps ASCII digits,
     * so day 5 becomes 05). It also stores the numeric parts in mYear, mMonth and mDay. An
     * out-of-range date shows a toast and leaves all four unchanged.
     */
    private void dateConversion(int year, int month, int date) {
        try {
            Model dateInNepali = dateConverter.getNepaliDate(year, month, date);
            defaultDate = (dateInNepali.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(dateInNepali.getMonth()))) + "-" + String.format(Locale.US, "%02d", dateInNepali.getDay());
            mYear = String.valueOf(dateInNepali.getYear());
            mMonth = String.valueOf(dateInNepali.getMonth());
            mDay = String.valueOf(dateInNepali.getDay());
            Log.d("defaultDate", defaultDate);
        } catch (IllegalArgumentException ex) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shows a non-cancelable spinner dialog for a BS date and writes year-month-day into the start
     * field when from_date is "from_date", otherwise into the end field. It parses mYear, mMonth
     * and mDay, so dateConversion must have succeeded first.
     */
    private void displayNepaliDatePicker(String from_date) {
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(getActivity());
        LayoutInflater inflater = this.getLayoutInflater();
        dialog.setCancelable(false);
        View dialogView = inflater.inflate(R.layout.dialog_nepali_date_spinner, null);
        dialog.setView(dialogView);
        Button btnSubmit = dialogView.findViewById(R.id.btn_nepaliDatePicker_submit);
        Spinner spYear = dialogView.findViewById(R.id.sp_year);
        Spinner spMonth = dialogView.findViewById(R.id.sp_months);
        Spinner spDay = dialogView.findViewById(R.id.sp_day);
        ImageView imgCross = dialogView.findViewById(R.id.img_cross);
        AlertDialog alertDialog = dialog.create();
        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);
        // Preselection uses today's BS date: the year position is the year minus 2000, so position
        // 0 is year 2000, and the month position is the month number itself. In NP mode the values
        // pass through UnicodeUtils.toNepali before parsing and the day is not preselected; in EN
        // mode the day position is the day minus 1.
        if (lang.equals("NP")) {
            int year = Integer.parseInt(mYear) - 2000;
            spYear.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(year))));
            spMonth.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)))));

        } else {
            spYear.setSelection(Integer.parseInt(mYear) - 2000);
            spMonth.setSelection(Integer.parseInt(mMonth));
            spDay.setSelection(Integer.parseInt(mDay) - 1);
        }
        // The year and day listeners copy the selected item's text, so the picked values keep the
        // spinner's own digits.
        spYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                year = spYear.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                spYear.setPrompt(mYear);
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

        // The month text comes from the position, zero-padded: position 2 gives "03" and position
        // 10 gives "11". NP mode converts it to Nepali digits.
        spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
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

        // Joins the latest spinner selections as year-month-day; the listeners set them once the
        // spinners report their preselected items.
        btnSubmit.setOnClickListener(view -> {
            nepaliDate = year + "-" + month + "-" + day;
            if (nepaliDate.isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                alertDialog.dismiss();
                if (from_date.equals("from_date")) {
                    etFromDate.setText(nepaliDate);
                } else {
                    etToDate.setText(nepaliDate);
                }
            }
        });
        imgCross.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }
    /**
     * Converts the Gregorian date seven days ago to BS and shows it in the start field through
     * convertFromDate. mYear, mMonth and mDay are untouched, so the BS picker still preselects
     * today.
     */
    private void getDefaultFromDateEdittext() {
        Calendar calender = Calendar.getInstance();
        calender.add(Calendar.DATE, -7);
        Date lastWeekDate = calender.getTime();
        String previousDate = new SimpleDateFormat("yyyy-MM-dd").format(lastWeekDate);
        String[] splitPreviousDate = previousDate.split("-");
        convertFromDate(Integer.parseInt(splitPreviousDate[0]), Integer.parseInt(splitPreviousDate[1]), Integer.parseInt(splitPreviousDate[2]));

    }

    /**
     * Same formatting as dateConversion, but the result goes straight into the start field; an
     * out-of-range date shows a toast and leaves the field as it was.
     */
    private void convertFromDate(int year, int month, int date) {
        try {
            Model dateInNepali = dateConverter.getNepaliDate(year, month, date);
            String s = (dateInNepali.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(dateInNepali.getMonth()))) + "-" + String.format(Locale.US, "%02d", dateInNepali.getDay());
            etFromDate.setText(s);
            Log.d("Fromdate", fromDate);

        } catch (IllegalArgumentException ex) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens a spinner-style Gregorian date picker that starts at today and is capped at today, so
     * no future date can be chosen; the pick is written as yyyy-MM-dd.
     */
    private void showCalender(EditText editText) {
        final Calendar c = Calendar.getInstance(Locale.ENGLISH);
        DatePickerDialog calender = new DatePickerDialog(getActivity(), (view, year, monthOfYear, dayOfMonth) -> {
            final Calendar cal = new GregorianCalendar();
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            cal.set(Calendar.MONTH, view.getMonth());
            cal.set(Calendar.DAY_OF_MONTH, view.getDayOfMonth());
            cal.set(Calendar.YEAR, view.getYear());
            DecimalFormat decimalFormat = new DecimalFormat("00");
            // Calendar months run from 0 to 11, hence the +1: picker month 2 is written as "03".
            // DecimalFormat("00") pads month and day to two digits.
            editText.setText(String.format("%s-%S-%s", cal.get(Calendar.YEAR), decimalFormat.format(cal.get(Calendar.MONTH) + 1), decimalFormat.format(cal.get(Calendar.DAY_OF_MONTH)))); }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        calender.getDatePicker().setSpinnersShown(true);
        calender.getDatePicker().setMaxDate(c.getTimeInMillis());
        calender.show();
    }

    /**
     * Host contract: receives the start and end dates, filterType "0" or "3", the cooperative id
     * or an empty string, and dateType, which is "AD" or "BS" after a picker was used and
     * otherwise the stored preference.
     */
    public interface callBackICFTHistory {
        void passICFTData(String fromDate, String toDate,String filterType ,String receiver_pd_id, String dateType);
    }
}
