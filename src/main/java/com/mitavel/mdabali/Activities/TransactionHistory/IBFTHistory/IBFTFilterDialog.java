/*
 * Bottom sheet where the user picks a filter for the transfer history and sends it back through a
 * callback. The first spinner chooses bank, account number or transaction type and refills the
 * second spinner with the matching values. The two date fields default to the last seven days,
 * shown either as yyyy-MM-dd or as converted Nepali dates, depending on a saved preference. Apply
 * sends the dates, a filter type code, the chosen value and the date type to the callback, then
 * dismisses. The bank list and filter options are kept in the saved state as JSON; on re-creation,
 * onAttach supplies the context and callback.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory;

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
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankList.IBFTBankListDataItem;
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

public class IBFTFilterDialog extends BottomSheetDialogFragment {

    @BindView(R.id.spinner_1)
    AppCompatSpinner mSpinner1;
    @BindView(R.id.spinner_2)
    AppCompatSpinner mSpinner2;
    @BindView(R.id.btn_clear)
    Button btnClear;
    @BindView(R.id.spinner_2_title)
    TextView mSpinner2Title;
    @BindView(R.id.from_date_edt)
    EditText etFromDate;
    @BindView(R.id.to_date_edt)
    EditText etToDate;
    @BindView(R.id.btn_apply)
    TextView btnApply;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    /**
     * Read once, when the fragment object is created; the value "ne" later sets lang to "NP".
     */
    String selectedLanguage= GlobalState.singleton.getPrefsLanguageSelected();

    Context context;
    Data data;
    /**
     * Receives the applied filter; it is set by the constructor, or in onAttach from the parent
     * fragment.
     */
    callBackIBFTHistory mCallback;
    List<IBFTBankListDataItem> dataItems;
    /**
     * filterType holds "1", "2" or "3" from the first spinner; mYear, mMonth and mDay hold today's
     * converted date, which positions the Nepali picker; year, month and day collect that picker's
     * choices.
     */
    String fromDate, toDate, filterType, bank_code, filterParameter,dateType, mYear,mMonth,mDay,year,lang,month,day,nepaliDate,defaultDate;
    NepaliDateConverterUtils dateConverter;
    SharedPreferences prefs;
    /**
     * Preference file whose "date_type" key decides between the Gregorian picker ("AD") and the
     * Nepali one.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    String name;



    /**
     * Required by the framework to re-create the dialog; the banks and filter options come back
     * from the saved state, the context from the activity and the callback from the history tab
     * that shows the dialog.
     */
    public IBFTFilterDialog() {
    }

    /**
     * Takes its collaborators through the constructor; the lists are also saved with the
     * fragment's state.
     */
    public IBFTFilterDialog(Context context, List<IBFTBankListDataItem> dataItems, Data data, callBackIBFTHistory mCallback) {
        this.context = context;
        this.dataItems = dataItems;
        this.data = data;
        this.mCallback = mCallback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context is null only after the no-argument constructor, so the parent fragment then
        // has to implement the callback interface, or the cast throws.
        if (this.context == null) {
            this.context = context;
            mCallback = (callBackIBFTHistory) getParentFragment();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A Bundle cannot hold these objects directly, so they are stored as Gson JSON strings and
        // read back in onCreate.
        outState.putString("data_items", new Gson().toJson(dataItems));
        outState.putString("data", new Gson().toJson(data));
    }

    public interface callBackIBFTHistory {
        void passIBFTData(String fromDate, String toDate, String filterType, String filterParameter, String dateType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved state exists only on re-creation; otherwise the lists from the constructor are
        // kept.
        if (savedInstanceState != null) {
            dataItems = new Gson().fromJson(savedInstanceState.getString("data_items"), new TypeToken<List<IBFTBankListDataItem>>() {
            }.getType());
            data = new Gson().fromJson(savedInstanceState.getString("data"), Data.class);
        }
        setStyle(STYLE_NORMAL, R.style.BottomSheet);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ibft_filter_layout, container);
        ButterKnife.bind(this, view);
        // Clear only empties the date fields; Apply then refuses to proceed with a toast until
        // both are filled again.
        btnClear.setOnClickListener(view1 -> {
            etFromDate.setText("");
            etToDate.setText("");
        });


        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // dateType and name start from the same key; the click handlers change dateType, but name
        // stays fixed and decides which picker opens.
        dateType =prefs.getString("date_type", "AD");
        name = prefs.getString("date_type", "AD");

        lang = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";
        dateConverter = new NepaliDateConverterUtils();

        // Today is formatted as yyyy-MM-dd and split on "-", so the three parts parse as year,
        // month and day for the conversion.
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = df.format(c.getTime());

        String[] currentDateArray = currentDate.split("-");
        Calendar calendar = Calendar.getInstance();
        // Adding -7 to DAY_OF_WEEK steps the calendar back seven days, crossing month and year
        // boundaries as needed.
        calendar.add(Calendar.DAY_OF_WEEK, -7);
        Date dateBefore7Days = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        fromDate = sdf.format(dateBefore7Days);
        // This must run before any Nepali picker opens, because that picker reads mYear, mMonth
        // and mDay set here.
        dateConversion(Integer.parseInt(currentDateArray[0]), Integer.parseInt(currentDateArray[1]), Integer.parseInt(currentDateArray[2]));


        // In "AD" mode, both fields get yyyy-MM-dd text; otherwise the from field gets the
        // converted date of seven days ago and the to field gets today's converted date.
        if (name.equals("AD")) {
            etFromDate.setText(sdf.format(dateBefore7Days));
            etToDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
        } else {
            getDefaultFromDateEdittext();
            etToDate.setText(defaultDate);
        }

        etFromDate.setOnClickListener(v -> {

            // An empty or "AD" preference opens the Gregorian picker and any other value opens the
            // Nepali one; dateType records which kind the last pick used.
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


        ivCancel.setOnClickListener(view1 -> {
            this.dismiss();
        });


        // Positions 0, 1 and 2 map to filterType "1", "2" and "3" in the listener below, so the
        // order of this list matters.
        List<String> typeList = new ArrayList<>();
        typeList.add("Bank");
        typeList.add("A/C No.");
        typeList.add("Transaction Type");

        // These texts are sent as the filter parameter when transaction type is chosen.
        List<String> transactionTypeList = new ArrayList<>();
        transactionTypeList.add("All");
        transactionTypeList.add("DR");
        transactionTypeList.add("CR");


        ArrayAdapter<String> spinnerArrayAdapter;
        spinnerArrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item_layout, typeList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        mSpinner1.setAdapter(spinnerArrayAdapter);
        mSpinner1.setSelected(true);
        mSpinner1.setSelection(0);
        // Each selection replaces the second spinner's adapter and resets it to position 0, so any
        // earlier choice in it is dropped.
        mSpinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i == 0) { //Bank selected
                    filterType = "1";
                    mSpinner2Title.setText(context.getString(R.string.bank_name));
                    // A missing or empty bank list is swapped for an empty list, so the adapter is
                    // built on an empty list rather than on null.
                    if (dataItems == null || dataItems.isEmpty()){
                        dataItems =new ArrayList<>();
                    }
                    ArrayAdapter<IBFTBankListDataItem> spinnerArrayAdapter2 = new ArrayAdapter<>(context, R.layout.spinner_item_layout, dataItems);
                    spinnerArrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    mSpinner2.setAdapter(spinnerArrayAdapter2);
                    mSpinner2.setSelected(true);
                    mSpinner2.setSelection(0);
                } else if (i == 1) { //A/C No. selected
                    filterType = "2";
                    mSpinner2Title.setText(context.getString(R.string.ac_no));
                    List<String> accountNoList = new ArrayList<>();
                    // Account numbers come from the filter options' bank list; without them, the
                    // spinner is left empty.
                    if (data != null && data.getBank() != null && !data.getBank().isEmpty()) {
                        accountNoList = data.getBank();
                    }
                    ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<>(context, R.layout.spinner_item_layout, accountNoList);
                    spinnerArrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    mSpinner2.setAdapter(spinnerArrayAdapter2);
                    mSpinner2.setSelected(true);
                    mSpinner2.setSelection(0);
                } else if (i == 2) { //transaction type selected
                    filterType = "3";
                    mSpinner2Title.setText(context.getString(R.string.transaction_type));
                    ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<>(context, R.layout.spinner_item_layout, transactionTypeList);
                    spinnerArrayAdapter2.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
                    mSpinner2.setAdapter(spinnerArrayAdapter2);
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
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The bank code is looked up by the same index, because the bank adapter is built
                // directly on dataItems; the other filter types are read at Apply time instead.
                if (filterType.equals("1")) {
                    bank_code = dataItems.get(i).getBankCode();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // For the bank filter, the parameter is the code captured by the second spinner's
        // listener; for the others, it is the selected item's text, and an empty spinner stops
        // Apply with a toast.
        btnApply.setOnClickListener(view1 -> {
            if (filterType.equals("1")) {
                filterParameter = bank_code;
            } else {
                if (mSpinner2.getSelectedItem() != null) {
                    filterParameter = mSpinner2.getSelectedItem().toString();
                } else {
                    Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if (!etFromDate.getText().toString().isEmpty() && !etToDate.getText().toString().isEmpty()) {
                // In the Nepali UI, the field text goes through UnicodeUtils.toEnglish before it
                // is sent.
                if (lang.equals("NP")) {
                    fromDate = UnicodeUtils.toEnglish(etFromDate.getText().toString().trim());
                    toDate = UnicodeUtils.toEnglish(etToDate.getText().toString().trim());
                } else {
                    fromDate = (etFromDate.getText().toString().trim());
                    toDate = (etToDate.getText().toString().trim());
                }

                Log.d("dfsData",fromDate + toDate + filterType + filterParameter + dateType);
                // dateType is that of the last picker opened, or the preference value if no picker
                // was opened.
                mCallback.passIBFTData(fromDate, toDate, filterType, filterParameter, dateType);


                dismiss();
            } else {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            }

        });
        return view;
    }

    /**
     * Converts a Gregorian date with the converter; defaultDate joins the year, the month from
     * getNepaliMonth and a zero-padded two-digit day. On IllegalArgumentException it shows a toast
     * and leaves these fields unset.
     */
    private void dateConversion(int i, int i1, int i2) { //i,i1,i2-> Year,month,date
        try{

            Model nepaliDateModel = dateConverter.getNepaliDate(i,i1,i2);
            defaultDate = nepaliDateModel.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDateModel.getMonth()))
                    + "-" + String.format(Locale.US,"%02d",nepaliDateModel.getDay());

            mYear = String.valueOf(nepaliDateModel.getYear());
            mMonth = String.valueOf(nepaliDateModel.getMonth());
            mDay = String.valueOf(nepaliDateModel.getDay());

            Log.d("defaultDate", defaultDate);

        } catch (IllegalArgumentException exception){
            Toast.makeText(getActivity(),"Date out of Range",Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Builds a dialog with year, month and day spinners; the "from_date" argument targets the from
     * field, and any other value targets the to field.
     */
    private void displayNepaliDatePicker(String number) {

        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View inflateView = this.getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner, null);
        dialogBuilder.setView(inflateView);
        dialogBuilder.setCancelable(false);

        Button btnSubmit = inflateView.findViewById(R.id.btn_nepaliDatePicker_submit);
        Spinner spYear = inflateView.findViewById(R.id.sp_year);
        Spinner spMonth = inflateView.findViewById(R.id.sp_months);
        Spinner spDay = inflateView.findViewById(R.id.sp_day);
        ImageView imgCross = inflateView.findViewById(R.id.img_cross);
        final AlertDialog dialog = dialogBuilder.create();

        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);

        //Set spinner position
        if(lang.equals("NP")){
            // In the Nepali UI, only the year and month positions are preset; the day keeps its
            // default position.
            String spinnerPosition = UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mYear) - 2000));
            String spinnerPositionMonth = UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)));
            spYear.setSelection(Integer.parseInt(spinnerPosition));
            spMonth.setSelection(Integer.parseInt(spinnerPositionMonth));
        }else {
            // The year position is the year minus 2000 and the day position is the day minus 1, so
            // day 15 selects position 14.
            spYear.setSelection((Integer.parseInt(mYear) - 2000));
            spMonth.setSelection((Integer.parseInt(mMonth)));
            spDay.setSelection((Integer.parseInt(mDay) - 1));
        }


        spYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The year and day are taken from the selected spinner text, not computed from
                // positions.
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
        spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i becomes month i + 1, zero-padded to two digits: position 0 gives "01"
                // and position 11 gives "12". In the Nepali UI the result passes through toNepali.
                if (i<9){
                    if (lang.equals("NP")){
                        month = UnicodeUtils.toNepali("0" + (i + 1));
                    } else {
                        month = "0" + (i + 1);
                    }

                } else {
                    if (lang.equals("NP")){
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
            // Joins the three collected parts as year-month-day and writes the result into the
            // target field.
            nepaliDate = year + "-" + month + "-" + day;

            if (nepaliDate.isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                if (number.equals("from_date")) {
                    etFromDate.setText(nepaliDate);
                } else {
                    etToDate.setText(nepaliDate);
                }
            }
        });

        imgCross.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Steps back seven days, splits the yyyy-MM-dd text into numbers and converts them into the
     * from field.
     */
    private void getDefaultFromDateEdittext() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -7);
        Date dateBefore7Days = calendar.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(dateBefore7Days);
        String[] currentDateArray = date.split("-");
        convertFromDate(Integer.parseInt(currentDateArray[0]), Integer.parseInt(currentDateArray[1]), Integer.parseInt(currentDateArray[2]));
    }

    /**
     * Same conversion and format as dateConversion, except that the text goes straight into the
     * from field; the local nepaliDate hides the field of the same name.
     */
    private void convertFromDate(int i, int i1, int i2) { //i,i1,i2-> Year,month,date
        try {
            Model nepaliDateModel = dateConverter.getNepaliDate(i,i1,i2);
            String nepaliDate = nepaliDateModel.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDateModel.getMonth()))
                    + "-" + String.format(Locale.US,"%02d",nepaliDateModel.getDay());
            etFromDate.setText(nepaliDate);
            Log.d("Fromdate", fromDate);
        } catch (IllegalArgumentException exception){
            Toast.makeText(getActivity(),"Date out of Range",Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Opens a Gregorian picker at today's date, with today as the maximum, so later days cannot be
     * chosen.
     */
    private void showCalender(EditText editText) {

        Calendar mcurrentDate = Calendar.getInstance(Locale.ENGLISH);
        int mYear = mcurrentDate.get(Calendar.YEAR);
        int mMonth = mcurrentDate.get(Calendar.MONTH);
        int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (datePicker, selectedYear, selectedMonth, selectedDay) -> {

            GregorianCalendar cal = new GregorianCalendar();
            cal.setFirstDayOfWeek(Calendar.MONDAY);
            // Calendar months start at 0, so the month is printed as month + 1 with two digits:
            // the first month prints as "01". %S upper-cases its text, which leaves the digits
            // unchanged.
            cal.set(Calendar.MONTH, datePicker.getMonth());
            cal.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
            cal.set(Calendar.YEAR, datePicker.getYear());
            DecimalFormat mFormatter = new DecimalFormat("00");
            editText.setText(String.format("%s-%S-%s", cal.get(Calendar.YEAR), mFormatter.format(cal.get(Calendar.MONTH) + 1), mFormatter.format(cal.get(Calendar.DAY_OF_MONTH))));

        }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getDatePicker().setMaxDate((mcurrentDate.getTimeInMillis()));
        datePickerDialog.show();
    }
}
