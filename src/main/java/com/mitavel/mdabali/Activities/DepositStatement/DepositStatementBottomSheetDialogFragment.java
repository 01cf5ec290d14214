/*
 * A bottom sheet that lets the user pick an account and a from/to date range, then passes them
 * back to the screen that opened it. The factory methods store the account list as JSON in the
 * arguments. onCreateView reads the saved date-type preference, restores the deposit or loan list,
 * fills the account spinner and works out today's Bikram Sambat (BS) date as a default.
 * onViewCreated prefills the date fields and wires either a Gregorian DatePickerDialog (AD) or a
 * three-spinner BS dialog to them. Submit sends the values to DepositStatementActivity or
 * LoanStatementActivity, so the host activity must be the one that matches the mode.
 */
package com.mitavel.mdabali.Activities.DepositStatement;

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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.chip.Chip;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.Loan.LoanStatement.LoanStatementActivity;
import com.mitavel.mdabali.Activities.Login.InitData.AccountDetailsItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.Receive.loanAccountList.LoanAccountListDataItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.databinding.BottomSheetFilterDepositStatementBinding;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * The mode is held in type: "Deposit_Statement" uses the deposit list, any other value uses the
 * loan list, and submit acts for loans only when type is "Loan_Statement".
 */
public class DepositStatementBottomSheetDialogFragment extends BottomSheetDialogFragment {
    /**
     * Name of the SharedPreferences file whose "date_type" key, defaulting to "AD", decides which
     * picker and which default text the date fields get.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    ArrayList<AccountDetailsItem> depositAccountlist = new ArrayList<>();
    ArrayList<LoanAccountListDataItem> loanAccountList = new ArrayList<>();
    /**
     * account_number is set by the account spinner listener. year, month and day are set by the BS
     * dialog's spinners. mYear, mMonth and mDay come from dateConversion and seed that dialog's
     * starting selection.
     */
    String defaultDate, newFromDate, newToDate, mDay, mMonth, mYear, account_number, name, month, day, year, nepaliDate, dateType, type = "", type1 = "", accountList;
    SharedPreferences prefs;
    String language, lang, balanceType;
    Dialog depositStatementBottomSheetDialogFragment;
    BottomSheetFilterDepositStatementBinding binding;
    NepaliDateConverterUtils dateConverter;
    /**
     * Read once when the instance is built; onCreateView maps "ne" to lang "NP" and anything else
     * to "EN".
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();


    /**
     * Both factory methods pass their title here, so type equals that title and the argument
     * lookup in onCreateView is skipped.
     */
    public DepositStatementBottomSheetDialogFragment(String type) {
        this.type = type;
    }

    /**
     * Android uses this constructor when it recreates the fragment, which leaves type empty so
     * onCreateView has to recover it from the arguments.
     */
    public DepositStatementBottomSheetDialogFragment() {
    }

    /**
     * The title must be exactly "Deposit_Statement" for onCreateView to parse
     * "Deposit_account_list"; any other title sends it down the loan branch.
     */
    public static DepositStatementBottomSheetDialogFragment newInstance(String title, ArrayList<AccountDetailsItem> depositAccountList) {
        Log.d("depositAccountList", new Gson().toJson(depositAccountList));
        DepositStatementBottomSheetDialogFragment depositStatementBottomSheetDialogFragment = new DepositStatementBottomSheetDialogFragment(title);

        Bundle bundle = new Bundle();
        bundle.putString("Deposit_Statement", title);
        bundle.putString("Deposit_account_list", new Gson().toJson(depositAccountList));
        depositStatementBottomSheetDialogFragment.setArguments(bundle);
        return depositStatementBottomSheetDialogFragment;
    }

    /**
     * Stores the loan list under "Loan_account_list", which onCreateView reads for every type
     * other than "Deposit_Statement".
     */
    public static DepositStatementBottomSheetDialogFragment newInstanceLoan(String title, ArrayList<LoanAccountListDataItem> loanAccountList) {
        DepositStatementBottomSheetDialogFragment instance = new DepositStatementBottomSheetDialogFragment(title);
        Bundle bundle = new Bundle();
        bundle.putString("Loan_Statement", title);
        bundle.putString("Loan_account_list", new Gson().toJson(loanAccountList));
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Keeps the dialog so the close icon in onViewCreated can dismiss it.
        depositStatementBottomSheetDialogFragment = super.onCreateDialog(savedInstanceState);
        return depositStatementBottomSheetDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomSheetFilterDepositStatementBinding.inflate(inflater, container, false);
        View view = inflater.inflate(R.layout.bottom_sheet_filter_deposit_statement, container, false);
        ButterKnife.bind(this, view);
        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // name and dateType start from the same key; name stays fixed for the fragment's life and
        // picks the picker, while dateType is rewritten on each date field tap.
        name = prefs.getString("date_type", "AD");
        Log.d("date_type==>", name);
        dateType = prefs.getString("date_type", "AD");
        final Bundle bundle = getArguments();
        if (bundle != null) {
            // Checks the deposit title key first, then the loan key, and falls back to an empty
            // string.
            if (type.isEmpty()) {
                type = bundle.getString("Deposit_Statement", bundle.getString("Loan_Statement", ""));
            }
            if (type.equals("Deposit_Statement")) {
                accountList = bundle.getString("Deposit_account_list");
                // The anonymous subclass keeps the generic element type so Gson builds
                // AccountDetailsItem objects rather than plain maps.
                Type tokenType = new TypeToken<ArrayList<AccountDetailsItem>>() {
                }.getType();
                depositAccountlist = new Gson().fromJson(accountList, tokenType);
                setPackageSpinnerDeposit(depositAccountlist);
                Log.d("allAccounts", new Gson().toJson(depositAccountlist));
            } else {
                accountList = bundle.getString("Loan_account_list");
                Type tokenType = new TypeToken<ArrayList<LoanAccountListDataItem>>() {
                }.getType();
                loanAccountList = new Gson().fromJson(accountList, tokenType);
                setPackageSpinnerLoan(loanAccountList);

            }
        }
        // lang decides whether dates typed in Nepali digits are converted to ASCII on submit and
        // whether the BS dialog shows Nepali digits.
        lang = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";
        dateConverter = new NepaliDateConverterUtils();
        // Today's date is formatted as yyyy-MM-dd and then split back into year, month and day
        // numbers for the BS conversion.
        SimpleDateFormat adDateFormatter = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = adDateFormatter.format(Calendar.getInstance().getTime());
        String[] split = currentDate.split("-");
        int year = Integer.parseInt(split[0]);
        int month = Integer.parseInt(split[1]);
        int day = Integer.parseInt(split[2]);
        dateConversion(year, month, day);


        // Position i indexes the same list the adapter was built from, in the same order, so the
        // chosen text and account_number always match.
        binding.spAcNo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (type.equals("Deposit_Statement")) {
                    account_number = depositAccountlist.get(i).getAccountNo();

                } else {
                    account_number = loanAccountList.get(i).getAccountNumber();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Maps the second entry, "Nepali", to "BS" and anything else to "AD"; the entries come
        // from setLanguageSpinner.
        binding.spLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                String text = binding.spLanguage.getSelectedItem().toString();
                if (text.equals("Nepali")) {
                    language = "BS";
                } else {
                    language = "AD";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        setLanguageSpinner();


        return binding.getRoot();
    }

    /**
     * Converts a Gregorian day to BS with the converter. defaultDate gets the month text from
     * getNepaliMonth and a two-digit day, while mMonth and mDay stay as plain unpadded numbers. On
     * IllegalArgumentException it only shows a toast and leaves these fields unset.
     */
    private void dateConversion(int year, int month, int day) {

        try {
            Model result = dateConverter.getNepaliDate(year, month, day);

            String monthString = NepaliDateConverterUtils.getNepaliMonth(String.valueOf(result.getMonth()));
            // Locale.US keeps the zero-padded day in ASCII digits whatever the device locale.
            String dayString = String.format(Locale.US, "%02d", result.getDay());

            defaultDate = result.getYear() + "-" + monthString + "-" + dayString;
            mYear = String.valueOf(result.getYear());
            mMonth = String.valueOf(result.getMonth());
            mDay = String.valueOf(result.getDay());
            Log.d("defaultDate", defaultDate);


        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();


        }
    }


    /**
     * English sits at position 0 and Nepali at position 1, matching the text check in the
     * spLanguage listener.
     */
    private void setLanguageSpinner() {

        String[] array = new String[]{"English", "Nepali"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_header, array);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spLanguage.setAdapter(adapter);

    }

    /**
     * Each list entry becomes one spinner label in the same order, so a spinner position can be
     * used directly as a list index.
     */
    private void setPackageSpinnerDeposit(ArrayList<AccountDetailsItem> accountsNo) {

        ArrayList<String> accountNumberArray = new ArrayList<>();
        for (AccountDetailsItem item : accountsNo) {
            accountNumberArray.add(item.getAccountNo());
        }
        ArrayAdapter<String> dep_adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_header, accountNumberArray);
        dep_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spAcNo.setAdapter(dep_adapter);
    }

    private void setPackageSpinnerLoan(ArrayList<LoanAccountListDataItem> loanAcNo) {

        ArrayList<String> loanaccountNumberArray = new ArrayList<>();
        for (LoanAccountListDataItem item : loanAcNo) {
            loanaccountNumberArray.add(item.getAccountNumber());
        }
        ArrayAdapter<String> dep_adapter = new ArrayAdapter<>(getActivity(), R.layout.spinner_item_header, loanaccountNumberArray);
        dep_adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spAcNo.setAdapter(dep_adapter);
    }

    /**
     * Opens a Gregorian picker on today and caps it at today, so future dates can't be chosen. The
     * picker's month is 0-based, so 1 is added; DecimalFormat "00" pads it, so index 2 becomes
     * "03" and day 5 becomes "05", giving yyyy-MM-dd.
     */
    private void showCalender(EditText editText) {
        Calendar c = Calendar.getInstance(Locale.ENGLISH);


        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), (view, year, month, day) -> {
            GregorianCalendar gCalendar = new GregorianCalendar();
            gCalendar.setFirstDayOfWeek(Calendar.MONDAY);
            gCalendar.set(Calendar.MONTH, view.getMonth());
            gCalendar.set(Calendar.DAY_OF_MONTH, view.getDayOfMonth());
            gCalendar.set(Calendar.YEAR, view.getYear());

            DecimalFormat mFormat = new DecimalFormat("00");
            // %S upper-cases its argument, which leaves the padded digit string unchanged.
            String date = String.format("%s-%S-%s", gCalendar.get(Calendar.YEAR), mFormat.format(gCalendar.get(Calendar.MONTH) + 1), mFormat.format(gCalendar.get(Calendar.DAY_OF_MONTH)));
            editText.setText(date);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DATE));
        datePickerDialog.getDatePicker().setSpinnersShown(true);
        datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis());
        datePickerDialog.show();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Deposit mode hides the loan balance section. Loan mode shows it only when type1 equals
        // "Loan_Statement"; otherwise the layout's own visibility stays.
        if (type.equals("Deposit_Statement")) {
            binding.llLoanBalance.setVisibility(View.GONE);
        } else {
            if (type1.equals("Loan_Statement")) {
                binding.llLoanBalance.setVisibility(View.VISIBLE);

            }
        }
        binding.imageView.setOnClickListener(v -> {

            depositStatementBottomSheetDialogFragment.dismiss();
        });

        Calendar cal = Calendar.getInstance();
        // Adding -7 to a day field moves the calendar back seven whole days, so the AD from-date
        // defaults to a week ago and the to-date to today. In BS mode both fields start at today's
        // defaultDate.
        cal.add(Calendar.DAY_OF_WEEK, -7);
        Date newDate = cal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        String adDate = sdf.format(newDate);
        // This preset is overwritten from the text fields on submit.
        newFromDate = adDate;
        if (name.equals("AD")) {
            binding.etFromDate.setText(sdf.format(newDate));
            binding.etToDate.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime()));
        } else {
            binding.etFromDate.setText(defaultDate);
            binding.etToDate.setText(defaultDate);

        }


        binding.etFromDate.setOnClickListener(view1 -> {
            // name only comes back empty if an empty value was stored; that case and "AD" both use
            // the Gregorian picker, and every other value opens the BS dialog.
            if (name.isEmpty()) {
                dateType = "AD";
                showCalender(binding.etFromDate);
            } else {
                if (name.equals("AD")) {
                    dateType = "AD";
                    showCalender(binding.etFromDate);
                } else {
                    dateType = "BS";
                    displayNepaliDatePicker("from_date");
                }
            }
        });

        binding.etToDate.setOnClickListener(view12 -> {
            if (name.isEmpty()) {
                dateType = "AD";
                showCalender(binding.etToDate);
            } else {
                if (name.equals("AD")) {
                    dateType = "AD";
                    showCalender(binding.etToDate);
                } else {
                    dateType = "BS";
                    displayNepaliDatePicker("to_date");
                }
            }
        });

        binding.btnSubmit.setOnClickListener(view13 -> {
            // Both date fields must be non-empty; in Nepali, UnicodeUtils.toEnglish turns Nepali
            // digits back into ASCII before the dates go to the host.
            if (binding.etFromDate.getText().toString().isEmpty() || binding.etToDate.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                if (type.equals("Deposit_Statement")) {
                    Log.d("msamamsa", lang);
                    if (lang.equals("NP")) {
                        newFromDate = UnicodeUtils.toEnglish(binding.etFromDate.getText().toString());
                        newToDate = UnicodeUtils.toEnglish(binding.etToDate.getText().toString());
                    } else {
                        newFromDate = binding.etFromDate.getText().toString();
                        newToDate = binding.etToDate.getText().toString();


                    }
                    ((DepositStatementActivity) getActivity()).filterData(newFromDate, newToDate, account_number, dateType);
                } else if (type.equals("Loan_Statement")) {
                    // getCheckedChipId returns -1 when no chip is checked, so chip is looked up
                    // first but only used once the check below confirms a selection.
                    int radioId = binding.chipGroup.getCheckedChipId();
                    Chip chip = getView().findViewById(radioId);
                    if (binding.chipGroup.getCheckedChipId() == -1) {
                        Toast.makeText(getActivity(), "Please select balance type", Toast.LENGTH_SHORT).show();
                    } else {

                        if (lang.equals("NP")) {

                            newFromDate = UnicodeUtils.toEnglish(binding.etFromDate.getText().toString());
                            newToDate = UnicodeUtils.toEnglish(binding.etToDate.getText().toString());
                        } else {

                            newFromDate = binding.etFromDate.getText().toString();
                            newToDate = binding.etToDate.getText().toString();

                        }
                        // getBalType writes the balanceType field, which the next call reads, so
                        // it must run before filterLoanData.
                        getBalType(chip.getText().toString());
                        ((LoanStatementActivity) getActivity()).filterLoanData(newFromDate, newToDate, balanceType, account_number);
                    }
                }

            }
        });

    }

    /**
     * The parameter shadows the field: "from_date" writes to the from field and any other value
     * writes to the to field. The dialog can't be cancelled by tapping outside, so it closes only
     * through submit or the cross icon.
     */
    private void displayNepaliDatePicker(String dateType) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner, null);
        alertDialogBuilder.setView(dialogView);
        alertDialogBuilder.setCancelable(false);
        Button btn_submit = dialogView.findViewById(R.id.btn_nepaliDatePicker_submit);
        Spinner sp_years = dialogView.findViewById(R.id.sp_year);
        Spinner sp_months = dialogView.findViewById(R.id.sp_months);
        Spinner sp_days = dialogView.findViewById(R.id.sp_day);

        ImageView img_cross = dialogView.findViewById(R.id.img_cross);

        AlertDialog ad = alertDialogBuilder.create();
        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);
        // Year spinner entries start at 2000 (BS)
        if (lang.equals("NP")) {
            // Integer.parseInt accepts Devanagari digits, so turning the offset into Nepali text
            // and parsing it back gives the same index; a BS year of 2081 selects position 81. The
            // day spinner is left unselected on this path.
            sp_years.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mYear) - 2000))));
            sp_months.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)))));
        } else {
            sp_years.setSelection(Integer.parseInt(mYear) - 2000);
            sp_months.setSelection(Integer.parseInt(mMonth));
            sp_days.setSelection(Integer.parseInt(mDay) - 1);
        }
        sp_years.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // The year and day keep the text of the spinner entry, so their digit script
                // follows the layout's entries.
                year = sp_years.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                sp_years.setPrompt(mYear);
            }

        });
        sp_days.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                day = sp_days.getSelectedItem().toString().trim();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        sp_months.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Builds a two-digit month from the position: position 2 gives "03" and position
                // 10 gives "11". With lang "NP" the digits are then converted to Nepali.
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
                        month = String.valueOf(i + 1);
                    }

                }
                Log.d("month", month);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        btn_submit.setOnClickListener(view -> {
            // Joins whatever the three spinner listeners last stored; the submit handler converts
            // any Nepali digits back to ASCII when lang is "NP".
            nepaliDate = year + "-" + month + "-" + day;

            if (nepaliDate.isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                ad.dismiss();


                if (dateType.equals("from_date")) {
                    binding.etFromDate.setText(nepaliDate);
                } else {
                    binding.etToDate.setText(nepaliDate);
                }
            }
        });

        img_cross.setOnClickListener(view -> {
            ad.dismiss();
        });
        ad.show();

    }

    /**
     * Maps the chip label to a code: "Principal" to "P", "Interest" to "I", and "All" or any other
     * label to "ALL". The code is both stored in balanceType and returned; the caller reads the
     * field.
     */
    private String getBalType(String s) {
        switch (s) {
            case "Principal":
                balanceType = "P";
                break;
            case "Interest":
                balanceType = "I";
                break;
            case "All":
                balanceType = "ALL";
                break;
            default:
                balanceType = "ALL";
        }

        Log.e("yttty", balanceType);
        return balanceType;
    }
}
