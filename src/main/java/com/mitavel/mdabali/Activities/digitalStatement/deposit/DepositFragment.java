/*
 * Loads the customer's deposit accounts into a checkable list and requests a statement for the
 * picked accounts over a date range. onViewCreated reads the stored date type ("AD" or "BS") and
 * fills a default seven-day range through setUpLanguage, then reads the user info and starts
 * fetchDepositAccountList. Adapter callbacks keep selectedAccNumberList and the select-all
 * checkbox in step. The View Statement button, or dates coming back from the filter dialog through
 * passDates, calls fetchDepositStatement. fromDate and toDate are shared state: "yyyy-MM-dd" for
 * AD and year/month/day joined by "/" for BS, so dateType must be set before either is built or
 * read.
 */
package com.mitavel.mdabali.Activities.digitalStatement.deposit;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.digitalStatement.DigitalStatementActivity;
import com.mitavel.mdabali.Activities.digitalStatement.deposit.depositAccountListResponse.DepositAccountListDataItem;
import com.mitavel.mdabali.Activities.digitalStatement.deposit.depositAccountListResponse.DepositAccountListResponse;
import com.mitavel.mdabali.Activities.digitalStatement.deposit.depositAccountStatementResponse.DepositAccountStatementResponse;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.NewFormatterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.databinding.FragmentDepositBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the filter dialog's callback so that the dates chosen there arrive in passDates.
 */
public class DepositFragment extends Fragment implements DigitalPassbookFilterFragment.callBackDigitalStatementFilter {
    private FragmentDepositBinding binding;
    private DepositAccountListAdapter depositAccountListAdapter;
    private DepositAccountStatementAdapter depositAccountStatementAdapter;
    /**
     * Replaced by the list the adapter reports; its entries are sent as the "source_ac" array of
     * the statement request.
     */
    ArrayList<String> selectedAccNumberList = new ArrayList<>();
    ArrayList<DepositAccountListDataItem> selectedItems = new ArrayList<>();
    /**
     * Kept in a field so that changeCheckbox can detach it and then attach the same instance
     * again.
     */
    CompoundButton.OnCheckedChangeListener checkedChangeListener;

    private RegisterReturn registerReturn;

    NepaliDateConverterUtils dateConverter;
    /**
     * Mirrors the select-all checkbox, whether it was set by the user or by the adapter through
     * changeCheckbox.
     */
    Boolean checked = false;
    private String imei;
    String fromDate;
    String toDate;
    /**
     * Either "AD" or "BS". It decides how fromDate and toDate are formatted and whether
     * fetchDepositStatement converts them.
     */
    String dateType;
    /**
     * Name of the preferences file that holds the "date_type" key read in onViewCreated.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    private DigitalPassbookFilterFragment digitalPassbookFilterFragment;
    /**
     * Sum of the amounts of all listed accounts, as computed when the account list arrives.
     */
    private Double selectedAcTotalAmount = 0.0;

    /**
     * language holds "NP" or "EN" and is sent with the statement request.
     */
    String selectedLanguage, language;

    private TransparentProgressDialog mProgressDialog;

    public DepositFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDepositBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Drops account numbers picked on an earlier view of this instance, so they are not sent
        // with the next statement request.
        selectedAccNumberList.clear();

        dateConverter = new NepaliDateConverterUtils();
        SharedPreferences prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // Falls back to "AD" when the key was never stored.
        dateType = prefs.getString("date_type", "AD");
        // Must run after dateType is read because it branches on it. It gives fromDate and toDate
        // their default values.
        setUpLanguage();

        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

        // Any language other than "ne" (case ignored) is sent as "EN".
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }

        // Sent as the "IMEI" field of both requests.
        imei = TelephonyInfo.getInstance(getActivity()).getImsiSIM1();
        // Parsed once here. Its customer code goes into the account-list request.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        mProgressDialog = new TransparentProgressDialog(getActivity());

        // The list loads asynchronously. The listeners below are attached at once, before the
        // answer comes.
        fetchDepositAccountList();

        checkedChangeListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Forwards the new state to the adapter so that every row is selected or cleared.
                if (isChecked) {

                    checked = true;
                    depositAccountListAdapter.selectAll();
                } else {
                    checked = false;
                    depositAccountListAdapter.unselectall();
                }
            }
        };

        binding.selectAllCheckBox.setOnCheckedChangeListener(checkedChangeListener);

        // Uses whatever range fromDate and toDate hold at the moment: the defaults, or the last
        // dates passed from the filter.
        binding.buttonViewStatement.setOnClickListener(v -> fetchDepositStatement());

        // Each tap builds a new dialog, and the dialog sends its chosen dates back to passDates
        // through the callback set here.
        binding.buttonFilter.setOnClickListener(v -> {
            digitalPassbookFilterFragment = new DigitalPassbookFilterFragment();
            digitalPassbookFilterFragment.show(getChildFragmentManager(), digitalPassbookFilterFragment.getTag());

            digitalPassbookFilterFragment.setmCallBack(this);
        });
    }

    /**
     * Sets the default range of the last seven days up to today. It uses the BS form when dateType
     * is "BS" and the AD form otherwise.
     */
    private void setUpLanguage() {
        if (dateType.equals("BS")) {
            getNepaliDate();
        } else {
            getEnglishDate();
        }
    }

    /**
     * Posts the cooperative ID, mobile, IMEI and customer code to the account-list service. On
     * success it shows the accounts with their total. Otherwise it shows the no-account layout.
     */
    private void fetchDepositAccountList() {
        mProgressDialog.show();
        JsonObject object = new JsonObject();
        object.addProperty("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
        // The mobile number is read by parsing the stored user info again, not taken from
        // registerReturn.
        object.addProperty("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
        object.addProperty("IMEI", imei);
        object.addProperty("customerCode", registerReturn.getCustomercode());

        ((DigitalStatementActivity) getActivity()).getRestClient().getPassbookDepositAccountList(((DigitalStatementActivity) getActivity()).getSharedPref().getAuthToken(), object)
                .enqueue(new Callback<DepositAccountListResponse>() {
                    @Override
                    public void onResponse(Call<DepositAccountListResponse> call, Response<DepositAccountListResponse> response) {
                        // Dismissed before the activity check, so the dialog closes even when the
                        // screen is gone.
                        mProgressDialog.dismiss();
                        // The screen may have been left or re-created before the answer came.
                        if (getActivity() == null) {
                            return;
                        }
                        // With Retrofit a null body means a non-success HTTP answer or an empty
                        // one, and both are reported as a server or network issue.
                        if (response.body() != null) {
                            Log.d("depositAccountList", new Gson().toJson(response.body()));
                            if (response.body().isStatus()) {
                                // An empty account list shows the no-account layout in place of an
                                // empty list.
                                if (response.body().getData().size() != 0) {
                                    binding.layoutNoAccountData.setVisibility(View.GONE);
                                    binding.mainLayout.setVisibility(View.VISIBLE);
                                    // Reset first: the instance can outlive its view, and a new
                                    // view fetches the list again.
                                    selectedAcTotalAmount = 0.0;
                                    for (int i = 0; i < response.body().getData().size(); i++) {
                                        // The total adds every returned account, not only the
                                        // checked ones.
                                        selectedAcTotalAmount += response.body().getData().get(i).getAmount();
                                    }
                                    // Math.abs drops the sign, so a net total of -250.0 is shown
                                    // the same as 250.0.
                                    binding.selectedTotalAmountTV.setText(getString(R.string.rs) + " " + NewFormatterUtils.formatDecimal(Math.abs(selectedAcTotalAmount)));
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                    binding.recyclerViewDepositAccountList.setLayoutManager(linearLayoutManager);
                                    // The adapter reports selection changes back through these
                                    // three callbacks.
                                    depositAccountListAdapter = new DepositAccountListAdapter(getActivity(), response.body().getData(), new DepositAccountListAdapter.DepositAccountListInterface() {
                                        @Override
                                        public void getSelectedTOtalAmount(Double totalAmount, ArrayList<String> accountList) {
                                            // Only the account numbers are kept. The reported
                                            // total is not shown, so the label keeps the sum of
                                            // all accounts.
                                            if (totalAmount != null) {
                                                selectedAccNumberList = accountList;
                                            }

                                        }

                                        @Override
                                        public void setSelectedItems(ArrayList<DepositAccountListDataItem> selectedItems) {
                                            DepositFragment.this.selectedItems = selectedItems;
                                        }

                                        @Override
                                        public void changeCheckbox(boolean isCheckbox) {
                                            // The listener is detached first so that setChecked
                                            // does not call selectAll or unselectall. Without
                                            // this, clearing one row would clear every row.
                                            binding.selectAllCheckBox.setOnCheckedChangeListener(null);
                                            checked = isCheckbox;
                                            binding.selectAllCheckBox.setChecked(isCheckbox);
                                            binding.selectAllCheckBox.setOnCheckedChangeListener(checkedChangeListener);
                                        }
                                    });
                                    binding.recyclerViewDepositAccountList.setAdapter(depositAccountListAdapter);
                                } else {
                                    binding.layoutNoAccountData.setVisibility(View.VISIBLE);
                                    binding.mainLayout.setVisibility(View.GONE);
                                }
                            } else {
                                binding.layoutNoAccountData.setVisibility(View.VISIBLE);
                                binding.mainLayout.setVisibility(View.GONE);
                                new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            binding.layoutNoAccountData.setVisibility(View.VISIBLE);
                            binding.mainLayout.setVisibility(View.GONE);
                            new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                        }
                    }

                    // Switches both layouts and closes the dialog. The toast is skipped when no
                    // activity is attached.
                    @Override
                    public void onFailure(Call<DepositAccountListResponse> call, Throwable t) {
                        binding.layoutNoAccountData.setVisibility(View.VISIBLE);
                        binding.mainLayout.setVisibility(View.GONE);
                        mProgressDialog.dismiss();
                        Log.d("Failure ==>", String.valueOf(t.getLocalizedMessage()));
                        if (getActivity() == null) {
                            return;
                        }
                        new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * Sends the selected account numbers, the date range in AD "yyyy-MM-dd" form and the language
     * to the statement service, then shows the returned entries or the no-data layout.
     */
    private void fetchDepositStatement() {
        mProgressDialog.show();

        JsonArray ja = new JsonArray();

        // With nothing selected, the request carries an empty "source_ac" array.
        for (String accountNumber : selectedAccNumberList) {
            ja.add(accountNumber);
        }
        JsonObject object = new JsonObject();
        object.addProperty("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
        object.addProperty("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
        object.addProperty("IMEI", imei);
        object.add("source_ac", ja);

        // BS dates must split on "/" into three integer parts; a part that is not a number makes
        // parseInt throw. Each BS date is converted to an AD Model and then padded.
        if (dateType.equals("BS")) {
            String[] parts = fromDate.split("/");
            int year = Integer.parseInt(parts[0]);
            int month = Integer.parseInt(parts[1]);
            int day = Integer.parseInt(parts[2]);

            String[] todateDd = toDate.split("/");
            int yearToDate = Integer.parseInt(todateDd[0]);
            int monthToDate = Integer.parseInt(todateDd[1]);
            int dayToDate = Integer.parseInt(todateDd[2]);

            Model engDate = dateConverter.getEnglishDate(year, month, day);

            String formattedDateString;
            // Model's month is treated as zero-based, so 1 is added, and a month or day below 10
            // gets a leading zero. Month 0 and day 5 give "-01-05"; month 10 and day 3 give
            // "-11-03".
            if (engDate.getMonth() + 1 < 10 && engDate.getDay() < 10) {
                formattedDateString = engDate.getYear() + "-0" + (engDate.getMonth() + 1) + "-0" + engDate.getDay();
            } else if (engDate.getMonth() + 1 >= 10 && engDate.getDay() < 10) {
                formattedDateString = engDate.getYear() + "-" + (engDate.getMonth() + 1) + "-0" + engDate.getDay();
            } else if (engDate.getMonth() + 1 < 10) {
                formattedDateString = engDate.getYear() + "-0" + (engDate.getMonth() + 1) + "-" + engDate.getDay();
            } else {
                formattedDateString = engDate.getYear() + "-" + (engDate.getMonth() + 1) + "-" + engDate.getDay();
            }

            Model engDateToDate = dateConverter.getEnglishDate(yearToDate, monthToDate, dayToDate);

            String formattedToDateString;
            // Same padding rules as the from-date above, applied to the converted to-date.
            if (engDateToDate.getMonth() + 1 < 10 && engDateToDate.getDay() < 10) {
                formattedToDateString = engDateToDate.getYear() + "-0" + (engDateToDate.getMonth() + 1) + "-0" + engDateToDate.getDay();
            } else if (engDateToDate.getMonth() + 1 >= 10 && engDateToDate.getDay() < 10) {
                formattedToDateString = engDateToDate.getYear() + "-" + (engDateToDate.getMonth() + 1) + "-0" + engDateToDate.getDay();
            } else if (engDateToDate.getMonth() + 1 < 10) {
                formattedToDateString = engDateToDate.getYear() + "-0" + (engDateToDate.getMonth() + 1) + "-" + engDateToDate.getDay();
            } else {
                formattedToDateString = engDateToDate.getYear() + "-" + (engDateToDate.getMonth() + 1) + "-" + engDateToDate.getDay();
            }

            object.addProperty("from_date", UnicodeUtils.toEnglish(formattedDateString));
            object.addProperty("to_date", UnicodeUtils.toEnglish(formattedToDateString));

        } else {
            // AD dates are sent as they stand: either the "yyyy-MM-dd" defaults from
            // getEnglishDate or whatever the filter passed.
            object.addProperty("from_date", UnicodeUtils.toEnglish(fromDate));
            object.addProperty("to_date", UnicodeUtils.toEnglish(toDate));
        }

        // The key string is sent exactly as written, so changing its spelling changes the JSON
        // field name.
        object.addProperty("langauge", language);

        ((DigitalStatementActivity) getActivity()).getRestClient().getPassbookDepositAccountStatement(((DigitalStatementActivity) getActivity()).getSharedPref().getAuthToken(), object)
                .enqueue(new Callback<DepositAccountStatementResponse>() {
                    @Override
                    public void onResponse(Call<DepositAccountStatementResponse> call, Response<DepositAccountStatementResponse> response) {
                        mProgressDialog.dismiss();
                        // The screen may have been left or re-created before the answer came.
                        if (getActivity() == null) {
                            return;
                        }
                        if (response.body() != null) {
                            if (response.body().isStatus()) {
                                // An empty statement hides the statement card and shows the
                                // no-data layout.
                                if (response.body().getData().size() != 0) {
                                    binding.statementCv.setVisibility(View.VISIBLE);
                                    binding.layoutNoData.setVisibility(View.GONE);
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                    binding.recyclerViewDepositAccountStatement.setLayoutManager(linearLayoutManager);
                                    depositAccountStatementAdapter = new DepositAccountStatementAdapter(getActivity(), response.body().getData());
                                    binding.recyclerViewDepositAccountStatement.setAdapter(depositAccountStatementAdapter);
                                } else {
                                    binding.statementCv.setVisibility(View.GONE);
                                    binding.layoutNoData.setVisibility(View.VISIBLE);
                                }

                            } else {
                                // A false status shows the no-data layout along with the server's
                                // message.
                                binding.statementCv.setVisibility(View.GONE);
                                binding.layoutNoData.setVisibility(View.VISIBLE);
                                new CustomToastNew(getActivity()).showErrorToast(response.body().getMessage());
                            }
                        } else {
                            binding.statementCv.setVisibility(View.GONE);
                            binding.layoutNoData.setVisibility(View.VISIBLE);
                            new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                        }
                    }

                    @Override
                    public void onFailure(Call<DepositAccountStatementResponse> call, Throwable t) {
                        // Only the dialog is closed and a toast shown. The layouts keep the state
                        // of the last statement.
                        mProgressDialog.dismiss();
                        Log.d("accStatFailure", String.valueOf(t.getLocalizedMessage()));
                        if (getActivity() == null) {
                            return;
                        }
                        new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                    }
                });

    }

    /**
     * Builds the AD range of today and seven days back, splits both dates into numbers and
     * converts each one to BS.
     */
    private void getNepaliDate() {
        Calendar calendar = Calendar.getInstance();

        // Subtracting days rolls across month boundaries: the 3rd, after a 31-day month, gives the
        // 27th of that month.
        calendar.add(Calendar.DATE, -7);
        Date lastWeekDate = calendar.getTime();
        String fromDateString = new SimpleDateFormat("yyyy-MM-dd").format(lastWeekDate);
        String toDateString = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

        // Splitting on "-" gives year, month and day, and parseInt drops leading zeros, so "07"
        // becomes 7.
        String[] fromDateDd = fromDateString.split("-");
        String[] toDateDd = toDateString.split("-");

        int yearFrom = Integer.parseInt(fromDateDd[0]);
        int monthFrom = Integer.parseInt(fromDateDd[1]);
        int dayFrom = Integer.parseInt(fromDateDd[2]);

        int yearTo = Integer.parseInt(toDateDd[0]);
        int monthTo = Integer.parseInt(toDateDd[1]);
        int dayTo = Integer.parseInt(toDateDd[2]);

        convertFromDate(yearFrom, monthFrom, dayFrom);
        convertToDate(yearTo, monthTo, dayTo);
    }

    /**
     * On IllegalArgumentException a toast is shown and fromDate keeps its earlier value, which is
     * null on the first run.
     */
    private void convertFromDate(int year, int month, int day) {
        try {
            Model nepDate = dateConverter.getNepaliDate(year, month, day);
            // Joins year, the month from getNepaliMonth, and a two-digit day with "/", so day 5
            // becomes "05". fetchDepositStatement later splits this on "/" and parses each part.
            fromDate = nepDate.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepDate.getMonth())) + "/" + String.format(Locale.US, "%02d",
                    nepDate.getDay());

        } catch (IllegalArgumentException exception) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Mirrors convertFromDate for toDate, with the same out-of-range handling.
     */
    private void convertToDate(int year, int month, int day) {
        try {
            Model nepDate = dateConverter.getNepaliDate(year, month, day);
            toDate = nepDate.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepDate.getMonth())) + "/" + String.format(Locale.US, "%02d",
                    nepDate.getDay());

        } catch (IllegalArgumentException exception) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * GregorianCalendar treats adding to DAY_OF_WEEK as adding days, so this also goes seven days
     * back. Locale.US keeps the digits ASCII for the request.
     */
    private void getEnglishDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_WEEK, -7);
        Date lastWeekDate = calendar.getTime();
        fromDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(lastWeekDate);
        toDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
    }

    @Override
    public void passDates(String fromDate, String toDate, String extraString) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        fetchDepositStatement();
    }
}
