/*
 * Bottom sheet that lets the user pick a from and to date for cashless merchant history, in AD or
 * BS form, and hands them to a callback. onCreateView binds views, reads the date type saved under
 * "date_type" (AD by default) and converts today to BS, filling defaultDate and mYear, mMonth and
 * mDay. onViewCreated relies on that to prefill a range from seven days ago to today and to wire
 * the listeners. A tap on either field opens the system date picker for AD or a three-spinner BS
 * dialog. Apply passes both texts with the date type only when neither is empty.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessMerchant.Filter;

import android.annotation.SuppressLint;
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
import com.google.android.material.button.MaterialButton;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class CashlessMerchantFilterFragment extends BottomSheetDialogFragment {

    @BindView(R.id.et_tranHistory_fromDate)
    AppCompatEditText etFromDate;

    String nepaliDate;
    NepaliDateConverterUtils dateConverter;
    /**
     * defaultDate is today in BS as year-month-day, and mYear, mMonth and mDay are today's BS
     * parts used to preselect the spinners. year, month and day hold the spinner choices, and lang
     * is NP or EN.
     */
    String defaultDate, month, day, mYear, mMonth, mDay, lang, year;
    public static final String MY_PREFS_NAME = "Date_type";
    /**
     * The saved date type; it picks which picker the fields open and how they are prefilled.
     */
    String name;
    SharedPreferences prefs;
    callBackCashlessHistory mCallBack;
    /**
     * fromDate is set to seven days ago in onViewCreated and replaced by the field text on Apply.
     */
    String fromDate, toDate;

    @BindView(R.id.et_tranHistory_toDate)
    AppCompatEditText etToDate;

    @BindView(R.id.btn_tranHistory_clear)
    MaterialButton btnClear;

    @BindView(R.id.btn_tranHistory_submit)
    MaterialButton btnApply;

    @BindView(R.id.iv_tranHistory_cancel)
    ImageView ivCancel;

    @BindView(R.id.spinner_view)
    LinearLayout spinnerView;

    Dialog cashlessDialogFragment;
    String type = "";
    String dateType;
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

    /**
     * The callback must be set before Apply is pressed, or onAttach must find it in the parent
     * fragment.
     */
    public void setmCallBack(callBackCashlessHistory mCallBack) {

        this.mCallBack = mCallBack;
    }

    public CashlessMerchantFilterFragment() {
    }

    public CashlessMerchantFilterFragment(String type) {
        this.type = type;
    }

    /** A sheet re-created by the framework takes the callback back from the history tab that shows it. */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (mCallBack == null) {
            // If the parent fragment does not implement callBackCashlessHistory this cast throws
            // ClassCastException; with no parent fragment mCallBack stays null.
            mCallBack = (callBackCashlessHistory) getParentFragment();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        cashlessDialogFragment = super.onCreateDialog(savedInstanceState);
        return cashlessDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.layout_filter_transaction_history, container, false);
        ButterKnife.bind(this, mView);

        // This clear listener is replaced by the one set in onViewCreated, which does the same.
        btnClear.setOnClickListener(v -> {
            etFromDate.setText("");
            etToDate.setText("");
        });
        spinnerView.setVisibility(View.GONE);

        prefs = getActivity().getSharedPreferences("Date_type", Context.MODE_PRIVATE);
        // dateType and name start with the same saved value; the field taps later overwrite
        // dateType, but never name.
        dateType = prefs.getString("date_type", "AD");
        name = prefs.getString("date_type", "AD");
        Log.d("date_type==>", name);

        if (selectedLanguage.equalsIgnoreCase("ne")) {
            lang = "NP";
        } else {
            lang = "EN";
        }

        dateConverter = new NepaliDateConverterUtils();
        SimpleDateFormat dataFormat = new SimpleDateFormat("yyyy-MM-dd");
        String date = dataFormat.format(Calendar.getInstance().getTime());
        String[] arrOfStr = date.split("-", 3);
        // Must run here, before onViewCreated uses defaultDate and before any tap opens the BS
        // dialog, which parses mYear, mMonth and mDay.
        dateConversion(Integer.parseInt(arrOfStr[0]), Integer.parseInt(arrOfStr[1]), Integer.parseInt(arrOfStr[2]));
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Calendar c = Calendar.getInstance();
        // Moving back seven days via DAY_OF_WEEK gives the same date as via DAY_OF_MONTH. fromDate
        // is stored in AD form even when the fields show BS.
        c.add(Calendar.DAY_OF_WEEK, -7);
        Date dateWeekBefore = c.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        fromDate = s.format(dateWeekBefore);

        // Any saved type other than "AD" prefills both fields in BS form.
        if (name.equals("AD")) {
            etFromDate.setText(s.format(dateWeekBefore));
            etToDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));

        } else {
            // Writes the BS date of seven days ago into the from field; the to field gets today's
            // BS date computed in onCreateView.
            getDefaultFromDateEdittext();
            etToDate.setText(defaultDate);
        }

        ivCancel.setOnClickListener(v -> cashlessDialogFragment.dismiss());

        btnClear.setOnClickListener(v -> {
            etFromDate.setText("");
            etToDate.setText("");

        });

        etFromDate.setOnClickListener(v -> {
            // An empty saved type falls back to AD, the same as "AD", and anything else opens the
            // BS dialog. dateType records which calendar the text is in so Apply can report it.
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

        btnApply.setOnClickListener(view1 -> {
            // Both fields must hold text. Their contents are trimmed and not otherwise checked, so
            // the order and format of the two dates are left to the callback receiver, and
            // mCallBack must be non-null here.
            if (!etFromDate.getText().toString().isEmpty() && !etToDate.getText().toString().isEmpty()) {
                fromDate = etFromDate.getText().toString().trim();
                toDate = etToDate.getText().toString().trim();
                mCallBack.passCashlessMerchantTransactionData(fromDate, toDate, dateType);
                cashlessDialogFragment.dismiss();
            } else {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void getDefaultFromDateEdittext() {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -7);
        Date dateWeekBefore = c.getTime();
        SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd");
        String date = s.format(dateWeekBefore);
        String[] arrOfStr = date.split("-", 3);
        convertFromDate(Integer.parseInt(arrOfStr[0]), Integer.parseInt(arrOfStr[1]), Integer.parseInt(arrOfStr[2]));
    }

    /**
     * Formats the BS date as year, month text from getNepaliMonth and a two-digit day padded with
     * Locale.US digits. If the converter throws IllegalArgumentException, the field keeps its text
     * and a toast says the date is out of range.
     */
    private void convertFromDate(int year, int mon, int day) {
        try {
            Model neDate = dateConverter.getNepaliDate(year, mon, day);
            String s = neDate.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(neDate.getMonth())) + "-" +
                    String.format(Locale.US, "%02d", neDate.getDay());
            etFromDate.setText(s);
            Log.d("Fromdate", fromDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    private void showCalender(AppCompatEditText datePicker) {
        // The picker opens on today, and setMaxDate below keeps later dates from being picked.
        final Calendar c = Calendar.getInstance(Locale.ENGLISH);
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);

        @SuppressLint("SetTextI18n")
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                getActivity(),
                (view, year1, monthOfYear, dayOfMonth) -> {
                    GregorianCalendar gregorianCalendar = new GregorianCalendar();
                    gregorianCalendar.setFirstDayOfWeek(Calendar.MONDAY);
                    gregorianCalendar.set(Calendar.MONTH, view.getMonth());
                    gregorianCalendar.set(Calendar.DAY_OF_MONTH, view.getDayOfMonth());
                    gregorianCalendar.set(Calendar.YEAR, view.getYear());
                    DecimalFormat formatter = new DecimalFormat("00");
                    // DatePicker months start at 0, hence the +1, and DecimalFormat "00" pads, so
                    // the fifth day of the third month ends in "-03-05". %S only upper-cases the
                    // padded digits, which leaves them unchanged.
                    datePicker.setText(String.format("%s-%S-%s", gregorianCalendar.get(Calendar.YEAR), formatter.format(gregorianCalendar.get(Calendar.MONTH) + 1), formatter.format(gregorianCalendar.get(Calendar.DAY_OF_MONTH))));
                }, mYear, mMonth, mDay);
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Like convertFromDate but for today, storing the result in defaultDate and the parts in
     * mYear, mMonth and mDay. On failure those keep their previous values and a toast shows.
     */
    private void dateConversion(int year, int mon, int day) {
        try {
            Model neDate;
            neDate = dateConverter.getNepaliDate(year, mon, day);
            defaultDate = neDate.getYear() + "-" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(neDate.getMonth())) + "-" +
                    String.format(Locale.US, "%02d", neDate.getDay());
            mYear = String.valueOf(neDate.getYear());
            mMonth = String.valueOf(neDate.getMonth());
            mDay = String.valueOf(neDate.getDay());
            Log.d("defaultDate", defaultDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Opens a non-cancelable dialog with year, month and day spinners preselected from today's BS
     * parts. On submit it writes year-month-day into the from field when btn_name is "from_date",
     * and into the to field otherwise.
     */
    private void displayNepaliDatePicker(String btn_name) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View view = getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner, null);
        builder.setView(view);
        builder.setCancelable(false);

        final Button submit = (Button) view.findViewById(R.id.btn_nepaliDatePicker_submit);
        final Spinner sp_year = (Spinner) view.findViewById(R.id.sp_year);
        final Spinner sp_months = (Spinner) view.findViewById(R.id.sp_months);
        final Spinner sp_day = (Spinner) view.findViewById(R.id.sp_day);
        ImageView cancel = view.findViewById(R.id.img_cross);

        final AlertDialog dialog = builder.create();
        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);

        if (lang.equals("NP")) {
            // The year index is the year minus 2000 and the month index is the month number. In NP
            // mode the numbers pass through UnicodeUtils.toNepali before Integer.parseInt, which
            // also reads non-ASCII decimal digits.
            sp_year.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mYear) - 2000))));
            sp_months.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)))));
        } else {
            sp_year.setSelection(Integer.parseInt(mYear) - 2000);
            sp_months.setSelection(Integer.parseInt(mMonth));
            sp_day.setSelection(Integer.parseInt(mDay) - 1);
        }

        // year, day and month are filled only by these listeners, so submit uses whatever they
        // last received.
        sp_year.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        year = sp_year.getSelectedItem().toString().trim();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        sp_year.setPrompt(mYear);
                    }
                });

        sp_day.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                day = sp_day.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sp_months.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position p becomes month p + 1, zero-padded to two digits: position 0 gives "01"
                // and position 10 gives "11". In NP mode the digits are converted to Nepali.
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
                        month = String.valueOf((position + 1));
                    }
                }
                Log.d("month", month);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        submit.setOnClickListener(v -> {
            // A one-character day gets a leading zero, a Nepali zero in NP mode, so "5" becomes
            // "05".
            String paddedDay = (day != null && day.length() == 1) ? (lang.equals("NP") ? UnicodeUtils.toNepali("0") : "0") + day : day;
            nepaliDate = year + "-" + month + "-" + paddedDay;
            if (nepaliDate.isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                if (btn_name.equals("from_date")) {
                    etFromDate.setText(nepaliDate);
                } else {
                    etToDate.setText(nepaliDate);
                }
            }
        });

        // With setCancelable(false), back and outside taps do not close the dialog; only this
        // cross or submit does, and the cross leaves both fields as they were.
        cancel.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    /**
     * Receives the chosen range as the text of both fields. dateType is "AD" or "BS" for the
     * calendar of the last field tap, or the saved type if neither field was tapped.
     */
    public interface callBackCashlessHistory {
        void passCashlessMerchantTransactionData(String FromDate, String ToDate, String dateType);
    }
}
