/*
 * Shows a bottom sheet where the user picks a from/to date range and a feedback type, then hands
 * them to a callback through passDates and closes the sheet. onCreateView must run before
 * onViewCreated, because it reads the stored "date_type" preference into name, sets lang from the
 * app language, and converts today's date into defaultDate and mYear/mMonth/mDay. onViewCreated
 * then prefills both date fields and wires the clicks. An "AD" or empty date type opens the
 * platform DatePickerDialog, and any other value opens the custom spinner dialog. On apply, digits
 * are turned back with UnicodeUtils.toEnglish when lang is "NP".
 */
package com.mitavel.mdabali.Activities.viewFeedbacks;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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

public class ViewFeebacksFilterFragment extends BottomSheetDialogFragment {
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.et_fromDate)
    AppCompatEditText etFromDate;
    @BindView(R.id.et_toDate)
    AppCompatEditText etToDate;
    @BindView(R.id.btn_apply)
    Button btnSubmit;
    @BindView(R.id.btn_clear)
    Button btnClear;
    /**
     * Set by the one-argument constructor, then replaced in onCreateView by the "Feedback_History"
     * argument whenever arguments exist.
     */
    String type;
    /**
     * Receives passDates on apply. It is set through setmCallBack, or else taken from the host
     * activity when that activity implements the interface.
     */
    callBackFeedbackFilter mCallBack;
    @BindView(R.id.spinner_feedbackType)
    Spinner spFeedbackType;
    /**
     * Holds "0", "1" or "2" from the spinner position, where every position above 1 maps to "2".
     */
    String feedback_type;
    /**
     * Keeps the dialog returned by onCreateDialog so the cancel and apply handlers can dismiss the
     * whole sheet.
     */
    Dialog feedbackFilterFragment;
    String fromDate, toDate;
    NepaliDateConverterUtils dateConverter;
    /**
     * Today's date after conversion in dateConversion, in the form year/month/two-digit day. It
     * prefills both fields when the stored date type is not "AD".
     */
    String defaultDate;
    /**
     * The first three hold today's converted year, month and day, used to preselect the custom
     * picker. The last three hold what the user picks in that picker's spinners.
     */
    String mYear, mMonth, mDay, month, year, day;
    /**
     * Read once, when the fragment object is created, from GlobalState.singleton.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    /**
     * "NP" when selectedLanguage equals "ne" ignoring case, otherwise "EN". It decides whether
     * digits are converted on display and on apply.
     */
    String lang;
    SharedPreferences prefs;
    /**
     * The SharedPreferences file name. The date type is read from its "date_type" key.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    /**
     * The stored date type, "AD" by default. An empty value is treated like "AD", and any other
     * value switches both fields to the custom picker.
     */
    String name;
    /**
     * Records "AD" or "BS" for the picker last opened from a date field and is passed to passDates
     * as the fourth argument.
     */
    String dateType;
    String nepaliDate;
    public interface callBackFeedbackFilter {
        /**
         * The from and to strings arrive with digits already turned back by UnicodeUtils.toEnglish
         * when lang is "NP", and type carries feedback_type.
         */
        void passDates(String fromDate,String toDate,String type,String dateType);
    }

    public void setmCallBack(callBackFeedbackFilter mCallBack) {
        this.mCallBack = mCallBack;
    }

    /**
     * The no-argument constructor lets Android recreate the fragment; type then comes only from
     * the arguments bundle.
     */
    public ViewFeebacksFilterFragment() {
    }

    /**
     * The value is overwritten from the "Feedback_History" argument in onCreateView whenever
     * arguments are present.
     */
    public ViewFeebacksFilterFragment(String type) {
        this.type = type;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Stores the dialog before returning it, so later dismiss calls act on the same instance.
        feedbackFilterFragment = super.onCreateDialog(savedInstanceState);
        return feedbackFilterFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_filter_feedback, container, false);
        ButterKnife.bind(this, view);
        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, getActivity().MODE_PRIVATE);

        // Falls back to "AD" when the key has never been written.
        name = prefs.getString("date_type", "AD");
        Log.d("date_type==>", name);
        dateConverter = new NepaliDateConverterUtils();
        // Formats today as yyyy-MM-dd and splits it on "-" into three integers, so the month
        // passed on is 1-based, unlike Calendar.MONTH.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date = sdf.format(Calendar.getInstance().getTime());

        String[] dateArray = date.split("-");
        dateConversion(Integer.parseInt(dateArray[0]), Integer.parseInt(dateArray[1]), Integer.parseInt(dateArray[2]));
        Bundle bundle = getArguments();
        // The argument wins over any value given to the constructor.
        if (bundle != null) {
            type = bundle.getString("Feedback_History");
        }
        // An explicitly set callback is kept. The activity is used only when none was set and it
        // implements the interface.
        if (mCallBack == null && getActivity() instanceof callBackFeedbackFilter) {
            mCallBack = (callBackFeedbackFilter) getActivity();
        }
        spFeedbackType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                // Reads the spinner's current position rather than the pos parameter; both give
                // the same index here.
                if (spFeedbackType.getSelectedItemPosition() == 0) {
                    feedback_type = "0";
                } else if (spFeedbackType.getSelectedItemPosition() == 1) {
                    feedback_type = "1";
                } else {
                    feedback_type = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        lang=selectedLanguage.equalsIgnoreCase("ne")?"NP":"EN";

        return view;
    }
    private void showCalender(AppCompatEditText editText) {
        // Supplies both the picker's initial selection (today) and its upper limit.
        final Calendar mCurrentDate = Calendar.getInstance(Locale.ENGLISH);
        // The listener ignores its year, month and day parameters and reads the values back from
        // the DatePicker into a fresh calendar.
        DatePickerDialog mDatePicker = new DatePickerDialog(getActivity(), (datePicker, year, month, day) -> {
            GregorianCalendar c = new GregorianCalendar();
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.MONTH, datePicker.getMonth());
            c.set(Calendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
            c.set(Calendar.YEAR, datePicker.getYear());
            DecimalFormat decimalFormat=new DecimalFormat("00");
            // Calendar.MONTH is zero-based, so 1 is added, and DecimalFormat("00") pads to two
            // digits. For example, month index 2 and day 5 give "03" and "05", so the text reads
            // year-03-05.
            String selectedDate = String.format("%s-%S-%s", c.get(Calendar.YEAR),decimalFormat.format(c.get(Calendar.MONTH)+1),decimalFormat.format(c.get(Calendar.DAY_OF_MONTH)));
            editText.setText(selectedDate);
        }, mCurrentDate.get(Calendar.YEAR), mCurrentDate.get(Calendar.MONTH), mCurrentDate.get(Calendar.DAY_OF_MONTH));
        mDatePicker.getDatePicker().setSpinnersShown(true);
        // Caps selection at the current moment, so future dates cannot be picked.
        mDatePicker.getDatePicker().setMaxDate(mCurrentDate.getTimeInMillis());
        mDatePicker.show();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Calendar today = Calendar.getInstance();
        // Adding -7 on DAY_OF_WEEK moves the calendar back seven days, which makes fromDate start
        // one week before today.
        today.add(Calendar.DAY_OF_WEEK, -7);
        Date sevenDaysAgo = today.getTime();
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String df2 = df.format(sevenDaysAgo);
        fromDate = df2;

        // There are four prefills. "AD" with English gets an ISO range from a week ago to today.
        // "AD" with "NP" gets the same range with digits passed through UnicodeUtils.toNepali. Any
        // other date type fills both fields with defaultDate, with digits converted when lang is
        // "NP".
        if (name.equals("AD")&& lang.equalsIgnoreCase("EN") ) {
            etFromDate.setText(df.format(sevenDaysAgo));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String date = sdf.format(Calendar.getInstance().getTime());
            etToDate.setText(date);
        } else if(name.equals("AD")&& lang.equalsIgnoreCase("NP")) {
            etFromDate.setText(UnicodeUtils.toNepali(df.format(sevenDaysAgo)));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String date = sdf.format(Calendar.getInstance().getTime());
            etToDate.setText(UnicodeUtils.toNepali(date));
        } else if(lang.equalsIgnoreCase("NP")) {
            etFromDate.setText(UnicodeUtils.toNepali(defaultDate));
            etToDate.setText(UnicodeUtils.toNepali(defaultDate));
        } else{
            etFromDate.setText(defaultDate);
            etToDate.setText(defaultDate);
        }
        ivCancel.setOnClickListener(view1 -> {
            feedbackFilterFragment.dismiss();

        });
        // After clearing, apply shows the "Please fill all fields" toast until both fields are set
        // again.
        btnClear.setOnClickListener(view1 -> {
            etFromDate.setText("");
            etToDate.setText("");
        });
        etFromDate.setOnClickListener(view1 -> {
          // An empty or "AD" stored type uses the platform picker. Every other value uses the
          // custom spinner dialog. dateType is set before either picker opens.
          if (name.isEmpty()) {
              dateType = "AD";
              showCalender(etFromDate);
            }
          else if (name.equals("AD")) {
                dateType = "AD";
              showCalender(etFromDate);
          }
          else {
              dateType= "BS";
                displayNepaliDatePicker("from_date");
            }
        });
        // Mirrors the from-date handler but targets etToDate and passes "to_date" to the custom
        // picker.
        etToDate.setOnClickListener(view1 -> {
       if (name.isEmpty()) {
                dateType= "AD";
                showCalender(etToDate);
           }
       else if (name.equals("AD")) {
           dateType= "AD";
           showCalender(etToDate);
       }
          else {
           dateType= "BS";
                displayNepaliDatePicker("to_date");
            }
        });
        btnSubmit.setOnClickListener(view1 -> {
            // Both fields must be non-empty. Otherwise nothing is passed and the sheet stays open.
            if (!etFromDate.getText().toString().isEmpty() && !etToDate.getText().toString().isEmpty()) {
                Log.d("lang",lang);
                // Field text shown in the local digits is turned back with UnicodeUtils.toEnglish
                // before it leaves the fragment.
                if(lang.equals("NP")){
                    fromDate= UnicodeUtils.toEnglish(etFromDate.getText().toString());
                    toDate= UnicodeUtils.toEnglish(etToDate.getText().toString());
                }
                else{
                    fromDate = etFromDate.getText().toString();
                    toDate = etToDate.getText().toString();
                }
                // Dismisses only after the callback returns, so an exception thrown in passDates
                // leaves the sheet visible.
                mCallBack.passDates(fromDate,toDate,feedback_type,dateType);
                feedbackFilterFragment.dismiss();
            } else {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Converts the given year, month and day with NepaliDateConverterUtils.getNepaliDate. It
     * builds defaultDate as year + "/" + getNepaliMonth of the month + "/" + the day padded with
     * %02d, so day 7 becomes "07". It stores the parts in mYear, mMonth and mDay. On
     * IllegalArgumentException it only shows a toast, leaving those fields unset.
     */
    private void dateConversion(int year, int month, int day) {
        try {
            Model model = dateConverter.getNepaliDate(year, month, day);
            defaultDate = model.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "/" + String.format(Locale.US, "%02d", model.getDay());
            mYear = String.valueOf(model.getYear());
            mMonth = String.valueOf(model.getMonth());
            mDay = String.valueOf(model.getDay());
            Log.d("defaultDate", defaultDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Builds the custom year/month/day spinner dialog. editText_id "from_date" writes to
     * etFromDate, and any other value writes to etToDate.
     */
    private void displayNepaliDatePicker(String editText_id) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
        View dialog_view = getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner, null);
        dialogBuilder.setView(dialog_view);
        // Not cancelable, so the dialog closes only through the cross icon or a successful submit.
        dialogBuilder.setCancelable(false);
        AlertDialog alertDialog_date;
        Button btn_nepaliDatePicker_submit = dialog_view.findViewById(R.id.btn_nepaliDatePicker_submit);
        Spinner sp_year = dialog_view.findViewById(R.id.sp_year);
        Spinner sp_months = dialog_view.findViewById(R.id.sp_months);
        Spinner sp_day = dialog_view.findViewById(R.id.sp_day);
        ImageView img_cross = dialog_view.findViewById(R.id.img_cross);

        alertDialog_date = dialogBuilder.create();

        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);
        if (lang.equals("NP")) {
            // The year spinner index is the year minus 2000, so a year Y selects position Y −
            // 2000. The month spinner is set straight from the month number.
            sp_year.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mYear)-2000))));
            sp_months.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)))));
        } else {
            sp_year.setSelection(Integer.parseInt(mYear)-2000);
            sp_months.setSelection(Integer.parseInt(mMonth));
            // The day index is the day minus 1, because position 0 holds the first day.
            sp_day.setSelection(Integer.parseInt(mDay) - 1);
        }
        sp_year.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Takes the spinner's item text, trimmed, as the year string.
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
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Pads positions 0–8 to "01"–"09" and leaves 9 and above as "10" and up,
                // converting digits when lang is "NP".
                if (position < 9) {
                    if (lang.equals("NP")) {
                        month = UnicodeUtils.toNepali("0" + (position + 1));
                    } else {
                        month = "0" + (position + 1);
                    }
                } else {
                    if (lang.equals("NP")) {
                        month = UnicodeUtils.toNepali(String.valueOf((position + 1)));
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
        btn_nepaliDatePicker_submit.setOnClickListener(view -> {
            // Joins the picked parts with "/", the same shape as defaultDate, and writes the
            // result straight into the target field.
            nepaliDate = year + "/" + month + "/" + day;
            if (nepaliDate.isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                alertDialog_date.dismiss();
                if (editText_id.equals("from_date")) {
                    etFromDate.setText(nepaliDate);
                } else {
                    etToDate.setText(nepaliDate);
                }
            }
        });
        // Closes only the picker dialog; the bottom sheet and its fields stay as they were.
        img_cross.setOnClickListener(view -> {
            alertDialog_date.dismiss();
        });
        alertDialog_date.show();
    }
}
