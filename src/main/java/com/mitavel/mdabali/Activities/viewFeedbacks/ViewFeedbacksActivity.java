/*
 * Shows the signed-in user's feedback history. onCreate binds the views, then builds a default
 * range covering the last seven days, either in Gregorian form or converted to Bikram Sambat
 * according to a stored date-type preference. When a connection is available, it then requests the
 * list through Retrofit. Each response or failure dismisses the progress dialog and shows either
 * the RecyclerView or the empty layout. The filter button opens ViewFeebacksFilterFragment, whose
 * passDates callback stores the chosen values in the fields and fetches again.
 */
package com.mitavel.mdabali.Activities.viewFeedbacks;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.hornet.dateconverter.Model;
import com.mitavel.mdabali.Activities.viewFeedbacks.Adapter.ViewFeedbacksAdapter;
import com.mitavel.mdabali.Activities.viewFeedbacks.model.FeedbackListDataItem;
import com.mitavel.mdabali.Activities.viewFeedbacks.model.FeedbackListResponse;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.NepaliDateConverterUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ViewFeedbacksActivity extends BaseActivity implements View.OnClickListener, ViewFeebacksFilterFragment.callBackFeedbackFilter {

    @BindView(R.id.IVback)
    LinearLayout backView;
    @BindView(R.id.filterButton)
    LinearLayout filterButton;
    @BindView(R.id.feedbackRecyclerView)
    RecyclerView feedbackRecyclerView;
    ViewFeedbacksAdapter viewFeedbacksAdapter;
    TransparentProgressDialog progressDialog;
    ViewFeebacksFilterFragment viewFeebacksFilterFragment;
    TelephonyInfo telephonyInfo;
    String imei;
    @BindView(R.id.emptyLayoutViewFeedback)
    View emptyLayout;
    String fromDate;
    String toDate;
    TextView emptyLayoutDescription, emptyLayoutHeading;
    ConnectionDetector connectionDetector;
    NepaliDateConverterUtils dateConverter;
    /**
     * Name of the SharedPreferences file that holds the "date_type" entry.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    String dateType;
    /**
     * Feedback-type filter, "0" until the filter dialog passes another value.
     */
    String feedbackTypee = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initUI must follow setContentView, because Butter Knife and findViewById search the
        // layout set here.
        setContentView(R.layout.activity_view_feedbacks);
        initUI();
        // Created before setUpLanguage, because the BS conversion path uses it.
        dateConverter = new NepaliDateConverterUtils();
        SharedPreferences prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // A missing entry counts as "AD"; only an exact "BS" selects Nepali dates.
        dateType = prefs.getString("date_type", "AD");
        Log.d("date_type==>Cashless", dateType);
        // Overwrites the Gregorian fromDate/toDate that initUI set, but only when a conversion
        // succeeds.
        setUpLanguage();
        connectionDetector = new ConnectionDetector(this);
        // Offline, no request is made and only a toast is shown.
        if(connectionDetector.isConnected()){
            // fetch feedbacks only when connected
            fetchFeedbacks(fromDate, toDate, feedbackTypee, dateType);
        }
        else {
            new CustomToastNew(this).
                    showNetworkToast("Sorry, No Internet Connection");
        }
    }

    private void setUpLanguage(){
        if(dateType.equals("BS")){
            getNepaliDate();
        }
        else{
            getEnglishDate();
        }
    }

    /**
     * Formats the date seven days ago and today as yyyy-MM-dd, splits each on "-" into year, month
     * and day ints, and converts both to BS through the two convert methods.
     */
    private void getNepaliDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -7);
        Date fromDateC = calendar.getTime();
        SimpleDateFormat dateformater = new SimpleDateFormat("yyyy-MM-dd");
        String fromDate = dateformater.format(fromDateC);
        String[] datesSplit = fromDate.split("-");
        int fYear = Integer.parseInt(datesSplit[0]);
        int fMonth = Integer.parseInt(datesSplit[1]);
        int fDay = Integer.parseInt(datesSplit[2]);

        java.text.SimpleDateFormat sdfTo = new java.text.SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        String todate = "";
        todate = sdfTo.format(cal.getTime());
        String[] toDatesSplit = todate.split("-");
        int tYear = Integer.parseInt(toDatesSplit[0]);
        int tMonth = Integer.parseInt(toDatesSplit[1]);
        int tDay = Integer.parseInt(toDatesSplit[2]);
        // If a conversion throws, its field keeps the Gregorian value that initUI stored.
        convertFromDate(fYear, fMonth, fDay);
        convertToDate(tYear, tMonth, tDay);
    }

    private void convertFromDate(int year, int month, int day) {
        try {
            Model m = dateConverter.getNepaliDate(year, month, day);
            // Builds year-month-day from the BS Model, passing the month number through
            // getNepaliMonth and zero-padding the day with Locale.US digits, so day 5 becomes
            // "05".
            fromDate = new StringBuilder().append(m.getYear()).append("-").append(NepaliDateConverterUtils.getNepaliMonth(String.valueOf(m.getMonth()))).append("-").append(String.format(Locale.US, "%02d", m.getDay()))
                    .toString();
            Log.d("FromdateCashless", fromDate);

        }catch (IllegalArgumentException e){
            // Out-of-range dates leave fromDate unchanged and only show a toast.
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    private void convertToDate(int year, int month, int day) {
        try{
        Model m = dateConverter.getNepaliDate(year, month, day);
        // Same layout as fromDate: BS year, the getNepaliMonth result, and a two-digit day.
        toDate = new StringBuilder().append(m.getYear()).append("-").append(NepaliDateConverterUtils.getNepaliMonth(String.valueOf(m.getMonth()))).append("-").append(String.format(Locale.US, "%02d", m.getDay()))
                .toString();
            Log.d("TodateCashless", toDate);

        }catch (IllegalArgumentException e){
            Toast.makeText(this, "Date out of Range", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Produces the same Gregorian seven-day range that initUI computes, writing it into the
     * fromDate and toDate fields.
     */
    private void getEnglishDate(){
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_WEEK, -7); //i.e one week
        Date fromDate = calendar.getTime();
        SimpleDateFormat dateformater = new SimpleDateFormat("yyyy-MM-dd");
        String fromDateMain = dateformater.format(fromDate);
        this.fromDate = fromDateMain;
        java.text.SimpleDateFormat sdfTo = new java.text.SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        String todate = "";
        todate = sdfTo.format(cal.getTime());
        this.toDate = todate;
    }

    private void fetchFeedbacks(String fromDate, String toDate, String feedbackType, String dateType) {
        // Shown before the call is enqueued; every branch of both callbacks dismisses it.
        progressDialog.show();
        Call<FeedbackListResponse> stringCall = getRestClient().getFeedbacks(
                getSharedPref().getAuthToken()
        );
        // enqueue runs the request in the background, and Retrofit on Android delivers these
        // callbacks on the main thread, so touching views here is allowed.
        stringCall.enqueue(new Callback<FeedbackListResponse>() {
            @Override
            public void onResponse(Call<FeedbackListResponse> call, Response<FeedbackListResponse> response) {
                // A null body covers non-success HTTP responses; the empty layout is shown with
                // the HTTP status message.
                if (response.body() != null) {
                    progressDialog.dismiss();
                    if (response.body().isStatus()) {
                        List<FeedbackListDataItem> arrayList = new ArrayList<>();
                        arrayList = response.body().getData();
                        // A successful response with zero items shows the empty layout instead of
                        // an empty list.
                        if(arrayList.size() == 0){
                            emptyLayout.setVisibility(View.VISIBLE);
                            feedbackRecyclerView.setVisibility(View.GONE);
                        }
                        else{

                            // Each successful fetch builds a fresh layout manager and adapter, so
                            // a filtered fetch replaces the whole list rather than appending to
                            // it.
                            feedbackRecyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                            viewFeedbacksAdapter = new ViewFeedbacksAdapter(ViewFeedbacksActivity.this,arrayList,getSharedPref().getAuthToken());
                            feedbackRecyclerView.setAdapter(viewFeedbacksAdapter);
                            // hide the No data Layout
                            emptyLayout.setVisibility(View.GONE);
                            feedbackRecyclerView.setVisibility(View.VISIBLE);
                        }

                    } else {

                        // status false means the server answered but reported an error, and its
                        // message is shown.
                        emptyLayout.setVisibility(View.VISIBLE);
                        feedbackRecyclerView.setVisibility(View.GONE);
                        new CustomToastNew(ViewFeedbacksActivity.this).
                                showErrorToast(response.body().getMessage());
                    }
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    feedbackRecyclerView.setVisibility(View.GONE);
                    progressDialog.dismiss();
                    new CustomToastNew(ViewFeedbacksActivity.this).
                            showErrorToast(response.message());
                }
            }

            @Override
            public void onFailure(Call<FeedbackListResponse> call, Throwable t) {
                // Reached on network errors or when the response cannot be converted.
                progressDialog.dismiss();
                emptyLayout.setVisibility(View.VISIBLE);
                feedbackRecyclerView.setVisibility(View.GONE);
                new CustomToastNew(ViewFeedbacksActivity.this)
                        .showErrorToast("Server/Network Issue");

            }
        });

    }

    private void initUI(){
        // Must run first, because the lines below use the bound emptyLayout, backView and
        // filterButton.
        ButterKnife.bind(this);
        progressDialog = new TransparentProgressDialog(this);
        emptyLayout.setBackgroundColor(getResources().getColor(R.color.new_bg));
        emptyLayoutDescription = emptyLayout.findViewById(R.id.emptyDescriptionTV);
        emptyLayoutHeading = emptyLayout.findViewById(R.id.emptyHeadingTV);
        emptyLayoutDescription.setText(R.string.no_feedbacks_available);
        emptyLayoutHeading.setText(getString(R.string.no_feedbacks));
        // Without READ_PHONE_STATE, permission is only requested and imei stays null on this path;
        // with it, the SIM1 IMSI is read.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    AppConstant.REQUEST_READ_PHONE_STATE);
        }
        else {
            telephonyInfo = TelephonyInfo.getInstance(this);
            imei = telephonyInfo.getImsiSIM1();
        }
        // Default range of the last seven days in yyyy-MM-dd, used as the AD value and as the
        // fallback when BS conversion fails.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_WEEK, -7); //i.e one week
        Date fromDate = calendar.getTime();
        SimpleDateFormat dateformater = new SimpleDateFormat("yyyy-MM-dd");
        String fromDateMain = dateformater.format(fromDate);
        this.fromDate = fromDateMain;
        java.text.SimpleDateFormat sdfTo = new java.text.SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        String todate = "";
        todate = sdfTo.format(cal.getTime());
        this.toDate = todate;
        backView.setOnClickListener(this);
        filterButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.IVback) {
            onBackPressed();
        }
        else if(id == R.id.filterButton) {
            // A new dialog is created on every tap; it reports the chosen filter back through
            // passDates once setmCallBack has registered this activity.
            viewFeebacksFilterFragment = new ViewFeebacksFilterFragment("Feedback_History");
            viewFeebacksFilterFragment.show(getSupportFragmentManager(), viewFeebacksFilterFragment.getTag());
            viewFeebacksFilterFragment.setmCallBack(this);
        }
    }

    @Override
    public void passDates(String selectDateValue, String selectFormatedDateValue, String select_type_of_feedbacks, String dateType) {
        fromDate = selectDateValue;
        toDate = selectFormatedDateValue;
        feedbackTypee = select_type_of_feedbacks;
        fetchFeedbacks(selectDateValue, selectFormatedDateValue, select_type_of_feedbacks, dateType);
    }


}
