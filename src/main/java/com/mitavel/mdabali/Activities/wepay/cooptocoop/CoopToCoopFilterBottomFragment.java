/*
 * Bottom sheet that collects a history filter (a criterion, a value for it and a from/to date
 * range) and hands it to the host through CallBackCoopHistory.passCoopData when Apply succeeds.
 * The first spinner picks the criterion and refills the second spinner with cooperatives, the
 * strings from data.getBank(), or All/DR/CR, while filterType records which one is active. The
 * date fields start at a seven-day range ending today. The "date_type" preference decides both the
 * picker and the dateType reported: "AD" or empty opens a DatePickerDialog, and anything else
 * opens a three-spinner dialog preset from the converted date that dateConversion stores. The
 * cooperative list and filter options survive re-creation as JSON in the saved state.
 */
package com.mitavel.mdabali.Activities.wepay.cooptocoop;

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
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions.Data;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.model.cooperative.CooperativeDataItem;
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

public class CoopToCoopFilterBottomFragment extends BottomSheetDialogFragment {
    

    /**
     * Views bound by ButterKnife.bind in onCreateView; the listeners and lambdas set up there rely
     * on these being assigned first.
     */
    @BindView(R.id.spinner_1)
    AppCompatSpinner mSpinner1;
    @BindView(R.id.spinner_2)
    AppCompatSpinner mSpinner2;
    @BindView(R.id.spinner_2_title)
    TextView mSpinner2Title;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.btn_apply)
    TextView btnApply;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.from_date_edt)
    EditText etFromDate;
    @BindView(R.id.to_date_edt)
    EditText etToDate;

    /**
     * Receives the chosen filter; set by the four-argument constructor, or in onAttach from the
     * host when the fragment is re-created.
     */
    private CallBackCoopHistory mCallback;

    Context context;
    Data data;
    List<CooperativeDataItem> dataItems;
    /**
     * Read once when the instance is created; "ne" in any case makes lang "NP", which turns on
     * digit conversion through UnicodeUtils.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    NepaliDateConverterUtils dateConverter;
    SharedPreferences prefs;
    public static final String MY_PREFS_NAME = "Date_type";
    /**
     * name holds the stored date type and decides which picker opens; dateType starts equal to it
     * but each date-field tap overwrites it with "AD" or "BS", and it is what passCoopData
     * reports.
     */
    String name, lang, dateType;
    /**
     * fromDate and toDate hold the range in the form sent at Apply; filterType becomes "1", "2" or
     * "3" once the first spinner reports a selection.
     */
    String fromDate, toDate, filterParameter, filterType;
    /**
     * Filled by the year, month and day spinners of the custom date dialog and joined on submit.
     */
    String year, month, day;
    String nepaliDate;
    /**
     * Starting positions for the custom date dialog, taken from today's converted date in
     * dateConversion.
     */
    String mYear, mMonth, mDay;
    /**
     * Cooperative code of the item last chosen in the second spinner while filterType is "1".
     */
    String coop_code;
    /**
     * Today's converted date as text, shown in the to-date field when the date type is not "AD".
     */
    String defaultDate;

    /**
     * Required by the framework to re-create the sheet; the cooperatives and filter options come
     * back from the saved state, the context and callback from the host it is attached to.
     */
    public CoopToCoopFilterBottomFragment() {
    }

    /**
     * The context, lists and callback are held as given; the spinners read dataItems and data
     * later, each time a criterion is picked. The lists are also saved with the fragment's state.
     */
    public CoopToCoopFilterBottomFragment(Context context, List<CooperativeDataItem> dataItemList, Data data, CallBackCoopHistory mCallback) {
        this.context = context;
        this.dataItems = dataItemList;
        this.data = data;
        this.mCallback = mCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A non-null context means the four-argument constructor already supplied context and
        // callback; otherwise the host activity must implement CallBackCoopHistory or the cast
        // throws ClassCastException.
        if (this.context == null) {
            this.context = context;
            mCallback = (CallBackCoopHistory) context;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Both lists go through Gson so they can sit in the Bundle as strings; onCreate reads them
        // back under the same keys.
        outState.putString("data_items", new Gson().toJson(dataItems));
        outState.putString("data", new Gson().toJson(data));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on re-creation; a fresh instance keeps the lists passed to its constructor.
        if (savedInstanceState != null) {
            // The TypeToken keeps the element type so Gson builds CooperativeDataItem objects
            // rather than generic maps.
            dataItems = new Gson().fromJson(savedInstanceState.getString("data_items"), new TypeToken<List<CooperativeDataItem>>() {
            }.getType());
            data = new Gson().fromJson(savedInstanceState.getString("data"), Data.class);
        }
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ibft_filter_layout, container);
        ButterKnife.bind(this, view);

        // Clearing empties only the dates; the spinner choices stay, and Apply then refuses until
        // both dates are filled again.
        btnClear.setOnClickListener(clickedView -> {
            etFromDate.setText("");
            etToDate.setText("");
        });
        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // "AD" is the default when the preference was never written.
        dateType = prefs.getString("date_type", "AD");
        name = prefs.getString("date_type", "AD");
        lang = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";

        dateConverter = new NepaliDateConverterUtils();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = simpleDateFormat.format(Calendar.getInstance().getTime());

        String[] parts = date.split("-");

        // Adding -7 to DAY_OF_WEEK moves the date back seven days, so fromDate becomes the start
        // of a one-week range ending today.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_WEEK, -7);
        Date result = c.getTime();

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        fromDate = format.format(result);

        // Today's date, split into year, month and day from its yyyy-MM-dd text, is converted
        // here; this fills defaultDate plus mYear, mMonth and mDay used below and by the custom
        // date dialog.
        dateConversion(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));

        // For "AD" both fields show Gregorian yyyy-MM-dd; otherwise the from field gets the
        // converted date of seven days ago and the to field today's converted date.
        if (name.equals("AD")) {
            etFromDate.setText(format.format(result));
            etToDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
        } else {
            getDefaultFromDateEdittext();
            etToDate.setText(defaultDate);
        }
        etFromDate.setOnClickListener(clickedView -> {
            // An empty preference value is treated as "AD"; since name never changes here,
            // dateType ends as "AD" or "BS" once either field has been tapped.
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


        // Same rule as the from field, with the chosen date written into the to field.
        etToDate.setOnClickListener(clickedView -> {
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

        ivCancel.setOnClickListener(clickedView -> dismiss());

        // The order of these labels fixes positions 0, 1 and 2, which the listener below maps to
        // filterType "1", "2" and "3".
        List<String> spinnerMenuNames = new ArrayList<>();
        spinnerMenuNames.add("Cooperative");
        spinnerMenuNames.add("A/C No.");
        spinnerMenuNames.add("Transaction Type");

       List<String> tnxType = new ArrayList<>();
       tnxType.add("All");
       tnxType.add("DR");
       tnxType.add("CR");

        ArrayAdapter adapter = new ArrayAdapter(context, R.layout.spinner_item_layout, spinnerMenuNames);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        mSpinner1.setAdapter(adapter);
        mSpinner1.setSelected(true);
        // Android delivers this initial selection to the listener, which is what first sets
        // filterType and loads the cooperatives into the second spinner.
        mSpinner1.setSelection(0);


        mSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                if (pos == 0) {
                    filterType = "1";
                    mSpinner2Title.setText(context.getString(R.string.bank_name));

                    // A null list is replaced with an empty one so the adapter can still be built;
                    // the second spinner then shows nothing.
                    if (dataItems == null || dataItems.isEmpty()) {
                        dataItems = new ArrayList<>();
                    }

                    // The adapter shows each item through its toString, and its positions match
                    // dataItems, which the second spinner's listener relies on to look up the
                    // code.
                    ArrayAdapter adapter2 = new ArrayAdapter(context, R.layout.spinner_item_layout, dataItems);
                    adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    mSpinner2.setAdapter(adapter2);
                    mSpinner2.setSelected(true);
                    mSpinner2.setSelection(0);

                } else if (pos == 1) {
                    filterType = "2";
                    mSpinner2Title.setText(context.getString(R.string.ac_no));

                    List<String > dataTypeList = new ArrayList<>();
                    // Falls back to an empty list when the filter options or their bank list are
                    // missing or empty.
                    if (data != null && data.getBank() != null && !data.getBank().isEmpty()){
                        dataTypeList = data.getBank();
                    }

                    ArrayAdapter adapter2 = new ArrayAdapter(context, R.layout.spinner_item_layout, dataTypeList);
                    adapter2.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    mSpinner2.setAdapter(adapter2);
                    mSpinner2.setSelected(true);
                    mSpinner2.setSelection(0);
                } else if (pos == 2) {
                    filterType = "3";
                   mSpinner2Title.setText(context.getString(R.string.transaction_type));
                    ArrayAdapter adapter3 = new ArrayAdapter(context, R.layout.spinner_item_layout, tnxType);
                    adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    mSpinner2.setAdapter(adapter3);
                    mSpinner2.setSelected(true);
                    mSpinner2.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        mSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Only the cooperative criterion reads a value here; for the other criteria Apply
                // takes the selected item's text directly.
                if (filterType.equals("1")){
                    coop_code = dataItems.get(pos).getCooperativeCode();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        btnApply.setOnClickListener(clickedView -> {
            // For criterion "1" the parameter is coop_code, which stays null if no cooperative has
            // been selected.
            if (filterType.equals("1")){
                   filterParameter = coop_code;
            }else {
                // A missing selection or an item reading "Select" in any case is rejected with a
                // toast and the sheet stays open.
                if (mSpinner2.getSelectedItem() != null && !mSpinner2.getSelectedItem().toString().equalsIgnoreCase("Select")){
                    filterParameter = mSpinner2.getSelectedItem().toString();
                }else {
                    Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if (!etFromDate.getText().toString().isEmpty() && !etToDate.getText().toString().isEmpty()) {

                // In NP mode the field text is passed through UnicodeUtils.toEnglish before
                // sending; otherwise it is sent as typed, only trimmed.
                if (lang.equals("NP")) {
                    fromDate = UnicodeUtils.toEnglish(etFromDate.getText().toString().trim());
                    toDate = UnicodeUtils.toEnglish(etToDate.getText().toString().trim());
                } else {
                    fromDate = etFromDate.getText().toString().trim();
                    toDate = etToDate.getText().toString().trim();
                }

                Log.d("dfsData", fromDate + toDate + filterType + filterParameter + dateType);
                // The host gets range, criterion, its value and the date type in one call, after
                // which the sheet closes.
                mCallback.passCoopData(fromDate, toDate, filterType, filterParameter, dateType);
                dismiss();

            } else {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            }
        });

        return view;
    }

    /**
     * Converts a Gregorian year, month and day with dateConverter and keeps the result both as
     * display text in defaultDate and as separate parts for the custom dialog. The month goes
     * through getNepaliMonth and the day is zero-padded, so day 4 becomes "04". When the converter
     * throws IllegalArgumentException a toast is shown and the earlier values stay as they were.
     */
    private void dateConversion(int i, int j, int k) {
        try {
            Model nepaliDate = dateConverter.getNepaliDate(i, j, k);
            defaultDate = nepaliDate.getYear() + "-"
                    + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDate.getMonth())) + "-"
                    + String.format(Locale.US, "%02d", nepaliDate.getDay());

            mYear = String.valueOf(nepaliDate.getYear());
            mMonth = String.valueOf(nepaliDate.getMonth());
            mDay = String.valueOf(nepaliDate.getDay());
            Log.d("defaultDate", defaultDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a non-cancelable dialog with year, month and day spinners, presets them from mYear,
     * mMonth and mDay, and on submit writes year-month-day into the from field when tag is
     * "from_date" or into the to field otherwise.
     */
    private void displayNepaliDatePicker(String tag) {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = this.getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_nepali_date_spinner, null);
        dialog.setView(dialogView);
        dialog.setCancelable(false);
        Button submitBtn = dialogView.findViewById(R.id.btn_nepaliDatePicker_submit);
        Spinner sp_year = dialogView.findViewById(R.id.sp_year);
        Spinner sp_months = dialogView.findViewById(R.id.sp_months);
        Spinner sp_day = dialogView.findViewById(R.id.sp_day);
        ImageView ivClose = dialogView.findViewById(R.id.img_cross);
        final AlertDialog alertDialog = dialog.create();

        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);
        if (lang.equals("NP")) {
            // Year positions are offset from 2000, so a year of 2075 sits at position 75; in NP
            // mode the number passes through toNepali before parsing, and the day spinner keeps
            // its default position.
            int y = Integer.parseInt(mYear) - 2000;
            sp_year.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(y))));
            sp_months.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)))));
        } else {
            // The day spinner is zero-based, so day 1 sits at position 0; the month position is
            // taken from mMonth as stored.
            sp_year.setSelection(Integer.parseInt(mYear) - 2000);
            sp_months.setSelection(Integer.parseInt(mMonth));
            sp_day.setSelection(Integer.parseInt(mDay) - 1);
        }

        sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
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
                // Position i stands for month i + 1, padded to two digits: position 2 gives "03",
                // position 11 gives "12".
                if (i < 9) {
                    if (lang.equals("NP")) {
                        month = UnicodeUtils.toNepali("0" + (i + 1));
                    } else {
                        month = "0" + (i + 1);
                    }
                } else {
                    if (lang.equals("NP")) {
                        month = UnicodeUtils.toNepali(String.valueOf((i + 1)));
                    } else {
                        month = String.valueOf((i + 1));
                    }
                }
                Log.d("month", month);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        submitBtn.setOnClickListener(clickedView -> {
            // Joins the values the three spinner listeners last stored, separated by hyphens.
            nepaliDate = year + "-" + month + "-" + day;
            if (nepaliDate.isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                alertDialog.dismiss();
                if (tag.equals("from_date")) {
                    etFromDate.setText(nepaliDate);
                } else {
                    etToDate.setText(nepaliDate);
                }

            }
        });

        ivClose.setOnClickListener(clickedView -> alertDialog.dismiss());

        alertDialog.show();
    }

    /**
     * Takes the date seven days before today and, through convertFromDate, shows its converted
     * form in the from field; used when the date type is not "AD".
     */
    private void getDefaultFromDateEdittext() {
        // Creating a calendar instance
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, -7);
        // Getting the date passed a week ago
        Date result = c.getTime();
        String date1 = new SimpleDateFormat("yyyy-MM-dd").format(result);
        String[] parts = date1.split("-");
        convertFromDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));


    }


    /**
     * Same conversion and formatting as dateConversion, but the result goes straight into the from
     * field through a local fromDate that shadows the field of that name; failures show the same
     * toast.
     */
    private void convertFromDate(int i, int j, int k) {
        try {
            Model nepaliDate = dateConverter.getNepaliDate(i, j, k);
            String fromDate = nepaliDate.getYear() + "-"
                    + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDate.getMonth())) + "-"
                    + String.format(Locale.US, "%02d", nepaliDate.getDay());
            etFromDate.setText(fromDate);
            Log.d("Fromdate", this.fromDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Opens a spinner-style date picker starting on today, with today as the latest selectable
     * day, and writes the choice into editText as yyyy-MM-dd.
     */
    private void showCalender(EditText editText) {
        final Calendar myCalendar = Calendar.getInstance(Locale.ENGLISH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (datePicker, i, i1, i2) -> {
            GregorianCalendar calendar = new GregorianCalendar();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);
            calendar.set(Calendar.MONTH, datePicker.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
            calendar.set(Calendar.YEAR, datePicker.getYear());
            DecimalFormat mFormat = new DecimalFormat("00");
            // Calendar months are zero-based, hence the + 1; DecimalFormat "00" pads, so month
            // index 2 and day 7 come out as "03" and "07".
            editText.setText(String.format("%s-%S-%s", calendar.get(Calendar.YEAR), mFormat.format(calendar.get(Calendar.MONTH) + 1), mFormat.format(calendar.get(Calendar.DAY_OF_MONTH))));
        }, myCalendar
                .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                myCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getDatePicker().setMaxDate(myCalendar.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Implemented by the host to receive the applied filter; the fourth argument carries the
     * cooperative code, the selected bank-list entry or the transaction type, depending on
     * filterType.
     */
    public interface CallBackCoopHistory {
        void passCoopData(String fromDate, String toDate, String filterType, String ifbtCode, String dateType);
    }
}
