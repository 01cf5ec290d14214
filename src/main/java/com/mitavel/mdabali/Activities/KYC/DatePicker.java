/*
 * Offers a from-date and a to-date field in a bottom sheet, in either AD or BS mode. On view
 * creation it reads "date_type" from the "Date_type" preferences, defaulting to "AD". In AD mode
 * it pre-fills a date seven days back and today's date as yyyy-MM-dd; otherwise both fields show
 * defaultDate. Tapping a field opens a system DatePickerDialog when the mode is empty or "AD", and
 * calls displayNepaliDatePicker in every other case. The Clear button empties both fields.
 */
package com.mitavel.mdabali.Activities.KYC;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.databinding.DateViewLayoutBinding;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePicker extends BottomSheetDialogFragment {

    /**
     * Name of the preferences file; the mode itself is stored under the "date_type" key.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    /**
     * dateType records the mode used by the latest tap; fromDate receives the seven-days-back
     * string in onViewCreated whatever the mode.
     */
    String defaultDate, dateType, fromDate, toDate;
    SharedPreferences prefs;
    String name;
    private DateViewLayoutBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DateViewLayoutBinding.inflate(inflater, container, false);
        initBtn();
        return binding.getRoot();
    }

    private void initBtn() {

        binding.etTranHistoryFromDate.setOnClickListener(v -> {
            // An empty stored value is treated as AD; any value other than "" or "AD" counts as
            // BS.
            if (name.isEmpty()) {
                dateType = "AD";
                showCalender(binding.etTranHistoryFromDate);
            } else if (name.equals("AD")) {
                dateType = "AD";
                showCalender(binding.etTranHistoryFromDate);
            } else {
                dateType = "BS";
                displayNepaliDatePicker("from_date");
            }

        });

        binding.etTranHistoryToDate.setOnClickListener(v -> {
            if (name.isEmpty()) {
                dateType = "AD";
                showCalender(binding.etTranHistoryToDate);
            } else if (name.equals("AD")) {
                dateType = "AD";
                showCalender(binding.etTranHistoryToDate);
            } else {
                dateType = "BS";
                displayNepaliDatePicker("to_date");
            }
        });

    }


    // BS (Nepali) date selection does nothing here.
    private void displayNepaliDatePicker(String requestedDate) {
    }


    private void showCalender(AppCompatEditText textView) {
        // The same instance sets the picker's starting day and its maximum, so today is
        // preselected and later days cannot be chosen.
        Calendar mCurrentDate = Calendar.getInstance(Locale.ENGLISH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year, month, day) -> {

            // The picked values are copied into a fresh calendar. Month index 2 plus 1 formats as
            // "03", and day 5 as "05".
            Calendar calendar = new GregorianCalendar();
            calendar.setFirstDayOfWeek(Calendar.MONDAY);

            calendar.set(Calendar.MONTH, view.getMonth());
            calendar.set(Calendar.DAY_OF_MONTH, view.getDayOfMonth());
            calendar.set(Calendar.YEAR, view.getYear());
            DecimalFormat mFormat = new DecimalFormat("00");
            // %S upper-cases its argument, which has no effect on the digit strings produced by
            // the format.
            String date = String.format("%s-%S-%s", calendar.get(Calendar.YEAR),
                    mFormat.format(calendar.get(Calendar.MONTH) + 1),
                    mFormat.format(calendar.get(Calendar.DAY_OF_MONTH)));
            textView.setText(date);

        }, mCurrentDate.get(Calendar.YEAR), mCurrentDate.get(Calendar.MONTH), mCurrentDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getDatePicker().setMaxDate(mCurrentDate.getTimeInMillis());
        datePickerDialog.show();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // name is only set here, after onCreateView has attached the click listeners; the
        // listeners read it later, on a tap.
        name = prefs.getString("date_type", "AD");


        binding.btnTranHistoryClear.setOnClickListener(v -> {
            binding.etTranHistoryFromDate.setText("");
            binding.etTranHistoryToDate.setText("");
        });

        Calendar weekAgo = Calendar.getInstance();
        // Adding -7 to DAY_OF_WEEK moves the whole date back seven days, crossing month and year
        // boundaries as needed.
        weekAgo.add(Calendar.DAY_OF_WEEK, -7);
        Date covertedDate = weekAgo.getTime();
        SimpleDateFormat sdfs = new SimpleDateFormat("yyyy-MM-dd");
        fromDate = sdfs.format(covertedDate);

        if (name.equals("AD")) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            binding.etTranHistoryFromDate.setText(sdf.format(covertedDate));
            SimpleDateFormat sdfss = new SimpleDateFormat("yyyy-MM-dd");
            binding.etTranHistoryToDate.setText(sdfss.format(Calendar.getInstance().getTime()));
        } else {
            // In non-AD mode both fields show the same defaultDate.
            binding.etTranHistoryFromDate.setText(defaultDate);
            binding.etTranHistoryToDate.setText(defaultDate);
        }
    }

}
