/*
 * Shows a share statement for a date range. When the view is created it reads the saved date type
 * (AD by default), sets fromDate and toDate to a window from seven days ago to today, and requests
 * the statement at once. fetchShareStatement builds a JSON body, turning BS dates into AD
 * yyyy-MM-dd text first, and sends it with the auth token through the host
 * DigitalStatementActivity's REST client, so the host must be that activity. The reply either
 * fills the RecyclerView with the first data item's rows or shows the no-data layout. The filter
 * dialog calls passDates, which replaces the range and fetches again.
 */
package com.mitavel.mdabali.Activities.digitalStatement.share;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.digitalStatement.DigitalStatementActivity;
import com.mitavel.mdabali.Activities.digitalStatement.deposit.DigitalPassbookFilterFragment;
import com.mitavel.mdabali.Activities.digitalStatement.share.shareStatementResponse.ShareStatementResponse;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;
import com.mitavel.mdabali.databinding.FragmentShareBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShareFragment extends Fragment implements DigitalPassbookFilterFragment.callBackDigitalStatementFilter {

    private FragmentShareBinding binding;

    private DigitalPassbookFilterFragment digitalPassbookFilterFragment;

    private TransparentProgressDialog mProgressDialog;

    /**
     * Read from the date_type preference with "AD" as default; any value other than "BS" is
     * treated as AD, and passDates never changes it.
     */
    String dateType;

    /**
     * Sent as the IMEI field of the request; it comes from TelephonyInfo's getImsiSIM1.
     */
    private String imei;

    public static final String MY_PREFS_NAME = "Date_type";
    String selectedLanguage;
    private RegisterReturn registerReturn;
    NepaliDateConverterUtils dateConverter;
    /**
     * Range bounds shared by the date setup, passDates and fetchShareStatement. In BS mode they
     * must be three slash-separated numbers; in AD mode they are sent as they stand.
     */
    String fromDate;
    String toDate;

    String language;

    ShareStatementAdapter shareStatementAdapter;

    public ShareFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentShareBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dateConverter = new NepaliDateConverterUtils();
        SharedPreferences prefs = getActivity().getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
        // setUpLanguage below branches on this value, so it has to be read first.
        dateType = prefs.getString("date_type", "AD");
        setUpLanguage();
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        // Maps the app language to the code the server gets: "ne" in any letter case gives NP,
        // anything else gives EN.
        language = "";
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }
        imei = TelephonyInfo.getInstance(getActivity()).getImsiSIM1();
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        // The dialog must exist before fetchShareStatement runs, because that method shows it
        // straight away.
        mProgressDialog = new TransparentProgressDialog(getActivity());
        fetchShareStatement();
        binding.buttonFilter.setOnClickListener(v -> {
            // A new dialog is made on each click, and registering this fragment as its callback
            // routes the chosen range to passDates.
            digitalPassbookFilterFragment = new DigitalPassbookFilterFragment();
            digitalPassbookFilterFragment.show(getChildFragmentManager(), digitalPassbookFilterFragment.getTag());
            digitalPassbookFilterFragment.setmCallBack(this);
        });
    }

    private void setUpLanguage() {
        if (dateType.equals("BS")) {
            getNepaliDate();
        } else {
            getEnglishDate();
        }
    }

    /**
     * Needs fromDate, toDate, imei, language and mProgressDialog to be set first; the progress
     * dialog is dismissed in both callbacks.
     */
    private void fetchShareStatement() {
        mProgressDialog.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("cooperativeID", this.getResources().getString(R.string.COOPERATIVE_ID));
        // The mobile number comes from parsing the stored user info again on every request.
        jsonObject.addProperty("req_mobile", (new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class)).getMobile());
        jsonObject.addProperty("IMEI", imei);
        if (dateType.equals("BS")) {
            // Each BS bound is split on "/" into year, month and day; a part that isn't a plain
            // integer throws NumberFormatException.
            String[] arrFrom = fromDate.split("/");
            int convertedYear = Integer.parseInt(arrFrom[0]);
            int convertedMonth = Integer.parseInt(arrFrom[1]);
            int convertedDay = Integer.parseInt(arrFrom[2]);
            String[] arrTo = toDate.split("/");
            int convertedToYear = Integer.parseInt(arrTo[0]);
            int convertedToMonth = Integer.parseInt(arrTo[1]);
            int convertedToDate = Integer.parseInt(arrTo[2]);

            Model englishDate = dateConverter.getEnglishDate(convertedYear, convertedMonth, convertedDay);
            String EnglishDate;
            // The converted month is treated as zero-based, so 1 is added, and the four branches
            // pad month and day to two digits: month 0, day 5 of 2024 gives 2024-01-05, and month
            // 11, day 25 gives 2024-12-25.
            if ((englishDate.getMonth()) + 1 < 10 && englishDate.getDay() < 10) {
                EnglishDate = englishDate.getYear() + "-0" + (englishDate.getMonth() + 1) + "-0" + englishDate.getDay();
            } else if ((englishDate.getMonth()) + 1 >= 10 && englishDate.getDay() < 10) {
                EnglishDate = englishDate.getYear() + "-" + (englishDate.getMonth() + 1) + "-0" + englishDate.getDay();
            } else if ((englishDate.getMonth()) + 1 < 10 && englishDate.getDay() >= 10) {
                EnglishDate = englishDate.getYear() + "-0" + (englishDate.getMonth() + 1) + "-" + englishDate.getDay();
            } else {
                EnglishDate = englishDate.getYear() + "-" + (englishDate.getMonth() + 1) + "-" + englishDate.getDay();
            }
            // The upper bound gets the same conversion and padding.
            Model englishToDate = dateConverter.getEnglishDate(convertedToYear, convertedToMonth, convertedToDate);
            String EnglishToDate;
            if ((englishToDate.getMonth()) + 1 < 10 && englishToDate.getDay() < 10) {
                EnglishToDate = englishToDate.getYear() + "-0" + (englishToDate.getMonth() + 1) + "-0" + englishToDate.getDay();
            } else if ((englishToDate.getMonth()) + 1 >= 10 && englishToDate.getDay() < 10) {
                EnglishToDate = englishToDate.getYear() + "-" + (englishToDate.getMonth() + 1) + "-0" + englishToDate.getDay();
            } else if ((englishToDate.getMonth()) + 1 < 10 && englishToDate.getDay() >= 10) {
                EnglishToDate = englishToDate.getYear() + "-0" + (englishToDate.getMonth() + 1) + "-" + englishToDate.getDay();
            } else {
                EnglishToDate = englishToDate.getYear() + "-" + (englishToDate.getMonth() + 1) + "-" + englishToDate.getDay();
            }
            jsonObject.addProperty("from_date", UnicodeUtils.toEnglish(EnglishDate));
            jsonObject.addProperty("to_date", UnicodeUtils.toEnglish(EnglishToDate));
        } else {
            // AD bounds are already yyyy-MM-dd and are only passed through UnicodeUtils.toEnglish.
            jsonObject.addProperty("from_date", UnicodeUtils.toEnglish(fromDate));
            jsonObject.addProperty("to_date", UnicodeUtils.toEnglish(toDate));
        }
        jsonObject.addProperty("langauge", language);
        ((DigitalStatementActivity) getActivity()).getRestClient().getPassbookShareAccountStatement(((DigitalStatementActivity) getActivity()).getSharedPref().getAuthToken(), jsonObject).enqueue(new Callback<ShareStatementResponse>() {
            @Override
            public void onResponse(Call<ShareStatementResponse> call, Response<ShareStatementResponse> response) {
                mProgressDialog.dismiss();
                // The screen may have been left or re-created before the answer came.
                if (getActivity() == null) {
                    return;
                }
                // Retrofit gives a null body for replies it doesn't treat as success, such as
                // non-2xx codes, and the user then sees a generic toast.
                if (response.body() != null) {
                    if (response.body().isStatus()) {
                        // Only the first data entry is shown; an empty list or an entry with no
                        // rows shows the no-data layout without a toast.
                        if (response.body().getData().size() > 0) {
                            if (response.body().getData().get(0).getShareStatementDetails().size() != 0) {
                                binding.statementCv.setVisibility(View.VISIBLE);
                                binding.layoutNoData.setVisibility(View.GONE);
                                // Each successful fetch installs a fresh layout manager and
                                // adapter, replacing the previous list.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                binding.shareStatementRv.setLayoutManager(linearLayoutManager);
                                shareStatementAdapter = new ShareStatementAdapter(getActivity(), response.body().getData().get(0).getShareStatementDetails());
                                binding.shareStatementRv.setAdapter(shareStatementAdapter);
                            } else {
                                binding.statementCv.setVisibility(View.GONE);
                                binding.layoutNoData.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.statementCv.setVisibility(View.GONE);
                            binding.layoutNoData.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // With status false, the server's message is shown as the error.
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
            public void onFailure(Call<ShareStatementResponse> call, Throwable t) {
                // binding is never cleared in this class, so the views are switched before the
                // attached check; only the toast needs the activity.
                binding.statementCv.setVisibility(View.GONE);
                binding.layoutNoData.setVisibility(View.VISIBLE);
                mProgressDialog.dismiss();
                if (getActivity() == null) {
                    return;
                }
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Builds the default BS range. Today minus seven days and today are formatted as yyyy-MM-dd
     * and split into numbers, with a 1-based month, then converted to BS by convertFromDate and
     * convertToDate.
     */
    private void getNepaliDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -7);
        Date fromDate = calendar.getTime();
        String fromSplit = new SimpleDateFormat("yyyy-MM-dd").format(fromDate);
        String toSplit = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

        String[] arrFrom = fromSplit.split("-");
        String[] arrTo = toSplit.split("-");
        int convertedYear = Integer.parseInt(arrFrom[0]);
        int convertedMonth = Integer.parseInt(arrFrom[1]);
        int convertedDay = Integer.parseInt(arrFrom[2]);
        int convertedToYear = Integer.parseInt(arrTo[0]);
        int convertedToMonth = Integer.parseInt(arrTo[1]);
        int convertedToDay = Integer.parseInt(arrTo[2]);

        convertFromDate(convertedYear, convertedMonth, convertedDay);
        convertToDate(convertedToYear, convertedToMonth, convertedToDay);
    }

    private void convertFromDate(int converedYear, int convertedMonth, int convertedDay) {
        try {
            Model nepaliDate = dateConverter.getNepaliDate(converedYear, convertedMonth, convertedDay);
            // Stores year/month/day, with the month as returned by getNepaliMonth and the day
            // padded to two digits, so day 5 becomes 05.
            fromDate = nepaliDate.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDate.getMonth())) + "/" + String.format(Locale.US, "%02d", (nepaliDate.getDay()));
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }

    }

    private void convertToDate(int converedYear, int convertedMonth, int convertedDay) {
        try {
            Model nepaliDate = dateConverter.getNepaliDate(converedYear, convertedMonth, convertedDay);
            // Same format as convertFromDate; on failure toDate keeps its previous value.
            toDate = nepaliDate.getYear() + "/" + NepaliDateConverterUtils.getNepaliMonth(String.valueOf(nepaliDate.getMonth())) + "/" + String.format(Locale.US, "%02d", (nepaliDate.getDay()));
        } catch (IllegalArgumentException e) {
            Toast.makeText(getActivity(), "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    private void getEnglishDate() {
        Calendar calendar = Calendar.getInstance();
        // Subtracting from DAY_OF_WEEK also moves the date back seven days; the result is
        // formatted as "yyyy-MM-dd" with ASCII digits.
        calendar.add(Calendar.DAY_OF_WEEK, -7);
        Date fromDate = calendar.getTime();
        // The local fromDate shadows the field, which is why the field is written as
        // this.fromDate.
        this.fromDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(fromDate);
        toDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Calendar.getInstance().getTime());
    }

    @Override
    public void passDates(String fromDate, String toDate, String dateType) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        fetchShareStatement();
    }
}
