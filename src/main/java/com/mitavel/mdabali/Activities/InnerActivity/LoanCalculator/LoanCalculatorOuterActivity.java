/*
 * Runs the loan calculator input screen. It loads the logged-in customer's loan products, fills
 * the product, interest type, schedule type, installment type and period spinners, and checks the
 * entered figures on submit. It then posts a calculation request and opens LoanCalculatorActivity
 * with the returned schedule and the inputs. Spinner listeners write the selected* fields and
 * selectedLoanTypePosition, and onSubmitClicked and callRetrofitForLoanCalc read them later. The
 * product and period spinners are built only after the loan-type response arrives, so submit stays
 * blocked until loanTypeList has been filled and a product chosen.
 */
package com.mitavel.mdabali.Activities.InnerActivity.LoanCalculator;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mitavel.mdabali.Activities.InnerActivity.LoanCalculatorActivity;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.Receive.calculateloan.CalculateLoanResponse;
import com.mitavel.mdabali.Pojo.Receive.loantype.DataListItem;
import com.mitavel.mdabali.Pojo.Receive.loantype.LoanTypeResponse;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Utils.Model;
import com.mitavel.mdabali.Utils.NepaliDateConverter;
import com.mitavel.mdabali.databinding.ActivityLoanCalculatorOuterBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoanCalculatorOuterActivity extends BaseActivity {
    private ActivityLoanCalculatorOuterBinding binding;
    /**
     * Each of these holds the last value reported by its spinner listener and stays null until
     * that spinner reports a selection; the request and the result intent read them as they stand
     * at submit time.
     */
    private String selectedInstallmentTypeCode, selectedInterestType, selectedScheduleType, selectedInstallmentType, selectedLoanPeriod;
    private TransparentProgressDialog mProgressDialog;
    RegisterReturn registerReturn;
    /**
     * An ArrayList copy of the fetched products, kept in this type so it can be put into the
     * result intent as a Serializable extra; it also decides which loan period units are offered.
     */
    private ArrayList<DataListItem> loanTypeListTemp = new ArrayList<>();
    private String selectedInstallmentTypeforCMR;
    /**
     * Products as returned by the server; the product spinner is built from this list in the same
     * order, so a spinner position indexes straight into it.
     */
    private List<DataListItem> loanTypeList = new ArrayList<>();
    private int selectedLoanTypePosition = -1;

    /**
     * Swaps each ASCII digit for its Devanagari digit one at a time and leaves every other
     * character as it is, so "2024" becomes "२०२४". Each pattern is a single digit, so
     * replaceAll's regex matching acts as a plain literal replace.
     */
    public static String nepalIConversion(String eng_val) {
        eng_val = eng_val.replaceAll("1", "१");
        eng_val = eng_val.replaceAll("2", "२");
        eng_val = eng_val.replaceAll("3", "३");
        eng_val = eng_val.replaceAll("4", "४");
        eng_val = eng_val.replaceAll("5", "५");
        eng_val = eng_val.replaceAll("6", "६");
        eng_val = eng_val.replaceAll("7", "७");
        eng_val = eng_val.replaceAll("8", "८");
        eng_val = eng_val.replaceAll("9", "९");
        eng_val = eng_val.replaceAll("0", "०");

        return eng_val;
    }

    /**
     * The customer info must be parsed and the progress dialog created before getLoanType runs,
     * because that call reads the customer code and shows the dialog straight away. The three
     * fixed spinners need no server data and are filled at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityLoanCalculatorOuterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Gson gson = new Gson();
        // Rebuilds the stored user record from its JSON form in GlobalState; getLoanType reads the
        // customer code from it.
        registerReturn = gson.fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        mProgressDialog = new TransparentProgressDialog(LoanCalculatorOuterActivity.this);
        getLoanType();
        setInterestTypeSpinner();
        setScheduleTypeSpinner();
        setInstallmentTypeSpinner();
        binding.backBtn.setOnClickListener(v -> {
            onBackPressed();
        });
        binding.submitBtn.setOnClickListener(v -> {
            onSubmitClicked();
        });
    }

    private void onSubmitClicked() {
        // Submit does nothing but show a message before the loan types load or when the list is empty.
        // selectedLoanTypePosition stays -1 until the product spinner reports a selection.
        if (selectedLoanTypePosition < 0 || selectedLoanTypePosition >= loanTypeList.size()) {
            CustomToastNew customToast = new CustomToastNew(LoanCalculatorOuterActivity.this);
            customToast.showErrorToast("Please select a loan product.");
            return;
        }
        // The three codes come from the chosen product, which the guard above ensures is a valid
        // index.
        String brCode = loanTypeList.get(selectedLoanTypePosition).getBrCode();
        String centerCode = loanTypeList.get(selectedLoanTypePosition).getCenterCode();
        String acGroupCode = loanTypeList.get(selectedLoanTypePosition).getAcGroupCode();
        String interestRate = binding.interestRateEdt.getText().toString();
        String loanAmount = binding.loanAmountEdt.getText().toString();
        String installmentAmount = binding.installmentAmountEdt.getText().toString();
        String loanPeriod = binding.loanPeriodEdt.getText().toString();

        // Only the field is set to "0"; the local installmentAmount stays empty, and
        // callRetrofitForLoanCalc maps empty to "0" again for the request.
        if (installmentAmount.isEmpty()) {
            binding.installmentAmountEdt.requestFocus();
            binding.installmentAmountEdt.setText("0");
        }

        // Checks run in a fixed order, and only the first failing field gets focus and an error.
        // The request is sent only when amount, rate and period are all present and above zero.
        if (loanAmount.isEmpty()) {
            binding.loanAmountEdt.requestFocus();
            binding.loanAmountEdt.setError("Loan Amount not be Empty");
        } else if (Double.parseDouble(loanAmount) <= 0) {
            binding.loanAmountEdt.requestFocus();
            binding.loanAmountEdt.setError("Loan Amount should be greater than 0");
        } else if (interestRate.isEmpty()) {
            binding.interestRateEdt.requestFocus();
            binding.interestRateEdt.setError("Interest rate not be Empty");
        } else if (Double.parseDouble(interestRate) <= 0) {
            binding.interestRateEdt.requestFocus();
            binding.interestRateEdt.setError("Interest rate should be greater than 0");
        } else if (loanPeriod.isEmpty()) {
            binding.loanPeriodEdt.requestFocus();
            binding.loanPeriodEdt.setError("Loan Period must not be Empty!");
        } else if (Double.parseDouble(loanPeriod) <= 0) {
            binding.loanPeriodEdt.requestFocus();
            binding.loanPeriodEdt.setError("Loan period should be greater than 0");
        } else {
            callRetrofitForLoanCalc(acGroupCode, brCode, centerCode, loanAmount, installmentAmount, interestRate);
        }
    }

    /**
     * Builds the JSON body from the arguments and the selected* fields, posts it with the stored
     * auth token, and on a true status opens the result screen. Any parse failure while building
     * the body dismisses the dialog and shows "Invalid data." without sending anything.
     */
    public void callRetrofitForLoanCalc(String acGroupCode, String brCode, String centerCode, String loanAmountValue,
                                        String installmentAmountValue, String interestRate) {
        mProgressDialog.show();


        JsonObject jsonObject = new JsonObject();
        String finalInstallmentAmount;
        try {
            jsonObject.addProperty("acGroupCode", acGroupCode);
            jsonObject.addProperty("brCode", brCode);
            jsonObject.addProperty("instTypeCode", selectedInstallmentTypeCode);
            jsonObject.addProperty("intSchTypeName", selectedInterestType);
            jsonObject.addProperty("schTypeName", selectedScheduleType);
            jsonObject.addProperty("loanStartDate", getFormattedCalendar(Calendar.getInstance()));
            // The maturity date is today moved forward by the period field in the selected unit.
            // The period passed validation as a double, but Integer.parseInt rejects a value like
            // "1.5", so that case ends in the catch below.
            jsonObject.addProperty("loanMatureDate", getFormattedCalendar(dateAdder(Integer.parseInt(binding.loanPeriodEdt.getText().toString()),
                    selectedLoanPeriod)));
            // Long.parseLong accepts "1500" but throws on "1500.5", even though validation
            // accepted it as a double; the throw lands in the catch and shows "Invalid data.".
            jsonObject.addProperty("loanAmount", Long.parseLong(loanAmountValue));
            // The final value is kept outside the try so the callback can pass the same
            // installment string on to the result screen.
            finalInstallmentAmount = installmentAmountValue.isEmpty() ? "0" : installmentAmountValue;
            jsonObject.addProperty("installmentAmount", Integer.parseInt(finalInstallmentAmount));
            jsonObject.addProperty("interestRate", Double.parseDouble(interestRate));
            jsonObject.addProperty("centerCode", "");
        } catch (Exception ex) {
            mProgressDialog.dismiss();
            CustomToastNew customToast = new CustomToastNew(LoanCalculatorOuterActivity.this);
            customToast.showErrorToast("Invalid data.");
            return;
        }
        Log.i("TAG", "callRetrofitForLoanCalc: " + new Gson().toJson(jsonObject));
        getRestClient().postCalculateLoan(getSharedPref().getAuthToken(), jsonObject).enqueue(new Callback<CalculateLoanResponse>() {
            @Override
            public void onResponse(Call<CalculateLoanResponse> call, Response<CalculateLoanResponse> response) {
                mProgressDialog.dismiss();
                if (response.isSuccessful() && response.body() != null) {
                    CalculateLoanResponse calculateLoanResponse = response.body();
                    // A successful HTTP reply can still carry a false status; in that case the
                    // server's own message is shown and nothing opens.
                    if (calculateLoanResponse.isStatus()) {
                        List<com.mitavel.mdabali.Pojo.Receive.calculateloan.DataItem> dataRes = calculateLoanResponse.getData();
                        // Copied into an ArrayList so the list can go through putExtra's
                        // Serializable overload, which the List type alone does not allow.
                        ArrayList<com.mitavel.mdabali.Pojo.Receive.calculateloan.DataItem> mList = new ArrayList<>(dataRes);
                        Log.d("checkdatacmr", new Gson().toJson(response.body().getData()));
                        Intent intent = new Intent(LoanCalculatorOuterActivity.this, LoanCalculatorActivity.class);
                        intent.putExtra("checkProductList", loanTypeListTemp);
                        intent.putExtra("brCode", brCode);
                        intent.putExtra("LoanCalc", mList);
                        intent.putExtra("loanAmount", loanAmountValue);
                        intent.putExtra("installementAmount", finalInstallmentAmount);
                        intent.putExtra("interestRate", interestRate);
                        // Start and maturity dates go to the result screen through nepaliConvert,
                        // whereas the request used the yyyy-MM-dd Gregorian form.
                        intent.putExtra("loanStartDate", nepaliConvert(Calendar.getInstance()));
                        // The maturity date is worked out again here from the period field and the
                        // current time when the response arrives, apart from the value sent in the
                        // request.
                        intent.putExtra("LoanMatureDate", nepaliConvert(dateAdder(Integer.parseInt(binding.loanPeriodEdt.getText().toString()), selectedLoanPeriod)));
                        intent.putExtra("instTYpeCode", selectedInstallmentType);
                        intent.putExtra("intSchType", selectedInterestType);
                        intent.putExtra("schTypeName", selectedScheduleType);
                        // The product's display name, not a code, is sent under the
                        // accountGroupCode key; the installment label, not its numeric code, goes
                        // under instTYpeCode.
                        intent.putExtra("accountGroupCode", loanTypeList.get(selectedLoanTypePosition).getAcGroupName());
                        startActivity(intent);
                    } else {
                        CustomToastNew customToast = new CustomToastNew(LoanCalculatorOuterActivity.this);
                        customToast.showErrorToast(calculateLoanResponse.getMessage());
                    }
                } else {
                    CustomToastNew customToast = new CustomToastNew(LoanCalculatorOuterActivity.this);
                    customToast.showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<CalculateLoanResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                CustomToastNew customToast = new CustomToastNew(LoanCalculatorOuterActivity.this);
                customToast.showErrorToast("Server/Network Issue");
            }
        });


    }

    /**
     * The pattern zero-pads month and day to two digits and uses the device's default locale; the
     * server gets these strings as loanStartDate and loanMatureDate.
     */
    private String getFormattedCalendar(Calendar date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = sdf.format(date.getTime());
        Log.d("firfgg", String.valueOf(currentDate));
        return currentDate;
    }

    /**
     * Starts from the current moment and adds the period in the named unit; Calendar.add carries
     * overflow, so adding one month from the 31st lands on the last day of a shorter month. Any
     * unit other than Day, Month or Year leaves the date at today.
     */
    private Calendar dateAdder(int period, String selectedItem) {
        Calendar current = Calendar.getInstance();
        switch (selectedItem) {
            case "Day":
                current.add(Calendar.DAY_OF_MONTH, (period));
                break;
            case "Month":
                current.add(Calendar.MONTH, (period));
                break;
            case "Year":
                current.add(Calendar.YEAR, (period));
                break;
        }

        return current;
    }

    /**
     * Passes the Gregorian year, the month made 1-based (Calendar months start at 0) and the day
     * to NepaliDateConverter, then builds a hyphen-joined string from the returned Model.
     */
    private String nepaliConvert(Calendar date) {
        NepaliDateConverter ndc = new NepaliDateConverter();
        Model updatedDate = ndc.getNepaliDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH));

        // The parts are joined as plain ints, so unlike getFormattedCalendar they carry no zero
        // padding.
        String today = updatedDate.getYear() + "-" + (updatedDate.getMonth() + 1) + "-" + (updatedDate.getDay() - 1);
        return today;
    }


    /**
     * Asks the server for the products of the logged-in customer. Only a true status fills the
     * lists and builds the product and period spinners; otherwise submit stays blocked because
     * loanTypeList remains empty.
     */
    private void getLoanType() {
        mProgressDialog.show();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("customerCode", registerReturn.getCustomercode());
        getRestClient().getLoanType(getSharedPref().getAuthToken(), jsonObject).enqueue(new Callback<LoanTypeResponse>() {
            @Override
            public void onResponse(Call<LoanTypeResponse> call, Response<LoanTypeResponse> response) {
                mProgressDialog.dismiss();
                // Retrofit leaves the body null for non-2xx replies, so this single check also
                // covers HTTP errors.
                if (response.body() != null) {
                    LoanTypeResponse responseBody = response.body();
                    if (responseBody.isStatus()) {
                        loanTypeList = responseBody.getData().getDataList();
                        // The copy is made after the reassignment so it mirrors the new list;
                        // setLoanPeriodSpinner reads this copy.
                        loanTypeListTemp = new ArrayList<>(loanTypeList);
                        setProductNameSpinner();
                        setLoanPeriodSpinner();
                    } else {
                        CustomToastNew customToastNew = new CustomToastNew(LoanCalculatorOuterActivity.this);
                        customToastNew.showErrorToast(responseBody.getMessage());
                    }
                } else {
                    CustomToastNew customToastNew = new CustomToastNew(LoanCalculatorOuterActivity.this);
                    customToastNew.showErrorToast("Server/Network Issue");
                }
            }

            @Override
            public void onFailure(Call<LoanTypeResponse> call, Throwable t) {
                mProgressDialog.dismiss();
                CustomToastNew customToastNew = new CustomToastNew(LoanCalculatorOuterActivity.this);
                customToastNew.showErrorToast("Server/Network Issue");
            }
        });
    }

    /**
     * Lists each product's group name in server order, so spinner position i is loanTypeList item
     * i. Picking a product records its index and fills the interest rate field with that product's
     * rate.
     */
    private void setProductNameSpinner() {
        List<String> productNameList = new ArrayList<>();
        for (DataListItem dataListItem : loanTypeList) {
            productNameList.add(dataListItem.getAcGroupName());
        }

        ArrayAdapter<String> areaAdapter = new ArrayAdapter<String>(this, R.layout.spinner_dropdown_item_layout, productNameList.toArray(new String[productNameList.size()]));
        binding.productNameSpinner.setAdapter(areaAdapter);
        areaAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.productNameSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                selectedLoanTypePosition = position;
                // The user may edit the rate afterwards, but picking a product again overwrites it
                // with the product's rate.
                binding.interestRateEdt.setText(String.valueOf(loanTypeList.get(selectedLoanTypePosition).getIntRate()));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The chosen label itself, "Diminishing" or "Flat", is sent as intSchTypeName and passed on to
     * the result screen.
     */
    public void setInterestTypeSpinner() {
        List<String> list = new ArrayList<>();
        list.add("Diminishing");
        list.add("Flat");
        ArrayAdapter<String> intAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_layout, list);
        intAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.interestTypeSpinner.setAdapter(intAdapter);
        binding.interestTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                Log.e("sfdafdsa", adapterView.getItemAtPosition(i).toString());
                selectedInterestType = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The chosen label itself, "EP" or "EI", is sent as schTypeName.
     */
    public void setScheduleTypeSpinner() {
        List<String> list = new ArrayList<>();
        list.add("EP");
        list.add("EI");
        ArrayAdapter<String> intAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_layout, list);
        intAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.scheduleTypeSpinner.setAdapter(intAdapter);
        binding.scheduleTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedScheduleType = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The units come from the product list as a whole, not from the selected product. The loop
     * stops at the first CMR entry (Year, Month, Day) or MFI entry (Year, Month); an empty list
     * gives a spinner with no units.
     */
    public void setLoanPeriodSpinner() {

        List<String> list = new ArrayList<>();
        for (DataListItem jsonObject : loanTypeListTemp) {
            if (jsonObject.getAcGroupType().equalsIgnoreCase("CMR")) {
                list.add("Year");
                list.add("Month");
                list.add("Day");
                break;
            } else if (jsonObject.getAcGroupType().equalsIgnoreCase("MFI")) {
                list.add("Year");
                list.add("Month");
                break;
            } else {
                list.add("Year");
                list.add("Month");
                list.add("Day");
            }
        }
        // Whichever unit is picked here decides how dateAdder reads the period number.
        ArrayAdapter<String> ladapter = new ArrayAdapter<String>(this, R.layout.spinner_item_layout, list);
        ladapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.loanPeriodSpinner.setAdapter(ladapter);
        binding.loanPeriodSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedLoanPeriod = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * The code sent to the server depends only on the position in this list, so the order of these
     * labels must not change without changing the codes.
     */
    public void setInstallmentTypeSpinner() {
        List<String> list = new ArrayList<>();
        list.add("Daily");
        list.add("Weekly");
        list.add("Fortnightly");
        list.add("Monthly");
        list.add("Quarterly");
        list.add("Half-Yearly");
        list.add("Yearly");
        ArrayAdapter<String> lAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item_layout, list);
        lAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.installmentTypeSpinner.setAdapter(lAdapter);

        binding.installmentTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i becomes "0" followed by i+1: Daily at 0 gives "01", Monthly at 3
                // gives "04", and Yearly at 6 gives "07".
                selectedInstallmentTypeCode = "0" + (i + 1);
                Log.e("fsasadfa", selectedInstallmentTypeCode);
                selectedInstallmentTypeforCMR = "0" + 0;
                Log.d("selectedforCmr", String.valueOf(selectedInstallmentTypeforCMR));
                selectedInstallmentType = adapterView.getItemAtPosition(i).toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }
}
