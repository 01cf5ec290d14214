/*
 * A bottom sheet for choosing a from/to date range, either as Gregorian dates or as Nepali (BS)
 * dates, depending on the "date_type" value stored in the "Date_type" preferences file (default
 * "AD"). onCreate converts today's date to BS and keeps the result in defaultDate and
 * mYear/mMonth/mDay. onViewCreated later reads defaultDate to prefill the fields, and
 * displayNepaliDatePicker reads the m-parts to preselect its spinners, so onCreate must have run
 * first. Pressing apply converts Nepali digits back to English when the language is "ne", hands
 * both dates and the date type to the callback, and closes the sheet.
 */
package com.mitavel.mdabali.Activities.digitalStatement.deposit;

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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.databinding.FragmentDigitalPassbookFilterBinding;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.StringTokenizer;

public class DigitalPassbookFilterFragment extends BottomSheetDialogFragment {

    /**
     * Set in onCreateView; every listener reaches the date fields through it, so they all assume
     * the view exists.
     */
    private FragmentDigitalPassbookFilterBinding binding;
    /**
     * Receives passDates only when apply succeeds; closing or clearing never calls it.
     */
    callBackDigitalStatementFilter mCallBack;
    NepaliDateConverterUtils dateConverter;
    /**
     * Read when the fragment is constructed; onCreate maps "ne" (any case) to lang "NP" and
     * everything else to "EN".
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    /**
     * The dialog built in onCreateDialog; the close and apply buttons both dismiss through this
     * reference.
     */
    Dialog transactionhistoryfilterfragment;
    /**
     * year, month and day are filled by the BS spinners and survive between openings of the
     * picker. defaultDate is today's BS date. mYear, mMonth and mDay are its unpadded numeric
     * parts, used to preselect the spinners.
     */
    String fromDate, toDate, lang, nepaliDate, day, month, year, dateType, defaultDate,
            mMonth, mDay, mYear;

    String imei;
    RegisterReturn registerReturn;
    /**
     * Preferences file name; onCreate reads the key "date_type" from it.
     */
    public static final String MY_PREFS_NAME = "Date_type";

    public void setmCallBack(callBackDigitalStatementFilter mCallBack) {
        this.mCallBack = mCallBack;
    }

    /** A sheet re-created by the framework takes the callback back from the passbook tab that shows it. */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (mCallBack == null) {
            mCallBack = (callBackDigitalStatementFilter) getParentFragment();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        imei = TelephonyInfo.getInstance(getActivity()).getImsiSIM1();
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        SharedPreferences prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // Only an empty value or "AD" leads to the Gregorian picker in the field click handlers;
        // any other stored value is handled as BS.
        dateType = prefs.getString("date_type", "AD");
        if (selectedLanguage.equalsIgnoreCase("ne"))
            lang = "NP";
        else
            lang = "EN";
        dateConverter = new NepaliDateConverterUtils();
        // The formatted date is split on "-" so the month arrives as 1–12, not Calendar's 0-based
        // month, which is the form getNepaliDate receives here.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String date = df.format(Calendar.getInstance().getTime());
        StringTokenizer tokens = new StringTokenizer(date, "-");
        int myear = Integer.parseInt(tokens.nextToken());
        int mmonth = Integer.parseInt(tokens.nextToken());
        int mday = Integer.parseInt(tokens.nextToken());
        // Fills defaultDate and the m-parts. If the converter throws IllegalArgumentException,
        // only a toast is shown and those fields stay null.
        dateConversion(myear, mmonth, mday);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        transactionhistoryfilterfragment = super.onCreateDialog(savedInstanceState);

        return transactionhistoryfilterfragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the dialog fragment places the returned root itself.
        binding = FragmentDigitalPassbookFilterBinding.inflate(inflater, container, false);


        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.buttonCloseDialog.setOnClickListener(view1 -> {
            transactionhistoryfilterfragment.dismiss();

        });
        // After clearing, apply refuses to proceed until both fields are picked again.
        binding.clearBtn.setOnClickListener(view1 -> {
            binding.fieldFromDate.setText("");
            binding.fieldToDate.setText("");
        });

        binding.buttonApply.setOnClickListener(view1 -> {
            // Both fields are required, but nothing checks that the from date comes before the to
            // date.
            if ((binding.fieldFromDate.getText().toString().isEmpty()) || (binding.fieldToDate.getText().toString().isEmpty())) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                Log.d("lang", lang);
                // In NP mode the field text may hold Nepali digits, and toEnglish turns them into
                // English digits before they are handed on.
                if (lang.equals("NP")) {
                    fromDate = UnicodeUtils.toEnglish(binding.fieldFromDate.getText().toString());
                    toDate = UnicodeUtils.toEnglish(binding.fieldToDate.getText().toString());
                } else {
                    fromDate = binding.fieldFromDate.getText().toString();
                    toDate = binding.fieldToDate.getText().toString();
                }

                // mCallBack is set through setmCallBack, or taken back in onAttach by a re-created
                // sheet, before the user can press apply.
                mCallBack.passDates(fromDate, toDate, dateType);
                transactionhistoryfilterfragment.dismiss();
            }
        });
        // Prefill: from is seven days back and to is today, both as yyyy-MM-dd. Locale.US keeps
        // the digits ASCII.
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_WEEK, -7);
        Date newDate = cal.getTime();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        fromDate = dateFormat.format(newDate);
        toDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
        // The AD mode shows Gregorian strings. Otherwise the from field is filled by converting
        // the date seven days back, and the to field shows today's BS date prepared in onCreate.
        if (dateType.equals("AD")) {
            binding.fieldFromDate.setText(dateFormat.format(newDate));
            binding.fieldToDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime()));
        } else {
            getDefaultFromDateEdittext();
            binding.fieldToDate.setText(defaultDate);
        }

        binding.fieldFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty type is normalised to "AD". The value left in dateType after a click is
                // what apply passes on, and it is changed only in memory, never written back to
                // preferences.
                if (dateType.isEmpty()) {
                    dateType = "AD";
                    showCalender(binding.fieldFromDate);
                } else if (dateType.equals("AD")) {
                    dateType = "AD";
                    showCalender(binding.fieldFromDate);
                } else {
                    dateType = "BS";
                    displayNepaliDatePicker("from_date");
                }
            }
        });

        binding.fieldToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same choice as the from field, but the picker result goes to the to field.
                if (dateType.isEmpty()) {
                    dateType = "AD";
                    showCalender(binding.fieldToDate);
                } else if (dateType.equals("AD")) {
                    dateType = "AD";
                    showCalender(binding.fieldToDate);
                } else {
                    dateType = "BS";
                    displayNepaliDatePicker("to_date");
                }
            }
        });


    }

    /**
     * Takes the date seven days back, splits it into year, 1-based month and day, and hands them
     * to convertFromDate.
     */
    private void getDefaultFromDateEdittext() {
        SimpleDateFormat dateFormat =
                new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -7);
        Date newDate = cal.getTime();
        String date = dateFormat.format(newDate);
        StringTokenizer tokens = new StringTokenizer(date, "-");
        int myear = Integer.parseInt(tokens.nextToken());
        int mmonth = Integer.parseInt(tokens.nextToken());
        int mday = Integer.parseInt(tokens.nextToken());
        convertFromDate(myear, mmonth, mday);
    }

    /**
     * Converts a Gregorian date to BS and writes year, the month text from getNepaliMonth, and the
     * day padded to two digits, joined by "/", into the from field. It uses a local defaultDate,
     * so the field holding today's date is untouched. Out-of-range input only shows a toast and
     * leaves the from field as it was.
     */
    private void convertFromDate(int myear, int mmonth, int mday) {

        try {
            Model model = dateConverter.getNepaliDate(myear, mmonth, mday);
            String defaultDate = (model.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "/" +
                    String.format(Locale.US, "%02d", model.getDay()));
            binding.fieldFromDate.setText(defaultDate);
            Log.d("Fromdate", fromDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The parameter "from_date" writes the result to the from field and any other value writes to
     * the to field. The dialog cannot be cancelled, so only submit or the cross closes it.
     */
    private void displayNepaliDatePicker(String parameters) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner, null);
        builder.setView(dialogView);
        builder.setCancelable(false);

        Button submit = (Button) dialogView.findViewById(R.id.btn_nepaliDatePicker_submit);
        Spinner spYear = (Spinner) dialogView.findViewById(R.id.sp_year);
        Spinner spMonth = (Spinner) dialogView.findViewById(R.id.sp_months);
        Spinner spDay = (Spinner) dialogView.findViewById(R.id.sp_day);
        ImageView cross = (ImageView) dialogView.findViewById(R.id.img_cross);
        AlertDialog alertDialog = builder.create();

        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);


        // Spinner positions come from today's BS parts: the year minus 2000, so 2075 lands on
        // position 75, the month number itself, and the day minus 1, so 15 selects position 14.
        // Integer.parseInt throws NumberFormatException if onCreate's conversion left these null.
        if (lang.equals("NP")) {
            spYear.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mYear) - 2000))));
            spMonth.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)))));
        } else {
            spYear.setSelection(Integer.parseInt(mYear) - 2000);
            spMonth.setSelection(Integer.parseInt(mMonth));
            spDay.setSelection(Integer.parseInt(mDay) - 1);
        }

        // Each listener stores its spinner's current item text trimmed; submit reads these fields
        // rather than the spinners.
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
        spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The month is built from the position, not the item text: position 0 gives "01",
                // 8 gives "09" and 9 gives "10", converted to Nepali digits in NP mode.
                if (i < 9) {
                    if (lang.equals("NP")) {
                        month = UnicodeUtils.toNepali("0" + (i + 1));
                    } else {
                        month = ("0" + (i + 1));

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

        submit.setOnClickListener(view -> {
            // The parts are joined with "/", the same separator used by defaultDate.
            nepaliDate = (year + "/" + month + "/" + day);
            if (nepaliDate.isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                alertDialog.dismiss();
                if (parameters.equals("from_date")) {
                    binding.fieldFromDate.setText(nepaliDate);

                } else {
                    binding.fieldToDate.setText(nepaliDate);

                }
            }

        });

        // Closing with the cross leaves both date fields unchanged.
        cross.setOnClickListener(view -> alertDialog.dismiss());
        alertDialog.show();
    }

    //Date conversion
    private void dateConversion(int myear, int mmonth, int mday) {
        try {

            Model model = dateConverter.getNepaliDate(myear, mmonth, mday);
            defaultDate = model.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(model.getMonth())) + "/" +
                    String.format(Locale.US, "%02d", model.getDay());


            mYear = String.valueOf(model.getYear());
            mMonth = String.valueOf(model.getMonth());
            mDay = String.valueOf(model.getDay());
            Log.d("defaultDate", mYear + mMonth + mDay);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Opens on today's date and caps the picker at today, so no future date can be chosen.
     */
    private void showCalender(EditText date) {
        Calendar mcurrentDate = Calendar.getInstance(Locale.ENGLISH);
        DatePickerDialog d = new DatePickerDialog(getActivity(), (datePicker, year, monthOfYear, dayOfMonth) -> {

            // Copies the picked year, month and day into a calendar that is then read back for
            // formatting.
            GregorianCalendar c = new GregorianCalendar();
            c.setFirstDayOfWeek(GregorianCalendar.MONDAY);
            c.set(GregorianCalendar.MONTH, datePicker.getMonth());
            c.set(GregorianCalendar.DAY_OF_MONTH, datePicker.getDayOfMonth());
            c.set(GregorianCalendar.YEAR, datePicker.getYear());

            // GregorianCalendar months are 0-based, so 1 is added before padding: picker month 2
            // becomes "03" and day 5 becomes "05", giving yyyy-MM-dd.
            DecimalFormat df = new DecimalFormat("00");
            String formattedDate = String.format("%s-%S-%s",
                    c.get(GregorianCalendar.YEAR),
                    df.format(c.get(GregorianCalendar.MONTH) + 1),
                    df.format(c.get(GregorianCalendar.DAY_OF_MONTH)));
            date.setText(formattedDate);
        }, mcurrentDate.get(Calendar.YEAR), mcurrentDate.get(Calendar.MONTH),
                mcurrentDate.get(Calendar.DAY_OF_MONTH));

        d.getDatePicker().setSpinnersShown(true);
        d.getDatePicker().setMaxDate(mcurrentDate.getTimeInMillis());
        d.show();
    }

    /**
     * passDates receives both dates exactly as apply produced them, either yyyy-MM-dd or
     * "/"-separated BS text, together with "AD" or "BS".
     */
    public interface callBackDigitalStatementFilter {
        void passDates(String fromDate, String toDate, String dateType);
    }
}
