/*
 * Shows one of four loan screens in a single layout, chosen by the "value" string extra: total
 * repayment information, a loan schedule, account details, or a loan calculator form. onCreate
 * reads the one matching serializable extra into a field and calls declarations, which hides every
 * section but the chosen one and fills its views, converting digits and some fixed codes to Nepali
 * when the stored language is "ne". In calculator mode, spinner listeners record the chosen
 * product, schedule type, interest scheme, installment type and period unit in fields, and the
 * submit button checks the form before callRetrofitForLoanCalc builds a request from those fields.
 * That request is Base64-wrapped and posted through RestClient, and a successful reply opens
 * LoanCalculatorActivity with the computed rows and the inputs as extras, then closes this screen.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.HelpActivity;
import com.mitavel.mdabali.Adapter.LoanScheduleAdapter;
import com.mitavel.mdabali.Adapter.ProductListAdapter;
import com.mitavel.mdabali.Adapter.TotalRePayInfoAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.Receive.LoanAccountDetails;
import com.mitavel.mdabali.Pojo.Receive.LoanProductCalc;
import com.mitavel.mdabali.Pojo.Receive.LoanProductList;
import com.mitavel.mdabali.Pojo.Receive.LoanScheduleInformation;
import com.mitavel.mdabali.Pojo.Receive.LoanTotalRepayment;
import com.mitavel.mdabali.Pojo.Receive.calculateloan.DataItem;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.Model;
import com.mitavel.mdabali.Utils.NepaliDateConverter;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import retrofit.Callback;
import retrofit.Response;

/**
 * Holds every screen's views and state in fields because onCreate, declarations, the spinner
 * listeners and the submit handler all share them. Only the fields for the mode named in value are
 * ever filled; the fields of the other modes stay null or empty for the whole life of the
 * activity.
 */
public class LoanDetailActivity extends BaseActivity {

    /**
     * Shown at the start of each calculation request and dismissed on the response, error and
     * failure paths of that request.
     */
    TransparentProgressDialog mProgressDialog;
    /**
     * User record parsed in onCreate from the JSON kept in GlobalState; its mobile number is put
     * into every calculation request.
     */
    RegisterReturn registerReturn;
    RecyclerView mRecylerViewLoanSchedule;
    RecyclerView mRecylerViewLoanRepaymentLoan;
    RecyclerView mRecylerViewLoanRepaymentDeposite;
    RecyclerView mRecylerViewLoanProductList;
    /**
     * The five spinners are only looked up and given adapters in calculator mode, so they stay
     * null in the three display modes.
     */
    Spinner SchdTypeSpinner;
    Spinner IntSchTypeName;
    Spinner mProductListSpinner;
    Spinner mMatureDateSpinner;
    Spinner mInstTypeCodeSpinner;
    TotalRePayInfoAdapter loanTotalRepaymentAdapterLoan;
    TotalRePayInfoAdapter loanTotalRepaymentAdapterDeposite;
    LoanScheduleAdapter mloanScheduleAdapter;

    ArrayList<LoanProductList.data> loanProductArrayList = new ArrayList<>();
    ProductListAdapter mProductListAdapter;
    EditText mIntRate;
    EditText mLoanMatureDateNum;
    /**
     * Language code read from GlobalState in onCreate. "ne" switches displayed numbers to
     * Devanagari digits, maps known codes to Nepali labels and sends "Nep" in requests; any other
     * value keeps raw text and sends "Eng".
     */
    String selectedLanguage = "en";
    /**
     * Period unit text picked in mMatureDateSpinner, one of "Year", "Month" or "Day"; dateAdder
     * switches on it. It stays null until that spinner first reports a selection.
     */
    String matureDateSpinner;

    LoanAccountDetails.data loanAccountDetails;
    LoanTotalRepayment.data loanTotalRepayment;
    LoanScheduleInformation.data loanScheduleData;
    /**
     * Screen mode from the "value" extra: "trepayinfo", "lschd", "lprodlist" or "details". Both
     * onCreate and declarations branch on it, so it must be set before declarations runs.
     */
    String value = null;
    ArrayList<LoanScheduleInformation.data.LoanSchedule> loanScheduleInformationArraylist = new ArrayList<>();
    ArrayList<LoanTotalRepayment.data.RepaymentDetl> loanRepaymentArrayList = new ArrayList<>();
    /**
     * Rows of the last successful calculation reply; scheduleRows converts them before they are
     * passed to the next screen.
     */
    ArrayList<LoanProductCalc.data> loanProductCalc = new ArrayList<>();
    /**
     * Products received as the "ProductListtype" extra in calculator mode. This list feeds the
     * product spinner, spinnerHashMap, the period-unit choices, the field visibility rules and the
     * codes sent with each request.
     */
    ArrayList<LoanProductList.data> loanProductArrayListTemp = new ArrayList<>();
    /**
     * These values are written by the spinner listeners and read when the request map and the next
     * screen's extras are built; each one stays null until its spinner first reports a selection.
     */
    String selectedIntSchDtype;
    String selectedSchdTypeName;
    String selectedInstTypeCode;
    String selectedProductName;
    String selectedInstType;
    /**
     * Written as "00" on every installment-type selection, whatever position was picked.
     */
    String selectedInstTypeforCMR;
    /**
     * Snapshot of the interest-rate field taken once while the calculator form is built. It does
     * not follow later edits, and the submit handler compares it with the selected product's rate.
     */
    String IntRate;
    Button mSumitBtnProductList;
    View scrollView;
    /**
     * Maps each product name to its product. A later product with the same name replaces an
     * earlier one, so a lookup by selectedProductName returns the last product that carries that
     * name.
     */
    HashMap<String, LoanProductList.data> spinnerHashMap = new HashMap<>();
    ArrayList<LoanTotalRepayment.data.RepaymentDetl> arrayListloanRepayment = new ArrayList<>();
    String selectedValue;

    /**
     * Reads the mode and its one matching extra before declarations runs, because declarations
     * dereferences the data field for that mode. A missing "value" extra leaves value null, and
     * value.equals then throws; a mode outside the four leaves every data field unset and fills no
     * section.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_detail);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        value = getIntent().getStringExtra("value");
        // Gson returns null for a null JSON string, so registerReturn is null if no user info has
        // been stored.
        registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

        // Each mode reads a differently named extra. The casts expect the caller to have put
        // exactly that type, and a different serialized type throws ClassCastException here.
        if (value.equals("trepayinfo")) {
            loanTotalRepayment = (LoanTotalRepayment.data) getIntent().getSerializableExtra("type");
        } else if (value.equals("lschd")) {
            loanScheduleData = (LoanScheduleInformation.data) getIntent().getSerializableExtra("Scheduletype");
        } else if (value.equals("lprodlist")) {
            loanProductArrayListTemp = (ArrayList<LoanProductList.data>) getIntent().getSerializableExtra("ProductListtype");
        } else if (value.equals("details")) {
            loanAccountDetails = (LoanAccountDetails.data) getIntent().getSerializableExtra("detailtype");
        }

        // Runs only after the data field for the mode is set, since each branch in declarations
        // reads it at once.
        declarations();

    }

    /**
     * Looks up the views shared by all modes, then runs at most one mode branch that sets section
     * visibility and fills that section. Each branch installs the toolbar again with its own title
     * and a navigation listener that returns RESULT_OK with the incoming intent before finishing.
     */
    public void declarations() {
        final View loan_detail_repayment = findViewById(R.id.activity_loan_detail_repayment);
        final View loan_detail_schedule = findViewById(R.id.activity_loan_detail_schedule);
        mProgressDialog = new TransparentProgressDialog(this);
        final LinearLayout activity_loan_details_root_layout = (LinearLayout) findViewById(R.id.activity_loan_details_root_layout);
        final LinearLayout activity_loan_detail_produclist_linear_layout = (LinearLayout) findViewById(R.id.activity_loan_detail_produclist_linear_layout);
        final LinearLayout activity_loan_detail_linear_layout_skip_meeting_count = (LinearLayout) findViewById(R.id.activity_loan_detail_linear_layout_skip_meeting_count);
        final LinearLayout activity_loan_detail_linear_layout_ppf = (LinearLayout) findViewById(R.id.activity_loan_detail_linear_layout_ppf);
        final LinearLayout activity_loan_detail_linear_layout_ipf = (LinearLayout) findViewById(R.id.activity_loan_detail_linear_layout_ipf);
        final LinearLayout activity_loan_detail_loan_cycle_no_linear_layout = (LinearLayout) findViewById(R.id.activity_loan_detail_loan_cycle_no_linear_layout);
        final LinearLayout linear_layout_schedule_loan_cylce_no = (LinearLayout) findViewById(R.id.linear_layout_schedule_loan_cylce_no);
        mRecylerViewLoanProductList = (RecyclerView) findViewById(R.id.activity_loan_product_list_recylerview);
        // Nested scrolling is turned off on all four lists, so scrolling is driven by the
        // enclosing scroll container rather than by each list on its own.
        mRecylerViewLoanProductList.setNestedScrollingEnabled(false);
        mRecylerViewLoanSchedule = (RecyclerView) findViewById(R.id.activity_loan_detail_recylerview);
        mRecylerViewLoanSchedule.setNestedScrollingEnabled(false);
        mRecylerViewLoanRepaymentLoan = (RecyclerView) findViewById(R.id.activity_loan_detail_recylerview_total_repayment_loan);
        mRecylerViewLoanRepaymentLoan.setNestedScrollingEnabled(false);
        mRecylerViewLoanRepaymentDeposite = (RecyclerView) findViewById(R.id.activity_loan_detail_recylerview_total_repayment_deposite);
        mRecylerViewLoanRepaymentDeposite.setNestedScrollingEnabled(false);
        if (value.equals("trepayinfo")) {

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.loan_repayment_detail);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // Sets RESULT_OK with the unchanged launching intent, so the caller gets its own
            // extras back, and then finishes through onBackPressed.
            toolbar.setNavigationOnClickListener(view -> {
                setResult(RESULT_OK, getIntent());
                onBackPressed();
            });

            // Only the repayment section stays visible; the schedule, product-list and details
            // sections are hidden.
            loan_detail_repayment.setVisibility(View.VISIBLE);
            loan_detail_schedule.setVisibility(View.GONE);
            activity_loan_detail_produclist_linear_layout.setVisibility(View.GONE);
            activity_loan_details_root_layout.setVisibility(View.GONE);
            // New lists are built here, so the loan adapter and the deposit adapter never share a
            // list.
            ArrayList<LoanTotalRepayment.data.RepaymentDetl> loanList = new ArrayList<>();
            ArrayList<LoanTotalRepayment.data.RepaymentDetl> depositList = new ArrayList<>();
            // The field now refers to the repayment rows from the extra; the loop further down
            // splits these rows between the two adapters.
            loanRepaymentArrayList = loanTotalRepayment.getRepaymentDetl();
            TextView centerDate, centerName, memberPlace, meetingTime, fieldStaffName;
            TextView activity_loan_detail_over_due_inst_num_deposite = (TextView) findViewById(R.id.activity_loan_detail_over_due_inst_num_deposite);
            centerDate = (TextView) findViewById(R.id.activity_loan_detail_repayment_center_date);
            centerName = (TextView) findViewById(R.id.activity_loan_detail_repayment_center_name);
            memberPlace = (TextView) findViewById(R.id.activity_loan_detail_repayment_member_place);
            meetingTime = (TextView) findViewById(R.id.activity_loan_detail_repayment_meeting_time);
            fieldStaffName = (TextView) findViewById(R.id.activity_loan_detail_repayment_field_staff_name);
            for (LoanTotalRepayment.data.RepaymentDetl repaymentDetl : arrayListloanRepayment) {
                if (repaymentDetl.getAcType().equalsIgnoreCase("DEPOSITE")) {
                    activity_loan_detail_over_due_inst_num_deposite.setVisibility(View.GONE);

                }
            }
            // In Nepali the meeting date gets Devanagari digits. If the conversion throws, as
            // nepalIConversion does on a null value, the raw value is shown instead.
            if (selectedLanguage.equals("ne")) {
                try {
                    centerDate.setText(nepalIConversion(loanTotalRepayment.getNextCenterMeetingDate()));
                } catch (Exception e) {
                    centerDate.setText(loanTotalRepayment.getNextCenterMeetingDate());
                }
            } else {
                centerDate.setText(loanTotalRepayment.getNextCenterMeetingDate());
            }
            centerName.setText(loanTotalRepayment.getCenterName());
            memberPlace.setText(loanTotalRepayment.getMeetingPlace());
            // Same pattern as the date: converted digits in Nepali, with the raw meeting time as
            // the fallback when conversion throws.
            if (selectedLanguage.equals("ne")) {
                try {
                    meetingTime.setText(nepalIConversion(loanTotalRepayment.getMeetingTime()));
                } catch (Exception e) {
                    meetingTime.setText(loanTotalRepayment.getMeetingTime());
                }
            } else {
                meetingTime.setText(loanTotalRepayment.getMeetingTime());
            }
            fieldStaffName.setText(loanTotalRepayment.getFieldStaffName());

            // Rows whose account type is exactly "LOAN" go to the loan list and every other row
            // goes to the deposit list, so each row lands in one list only. The match is
            // case-sensitive, so a type of "Loan" is listed as a deposit, and a null type throws.
            for (LoanTotalRepayment.data.RepaymentDetl repaymentDetl : loanRepaymentArrayList) {
                if (repaymentDetl.getAcType().equals("LOAN")) {
                    loanList.add(repaymentDetl);
                } else {
                    depositList.add(repaymentDetl);
                }
            }
            // Each adapter gets its own split list; the first argument differs between the two
            // adapters.
            loanTotalRepaymentAdapterLoan = new TotalRePayInfoAdapter("Loan", loanList, getApplicationContext());
            mRecylerViewLoanRepaymentLoan.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mRecylerViewLoanRepaymentLoan.setAdapter(loanTotalRepaymentAdapterLoan);

            loanTotalRepaymentAdapterDeposite = new TotalRePayInfoAdapter("Deposit", depositList, getApplicationContext());
            mRecylerViewLoanRepaymentDeposite.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mRecylerViewLoanRepaymentDeposite.setAdapter(loanTotalRepaymentAdapterDeposite);
        } else if (value.equals("lschd")) {

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.loan_schedule);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(view -> {
                setResult(RESULT_OK, getIntent());

                onBackPressed();
            });

            // Only the schedule section stays visible, and the loan-cycle row inside it is hidden.
            loan_detail_repayment.setVisibility(View.GONE);
            activity_loan_details_root_layout.setVisibility(View.GONE);
            activity_loan_detail_produclist_linear_layout.setVisibility(View.GONE);
            linear_layout_schedule_loan_cylce_no.setVisibility(View.GONE);
            loan_detail_schedule.setVisibility(View.VISIBLE);
            // The rows for the schedule list come from the extra; the header views below are
            // filled from the same object.
            loanScheduleInformationArraylist = loanScheduleData.getLoanSchedule();
            Log.d("knirgnr", new Gson().toJson(loanScheduleInformationArraylist));

            TextView acountNum, acType, schType, ppf, ipf, disbAmount, interestRate, openingDate, maturityDate, intScheme, loanCycleNo;
            acountNum = (TextView) findViewById(R.id.activity_loan_detail_loan_schedule_acount_number);
            acType = (TextView) findViewById(R.id.activity_loan_detail_loan_schedule_schedule_type);
            schType = (TextView) findViewById(R.id.activity_loan_detail_loan_schedule_installment_type);
            ppf = (TextView) findViewById(R.id.activity_loan_detail_loan_schedule_ppf);
            ipf = (TextView) findViewById(R.id.activity_loan_detail_loan_schedule_ipf);
            disbAmount = (TextView) findViewById(R.id.activity_loan_detail_loan_schedule_disbursed_amount);
            interestRate = (TextView) findViewById(R.id.activity_loan_detail_loan_schedule_interest_rate);
            openingDate = (TextView) findViewById(R.id.activity_loan_detail_loan_schedule_opening_date);
            maturityDate = (TextView) findViewById(R.id.activity_loan_detail_loan_maturity_date);
            intScheme = (TextView) findViewById(R.id.activity_loan_detail_loan_schedule_interest_scheme);
            loanCycleNo = (TextView) findViewById(R.id.activity_loan_detail_loan_schedule_loan_cycle_no);

            acountNum.setText(loanScheduleData.getAccountNumber());
            // In Nepali the codes "EP" and "EI" become fixed Nepali labels. Replacing a string
            // with a label when the string equals its whole target gives the label itself, so
            // these lines just set the label; any other code is shown unchanged.
            if (selectedLanguage.equals("ne")) {
                if (loanScheduleData.getScheduleType().equals("EP")) {
                    acType.setText(loanScheduleData.getScheduleType().replace(loanScheduleData.getScheduleType(), "\u092c\u0930\u093e\u092c\u0930 \u0938\u093e\u0901\u0935\u093e"));
                } else if (loanScheduleData.getScheduleType().equals("EI")) {
                    acType.setText(loanScheduleData.getScheduleType().replace(loanScheduleData.getScheduleType(), "बराबर किस्ता"));
                } else {
                    acType.setText(loanScheduleData.getScheduleType());
                }
            } else {
                acType.setText(loanScheduleData.getScheduleType());
            }
            // Seven upper-case installment codes map to Nepali words. The match is exact, so a
            // value such as "Monthly" falls to the last branch and is shown as received.
            if (selectedLanguage.equals("ne")) {
                if (loanScheduleData.getInstallmentType().equals("DAILY")) {
                    schType.setText(loanScheduleData.getInstallmentType().replace(loanScheduleData.getInstallmentType(), "दैनिक"));
                } else if (loanScheduleData.getInstallmentType().equals("MONTHLY")) {
                    schType.setText(loanScheduleData.getInstallmentType().replace(loanScheduleData.getInstallmentType(), "मासिक"));
                } else if (loanScheduleData.getInstallmentType().equals("WEEKLY")) {
                    schType.setText(loanScheduleData.getInstallmentType().replace(loanScheduleData.getInstallmentType(), "साप्ताहिक"));
                } else if (loanScheduleData.getInstallmentType().equals("YEARLY")) {
                    schType.setText(loanScheduleData.getInstallmentType().replace(loanScheduleData.getInstallmentType(), "वार्षिक"));
                } else if (loanScheduleData.getInstallmentType().equals("QUARTERLY")) {
                    schType.setText(loanScheduleData.getInstallmentType().replace(loanScheduleData.getInstallmentType(), "त्रैमासिक"));
                } else if (loanScheduleData.getInstallmentType().equals("HALF-YEARLY")) {
                    schType.setText(loanScheduleData.getInstallmentType().replace(loanScheduleData.getInstallmentType(), "अर्धवार्षिक"));
                } else if (loanScheduleData.getInstallmentType().equals("FORTNIGHTLY")) {
                    schType.setText(loanScheduleData.getInstallmentType().replace(loanScheduleData.getInstallmentType(), "पाक्षिक"));
                } else {
                    schType.setText(loanScheduleData.getInstallmentType());
                }
            } else {
                schType.setText(loanScheduleData.getInstallmentType());
            }
            // Only the digits change in Nepali, so a PPF of "2" is shown as "२"; the text is
            // otherwise kept as received.
            if (selectedLanguage.equals("ne")) {
                ppf.setText(nepalIConversion(loanScheduleData.getPPF()));
            } else {
                ppf.setText(loanScheduleData.getPPF());
            }
            if (selectedLanguage.equals("ne")) {
                ipf.setText(nepalIConversion(loanScheduleData.getIPF()));
            } else {
                ipf.setText(loanScheduleData.getIPF());
            }

            // The currency prefix comes from resources; in Nepali the amount's string form is
            // converted digit by digit.
            if (selectedLanguage.equals("ne")) {
                disbAmount.setText(getResources().getString(R.string.rs) + " " + nepalIConversion(String.valueOf(loanScheduleData.getDisbursedAmount())));

            } else {
                disbAmount.setText(getResources().getString(R.string.rs) + " " + loanScheduleData.getDisbursedAmount());

            }
            // Both branches parse the rate as a double. Nepali shows Double's own string form,
            // while English rounds to two places, so a rate of "12.5" shows as "१२.५ %" in Nepali
            // and "12.50 %" in English.
            if (selectedLanguage.equals("ne")) {
                Double interest = Double.parseDouble(loanScheduleData.getInterestRate());
                interestRate.setText(nepalIConversion(String.valueOf(interest).concat(" %")));
            } else {
                Double interest = Double.parseDouble(loanScheduleData.getInterestRate());
                interestRate.setText(String.format("%.2f", interest).concat(" %"));
            }
            if (selectedLanguage.equals("ne")) {
                openingDate.setText(nepalIConversion(loanScheduleData.getOpeningDate()));
            } else {
                openingDate.setText(loanScheduleData.getOpeningDate());
            }
            if (selectedLanguage.equals("ne")) {
                maturityDate.setText(nepalIConversion(loanScheduleData.getMaturityDate()));
            } else {
                maturityDate.setText(loanScheduleData.getMaturityDate());
            }
            // "DIMINISHING" and "FLAT" map to Nepali labels, and each label ends with a space; any
            // other scheme is shown as received.
            if (selectedLanguage.equals("ne")) {
                if (loanScheduleData.getInterestScheme().equals("DIMINISHING")) {
                    intScheme.setText(loanScheduleData.getInterestScheme().replace(loanScheduleData.getInterestScheme(), "घट्दो क्रम "));
                } else if (loanScheduleData.getInterestScheme().equals("FLAT")) {
                    intScheme.setText(loanScheduleData.getInterestScheme().replace(loanScheduleData.getInterestScheme(), "फ्ल्याट "));
                } else {
                    intScheme.setText(loanScheduleData.getInterestScheme());
                }
            } else {
                intScheme.setText(loanScheduleData.getInterestScheme());
            }
            if (selectedLanguage.equals("ne")) {
                loanCycleNo.setText(nepalIConversion(loanScheduleData.getLoanCycleNo()));
            } else {
                loanCycleNo.setText(loanScheduleData.getLoanCycleNo());
            }
            // The schedule rows from the extra go straight to the adapter, with no conversion in
            // this class.
            mloanScheduleAdapter = new LoanScheduleAdapter(loanScheduleInformationArraylist, getApplicationContext());
            mRecylerViewLoanSchedule.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mRecylerViewLoanSchedule.setAdapter(mloanScheduleAdapter);

        } else if (value.equals("details")) {

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.loan_information);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(view -> {
                setResult(RESULT_OK, getIntent());
                onBackPressed();
            });

            // Only the details section stays visible; the loan-cycle row is hidden even though its
            // text is still filled below.
            loan_detail_repayment.setVisibility(View.GONE);
            loan_detail_schedule.setVisibility(View.GONE);
            activity_loan_detail_produclist_linear_layout.setVisibility(View.GONE);
            activity_loan_details_root_layout.setVisibility(View.VISIBLE);
            activity_loan_detail_loan_cycle_no_linear_layout.setVisibility(View.GONE);

            TextView productName, accountNumber, interest_rate, openingDate, maturityDate, period, periodName, interestScheme, loanCycleNo, ppf, ipf, scheduleType, installmentType, disbursedAmount, loanBalance, installmentAmount, overDueInstAmount, overDuePrincipleAmount, overDueInterestAmount;
            productName = (TextView) findViewById(R.id.activity_loan_detail_loan_details_productname);
            accountNumber = (TextView) findViewById(R.id.activity_loan_detail_loansaccount_number);
            interest_rate = (TextView) findViewById(R.id.activity_loan_details_interest_rate);
            openingDate = (TextView) findViewById(R.id.activity_loan_details_opening_date);
            maturityDate = (TextView) findViewById(R.id.activity_loan_details_maturity_date);
            period = (TextView) findViewById(R.id.activity_loan_details_period);
            periodName = (TextView) findViewById(R.id.activity_loan_details_period_name);
            interestScheme = (TextView) findViewById(R.id.activity_loan_details_interest_scheme);
            loanCycleNo = (TextView) findViewById(R.id.activity_loan_details_loan_cycle_no);
            ppf = (TextView) findViewById(R.id.activity_loan_details_ppf);
            ipf = (TextView) findViewById(R.id.activity_loan_details_ipf);
            scheduleType = (TextView) findViewById(R.id.activity_loan_details_dchedule_type);
            installmentType = (TextView) findViewById(R.id.activity_loan_details_installment_type);
            disbursedAmount = (TextView) findViewById(R.id.activity_loan_details_disbursed_amount);
            loanBalance = (TextView) findViewById(R.id.activity_loan_details_loan_balance);
            installmentAmount = (TextView) findViewById(R.id.activity_loan_details_installment_amount);
            overDueInstAmount = (TextView) findViewById(R.id.activity_loan_details_over_due_inst_amount);
            overDuePrincipleAmount = (TextView) findViewById(R.id.activity_loan_details_over_due_principle_amount);
            overDueInterestAmount = (TextView) findViewById(R.id.activity_loan_details_over_due_interest_amount);


            productName.setText(loanAccountDetails.getProductName());
            accountNumber.setText(loanAccountDetails.getAccountNumber());
            if (selectedLanguage.equals("ne")) {
                Double interests = Double.valueOf(Double.parseDouble(loanAccountDetails.getInterestRate()));
                // Unlike the English branch, this has no fallback, so a non-numeric rate crashes
                // in Nepali. The rate is shown with two decimals, so 12.75 is shown as "12.75 %".
                interest_rate.setText(nepalIConversion(String.format("%.2f", interests)).concat(" %"));
            } else {
                try {
                    Double interests = Double.valueOf(Double.parseDouble(loanAccountDetails.getInterestRate()));
                    interest_rate.setText(String.format("%.2f", interests).concat(" %"));
                } catch (Exception e) {
                    interest_rate.setText(loanAccountDetails.getInterestRate().concat(" %"));
                }
            }

            if (selectedLanguage.equals("ne")) {
                openingDate.setText(nepalIConversion(loanAccountDetails.getOpeningDate()));
            } else {
                openingDate.setText(loanAccountDetails.getOpeningDate());
            }
            if (selectedLanguage.equals("ne")) {
                maturityDate.setText(nepalIConversion(loanAccountDetails.getMaturityDate()));
            } else {
                maturityDate.setText(loanAccountDetails.getMaturityDate());
            }
            // The period number gets Devanagari digits in Nepali and is otherwise shown as
            // received.
            if (selectedLanguage.equals("ne")) {
                period.setText(nepalIConversion(loanAccountDetails.getPeriod()));
            } else {
                period.setText(loanAccountDetails.getPeriod());
            }

            // "YEAR", "MONTH" and "DAY" map to Nepali words; any other period name is shown with
            // its digits converted.
            if (selectedLanguage.equals("ne")) {
                if (loanAccountDetails.getPeriodName().equals("YEAR")) {
                    periodName.setText(loanAccountDetails.getPeriodName().replace(loanAccountDetails.getPeriodName(), "वर्ष"));
                } else if (loanAccountDetails.getPeriodName().equals("MONTH")) {
                    periodName.setText(loanAccountDetails.getPeriodName().replace(loanAccountDetails.getPeriodName(), "महिना"));
                } else if (loanAccountDetails.getPeriodName().equals("DAY")) {
                    periodName.setText(loanAccountDetails.getPeriodName().replace(loanAccountDetails.getPeriodName(), "दिन"));
                } else {
                    periodName.setText(nepalIConversion(loanAccountDetails.getPeriodName()));
                }
            } else {
                periodName.setText(loanAccountDetails.getPeriodName());
            }

            if (selectedLanguage.equals("ne")) {
                if (loanAccountDetails.getInterestScheme().equals("DIMINISHING")) {
                    interestScheme.setText(loanAccountDetails.getInterestScheme().replace(loanAccountDetails.getInterestScheme(), "घट्दो क्रम "));
                } else if (loanAccountDetails.getInterestScheme().equals("FLAT")) {
                    interestScheme.setText(loanAccountDetails.getInterestScheme().replace(loanAccountDetails.getInterestScheme(), "फ्ल्याट "));
                } else {
                    interestScheme.setText(loanAccountDetails.getInterestScheme());
                }
            } else {
                interestScheme.setText(loanAccountDetails.getInterestScheme());
            }
            // The cycle number is parsed as a double and truncated to an int, so "3.0" shows as
            // "3". Text that does not parse is shown as received, with its digits converted in
            // Nepali.
            if (selectedLanguage.equals("ne")) {
                try {
                    Double loanCycleNoD = Double.valueOf(Double.parseDouble(loanAccountDetails.getLoanCycleNo()));
                    loanCycleNo.setText(nepalIConversion(String.valueOf(loanCycleNoD.intValue())));
                } catch (Exception e) {
                    loanCycleNo.setText(nepalIConversion(loanAccountDetails.getLoanCycleNo()));
                }
            } else {
                try {
                    Double loanCycleNoD = Double.valueOf(Double.parseDouble(loanAccountDetails.getLoanCycleNo()));
                    loanCycleNo.setText(String.valueOf(loanCycleNoD.intValue()));
                } catch (Exception e) {
                    // This fallback shows the cycle number as received.
                    loanCycleNo.setText(loanAccountDetails.getLoanCycleNo());
                }
            }
            // PPF follows the same parse-and-truncate rule: "2.75" is shown as "2", and a negative
            // value truncates toward zero, so "-1.5" shows as "-1".
            if (selectedLanguage.equals("ne")) {
                try {
                    Double ppfD = Double.valueOf(Double.parseDouble(String.valueOf(loanAccountDetails.getPPF())));
                    ppf.setText(nepalIConversion(String.valueOf(ppfD.intValue())));
                } catch (Exception e) {
                    ppf.setText(nepalIConversion(String.valueOf(loanAccountDetails.getPPF())));
                }
            } else {
                try {
                    Double ppfD = Double.valueOf(Double.parseDouble(String.valueOf(loanAccountDetails.getPPF())));
                    ppf.setText(String.valueOf(ppfD.intValue()));
                } catch (Exception e) {
                    ppf.setText(String.valueOf(loanAccountDetails.getPPF()));
                }
            }
            // IPF uses the same parse-and-truncate rule as PPF, so "4.0" is shown as "4".
            if (selectedLanguage.equals("ne")) {
                try {
                    Double ipfD = Double.valueOf(Double.parseDouble(String.valueOf(loanAccountDetails.getIPF())));
                    ipf.setText(nepalIConversion(String.valueOf(ipfD.intValue())));
                } catch (Exception e) {
                    ipf.setText(String.valueOf(loanAccountDetails.getIPF()));
                }
            } else {
                try {
                    Double ipfD = Double.valueOf(Double.parseDouble(String.valueOf(loanAccountDetails.getIPF())));
                    ipf.setText(String.valueOf(ipfD.intValue()));
                } catch (Exception e) {
                    ipf.setText(String.valueOf(loanAccountDetails.getIPF()));
                }
            }
            // Same code-to-label mapping as the schedule mode, except that the "EI" label here
            // ends with a space.
            if (selectedLanguage.equals("ne")) {
                if (loanAccountDetails.getScheduleType().equals("EP")) {
                    scheduleType.setText(loanAccountDetails.getScheduleType().replace(loanAccountDetails.getScheduleType(), "\u092c\u0930\u093e\u092c\u0930 \u0938\u093e\u0901\u0935\u093e"));
                } else if (loanAccountDetails.getScheduleType().equals("EI")) {
                    scheduleType.setText(loanAccountDetails.getScheduleType().replace(loanAccountDetails.getScheduleType(), "बराबर किस्ता "));

                } else {
                    scheduleType.setText(loanAccountDetails.getScheduleType());
                }
            } else {
                scheduleType.setText(loanAccountDetails.getScheduleType());
            }
            // Same seven exact installment codes as the schedule mode; any other value is shown as
            // received.
            if (selectedLanguage.equals("ne")) {
                if (loanAccountDetails.getInstallmentType().equals("DAILY")) {
                    installmentType.setText(loanAccountDetails.getInstallmentType().replace(loanAccountDetails.getInstallmentType(), "दैनिक"));
                } else if (loanAccountDetails.getInstallmentType().equals("MONTHLY")) {
                    installmentType.setText(loanAccountDetails.getInstallmentType().replace(loanAccountDetails.getInstallmentType(), "मासिक"));
                } else if (loanAccountDetails.getInstallmentType().equals("WEEKLY")) {
                    installmentType.setText(loanAccountDetails.getInstallmentType().replace(loanAccountDetails.getInstallmentType(), "साप्ताहिक"));
                } else if (loanAccountDetails.getInstallmentType().equals("YEARLY")) {
                    installmentType.setText(loanAccountDetails.getInstallmentType().replace(loanAccountDetails.getInstallmentType(), "वार्षिक"));
                } else if (loanAccountDetails.getInstallmentType().equals("QUARTERLY")) {
                    installmentType.setText(loanAccountDetails.getInstallmentType().replace(loanAccountDetails.getInstallmentType(), "त्रैमासिक"));
                } else if (loanAccountDetails.getInstallmentType().equals("HALF-YEARLY")) {
                    installmentType.setText(loanAccountDetails.getInstallmentType().replace(loanAccountDetails.getInstallmentType(), "अर्धवार्षिक"));
                } else if (loanAccountDetails.getInstallmentType().equals("FORTNIGHTLY")) {
                    installmentType.setText(loanAccountDetails.getInstallmentType().replace(loanAccountDetails.getInstallmentType(), "पाक्षिक"));
                } else {
                    installmentType.setText(loanAccountDetails.getInstallmentType());
                }
            } else {
                installmentType.setText(loanAccountDetails.getInstallmentType());
            }

            // Amounts are cut to whole units by intValue, then decimalNum adds two zero decimals,
            // so "15000.75" shows as "15000.00", or "१५०००.००" in Nepali. A value above the int
            // range is clamped by intValue to 2147483647 before formatting.
            if (selectedLanguage.equals("ne")) {
                Double disbursedAmountsD = Double.parseDouble(loanAccountDetails.getDisbursedAmount());
                disbursedAmount.setText(getResources().getString(R.string.rs) + " " + nepalIConversion(decimalNum(String.valueOf(disbursedAmountsD.intValue()))));
            } else {
                try {
                    Double disbursedAmountsD = Double.parseDouble(loanAccountDetails.getDisbursedAmount());
                    disbursedAmount.setText(getResources().getString(R.string.rs) + " " + decimalNum(String.valueOf(disbursedAmountsD.intValue())));
                } catch (Exception e) {
                    disbursedAmount.setText(getResources().getString(R.string.rs) + " " + loanAccountDetails.getDisbursedAmount());
                }
            }
            // The loan balance follows the same truncate-then-format rule; English falls back to
            // the raw text when parsing fails.
            if (selectedLanguage.equals("ne")) {
                Double loanBanaceD = Double.parseDouble(loanAccountDetails.getLoanBalance());
                loanBalance.setText(getResources().getString(R.string.rs) + " " + nepalIConversion(decimalNum(String.valueOf(loanBanaceD.intValue()))));
            } else {
                try {
                    Double loanBanaceD = Double.parseDouble(loanAccountDetails.getLoanBalance());
                    loanBalance.setText(getResources().getString(R.string.rs) + " " + decimalNum(String.valueOf(loanBanaceD.intValue())));
                } catch (Exception e) {
                    loanBalance.setText(getResources().getString(R.string.rs) + " " + loanAccountDetails.getLoanBalance());
                }
            }
            // The installment amount follows the same truncate-then-format rule as the two amounts
            // above.
            if (selectedLanguage.equals("ne")) {
                Double installmentAmountD = Double.parseDouble(loanAccountDetails.getInstallmentAmount());
                installmentAmount.setText(getResources().getString(R.string.rs) + " " + nepalIConversion(decimalNum(String.valueOf(installmentAmountD.intValue()))));
            } else {
                try {
                    Double installmentAmountD = Double.parseDouble(loanAccountDetails.getInstallmentAmount());
                    installmentAmount.setText(getResources().getString(R.string.rs) + " " + decimalNum(String.valueOf(installmentAmountD.intValue())));
                } catch (Exception e) {
                    installmentAmount.setText(getResources().getString(R.string.rs) + " " + loanAccountDetails.getInstallmentAmount());
                }
            }

            // The overdue installment count is shown as received, with only its digits converted
            // in Nepali.
            if (selectedLanguage.equals("ne")) {
                overDueInstAmount.setText(nepalIConversion(loanAccountDetails.getOverDueInstNo()));
            } else {
                overDueInstAmount.setText(loanAccountDetails.getOverDueInstNo());
            }
            // Overdue amounts keep their fraction, rounded to two places by "%.2f", so "250.5"
            // shows as "250.50".
            if (selectedLanguage.equals("ne")) {
                Double overdueprincipalAndInterest = Double.parseDouble(loanAccountDetails.getOverDuePrincipleAmount());
                overDuePrincipleAmount.setText(getResources().getString(R.string.rs) + " " + nepalIConversion(String.format("%.2f", overdueprincipalAndInterest)));
            } else {
                try {
                    Double overdueprincipalAndInterest = Double.parseDouble(loanAccountDetails.getOverDuePrincipleAmount());
                    overDuePrincipleAmount.setText(getResources().getString(R.string.rs) + " " + String.format("%.2f", overdueprincipalAndInterest));
                } catch (Exception e) {
                    // This fallback shows the amount as received.
                    overDuePrincipleAmount.setText(getResources().getString(R.string.rs) + " " + loanAccountDetails.getOverDuePrincipleAmount());
                }
            }
            if (selectedLanguage.equals("ne")) {
                Double overduePrinciple = Double.parseDouble(loanAccountDetails.getOverDueInterestAmount());
                overDueInterestAmount.setText(getResources().getString(R.string.rs) + " " + nepalIConversion(String.format("%.2f", overduePrinciple)));
            } else {
                try {
                    Double overduePrinciple = Double.parseDouble(loanAccountDetails.getOverDueInterestAmount());
                    overDueInterestAmount.setText(getResources().getString(R.string.rs) + " " + String.format("%.2f", overduePrinciple));
                } catch (Exception e) {
                    overDueInterestAmount.setText(getResources().getString(R.string.rs) + " " + loanAccountDetails.getOverDueInterestAmount());
                }
            }


        } else if (value.equals("lprodlist")) {

            Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
            setSupportActionBar(toolbar);
            toolbar.setTitle(R.string.loan_calculator);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            toolbar.setNavigationOnClickListener(view -> {
                setResult(RESULT_OK, getIntent());

                onBackPressed();
            });

            // Only the product-list calculator section stays visible.
            loan_detail_repayment.setVisibility(View.GONE);
            loan_detail_schedule.setVisibility(View.GONE);
            activity_loan_details_root_layout.setVisibility(View.GONE);
            activity_loan_detail_produclist_linear_layout.setVisibility(View.VISIBLE);

            mLoanMatureDateNum = (EditText) findViewById(R.id.activity_loan_detai_loan_mature_date_edit_num);
            mProductListSpinner = (Spinner) findViewById(R.id.activity_loan_detail_spinner);
            // Called before any spinner listener exists. It fills spinnerHashMap and returns the
            // product names in list order, and these names become the product spinner's items.
            ArrayList<String> product_list_spinner_list = getAccountGroupCodeType(loanProductArrayListTemp);
            SchdTypeSpinner = (Spinner) findViewById(R.id.activity_loan_detai_schedule_type_name_spinner);
            IntSchTypeName = (Spinner) findViewById(R.id.activity_loan_detail_int_schedule_type_spinner);
            mMatureDateSpinner = (Spinner) findViewById(R.id.activity_loan_detai_loan_mature_date_editText);
            EditText activity_loan_detail_loan_amount_editText = (EditText) findViewById(R.id.activity_loan_detail_loan_amount_editText);
            EditText activity_loan_detail_installment_amount_editText = (EditText) findViewById(R.id.activity_loan_detail_installment_amount_editText);
            mIntRate = (EditText) findViewById(R.id.activity_loan_detail_interest_rate_editText);
            EditText activity_loan_detai_skipping_meeting_count = (EditText) findViewById(R.id.activity_loan_detai_skipping_meeting_count);
            mInstTypeCodeSpinner = (Spinner) findViewById(R.id.activity_loan_detai_inst_Type_code);
            EditText activity_loan_detai_ppf = (EditText) findViewById(R.id.activity_loan_detai_ppf);
            EditText activity_loan_detai_ipf = (EditText) findViewById(R.id.activity_loan_detai_ipf);
            mSumitBtnProductList = (Button) findViewById(R.id.item_view_loan_product_list_submit_button);
            scrollView = findViewById(R.id.activity_loan_detail_nested_scroll_view);

            activity_loan_detail_loan_amount_editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
            // The names are copied into an array of the same size; an empty product list gives a
            // spinner with no items.
            String[] dataAdapterSpinnerItems = new String[product_list_spinner_list.size()];
            dataAdapterSpinnerItems = product_list_spinner_list.toArray(dataAdapterSpinnerItems);

            ArrayAdapter<String> dataAdapterSpinner = new ArrayAdapter<String>(
                    this,
                    android.R.layout.simple_spinner_dropdown_item,
                    dataAdapterSpinnerItems);
            mProductListSpinner.setAdapter(dataAdapterSpinner);
            Log.d("loanproductlist", new Gson().toJson(loanProductArrayListTemp));
            // The list adapter starts with nothing; the product listener later hands it the
            // selected product through updatedata.
            mProductListAdapter = new ProductListAdapter();
            mRecylerViewLoanProductList.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            mRecylerViewLoanProductList.setAdapter(mProductListAdapter);
            // Read before any spinner listener is registered, so IntRate holds the field's
            // starting text, not a product's rate; the product listener fills the field only
            // later.
            IntRate = mIntRate.getText().toString();
            // Every product overwrites the visibility of the skip-meeting, PPF and IPF rows, so
            // the last product in the list decides. For types [CMR, MFI] the rows end up visible,
            // and for [MFI, CMR] they end up hidden.
            for (LoanProductList.data data : loanProductArrayListTemp) {
                if (data.getAcGroupType().equals("CMR")) {
                    activity_loan_detail_linear_layout_skip_meeting_count.setVisibility(View.GONE);
                    activity_loan_detail_linear_layout_ppf.setVisibility(View.GONE);
                    activity_loan_detail_linear_layout_ipf.setVisibility(View.GONE);
                } else {
                    activity_loan_detail_linear_layout_skip_meeting_count.setVisibility(View.VISIBLE);
                    activity_loan_detail_linear_layout_ppf.setVisibility(View.VISIBLE);
                    activity_loan_detail_linear_layout_ipf.setVisibility(View.VISIBLE);
                }
            }
            // The listeners are attached only after every spinner, the rate field and the product
            // adapter exist, because their callbacks write into those views.
            addListenerOnspinnerItemSelection();
            addSpinnerOnSchTypeName();
            addSpinnerOnIntSchTypeName();
            addSpinnerOnInstTypeCode();
            addSpinnerOnMatureDate();
            // Finds the selected product's branch, center, group code and rate by name, with the
            // last match winning, then checks the form in order and stops at the first problem.
            mSumitBtnProductList.setOnClickListener(v -> {

                Log.d("kwnwowowow", new Gson().toJson(loanProductArrayListTemp));
                Log.d("selectedvall", selectedProductName);
                String brCode = "", centerCode = "", acGroupCode = "", interestRATE = "";
                for (LoanProductList.data productList : loanProductArrayListTemp) {
                    Log.d("testing", new Gson().toJson(loanProductArrayListTemp));
                    if (productList.getAcGroupName().equals(selectedProductName)) {

                        Log.d("iwhwiowo", new Gson().toJson(brCode));
                        Log.d("iwhwgrriowo", new Gson().toJson(centerCode));
                        brCode = productList.getBrCode();
                        centerCode = productList.getCenterCode();
                        acGroupCode = productList.getAcGroupCode();
                        interestRATE = productList.getIntRate();
                    }

                }
                // An empty amount puts focus and an error on the field, and no request is sent.
                if (activity_loan_detail_loan_amount_editText.getText().toString().isEmpty()) {
                    activity_loan_detail_loan_amount_editText.requestFocus();
                    activity_loan_detail_loan_amount_editText.setError("Loan Amount not be Empty");
                } else if (activity_loan_detail_loan_amount_editText.getText().toString().equalsIgnoreCase("0")) {
                    activity_loan_detail_loan_amount_editText.requestFocus();
                    activity_loan_detail_loan_amount_editText.setError("Loan Amount should not be 0");
                } else if (activity_loan_detail_installment_amount_editText.getText().toString().isEmpty()) {
                    activity_loan_detail_installment_amount_editText.requestFocus();
                    activity_loan_detail_installment_amount_editText.setText("0");
                } else if (mLoanMatureDateNum.getText().toString().isEmpty()) {
                    mLoanMatureDateNum.requestFocus();
                    mLoanMatureDateNum.setError("Loan Period must not be Empty!");
                    mProgressDialog.dismiss();
                } else {
                    // One request goes out for each product whose name equals the selection, so
                    // two products sharing a name send two. When the rate snapshot equals the
                    // product's rate, the product's own rate is sent, and a call that throws is
                    // retried with the field text. Otherwise the field text is sent, so an edited
                    // rate reaches the server.
                    for (LoanProductList.data data : loanProductArrayListTemp) {
                        if (data.getAcGroupName().equals(selectedProductName)) {
                            if (IntRate.equals(data.getIntRate())) {
                                Log.d("loandetail", activity_loan_detai_skipping_meeting_count.getText().toString());
                                try {
                                    callRetrofitForLoanCalc(acGroupCode, brCode, centerCode, activity_loan_detail_loan_amount_editText.getText().toString(), activity_loan_detail_installment_amount_editText.getText().toString(), interestRATE, activity_loan_detai_skipping_meeting_count.getText().toString(), activity_loan_detai_ppf.getText().toString(), activity_loan_detai_ipf.getText().toString());
                                } catch (Exception e) {
                                    callRetrofitForLoanCalc(acGroupCode, brCode, centerCode, activity_loan_detail_loan_amount_editText.getText().toString(), activity_loan_detail_installment_amount_editText.getText().toString(), mIntRate.getText().toString(), activity_loan_detai_skipping_meeting_count.getText().toString(), activity_loan_detai_ppf.getText().toString(), activity_loan_detai_ipf.getText().toString());
                                }
                            } else {
                                Log.d("crrrrrrrate", "intrate");

                                callRetrofitForLoanCalc(acGroupCode, brCode, centerCode, activity_loan_detail_loan_amount_editText.getText().toString(), activity_loan_detail_installment_amount_editText.getText().toString(), mIntRate.getText().toString(), activity_loan_detai_skipping_meeting_count.getText().toString(), activity_loan_detai_ppf.getText().toString(), activity_loan_detai_ipf.getText().toString());

                            }
                        }
                    }
                }

            });
        }
    }
    /**
     * Formats the time as a four-digit year, two-digit month and two-digit day joined by hyphens,
     * in the default time zone. A new SimpleDateFormat is built on each call, so no formatter
     * instance is shared.
     */
    private String getFormattedCalendar(Calendar calendar) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Log.d("firfgg", String.valueOf(simpleDateFormat.format(calendar.getTime())));
        return simpleDateFormat.format(calendar.getTime());
    }


    /**
     * Returns the current time moved by number units of the named field. Only the exact names
     * "Day", "Month" and "Year" move it; any other string returns the current time unchanged, and
     * a null name makes the switch throw NullPointerException. For 3 and "Month" the result is
     * three months from now, and a negative number moves backward. Calendar.add keeps a month end
     * valid, so one month after the 31st lands on the last day of the next month.
     */
    private Calendar dateAdder(int number, String selectedValue) {

        Calendar c = Calendar.getInstance();
        switch (selectedValue) {
            case "Day":

                c.add(c.DATE, number);

                break;
            case "Month":

                c.add(c.MONTH, number);

                break;
            case "Year":

                c.add(c.YEAR, number);

                break;
        }
        return c;
    }

    /**
     * Builds the period-unit choices by scanning product types in list order. A CMR product adds
     * Year, Month and Day and stops, an MFI product adds Year and Month and stops, and any other
     * type adds all three and keeps going. So types [X, MFI] give Year, Month, Day, Year, Month,
     * and an empty product list gives no units. These type checks ignore case, unlike the exact
     * "CMR" checks elsewhere in this class.
     */
    public void addSpinnerOnMatureDate() {

        List<String> laonMatureDate = new ArrayList<>();
        for (LoanProductList.data productList : loanProductArrayListTemp) {
            if (productList.getAcGroupType().equalsIgnoreCase("CMR")) {
                laonMatureDate.add("Year");
                laonMatureDate.add("Month");
                laonMatureDate.add("Day");
                break;
            } else if (productList.getAcGroupType().equalsIgnoreCase("MFI")) {
                laonMatureDate.add("Year");
                laonMatureDate.add("Month");
                break;
            } else {
                laonMatureDate.add("Year");
                laonMatureDate.add("Month");
                laonMatureDate.add("Day");
            }


        }


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, laonMatureDate);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mMatureDateSpinner.setAdapter(dataAdapter);
        mMatureDateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // The unit text is stored exactly as shown, which matches the names dateAdder
                // switches on.
                matureDateSpinner = parent.getItemAtPosition(position).toString();
                Log.d("enfuieh4", matureDateSpinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
    }

    /**
     * Offers the two schedule codes; the chosen code is sent unchanged as SchTypeName and passed
     * to the next screen.
     */
    public void addSpinnerOnSchTypeName() {

        List<String> schTypeList = new ArrayList<>();
        schTypeList.add("EP");
        schTypeList.add("EI");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, schTypeList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        SchdTypeSpinner.setAdapter(dataAdapter);
        SchdTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                selectedSchdTypeName = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
    }

    /**
     * The order of this list fixes the installment codes, so inserting or reordering an item
     * changes the code that is sent for every item after it.
     */
    public void addSpinnerOnInstTypeCode() {

        List<String> instTypeCodeList = new ArrayList<>();
        instTypeCodeList.add("Daily");
        instTypeCodeList.add("Weekly");
        instTypeCodeList.add("Fortnightly");
        instTypeCodeList.add("Monthly");
        instTypeCodeList.add("Quarterly");
        instTypeCodeList.add("Half-Yearly");
        instTypeCodeList.add("Yearly");


        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, instTypeCodeList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mInstTypeCodeSpinner.setAdapter(dataAdapter);
        mInstTypeCodeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // codes are the one-based position prefixed with "0"
                selectedInstTypeCode = ("0").concat(String.valueOf(position + 1));
                Log.e("fsasadfa", selectedInstTypeCode);
                // This value ignores the position and is always "00".
                selectedInstTypeforCMR = ("0").concat(String.valueOf(0));
                Log.d("selectedforCmr", String.valueOf(selectedInstTypeforCMR));

                // The display text is kept apart from the code. The request sends the code, for
                // example "04" for "Monthly" at position 3, while the next screen gets the text
                // under the "instTYpeCode" extra.
                selectedInstType = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
    }

    /**
     * The display text "Diminishing" or "Flat" is sent unchanged as IntSchTypeName, with no
     * mapping to upper-case codes.
     */
    public void addSpinnerOnIntSchTypeName() {

        List<String> intSchType = new ArrayList<>();
        intSchType.add("Diminishing");
        intSchType.add("Flat");

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, intSchType);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        IntSchTypeName.setAdapter(dataAdapter);
        IntSchTypeName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {
                Log.e("sfdafdsa", parent.getItemAtPosition(position).toString());
                selectedIntSchDtype = parent.getItemAtPosition(position).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
    }


    /**
     * Reads the loanProductArrayListTemp field and fills spinnerHashMap as a side effect, so the
     * map is ready before any product is selected. The returned names keep list order and
     * duplicates, while the map keeps one product per name.
     */
    private ArrayList<String> getAccountGroupCodeType(ArrayList<LoanProductList.data> loanProductListArrayList) {
        ArrayList<String> accountCodeItem = new ArrayList<String>();
        for (LoanProductList.data loanProductList : loanProductArrayListTemp) {
            Log.d("checkAcgroupName", new Gson().toJson(loanProductList.getAcGroupName()));
            spinnerHashMap.put(loanProductList.getAcGroupName(), loanProductList);
        }
        for (LoanProductList.data loanProductList : loanProductArrayListTemp) {


            accountCodeItem.add(loanProductList.getAcGroupName());
        }
        return accountCodeItem;
    }

    /**
     * The home button finishes this screen. Help opens HelpActivity and also finishes this screen,
     * so leaving help does not return here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (id == R.id.action_help) {
            startActivity(new Intent(LoanDetailActivity.this, HelpActivity.class));
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onBackPressed() {
        // Finishes without setting a result; only the toolbar navigation listener sets RESULT_OK
        // before it calls this.
        finish();
    }

    // get the selected dropdown list value
    public void addListenerOnspinnerItemSelection() {
        // Must run after mProductListAdapter and mIntRate are assigned, because the listener uses
        // both on its first callback.
        mProductListSpinner.setOnItemSelectedListener(new CustomOnItemSelectedListener());
    }

    /**
     * On each product choice this records the name, hands the product found by that name to the
     * list adapter, and copies that product's rate into the rate field. With duplicate names the
     * map gives the last such product, and the loop leaves the rate of the last match. A name
     * missing from the map passes null to updatedata.
     */
    public class CustomOnItemSelectedListener implements AdapterView.OnItemSelectedListener {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
            selectedProductName = parent.getItemAtPosition(pos).toString();
            mProductListAdapter.updatedata(spinnerHashMap.get(selectedProductName));
            for (LoanProductList.data productList : loanProductArrayListTemp) {
                if (productList.getAcGroupName().equals(selectedProductName)) {
                    mIntRate.setText(productList.getIntRate());
                }
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> arg0) {
        }

    }

    /**
     * Encodes the UTF-8 bytes of the text with Base64.DEFAULT, which breaks the output into lines
     * of 76 characters and ends it with a newline. UTF-8 is always supported on the Java platform,
     * so the catch branch, which would return null, does not run; a null token throws
     * NullPointerException.
     */
    public static String base64Encode(String token) {
        String base64encoded = null;
        try {
            base64encoded = Base64.encodeToString(token.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return base64encoded;
    }

    /**
     * Calendar.MONTH counts from zero, so one is added before the converter is called. The result
     * joins the converter's year, its month plus one and its day minus one with hyphens and no
     * zero padding, so a Model with month 4 and day 10 gives a string ending in "-5-9".
     */
    private String nepaliConvert(Calendar calendar) {

        Model nepaliDate = new NepaliDateConverter().getNepaliDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE));
        return nepaliDate.getYear() + "-" + (nepaliDate.getMonth() + 1) + "-" + (nepaliDate.getDay() - 1);
    }

    /**
     * Swaps each ASCII digit for its Devanagari digit and keeps every other character, so "12.50
     * %" becomes "१२.५० %". The chained replaceAll calls cannot affect each other, because no
     * replacement produces an ASCII digit. A null input throws NullPointerException, and callers
     * that wrap this call in try then show the raw text.
     */
    public static String nepalIConversion(String num) {

        String numberNep = num.replaceAll("1", "१").replaceAll("2", "२").replaceAll("3", "३").replaceAll("4", "४").replaceAll("5", "५").replaceAll("6", "६").replaceAll("7", "७").replaceAll("8", "८").replaceAll("9", "९").replaceAll("0", "०");
        return numberNep;

    }

    /**
     * Builds a DecimalFormat pattern of "#." followed by decimalPoint zeros, so 2 gives "#.00" and
     * 3.14159 formats as "3.14". DecimalFormat rounds half-even by default, and the builder's
     * starting capacity equals the pattern length.
     */
    public String formatAmout(int decimalPoint, double doubleValue) {
        StringBuilder buildr = new StringBuilder(decimalPoint + 2);
        buildr.append("#.");
        for (int i = 0; i < decimalPoint; i++) {
            buildr.append("0");
        }
        DecimalFormat formatter = new DecimalFormat(buildr.toString());
        String result = formatter.format(doubleValue);
        return result;
    }

    /**
     * Parses the text as an int, so it must be a whole number within int range; callers pass the
     * string of a truncated double. The "#.00" pattern always prints two decimals and no grouping,
     * so "1500" becomes "1500.00", and zero prints as ".00" because the integer digit is optional.
     * The decimal separator follows the default locale.
     */
    public static String decimalNum(String amount) {

        int differencee = Integer.parseInt(amount);

        String money = new DecimalFormat("#.00").format(differencee);
        Log.d("enooope", amount);
        return money;
    }


    /** LoanCalculatorActivity lists calculateloan.DataItem rows. */
    private ArrayList<DataItem> scheduleRows(ArrayList<LoanProductCalc.data> rows) {
        // Each calculated row's six fields are copied into a JsonObject, and Gson builds a
        // DataItem from it. A DataItem field fills only when its serialized name matches one of
        // these keys, and a field with no matching key keeps its default value. A null input list
        // throws.
        ArrayList<DataItem> items = new ArrayList<>();
        Gson gson = new Gson();
        for (LoanProductCalc.data row : rows) {
            JsonObject item = new JsonObject();
            item.addProperty("instNo", row.getInstNo());
            item.addProperty("dueNdate", row.getDueNdate());
            item.addProperty("dueEdate", row.getDueEdate());
            item.addProperty("instAmount", row.getInstAmount());
            item.addProperty("prnAmount", row.getPrnAmount());
            item.addProperty("riAmount", row.getRIAmount());
            items.add(gson.fromJson(item, DataItem.class));
        }
        return items;
    }

    /**
     * Shows the progress dialog, builds the request map from the arguments and the spinner fields,
     * wraps it and posts it, and on a true status opens LoanCalculatorActivity with the rows and
     * the inputs. It needs selectedProductName to be a key in spinnerHashMap, period text that
     * parses as an int, and a chosen period unit; otherwise building the map throws before
     * anything is sent.
     */
    public void callRetrofitForLoanCalc(String acGroupCode, String brCode, String centerCode, String LoanAmountValue, String InstallementAmount, String InterestRate, String skipMeetingCounts, String ppf, String ipf) {
        mProgressDialog.show();
        HashMap<String, String> loanProductList = new HashMap<>();
        // Decided once from the selected product, not from the product being visited, so both the
        // request keys and the later intent extras follow the selection.
        final boolean selectedIsCmr = spinnerHashMap.get(selectedProductName).getAcGroupType().equals("CMR");
        Log.d("wbuwbwuwuuw", "jenjenbe");
        // Every product in the list is visited, and each visit overwrites the same keys. The map
        // reflects the selected product's AcGroupType, and a non-CMR selection adds
        // SkipMeetingCount, PPF and IPF. An empty product list sends a map with no keys at all.
        for (LoanProductList.data productList : loanProductArrayListTemp) {
            Log.d("jfuenfueue", "jehfuehuehueue");
            Log.d("dwwwww", new Gson().toJson(productList.getAcGroupType()));
            if (selectedIsCmr) {
                Log.d("cmrdata", "testtesttest");
                // The CMR map sends an empty CenterCode and leaves out SkipMeetingCount, PPF and
                // IPF, even when those fields hold text.
                loanProductList.put("mobile", registerReturn.getMobile());
                loanProductList.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));

                loanProductList.put("AcGroupCode", acGroupCode);
                loanProductList.put("BrCode", brCode);
                loanProductList.put("LoanAmount", LoanAmountValue);
                loanProductList.put("InstallmentAmount", InstallementAmount);
                loanProductList.put("InterestRate", InterestRate);
                loanProductList.put("IntSchTypeName", selectedIntSchDtype);
                loanProductList.put("SchTypeName", selectedSchdTypeName);
                // The start date is today, and the mature date is today plus the entered period in
                // the chosen unit, both as year-month-day text; 18 with "Month" gives the date
                // eighteen months ahead.
                loanProductList.put("LoanStartDate", getFormattedCalendar(Calendar.getInstance()));
                loanProductList.put("LoanMatureDate", getFormattedCalendar(dateAdder(Integer.parseInt(mLoanMatureDateNum.getText().toString()), matureDateSpinner)));
                loanProductList.put("InstTypeCode", selectedInstTypeCode);
                loanProductList.put("CenterCode", "");
                // The language flag goes as "Nep" for "ne" and as "Eng" for any other stored
                // language.
                loanProductList.put("lang", (selectedLanguage.equals("ne")) ? "Nep" : "Eng");
            } else {
                loanProductList.put("mobile", registerReturn.getMobile());
                loanProductList.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));

                loanProductList.put("AcGroupCode", acGroupCode);
                loanProductList.put("BrCode", brCode);
                loanProductList.put("LoanAmount", LoanAmountValue);
                loanProductList.put("InstallmentAmount", InstallementAmount);
                loanProductList.put("InterestRate", InterestRate);
                loanProductList.put("IntSchTypeName", selectedIntSchDtype);
                loanProductList.put("SchTypeName", selectedSchdTypeName);
                loanProductList.put("LoanStartDate", getFormattedCalendar(Calendar.getInstance()));
                loanProductList.put("LoanMatureDate", getFormattedCalendar(dateAdder(Integer.parseInt(mLoanMatureDateNum.getText().toString()), matureDateSpinner)));
                loanProductList.put("InstTypeCode", selectedInstTypeCode);
                // Only the non-CMR map carries the product's center code together with the
                // skip-meeting count, PPF and IPF typed into the form.
                loanProductList.put("CenterCode", centerCode);
                loanProductList.put("SkipMeetingCount", skipMeetingCounts);
                loanProductList.put("PPF", ppf);
                loanProductList.put("IPF", ipf);
                loanProductList.put("lang", (selectedLanguage.equals("ne")) ? "Nep" : "Eng");

            }

        }
        // The map's toString gives "{key=value, ...}" in HashMap order, with no escaping of commas
        // or equals signs inside values. That text is Base64-encoded and placed between fixed
        // marker strings, and the newline that Base64.DEFAULT appends ends up just before the
        // closing markers.
        String finalData = "aaa35zzz" + "@#*" + "(" + "{" + base64Encode(loanProductList.toString()) + "||" + "})" + "%";
        Log.d("loan_calculator", finalData);
        // The call runs asynchronously, so this method returns before any reply, with the dialog
        // still showing.
        RestClient.getClient().getLoanProductListCalc(finalData).enqueue(new Callback<LoanProductCalc>() {
            @Override
            public void onResponse(Response<LoanProductCalc> response) {
                // A null body shows the response's status message in a toast and dismisses the
                // dialog.
                if (response.body() != null) {
                    // The status is compared as the string "true"; any other status shows the data
                    // field as JSON in a toast.
                    if (response.body().getStatus().equals("true")) {
                        // Both language branches store the reply rows the same way. If getData
                        // throws, the error is logged and loanProductCalc keeps its previous
                        // value.
                        if (selectedLanguage.equals("ne")) {
                            try {
                                loanProductCalc = response.body().getData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            try {
                                loanProductCalc = response.body().getData();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        // Only a non-null row list leads on to the next screen.
                        if (loanProductCalc != null) {
                            Log.d("checkNull", "kjufrf");
                            Intent intent = null;
                            // the selected product decides which extras are sent
                            Iterator<LoanProductList.data> iterator = loanProductArrayListTemp.iterator();
                            // The iterator only checks that the product list is not empty; the
                            // branch below is chosen by selectedIsCmr, not by the product the
                            // iterator returns.
                            if (iterator.hasNext()) {
                                LoanProductList.data loanpr = iterator.next();
                                if (selectedIsCmr) {
                                    Log.d("checkdatacmr", new Gson().toJson(response.body().getData()));
                                    // The CMR extras carry the whole product list but no
                                    // skip-meeting count, PPF or IPF.
                                    intent = new Intent(LoanDetailActivity.this, LoanCalculatorActivity.class);
                                    intent.putExtra("checkProductList", loanProductArrayListTemp);
                                    intent.putExtra("brCode", brCode);
                                    intent.putExtra("LoanCalc", scheduleRows(loanProductCalc));
                                    intent.putExtra("loanAmount", LoanAmountValue);
                                    intent.putExtra("installementAmount", InstallementAmount);
                                    intent.putExtra("interestRate", InterestRate);
                                    // The dates for the next screen are recomputed here and passed
                                    // through nepaliConvert, unlike the year-month-day text sent
                                    // in the request. The period is parsed again from the field,
                                    // so it must still hold an int.
                                    intent.putExtra("loanStartDate", nepaliConvert(Calendar.getInstance()));
                                    intent.putExtra("LoanMatureDate", nepaliConvert(dateAdder(Integer.parseInt(mLoanMatureDateNum.getText().toString()), matureDateSpinner)));
                                    intent.putExtra("instTYpeCode", selectedInstType);
                                    intent.putExtra("intSchType", selectedIntSchDtype);
                                    intent.putExtra("schTypeName", selectedSchdTypeName);
                                    intent.putExtra("accountGroupCode", selectedProductName);
                                } else {
                                    // The non-CMR extras add the skip-meeting count, PPF and IPF,
                                    // and leave out the product list.
                                    intent = new Intent(LoanDetailActivity.this, LoanCalculatorActivity.class);
                                    intent.putExtra("accountGroupCode", selectedProductName);
                                    intent.putExtra("brCode", brCode);
                                    intent.putExtra("LoanCalc", scheduleRows(loanProductCalc));
                                    intent.putExtra("loanAmount", LoanAmountValue);
                                    intent.putExtra("installementAmount", InstallementAmount);
                                    intent.putExtra("interestRate", InterestRate);
                                    intent.putExtra("loanStartDate", nepaliConvert(Calendar.getInstance()));
                                    intent.putExtra("LoanMatureDate", nepaliConvert(dateAdder(Integer.parseInt(mLoanMatureDateNum.getText().toString()), matureDateSpinner)));
                                    intent.putExtra("instTYpeCode", selectedInstType);
                                    intent.putExtra("skipMeetingCount", skipMeetingCounts);
                                    intent.putExtra("intSchType", selectedIntSchDtype);
                                    intent.putExtra("schTypeName", selectedSchdTypeName);
                                    intent.putExtra("PPF", ppf);
                                    intent.putExtra("IPF", ipf);
                                }
                            }


                            // The dialog is dismissed before leaving, and finish removes this
                            // form, so Back from the calculator screen does not return to it.
                            mProgressDialog.dismiss();
                            startActivity(intent);
                            finish();
                        }

                    } else {
                        Toast.makeText(LoanDetailActivity.this, new Gson().toJson(response.body().getData()), Toast.LENGTH_SHORT).show();
                        mProgressDialog.dismiss();
                    }
                } else {
                    Toast.makeText(LoanDetailActivity.this, response.message(), Toast.LENGTH_SHORT).show();
                    mProgressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Throwable t) {
                // Network and conversion failures all show the same short message and dismiss the
                // dialog.
                Toast.makeText(LoanDetailActivity.this, "Failure", Toast.LENGTH_SHORT).show();
                mProgressDialog.dismiss();
            }
        });
    }


}
