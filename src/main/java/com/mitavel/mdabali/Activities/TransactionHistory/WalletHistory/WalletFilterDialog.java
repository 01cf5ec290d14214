/*
 * Bottom-sheet filter for wallet history that collects a date range and one filter choice and
 * hands them to a callback. onCreateView reads the AD/BS preference and fills both date fields
 * with a seven-day default. Tapping a date field opens either the platform date picker or a Nepali
 * year/month/day spinner dialog. The first spinner picks the kind of filter and refills the second
 * with wallets, wallet IDs or All/DR/CR. Apply checks every input, passes the date text through
 * UnicodeUtils.toEnglish in Nepali mode, calls passWalletData and dismisses. The wallet lists
 * survive re-creation as Gson JSON in the saved state.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.WalletHistory;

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
import com.mitavel.mdabali.Activities.TransactionHistory.FilterOptions.Data;
import com.mitavel.mdabali.Activities.Wallet.WalletListResponse.WalletListDataItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class WalletFilterDialog extends BottomSheetDialogFragment {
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
    /**
     * Read once when the fragment object is built, so a language change while the dialog exists is
     * not seen; in onCreateView it decides the value of lang.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

    @BindView(R.id.spinner_2_title)
    TextView mSpinner2Title;
    /**
     * Receives the applied filter: both dates as the field text, filterType "1" to "3", the second
     * spinner's text and the date type.
     */
    public interface callBackWalletHistory{
        void passWalletData(String fromDate, String toDate, String type, String specificValue,String datetype);
    }
    String lang;
    /**
     * Set by the full constructor or, after re-creation, taken from the parent fragment in
     * onAttach; Apply calls it.
     */
    callBackWalletHistory mCallback;
    /**
     * day, month and year are filled by the Nepali picker's spinner listeners and joined when that
     * picker is submitted.
     */
    String day;
    String month;
    String year;
    List<WalletListDataItem> dataItems;
    Data data;
    /**
     * Today's BS date, set by dateConversion and used as the To default when the stored preference
     * is not "AD".
     */
    String defaultDate;
    String toDate,fromDate,filterType,filterParameter;
    NepaliDateConverterUtils dateConverter;
    /**
     * Today's BS day, month and year as number text, used to preselect the Nepali picker's
     * spinners.
     */
    String mDay, mMonth, mYear;
    String nepaliDate;
    /**
     * dateType starts as the stored preference and is reset to "AD" or "BS" by each date-field
     * tap; name keeps the stored value and decides which picker opens.
     */
    String dateType,name;

    /**
     * SharedPreferences file holding the "date_type" key, read with "AD" as the default.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    SharedPreferences prefs;

    /**
     * Null after the framework re-creates the dialog, and onAttach uses that to detect this case.
     */
    Context context;
    /**
     * Required by the framework to re-create the dialog; the wallets and filter options come back
     * from the saved state, the context from the activity and the callback from the history tab
     * that shows the dialog.
     */
    public WalletFilterDialog() {
    }

    /**
     * The callback and lists are held in fields; the lists are also saved with the fragment's
     * state.
     */
    public WalletFilterDialog(Context context,List<WalletListDataItem> dataItems, Data data,callBackWalletHistory mCallback) {
        this.context = context;
        this.dataItems = dataItems;
        this.data= data;
        this.mCallback = mCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A null context means the no-arg constructor was used, so the callback comes from the
        // parent fragment. The cast throws if that parent doesn't implement callBackWalletHistory,
        // and getParentFragment gives null when the dialog was shown directly from an activity.
        if (this.context == null) {
            this.context = context;
            mCallback = (callBackWalletHistory) getParentFragment();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Gson writes the lists as JSON strings so the item types need no Parcelable support;
        // onCreate reads the same two keys back.
        outState.putString("data_items", new Gson().toJson(dataItems));
        outState.putString("data", new Gson().toJson(data));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The TypeToken keeps the element type, so Gson rebuilds WalletListDataItem objects
            // rather than generic maps.
            dataItems = new Gson().fromJson(savedInstanceState.getString("data_items"), new TypeToken<List<WalletListDataItem>>() {
            }.getType());
            data = new Gson().fromJson(savedInstanceState.getString("data"), Data.class);
        }
        // setStyle must run before the dialog is built, and that happens after onCreate.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.ibft_filter_layout, container);
        // Binds the annotated fields to views in mView; every view access below relies on this
        // step running first.
        ButterKnife.bind(this, mView);

        // Clear empties only the two date fields; the spinners keep their choice, and Apply is
        // refused until new dates are set.
        btnClear.setOnClickListener(view -> {
            etFromDate.setText("");
            etToDate.setText("");
        });
        // Read here because getActivity is only available once the fragment is attached.
        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        dateType = prefs.getString("date_type", "AD");
        name = prefs.getString("date_type", "AD");
        lang = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";

        // Created before the two conversions below, which both use it.
        dateConverter = new NepaliDateConverterUtils();
        // Today's date is split into numbers; "MM" is 1-based, so a month part "03" passes 3 to
        // dateConversion.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        String date = formatter.format(Calendar.getInstance().getTime());
        String[] dated = date.split("-");
        Calendar cal = Calendar.getInstance();
        // Adding -7 to DAY_OF_WEEK moves back seven whole days, the same as DATE, so fromDate is
        // one week before today.
        cal.add(Calendar.DAY_OF_WEEK, -7);
        Date todate = cal.getTime();

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        fromDate = sdf.format(todate);

        // Runs in both modes because it also sets mYear, mMonth and mDay for the Nepali picker,
        // not only defaultDate.
        dateConversion(Integer.parseInt(dated[0]), Integer.parseInt(dated[1]), Integer.parseInt(dated[2]));
        // Only "AD" takes the Gregorian defaults; any other stored value, even an empty one, shows
        // converted BS dates. If a conversion failed, defaultDate is still null, setText(null)
        // leaves the field empty, and Apply is refused until a date is picked.
        if(name.equals("AD")){
            etFromDate.setText(sdf.format(todate));
            etToDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
        }
        else{
            getDefaultFromDateEdittext();
            etToDate.setText(defaultDate);
        }
        // The picker follows name, while dateType records which picker was used last, and Apply
        // passes dateType on; an empty name is treated like "AD".
        etFromDate.setOnClickListener(view -> {
        if(name.isEmpty()){
            dateType = "AD";
            showCalender(etFromDate);
        }else if(name.equals("AD")){

            dateType = "AD";
            showCalender(etFromDate);
        } else {
            dateType = "BS";
            displayNepaliDatePicker("from_date");
        }
        });


        // Same rule as the From field; "to_date" tells the Nepali picker which field to fill.
        etToDate.setOnClickListener(view -> {
            if(name.isEmpty()){
                dateType = "AD";
                showCalender(etToDate);
            }else if(name.equals("AD")){
                dateType = "AD";
                showCalender(etToDate);
            } else {
                dateType = "BS";
                displayNepaliDatePicker("to_date");
            }

        });

        ivCancel.setOnClickListener(view -> dismiss());

        //Spinner1 Select Filter
        List<String> choiceList = new ArrayList<>();
        // Positions 0, 1 and 2 map to filterType "1", "2" and "3" in the listener below, so
        // reordering this list changes what each code means.
        choiceList.add("Wallet");
        choiceList.add("Wallet ID");
        choiceList.add("Transaction Type");

        List<String> transactiontype = new ArrayList<>();
        // These values are sent as filterParameter for the Transaction Type choice; "All" is
        // passed as text like the others.
        transactiontype.add("All");
        transactiontype.add("DR");
        transactiontype.add("CR");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(context,
                R.layout.spinner_item_layout, choiceList);
        dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        mSpinner1.setAdapter(dataAdapter);

        mSpinner1.setSelected(true);
        // Selecting position 0 makes the listener fire once the spinner is laid out, so the second
        // spinner starts filled with wallets and filterType starts as "1".
        mSpinner1.setSelection(0);
        mSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position == 0){
                    filterType = "1";
                    mSpinner2Title.setText(context.getString(R.string.wallet));
                    // A null list is swapped for an empty one so the adapter always gets a list;
                    // an empty second spinner has no selected item and blocks Apply.
                    if (dataItems == null || dataItems.isEmpty()) {
                        dataItems = new ArrayList<>();
                    }
                    // The spinner shows each WalletListDataItem through its toString, and that
                    // same text becomes filterParameter.
                    ArrayAdapter<WalletListDataItem> adapter = new ArrayAdapter<>(context,
                            R.layout.spinner_item_layout, dataItems);
                    adapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    mSpinner2.setAdapter(adapter);

                    mSpinner2.setSelected(true);
                    mSpinner2.setSelection(0);

                }else if(position == 1){
                    filterType = "2";
                    mSpinner2Title.setText(context.getString(R.string.wallet_id));
                    List<String> walletList = new ArrayList<>();
                    // Falls back to the empty list when no options arrived, which again leaves
                    // nothing to select and blocks Apply.
                    if (data != null && data.getWallet() != null && !data.getWallet().isEmpty()){

                        walletList = data.getWallet();
                    }


                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(context,
                            R.layout.spinner_item_layout, walletList);
                    dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    mSpinner2.setAdapter(dataAdapter2);

                    mSpinner2.setSelected(true);
                    mSpinner2.setSelection(0);

                }else if (position == 2) {
                    filterType = "3";
                    mSpinner2Title.setText(context.getString(R.string.transaction_type));
                    ArrayAdapter<String> dataAdapter2 = new ArrayAdapter<>(context,
                            R.layout.spinner_item_layout, transactiontype);
                    dataAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    mSpinner2.setAdapter(dataAdapter2);

                    mSpinner2.setSelected(true);
                    mSpinner2.setSelection(0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        btnApply.setOnClickListener(view -> {
            // All three inputs are required; mSpinner2 has no selected item when its list is
            // empty.
            if(!etFromDate.getText().toString().isEmpty() && !etToDate.getText().toString().isEmpty() && mSpinner2.getSelectedItem() != null){

                filterParameter = mSpinner2.getSelectedItem().toString() ;

                // In Nepali mode both dates go through UnicodeUtils.toEnglish before they are
                // passed on; otherwise the trimmed text is sent as it is.
                if(lang.equals("NP")){
                    fromDate = UnicodeUtils.toEnglish (etFromDate.getText().toString().trim());
                    toDate = UnicodeUtils.toEnglish (etToDate.getText().toString().trim() );
                }
                else{
                    fromDate = etFromDate.getText().toString().trim();
                    toDate = etToDate.getText().toString().trim();
                }

                Log.d("dfsData",  fromDate+toDate+filterType+filterParameter+dateType);

                // dateType is whatever the last tap set, or the stored preference if neither date
                // field was tapped.
                mCallback.passWalletData(fromDate, toDate, filterType, filterParameter,dateType);
                // Dismisses only after a successful apply; a failed check keeps the sheet open and
                // shows a toast.
                dismiss();
            }
            else{
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();

            }


        });

        return mView;
    }

    /**
     * Converts a Gregorian year, month and day to BS and keeps both the formatted defaultDate and
     * the separate parts. The day is padded to two digits, so day 5 becomes "05", and the month
     * text comes from getNepaliMonth. An out-of-range date throws IllegalArgumentException, which
     * only shows a toast and leaves every field as it was.
     */
    private void dateConversion(int year, int month, int day) {
        try {

            Model model = dateConverter.getNepaliDate(year, month, day);
            defaultDate = model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" + String.format(Locale.US, "%02d", model.getDay());
            mDay = String.valueOf(model.getDay());
            mMonth = String.valueOf(model.getMonth());
            mYear = String.valueOf(model.getYear());

            Log.d("defaultDate", defaultDate);

        } catch (IllegalArgumentException illegalArgumentException) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();

        }

    }

    /**
     * Opens a non-cancelable spinner dialog for a BS date and writes the result into the From
     * field or the To field, depending on date. mYear, mMonth and mDay must already be set by
     * dateConversion so the spinners can be preselected.
     */
    private void displayNepaliDatePicker(final String date) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner, null);
        builder.setView(view);
        builder.setCancelable(false);

        Button btnSubmit = view.findViewById(R.id.btn_nepaliDatePicker_submit);
        final Spinner sp_year = view.findViewById(R.id.sp_year);
        final Spinner sp_months = view.findViewById(R.id.sp_months);
        final Spinner sp_day = view.findViewById(R.id.sp_day);
        ImageView imgCross = view.findViewById(R.id.img_cross);
        final AlertDialog alertDialog = builder.create();
        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);
        // The Nepali branch sets only year and month, leaving the day spinner at its first entry.
        if (lang.equals("NP")) {
            sp_year.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mYear) - 2000))));
            sp_months.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)))));


        } else {

            // Spinner positions are offsets: a year of 2080 selects position 80 and a day of 15
            // selects position 14, while the month number is used as the position unchanged.
            sp_year.setSelection(Integer.parseInt(mYear) - 2000);
            sp_months.setSelection(Integer.parseInt(mMonth));
            sp_day.setSelection(Integer.parseInt(mDay) - 1);

        }

        sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Year and day come from the spinner's item text, so they carry whatever digits
                // the spinner shows.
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

                // The month text comes from the position, not the item: position i gives month i +
                // 1, zero-padded for the first nine, so position 2 gives "03" and position 10
                // gives "11"; Nepali mode converts those digits.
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

        btnSubmit.setOnClickListener(v -> {
            nepaliDate = year + "-" + month + "-" + day;
            if (nepaliDate.isEmpty()) {

                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {

                alertDialog.dismiss();
                // Any value other than "from_date" fills the To field.
                if (date.equals("from_date")) {
                    etFromDate.setText(nepaliDate);
                } else {
                    etToDate.setText(nepaliDate);
                }
            }

        });


        // Closing with the cross leaves both date fields unchanged.
        imgCross.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        alertDialog.show();

    }

    /**
     * Puts the BS date from seven days ago into the From field, by way of convertFromDate.
     */
    private void getDefaultFromDateEdittext() {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -7);
        Date d = cal.getTime();
        String date = new SimpleDateFormat("yyyy-MM-dd").format(d);
        String[] dated = date.split("-");

        convertFromDate(Integer.parseInt(dated[0]), Integer.parseInt(dated[1]), Integer.parseInt(dated[2]));
    }

    private void convertFromDate(int year, int month, int day) {
        try {

            Model model = dateConverter.getNepaliDate(year, month, day);
            // Declared locally, so the defaultDate field, which holds today's BS date for the To
            // field, is not overwritten.
            String defaultDate = model.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "-" + String.format(Locale.US, "%02d", model.getDay());


            etFromDate.setText(defaultDate);
            Log.d("Fromdate", fromDate);
        } catch (IllegalArgumentException illegalArgumentException) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();

        }


    }

    /**
     * Opens the platform date picker at today and writes the chosen day into edittext as
     * yyyy-MM-dd.
     */
    private void showCalender(EditText edittext) {
        Calendar mCurrentDate = Calendar.getInstance(Locale.ENGLISH);

        android.app.DatePickerDialog datePickerDialog = new android.app.DatePickerDialog(getActivity(), (view, year, month, day) -> {
            GregorianCalendar mCalendar = new GregorianCalendar();
            mCalendar.setFirstDayOfWeek(Calendar.MONDAY);
            mCalendar.set(Calendar.MONTH, view.getMonth());
            mCalendar.set(Calendar.DAY_OF_MONTH, view.getDayOfMonth());
            mCalendar.set(Calendar.YEAR, view.getYear());

            DecimalFormat homra = new DecimalFormat("00");
            // DatePicker months are 0-based, hence the + 1, and DecimalFormat "00" pads, so a
            // month index of 2 with day 7 becomes "03" and "07"; %S upper-cases its argument,
            // which leaves digits unchanged.
            String stringFormat = String.format("%s-%S-%s", mCalendar.get(Calendar.YEAR), homra.format((mCalendar.get(Calendar.MONTH) + 1)), homra.format(mCalendar.get(Calendar.DAY_OF_MONTH)));

            edittext.setText(stringFormat);
        }, mCurrentDate.get(Calendar.YEAR), mCurrentDate.get(Calendar.MONTH), mCurrentDate.get(Calendar.DATE));
        datePickerDialog.getDatePicker().setSpinnersShown(true);

        // Today is the latest day that can be picked, so neither field can get a future AD date.
        datePickerDialog.getDatePicker().setMaxDate((mCurrentDate.getTimeInMillis()));
        datePickerDialog.show();
    }


}
