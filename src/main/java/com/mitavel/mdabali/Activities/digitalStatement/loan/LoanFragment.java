/*
 * Lists the member's loan accounts and fetches the statement of the ones ticked. onViewCreated
 * first reads the date calendar from preferences, sets the default range, and gathers the
 * language, the TelephonyInfo SIM value and the stored user. Only then does it request the account
 * list, because baseRequest and the date conversion read those values. The adapter's callback
 * hands over its list of ticked account numbers, which fetchLoanStatement sends with fromDate and
 * toDate. Those dates start from setUpDates; the filter sheet replaces them through passDates,
 * which also fetches straight away.
 */
package com.mitavel.mdabali.Activities.digitalStatement.loan;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.mitavel.mdabali.Activities.digitalStatement.deposit.DigitalPassbookFilterFragment;
import com.mitavel.mdabali.Activities.digitalStatement.loan.loanAccountListResponse.LoanAccountListDataItem;
import com.mitavel.mdabali.Activities.digitalStatement.loan.loanAccountListResponse.LoanAccountListResponse;
import com.mitavel.mdabali.Activities.digitalStatement.loan.loanAccountStatementResponse.LoanAccountStatementResponse;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.NewFormatterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.databinding.FragmentLoanBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loan tab of the digital passbook: the member's loan accounts with a select-all box, and the
 * statement of the chosen ones over the last seven days or the range picked in the filter, built
 * like the deposit tab.
 */
public class LoanFragment extends Fragment implements DigitalPassbookFilterFragment.callBackDigitalStatementFilter {
    private FragmentLoanBinding binding;
    private LoanAccountListAdapter loanAccountListAdapter;
    /**
     * Account numbers sent as source_ac. Whenever the adapter reports a selection this field is
     * set to the adapter's own list object; the list is not copied.
     */
    ArrayList<String> selectedAccNumberList = new ArrayList<>();
    private RegisterReturn registerReturn;
    NepaliDateConverterUtils dateConverter = new NepaliDateConverterUtils();
    /**
     * fromDate and toDate hold AD yyyy-MM-dd, or the Nepali form built by toBs when dateType is
     * BS; toAd converts only in the BS case.
     */
    String fromDate, toDate, dateType, language, imei;
    /**
     * Preferences file holding the date_type key; a missing key means AD.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    private TransparentProgressDialog mProgressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoanBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Emptied for each new view, so numbers left over from an earlier view are not sent before
        // the new list reports a selection.
        selectedAccNumberList.clear();
        dateType = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE).getString("date_type", "AD");
        setUpDates();
        // Only the ne language setting maps to NP; any other setting asks for EN.
        language = GlobalState.singleton.getPrefsLanguageSelected().equalsIgnoreCase("ne") ? "NP" : "EN";
        imei = TelephonyInfo.getInstance(getActivity()).getImsiSIM1();
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        mProgressDialog = new TransparentProgressDialog(getActivity());

        // Runs after registerReturn, imei and the progress dialog are ready, because its request
        // and callbacks use them.
        fetchLoanAccountList();

        binding.selectAllCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Until the account list arrives there is no adapter, so ticking the box has no
            // effect.
            if (loanAccountListAdapter == null) {
                return;
            }
            if (isChecked) {
                loanAccountListAdapter.selectAll();
            } else {
                loanAccountListAdapter.unselectall();
            }
        });
        binding.buttonViewStatement.setOnClickListener(v -> fetchLoanStatement());
        binding.buttonFilter.setOnClickListener(v -> {
            // This tab is the sheet's callback, so a chosen range comes back through passDates.
            DigitalPassbookFilterFragment filterFragment = new DigitalPassbookFilterFragment();
            filterFragment.show(getChildFragmentManager(), filterFragment.getTag());
            filterFragment.setmCallBack(this);
        });
    }

    /**
     * Fields shared by both requests; it needs registerReturn and imei, which onViewCreated sets.
     */
    private JsonObject baseRequest() {
        JsonObject object = new JsonObject();
        object.addProperty("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
        object.addProperty("req_mobile", registerReturn.getMobile());
        object.addProperty("IMEI", imei);
        return object;
    }

    private void fetchLoanAccountList() {
        mProgressDialog.show();
        JsonObject object = baseRequest();
        object.addProperty("customerCode", registerReturn.getCustomercode());
        // The host must be DigitalStatementActivity, which supplies the REST client and the auth
        // token.
        DigitalStatementActivity activity = (DigitalStatementActivity) getActivity();
        activity.getRestClient().getPassbookLoanAccountList(activity.getSharedPref().getAuthToken(), object)
                .enqueue(new Callback<LoanAccountListResponse>() {
                    @Override
                    public void onResponse(Call<LoanAccountListResponse> call, Response<LoanAccountListResponse> response) {
                        mProgressDialog.dismiss();
                        // The screen may have been left or re-created before the answer came.
                        if (getActivity() == null) {
                            return;
                        }
                        LoanAccountListResponse body = response.body();
                        // A missing body, a false status, or null or empty data shows the
                        // no-account layout. A toast is added only for a missing body or a false
                        // status, so a successful empty list shows no error.
                        if (body == null || !body.isStatus() || body.getData() == null || body.getData().isEmpty()) {
                            showAccounts(false);
                            if (body == null || !body.isStatus()) {
                                new CustomToastNew(getActivity()).showErrorToast(body == null ? "Server/Network Issue" : body.getMessage());
                            }
                            return;
                        }
                        showAccounts(true);
                        // The total covers every listed account, not only the ticked ones, and
                        // drops the sign. For example, balances of -5000.5 and -2000 sum to
                        // -7000.5, and 7000.5 goes to the formatter.
                        double total = 0;
                        for (LoanAccountListDataItem item : body.getData()) {
                            total += item.getTotalBalance();
                        }
                        binding.selectedTotalAmountTV.setText(getString(R.string.rs) + " " + NewFormatterUtils.formatDecimal(Math.abs(total)));
                        binding.recyclerViewLoanAccountList.setLayoutManager(new LinearLayoutManager(getActivity()));
                        loanAccountListAdapter = new LoanAccountListAdapter(getActivity(), body.getData(), new LoanAccountListAdapter.LoanAccountListInterface() {
                            @Override
                            public void changeCheckbox(boolean isCheck) {
                            }

                            @Override
                            public void getSelectedTOtalAmount(Double amount, ArrayList<String> accNumberList) {
                                // A null amount leaves the previous selection in place.
                                if (amount != null) {
                                    selectedAccNumberList = accNumberList;
                                }
                            }

                            @Override
                            public void setSelectedItems(ArrayList<LoanAccountListDataItem> selectedItems) {
                            }
                        });
                        binding.recyclerViewLoanAccountList.setAdapter(loanAccountListAdapter);
                    }

                    @Override
                    public void onFailure(Call<LoanAccountListResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        // Same detach guard as in onResponse. Here the no-account layout is shown
                        // along with the toast.
                        if (getActivity() == null) {
                            return;
                        }
                        showAccounts(false);
                        new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                    }
                });
    }

    private void showAccounts(boolean any) {
        binding.layoutNoAccountData.setVisibility(any ? View.GONE : View.VISIBLE);
        binding.mainLayout.setVisibility(any ? View.VISIBLE : View.GONE);
    }

    private void showStatement(boolean any) {
        binding.statementCv.setVisibility(any ? View.VISIBLE : View.GONE);
        binding.layoutNoData.setVisibility(any ? View.GONE : View.VISIBLE);
    }

    private void fetchLoanStatement() {
        mProgressDialog.show();
        JsonArray accounts = new JsonArray();
        // With nothing ticked the array is empty, and the request is still sent.
        for (String accountNumber : selectedAccNumberList) {
            accounts.add(accountNumber);
        }
        JsonObject object = baseRequest();
        object.add("source_ac", accounts);
        // In BS mode the dates are Nepali "yyyy/MM/dd" and go out as AD, like the deposit tab.
        object.addProperty("from_date", UnicodeUtils.toEnglish(toAd(fromDate)));
        object.addProperty("to_date", UnicodeUtils.toEnglish(toAd(toDate)));
        object.addProperty("langauge", language);
        DigitalStatementActivity activity = (DigitalStatementActivity) getActivity();
        activity.getRestClient().getPassbookLoanAccountStatement(activity.getSharedPref().getAuthToken(), object)
                .enqueue(new Callback<LoanAccountStatementResponse>() {
                    @Override
                    public void onResponse(Call<LoanAccountStatementResponse> call, Response<LoanAccountStatementResponse> response) {
                        mProgressDialog.dismiss();
                        // The screen may have been left or re-created before the answer came.
                        if (getActivity() == null) {
                            return;
                        }
                        LoanAccountStatementResponse body = response.body();
                        // A failed answer, or one with null or empty data, hides the statement
                        // card and shows the no-data layout. As with the account list, only a
                        // missing body or a false status adds a toast.
                        if (body != null && body.isStatus() && body.getData() != null && !body.getData().isEmpty()) {
                            showStatement(true);
                            binding.recyclerViewLoanAccountStatement.setLayoutManager(new LinearLayoutManager(getActivity()));
                            binding.recyclerViewLoanAccountStatement.setAdapter(new LoanAccountStatementAdapter(getActivity(), body.getData()));
                        } else {
                            showStatement(false);
                            if (body == null || !body.isStatus()) {
                                new CustomToastNew(getActivity()).showErrorToast(body == null ? "Server/Network Issue" : body.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<LoanAccountStatementResponse> call, Throwable t) {
                        mProgressDialog.dismiss();
                        if (getActivity() == null) {
                            return;
                        }
                        // A failed call leaves the statement views as they were; only a toast
                        // appears.
                        new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                    }
                });
    }

    /**
     * In AD mode the date is sent exactly as stored. In BS mode its digits go through
     * UnicodeUtils.toEnglish, and it is split on slashes into year, month and day for the
     * converter. One is added to the month of the returned Model, so a month of 0 comes out as 01,
     * and day and month are padded to two digits. A date with fewer than three parts throws.
     */
    private String toAd(String date) {
        if (!dateType.equals("BS")) {
            return date;
        }
        String[] parts = UnicodeUtils.toEnglish(date).split("/");
        Model ad = dateConverter.getEnglishDate(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        return String.format(Locale.US, "%d-%02d-%02d", ad.getYear(), ad.getMonth() + 1, ad.getDay());
    }

    /** Seven days ago to today, in the calendar of dateType. */
    private void setUpDates() {
        Calendar from = Calendar.getInstance();
        // Calendar.add steps back seven days across month and year ends.
        from.add(Calendar.DATE, -7);
        Calendar to = Calendar.getInstance();
        // Any dateType other than BS uses AD yyyy-MM-dd.
        if (!dateType.equals("BS")) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
            fromDate = format.format(from.getTime());
            toDate = format.format(to.getTime());
            return;
        }
        try {
            fromDate = toBs(from);
            toDate = toBs(to);
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    private String toBs(Calendar c) {
        // Calendar months start at 0, so 1 is added for the converter. The Nepali month is
        // formatted by getNepaliMonth and the day is padded to two digits.
        Model bs = dateConverter.getNepaliDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
        return bs.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(bs.getMonth())) + "/"
                + String.format(Locale.US, "%02d", bs.getDay());
    }

    @Override
    public void passDates(String fromDate, String toDate, String extraString) {
        // The filter's range replaces the current one, and the statement is fetched at once for
        // the accounts ticked now. In BS mode these dates must be in the slash form that toAd can
        // split.
        this.fromDate = fromDate;
        this.toDate = toDate;
        fetchLoanStatement();
    }
}
