/*
 * Shows a bottom-sheet filter for transaction history in one of two modes: "IBFT_History" for bank
 * transfers, or any other type for wallets. The factory methods store the mode and a JSON list in
 * the arguments. onCreateView reads them back, fills the filter-type spinner and works out today's
 * BS date. Picking a filter type either asks the server for options (codes "1" to "4") or shows a
 * fixed All/Debit/Credit list (codes "5", "6") in the second spinner. Selections in that spinner
 * write shared fields, which Apply zeroes as needed and hands to the registered callback before
 * dismissing. Whether dates are shown in AD or BS comes from the "date_type" preference.
 */
package com.mitavel.mdabali.Activities.TransactionHistory;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.BankFundTransfer.Response.BankList.IBFTBankListDataItem;
import com.mitavel.mdabali.Activities.TransactionHistory.Model.FetchFilterOptionsResponse;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.Response;

public class IBFTWalletFilterFragment extends BottomSheetDialogFragment {
    /**
     * Mode string, empty until the constructor or the arguments set it. Most branches compare it
     * only with "IBFT_History", while onViewCreated and Apply also test for "Wallet_History"
     * explicitly.
     */
    String type = "";
    @BindView(R.id.spinner_filterType)
    Spinner spFilterType;
    @BindView(R.id.spinner_IBFTBank)
    Spinner spIBFTBank;
    @BindView(R.id.ll_ibft_bank)
    LinearLayout llIBFT;
    @BindView(R.id.ll_wallet)
    LinearLayout llWallet;
    @BindView(R.id.tv_filtertype)
    TextView tvType;
    @BindView(R.id.et_fromDate)
    AppCompatEditText etFromDate;
    @BindView(R.id.et_toDate)
    AppCompatEditText etToDate;
    @BindView(R.id.btn_apply)
    MaterialButton btnApply;
    @BindView(R.id.btn_clear)
    MaterialButton btnClear;
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.spinner_WalletList)
    Spinner spWalletList;

    /**
     * Bank list parsed from the "IBFT_BankList" argument in onCreateView.
     */
    List<IBFTBankListDataItem> dataItems;
    /**
     * Label order matters: positions 0, 1 and 2 map to filter codes "1", "2" and "5" in the
     * filter-type listener.
     */
    String[] filter_type_ibft = {"Bank", "A/C No.", "Transaction Type"};
    /**
     * Replaced by every successful fetch; positions in the second spinner index into it, so the
     * spinner entries and this list must come from the same response.
     */
    ArrayList<FetchFilterOptionsResponse.Data> bankArrayList = new ArrayList<>();
    /**
     * Last filter code chosen, from "1" to "6".
     */
    String filter_type = "";
    String type1 = "";
    String bankList;
    ArrayList<String> serviceProviderList = new ArrayList<>();
    /**
     * Positions 0, 1 and 2 map to filter codes "3", "4" and "6".
     */
    String[] filter_type_wallet = {"Wallet", "Wallet ID", "Transaction Type"};
    String walletList;
    /**
     * Dialog created by onCreateDialog; the cancel and Apply handlers dismiss the sheet through
     * it.
     */
    Dialog ibftwalletDialogFragment;
    ArrayList<String> accNumberList = new ArrayList<>();
    /**
     * Text of the item currently selected in the wallet-list spinner, kept up to date by its
     * selection listener.
     */
    String walletCode;
    String fromDate;
    String toDate;
    /**
     * Filter values stay null until a spinner selection sets them; Apply sets those not belonging
     * to the chosen filter type to "0".
     */
    String account_number;
    String bank_code;
    String tran_type_ibft;
    String wallet_id;
    String service_code;
    String tran_type_wallet;
    /**
     * Read once when the fragment is constructed; "ne", in any letter case, switches lang to "NP".
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    String lang;
    NepaliDateConverterUtils dateConverter;
    /**
     * Today's date in BS as year/month/day, with the day padded to two digits; set by
     * dateConversion.
     */
    String defaultDate;
    /**
     * mYear, mMonth and mDay hold today's BS parts used to preselect the Nepali picker; year,
     * month and day hold what the user picks there.
     */
    String mYear, mMonth, mDay, day, month, year;
    String nepaliDate;
    String dateType;
    TelephonyInfo telephonyInfo;
    String imei;

    /**
     * Preferences file holding "date_type"; a missing value counts as "AD", and any value other
     * than "AD" (or empty) selects BS dates.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    SharedPreferences prefs;
    String name;

    public interface callBackIBFTWalletHistory {
        /**
         * The last argument receives "0" for all, "DR" for debit or "CR" for credit; values not
         * chosen by the filter arrive as "0" or as whatever was last stored.
         */
        void passIBFTData(String bankCode, String accountNumber, String serviceProvider, String wallerId, String transactionType);
    }

    callBackIBFTWalletHistory mCallBack;

    /**
     * Must be set before Apply for results to be delivered; with no callback, Apply still
     * dismisses the sheet.
     */
    public void setmCallBack(callBackIBFTWalletHistory callBack) {
        mCallBack = callBack;
    }

    /**
     * When Android recreates the fragment it uses the no-argument constructor, so type is then
     * recovered from the arguments.
     */
    public IBFTWalletFilterFragment(String type) {
        this.type = type;
    }

    /**
     * Leaves type empty; onCreateView fills it from the arguments.
     */
    public IBFTWalletFilterFragment() {
    }

    /**
     * Stores the mode under "Wallet_History" and the wallet names as a JSON array string, e.g. a
     * list of "A" and "B" becomes ["A","B"].
     */
    public static IBFTWalletFilterFragment newInstanceWallet(String type, ArrayList<String> walletList) {
        Log.d("WalletList", new Gson().toJson(walletList));
        IBFTWalletFilterFragment fragment = new IBFTWalletFilterFragment(type);
        Bundle b = new Bundle();
        b.putString("Wallet_History", type);
        b.putString("Wallet_List", new Gson().toJson(walletList));
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Stores the mode under "IBFT_History" and the bank items serialized with Gson, to be parsed
     * back in onCreateView.
     */
    public static IBFTWalletFilterFragment newInstanceIBFT(String type, List<IBFTBankListDataItem> bankListItems) {
        Log.d("IBFTBankList", new Gson().toJson(bankListItems));
        IBFTWalletFilterFragment fragment = new IBFTWalletFilterFragment(type);
        Bundle b = new Bundle();
        b.putString("IBFT_History", type);
        b.putString("IBFT_BankList", new Gson().toJson(bankListItems));
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Keeps the created dialog so the view's buttons can dismiss it.
        ibftwalletDialogFragment = super.onCreateDialog(savedInstanceState);
        return ibftwalletDialogFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_filter_ibft_wallet_fragment, container, false);
        // Binding must come before any use of the annotated view fields below.
        ButterKnife.bind(this, view);
        telephonyInfo = TelephonyInfo.getInstance(getActivity());
        // The SIM IMSI is kept in imei and sent as the "IMEI" field of every filter-options
        // request.
        imei = telephonyInfo.getImsiSIM1();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Tries the IBFT key first and falls back to the wallet key, so a recreated wallet
            // sheet (no IBFT key) gets its "Wallet_History" value, or "" if neither key is
            // present.
            if (type.isEmpty()) type = bundle.getString("IBFT_History", bundle.getString("Wallet_History", ""));
            // Which bundle key is read depends on the type field, not on which list key is
            // present. Any type other than "IBFT_History" takes the wallet path.
            if (type.equals("IBFT_History")) {
                bankList = bundle.getString("IBFT_BankList");
                // The anonymous TypeToken subclass keeps the generic List element type, so Gson
                // builds IBFTBankListDataItem objects rather than maps.
                dataItems = new Gson().fromJson(bankList, new TypeToken<List<IBFTBankListDataItem>>() {
                }.getType());
                setSpinnerFilterType(filter_type_ibft);

            } else {
                // Wallet list JSON is kept as a string and not parsed here.
                walletList = bundle.getString("Wallet_List");
                setSpinnerFilterType(filter_type_wallet);
            }
        }

        prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // Both the date field handlers and onViewCreated depend on this value, so it must be read
        // before the view is shown.
        name = prefs.getString("date_type", "AD");
        Log.d("date_type==>", name);
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            lang = "NP";
        } else {
            lang = "EN";
        }
        dateConverter = new NepaliDateConverterUtils();
        // Formats today as yyyy-MM-dd and splits it on "-" into year, month and day integers,
        // which dateConversion turns into the BS default date and picker preselection.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = Calendar.getInstance().getTime();
        String currentDate = df.format(date);
        String[] splitDate = currentDate.split("-");
        dateConversion(Integer.parseInt(splitDate[0]), Integer.parseInt(splitDate[1]), Integer.parseInt(splitDate[2]));
        // Spinners report their initial selection after layout, so position 0 fires here when the
        // sheet opens, which triggers the first fetch with code "1" or "3".
        spFilterType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (type.equals("IBFT_History")) {
                    if (spFilterType.getSelectedItemPosition() == 0) {
                        tvType.setText(getActivity().getResources().getString(R.string.bank_name));
                        // Codes "1" to "4" need server options; the response handler uses the code
                        // to pick which column to display.
                        filter_type = "1";
                        fetchBankAccountList(filter_type);
                    } else if (spFilterType.getSelectedItemPosition() == 1) {
                        tvType.setText(getActivity().getResources().getString(R.string.account_number));
                        filter_type = "2";
                        fetchBankAccountList(filter_type);
                    } else {
                        // Transaction type uses a fixed local list, so no request is made.
                        tvType.setText(R.string.transaction_type);
                        filter_type = "5";
                        setSpinnerIBFTBanks("5");
                    }
                } else {
                    if (spFilterType.getSelectedItemPosition() == 0) {
                        tvType.setText(getActivity().getResources().getString(R.string.wallet));
                        filter_type = "3";
                        fetchBankAccountList(filter_type);
                    } else if (spFilterType.getSelectedItemPosition() == 1) {
                        tvType.setText(getActivity().getResources().getString(R.string.wallet_id));
                        filter_type = "4";
                        fetchBankAccountList(filter_type);
                    } else {
                        tvType.setText(getActivity().getResources().getString(R.string.transaction_type));
                        filter_type = "6";
                        setSpinnerIBFTBanks("6");

                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Records the chosen wallet text in walletCode.
        spWalletList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                walletCode = spWalletList.getSelectedItem().toString();
                Log.d("walletCode", walletCode);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        return view;

    }

    /**
     * The order of the labels given here fixes which filter code each spinner position stands for.
     */
    private void setSpinnerFilterType(String[] filter_type) {
        if (type.equals("IBFT_History")) {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, filter_type);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spFilterType.setAdapter(adapter);


        } else {
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, filter_type);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spFilterType.setAdapter(adapter);
        }
    }

    /**
     * Shows one column per item: bank name for "1", account for "2", provider name for "3" and
     * wallet ID for "4". Any other code leaves the spinner empty. Entries keep response order, so
     * spinner position i matches bankArrayList.get(i).
     */
    private void setSpinnerIBFTBanks(ArrayList<FetchFilterOptionsResponse.Data> ibftBanklist, String filterType) {
        List<String> bankListName = new ArrayList<>();
        for (FetchFilterOptionsResponse.Data b : ibftBanklist) {
            if (filterType.equals("1")) {
                bankListName.add(b.getBANK_NAME());
            } else if (filterType.equals("2")) {
                bankListName.add(b.getBANK_AC());
            } else if (filterType.equals("3")) {
                bankListName.add(b.getSERVICE_PROVIDER_NAME());
            } else if (filterType.equals("4")) {
                bankListName.add(b.getWALLET_ID());
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_header, bankListName);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spIBFTBank.setAdapter(adapter);

    }

    /**
     * Fixed entries whose positions 0, 1 and 2 are translated to "0", "DR" and "CR" by the
     * listener attached after a fetch; any code other than "5" or "6" gives an empty spinner.
     */
    private void setSpinnerIBFTBanks(String filterType) {
        List<String> tranType = new ArrayList<>();
        if (filterType.equals("5")) {
            tranType.add("All");
            tranType.add("Debit");
            tranType.add("Credit");

        } else if (filterType.equals("6")) {
            tranType.add("All");
            tranType.add("Debit");
            tranType.add("Credit");
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_header, tranType);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spIBFTBank.setAdapter(adapter);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Visibility is set by mode before the date fields are filled.
        if (type.equals("IBFT_History")) {
            llIBFT.setVisibility(View.VISIBLE);
            llWallet.setVisibility(View.GONE);

        } else if (type.equals("Wallet_History")) {
            llIBFT.setVisibility(View.VISIBLE);
            llWallet.setVisibility(View.GONE);

        }
        Calendar myCal = Calendar.getInstance();
        // Adding -7 to DAY_OF_WEEK moves the date back seven whole days, e.g. from a Friday to the
        // previous Friday.
        myCal.add(Calendar.DAY_OF_WEEK, -7);
        Date date = myCal.getTime();
        SimpleDateFormat todaysDate = new SimpleDateFormat("yyyy-MM-dd");
        // Preset only; Apply overwrites fromDate with the field text.
        fromDate = todaysDate.format(date);
        // AD mode fills both fields as yyyy-MM-dd, from a week ago to today; BS mode writes the
        // converted from-date and today's BS date.
        if (name.equals("AD")) {
            etFromDate.setText(todaysDate.format(date));
            etToDate.setText(new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()));
        } else {
            getDefaultFromDateEdittext();
            etToDate.setText(defaultDate);
        }

        ivCancel.setOnClickListener(v -> {
            ibftwalletDialogFragment.dismiss();
        });
        btnClear.setOnClickListener(v -> {
            // After clearing, Apply refuses to proceed until both dates are chosen again.
            etFromDate.setText("");
            etToDate.setText("");

        });
        etFromDate.setOnClickListener(v -> {
            // An empty or "AD" preference opens the Gregorian picker; any other value opens the BS
            // spinner dialog for that field.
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
        etToDate.setOnClickListener(v -> {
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
        btnApply.setOnClickListener(v -> {
            // Both date fields must be non-empty; otherwise a toast is shown and the sheet stays
            // open.
            if (etFromDate.getText().toString().isEmpty() || etToDate.getText().toString().isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                if (type.equals("IBFT_History")) {
                    // In Nepali mode the field text may hold Nepali digits, which are converted to
                    // English digits before being stored.
                    if (lang.equals("NP")) {
                        fromDate = UnicodeUtils.toEnglish(etFromDate.getText().toString().trim());
                        toDate = UnicodeUtils.toEnglish(etToDate.getText().toString().trim());
                    } else {
                        fromDate = etFromDate.getText().toString().trim();
                        toDate = etToDate.getText().toString().trim();
                    }
                    // Keeps only the value matching the chosen filter, e.g. position 0 (Bank)
                    // keeps bank_code and sets account_number and tran_type_ibft to "0".
                    if (spFilterType.getSelectedItemPosition() == 0) {
                        account_number = "0";
                        tran_type_ibft = "0";
                    } else if (spFilterType.getSelectedItemPosition() == 1) {
                        bank_code = "0";
                        tran_type_ibft = "0";
                    } else {
                        account_number = "0";
                        bank_code = "0";
                    }

                    // Wallet-side values service_code and wallet_id are passed as they stand.
                    if (mCallBack != null) mCallBack.passIBFTData(bank_code, account_number, service_code, wallet_id, tran_type_ibft);
                    ibftwalletDialogFragment.dismiss();

                } else if (type.equals("Wallet_History")) {
                    // The wallet path stores the field text without any digit conversion.
                    fromDate = etFromDate.getText().toString().trim();
                    toDate = etToDate.getText().toString().trim();
                    // Position 0 (Wallet) keeps service_code, position 1 keeps wallet_id, and any
                    // other position keeps tran_type_wallet.
                    if (spFilterType.getSelectedItemPosition() == 0) {
                        wallet_id = "0";
                        tran_type_wallet = "0";
                    } else if (spFilterType.getSelectedItemPosition() == 1) {
                        service_code = "0";
                        tran_type_wallet = "0";
                    } else {
                        wallet_id = "0";
                        service_code = "0";
                    }

                    // The bank-side values are passed unchanged, and the transaction type comes
                    // from tran_type_wallet.
                    if (mCallBack != null) mCallBack.passIBFTData(bank_code, account_number, service_code, wallet_id, tran_type_wallet);
                    ibftwalletDialogFragment.dismiss();
                }
            }
        });

    }

    /**
     * Converts an AD date to BS with the converter, names the month via getNepaliMonth and pads
     * the day, e.g. day 5 becomes "05". An out-of-range date raises IllegalArgumentException,
     * which shows a toast and leaves defaultDate and the m fields as they were.
     */
    private void dateConversion(int year, int month, int day) {
        try {
            Model nepaliDate = dateConverter.getNepaliDate(year, month, day);
            defaultDate = nepaliDate.getYear() + "/"
                    + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDate.getMonth()))
                    + "/" + String.format(Locale.US, "%02d", nepaliDate.getDay());

            mYear = String.valueOf(nepaliDate.getYear());
            mMonth = String.valueOf(nepaliDate.getMonth());
            mDay = String.valueOf(nepaliDate.getDay());
            Log.d("defaultDate", defaultDate);


        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Builds a non-cancellable dialog with year, month and day spinners whose entries come from
     * the layout, and writes the picked date into the field named by dateField.
     */
    private void displayNepaliDatePicker(String dateField) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_nepali_date_spinner, null);
        builder.setView(dialogView);
        builder.setCancelable(false);
        Button btnSubmit = dialogView.findViewById(R.id.btn_nepaliDatePicker_submit);
        Spinner spYear = dialogView.findViewById(R.id.sp_year);
        Spinner spMonth = dialogView.findViewById(R.id.sp_months);
        Spinner spDay = dialogView.findViewById(R.id.sp_day);
        ImageView imgCross = dialogView.findViewById(R.id.img_cross);
        AlertDialog dialog = builder.create();
        Log.d("mYear", mYear);
        Log.d("mMonth", mMonth);
        Log.d("mDay", mDay);
        if (lang.equals("NP")) {
            spYear.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mYear) - 2000))));
            spMonth.setSelection(Integer.parseInt(UnicodeUtils.toNepali(String.valueOf(Integer.parseInt(mMonth)))));

        } else {
            // Year index is the BS year minus 2000, so the year spinner's first entry must be year
            // 2000, e.g. year 2080 selects index 80. Day index is day minus 1, e.g. day 15 selects
            // index 14.
            spYear.setSelection(Integer.parseInt(mYear) - 2000);
            spMonth.setSelection(Integer.parseInt(mMonth));
            spDay.setSelection(Integer.parseInt(mDay) - 1);

        }
        // The stored year is the spinner text, so it is in whatever digits the layout lists.
        spYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                year = spYear.getSelectedItem().toString().trim();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                spYear.setPrompt(mYear);
            }
        });


        spDay.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                day = spDay.getSelectedItem().toString().trim();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Month is rebuilt from the position, not from the item text.
        spMonth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Pads single-digit months, e.g. position 2 gives "03" and position 10 gives "11";
                // in Nepali mode the digits are converted.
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


        btnSubmit.setOnClickListener(v -> {
            // Joins the picked parts with "/" and writes them into the from or to field chosen by
            // dateField.
            nepaliDate = year + "/" + month + "/" + day;
            if (nepaliDate.isEmpty()) {
                Toast.makeText(getActivity(), "Please fill all fields", Toast.LENGTH_SHORT).show();
            } else {
                dialog.dismiss();
                if (dateField.equals("from_date")) {
                    etFromDate.setText(nepaliDate);
                } else {
                    etToDate.setText(nepaliDate);
                }
            }
        });
        // Closes the dialog without changing either field.
        imgCross.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();
    }


    /**
     * Computes the AD date seven days before today and hands its parts to convertFromDate, which
     * fills the from field in BS.
     */
    private void getDefaultFromDateEdittext() {

        Calendar myCal = Calendar.getInstance();
        myCal.add(Calendar.DAY_OF_MONTH, -7);
        Date date = myCal.getTime();
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = df.format(date);
        String[] splitDate = currentDate.split("-");
        convertFromDate(Integer.parseInt(splitDate[0]), Integer.parseInt(splitDate[1]), Integer.parseInt(splitDate[2]));
    }

    /**
     * Uses the same year/month name/padded day format as dateConversion, but writes the result
     * straight into etFromDate; an out-of-range date shows a toast and leaves the field unchanged.
     */
    private void convertFromDate(int year, int month, int day) {
        try {
            Model nepaliDate = dateConverter.getNepaliDate(year, month, day);
            String nepDate = nepaliDate.getYear() + "/"
                    + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDate.getMonth()))
                    + "/" + String.format(Locale.US, "%02d", nepaliDate.getDay());
            etFromDate.setText(nepDate);
            Log.d("Fromdate", fromDate);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }


    private void showCalender(AppCompatEditText editText) {
        // The picker opens on today, and setting today as the maximum keeps future dates from
        // being chosen.
        final Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        DatePickerDialog dpd = new DatePickerDialog(getActivity(), (view, year, monthOfYear, dayOfMonth) -> {
            GregorianCalendar date = new GregorianCalendar();
            date.setFirstDayOfWeek(Calendar.MONDAY);
            date.set(Calendar.MONTH, view.getMonth());
            date.set(Calendar.DAY_OF_MONTH, view.getDayOfMonth());
            date.set(Calendar.YEAR, view.getYear());
            DecimalFormat mFormat = new DecimalFormat("00");
            // Month is zero-based in Calendar, so 1 is added and both parts are padded, e.g. month
            // index 0 and day 7 give "01" and "07"; %S only upper-cases, so digits are unaffected.
            editText.setText(String.format("%s-%S-%s", date.get(Calendar.YEAR), mFormat.format(date.get(Calendar.MONTH) + 1), mFormat.format(date.get(Calendar.DAY_OF_MONTH))));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dpd.getDatePicker().setSpinnersShown(true);
        dpd.getDatePicker().setMaxDate(calendar.getTimeInMillis());
        dpd.show();
    }

    /**
     * Builds the request with the cooperative ID, the mobile number parsed from the stored user
     * info, the IMSI and the filter code. A JSONException is only printed, so the request goes out
     * with whatever fields were added.
     */
    private void fetchBankAccountList(String filter_type) {
        JSONObject j = new JSONObject();
        try {
            j.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
            j.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
            j.put("IMEI", imei);
            j.put("filter_type", filter_type);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // request body: JWT, then base64-encoded three times
        String filterOptions = AppFunction.encodeToJWT(j);
        String filterOptionsEncoded = AppFunction.base64EncodeNtimes(filterOptions, AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("filterOptionsEncoded", filterOptionsEncoded);
        // Reverses the encoding only to log the plain payload; the encoded string is what gets
        // sent.
        String filterOptionsDecoded = AppFunction.base64DecodeNtimes(filterOptionsEncoded, AppConstant.JWT_ENCODE_DECODE_LOOP);
        String filterOptionsDecrypted = AppFunction.decodeToJWT(filterOptionsDecoded);
        Log.d("filterOptionsDecoded", filterOptionsDecrypted);
        // Asynchronous call; the results arrive in the callback below, after the user may already
        // have picked another filter type.
        RestClient.getClient()
                .fetchFilterOptions("https://coop-banking.example/mobilebanking/dfs/api/v1/ay123opZmV0Y2hERlNGaWx0ZXJPcHRpb25z",
                        filterOptionsEncoded).enqueue(new Callback<FetchFilterOptionsResponse>() {
            @Override
            public void onResponse(Response<FetchFilterOptionsResponse> response) {
                // The sheet may have been closed or re-created before the answer came.
                if (getActivity() == null) {
                    return;
                }
                // Only a non-null body with status "success" fills the spinner; anything else
                // shows the server message or a generic error.
                if (response.body() != null && response.body().getStatus().equals("success")) {
                    Log.d("accountList", new Gson().toJson(response.body()));

                    bankArrayList = response.body().getData();
                    Log.d("bankArrayList", new Gson().toJson(bankArrayList));
                    // This is the method parameter, not the field, so each response builds the
                    // column for the code it was requested with.
                    if (filter_type.equals("1")) {
                        setSpinnerIBFTBanks(response.body().getData(), "1");
                    } else if (filter_type.equals("2")) {
                        setSpinnerIBFTBanks(response.body().getData(), "2");
                    } else if (filter_type.equals("3")) {
                        setSpinnerIBFTBanks(response.body().getData(), "3");
                    } else if (filter_type.equals("4")) {
                        setSpinnerIBFTBanks(response.body().getData(), "4");
                    }


                    // A new listener replaces the previous one after each successful fetch. It
                    // decides which field to set from the filter-type position at the moment of
                    // selection.
                    spIBFTBank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (type.equals("IBFT_History")) {
                                if (spFilterType.getSelectedItemPosition() == 0) {
                                    bank_code = bankArrayList.get(position).getBANK_CODE();
                                    Log.d("bank_code", bank_code);
                                } else if (spFilterType.getSelectedItemPosition() == 1) {
                                    account_number = bankArrayList.get(position).getBANK_AC();
                                    Log.d("account_number", account_number);

                                } else {
                                    // Positions 0, 1 and 2 of the fixed list map to "0" (all),
                                    // "DR" and "CR".
                                    if (position == 0) {
                                        tran_type_ibft = "0";
                                    } else if (position == 1) {
                                        tran_type_ibft = "DR";
                                    } else if (position == 2) {
                                        tran_type_ibft = "CR";
                                    }
                                    Log.d("tran_type_ibft", tran_type_ibft);
                                }
                            } else {
                                if (spFilterType.getSelectedItemPosition() == 0) {
                                    // Wallet filter position 0 stores the provider ID, not the
                                    // displayed provider name.
                                    service_code = bankArrayList.get(position).getSERVICE_PROVIDER_ID();
                                    Log.d("service_code", service_code);
                                } else if (spFilterType.getSelectedItemPosition() == 1) {
                                    wallet_id = bankArrayList.get(position).getWALLET_ID();
                                    Log.d("wallet_id", wallet_id);

                                } else {
                                    if (position == 0) {
                                        tran_type_wallet = "0";
                                    } else if (position == 1) {
                                        tran_type_wallet = "DR";
                                    } else if (position == 2) {
                                        tran_type_wallet = "CR";
                                    }
                                    Log.d("tran_type_wallet", tran_type_wallet);
                                }
                            }


                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                } else {
                    // Falls back to a generic message when there is no body to read one from.
                    new CustomToastNew(getActivity()).showErrorToast(response.body() != null ? response.body().getMessage() : "Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Logged before the activity check, so failures are recorded even after the sheet
                // has gone.
                Log.d("Failure ==>", String.valueOf(t.getLocalizedMessage()));
                if (getActivity() == null) {
                    return;
                }
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
            }
        });

    }
}
