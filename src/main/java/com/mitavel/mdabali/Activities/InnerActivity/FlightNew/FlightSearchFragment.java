/*
 * Builds a domestic flight search form and sends the search to the server. On creation it inflates
 * the view binding and, if phone-state permission is already granted, reads a SIM identifier into
 * imei. It then prepares one searchable destination dialog, wires the passenger counters, trip
 * type, date pickers and date chips, and, when online, calls getAllDestinations, whose result
 * setDestination loads into the dialog's adapter. The from and to fields open that same dialog,
 * and checkEditText tells the adapter callback which field to fill. On search, the typed names are
 * mapped to sector codes, the form is checked, and an encoded request is sent; a non-empty
 * outbound list opens DepartureListActivity with the results and a FlightSearchInfo.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.chip.Chip;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.DepartureListActivity;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightDestinations.FlightDestinationsResponse;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightDestinations.SectorsItem;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.FlightSearchResponse;
import com.mitavel.mdabali.Adapter.DestinationAdapter;
import com.mitavel.mdabali.BaseFragment;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentGifDialog;
import com.mitavel.mdabali.Pojo.FlightSearchInfo;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.databinding.FragmentFlightSearchBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FlightSearchFragment extends BaseFragment{
    /**
     * Request code passed with the READ_PHONE_STATE permission request in onCreateView.
     */
    public static final int MY_PERMISSIONS_WRITE_PHONE_STATE = 18833;
    /**
     * Trip marker passed on in FlightSearchInfo: "1" for one way and "2" for return, set by the
     * trip radio group.
     */
    String wayValue="1";
    /**
     * Adult count, kept between 1 and 5 by the adult buttons.
     */
    int counter=1;
    /**
     * Child count, kept between 0 and 5 by the child buttons; the search also caps adults plus
     * children at 5.
     */
    int counterChild=0;
    /**
     * Set only when phone-state permission is already granted in onCreateView; otherwise it stays
     * null, and JSONObject.put with a null value leaves the "imei" key out of the request.
     */
    String imei;
    FragmentFlightSearchBinding binding;
    String nationality;
    TelephonyInfo telephonyInfo;
    EditText destinationSearch;
    DestinationAdapter destinationAdapter;
    ImageView mCloseBtn;
    RecyclerView mRecyclerView;
    String fromDestination;
    String toDestination;
    MaterialDialog destinationMaterialDialog;
    /**
     * Which field the shared destination dialog is filling: 0 for the from field, 1 for the to
     * field.
     */
    int checkEditText=0;
    FlightDestinationsResponse flightDestinationsResponse;
    /**
     * Sectors from the last successful destination fetch; while null, the from and to fields
     * refuse to open the dialog and no names can be mapped to codes.
     */
    List<SectorsItem>destinationList;
    DatePickerDialog mDatePicker;
    TextView mDialogTitle;
    /**
     * Departure time in epoch milliseconds, used as the return picker's minimum date; it holds
     * zero until the departure picker or a date chip sets it.
     */
    long startDate;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=FragmentFlightSearchBinding.inflate(inflater,container,false);
        // The identifier is read only if permission is already held; otherwise a request is made
        // and imei stays null for the requests this fragment sends.
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {


            telephonyInfo = TelephonyInfo.getInstance(getActivity());

            imei=telephonyInfo.getImsiSIM1();
        }
        else{
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    MY_PERMISSIONS_WRITE_PHONE_STATE);
        }

        // One dialog is built once and reused for both the departure and destination fields; only
        // its title and checkEditText change between uses.
        destinationMaterialDialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.new_list_destination, true)
                .build();

        View customView=destinationMaterialDialog.getCustomView();

        mRecyclerView = (RecyclerView) customView.findViewById(R.id.item_searchable_recyclerview);
        mDialogTitle=customView.findViewById(R.id.dialog_title);
        mCloseBtn=customView.findViewById(R.id.close_btn);


        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destinationMaterialDialog.dismiss();

            }
        });


        destinationSearch = (EditText) customView.findViewById(R.id.item_searchable_edittext);
        destinationSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        destinationSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Filters the adapter's list as the user types; destinationAdapter is assigned in
                // setDestination, and the dialog is shown only once destinationList has been set.
                destinationAdapter.getFilter().filter(s);

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Clearing the text on dismiss runs the watcher with an empty string, so the next opening
        // shows the full unfiltered list.
        destinationMaterialDialog.setOnDismissListener(dialog -> destinationSearch.setText(""));





        // Swaps the two typed names; the sector codes are looked up again at search time, so no
        // codes need swapping here.
        binding.locationInterchange.setOnClickListener(v ->
                alterlocation(binding.fromEdt.getText().toString(), binding.toEdt.getText().toString()));
        // Display labels for the spinner; at search time "Nepali" is sent as "NP" and any other
        // choice as "IN".
        ArrayList<String> nationalityy=new ArrayList<>();
        nationalityy.add("Nepali");
        nationalityy.add("Indian");
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), R.layout.spinner_item_layout, nationalityy);
        adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
        binding.appCompatSpinner.setAdapter(adapter1);
        binding.appCompatSpinner.setSelected(true);
        binding.appCompatSpinner.setSelection(0);
        // Raises the adult count up to 5; the label is refreshed because the search reads the
        // count back from the label text.
        binding.adultIncreaseBtn.setOnClickListener(v -> {
            if(counter<5){
                counter++;
                binding.adultPassengers.setText(Integer.toString(counter));


            }
        });
        // The adult count never drops below 1.
        binding.adultDecreaseBtn.setOnClickListener(v -> {
            if(counter>1){
                counter--;
                binding.adultPassengers.setText(Integer.toString(counter));


            }
        });

        binding.childIncreaseBtn.setOnClickListener(v -> {
            if(counterChild<5){
                counterChild++;
                binding.childPassenger.setText(Integer.toString(counterChild));

            }

        });
        binding.childDecreaseBtn.setOnClickListener(v -> {
            if(counterChild>0){
                counterChild--;
                binding.childPassenger.setText(Integer.toString(counterChild));

            }

        });
        //checked change
        binding.tripRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checkedRadioButton = group.findViewById(checkedId);
            // Matches on the button's label: "One Way" hides the return date, and any other button
            // shows it.
            if(checkedRadioButton.getText().toString().equals("One Way")){
               wayValue="1";
                // Return date field visibility is what the search checks, both for requiring a
                // return date and for choosing trip type "R" or "O".
                binding.returnDateEdt.setVisibility(View.INVISIBLE);
                binding.returnDateTv.setVisibility(View.INVISIBLE);
            }
            else{
                wayValue="2";
                binding.returnDateEdt.setVisibility(View.VISIBLE);
                binding.returnDateTv.setVisibility(View.VISIBLE);

            }

        });
        // Departure defaults to today in yyyy-MM-dd form, the same form the pickers produce.
        String date = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        binding.departureDateEdt.setText(date);

        // Destinations load only when online; otherwise destinationList stays null and the from
        // and to fields show an error instead of the dialog.
        if (new ConnectionDetector(getActivity()).isConnected()) {
            getAllDestinations();
        } else {

            new CustomToastNew((Activity) getActivity()).showNetworkToast("Sorry, No Internet Connection");

        }

        binding.departureDateEdt.setOnClickListener(v -> {

                    Calendar calendar = Calendar.getInstance(Locale.ENGLISH);  //Calendar to get different time units
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    int day = calendar.get(Calendar.DAY_OF_MONTH);

                    // Opens on today's date in a Holo light themed picker.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),

                            AlertDialog.THEME_HOLO_LIGHT,

                            (DatePicker datePicker, int year1, int month1, int dayOfMonth) -> {
                                // The picker's month is zero-based, so it is shifted by one and
                                // zero-padded with the day, e.g. month index 2 and day 5 give
                                // "Y-03-05".
                                month1 = month1 + 1;
                                if ((month1 < 10) && (dayOfMonth < 10)) {
                                    binding.departureDateEdt.setText(year1 + "-" + "0" + month1 + "-" + "0" + dayOfMonth);
                                } else if ((month1 >= 10) && (dayOfMonth < 10)) {
                                    binding.departureDateEdt.setText(year1 + "-" + month1 + "-" + "0" + dayOfMonth);

                                } else if ((month1 < 10) && (dayOfMonth >= 10)) {
                                    binding.departureDateEdt.setText(year1 + "-" + "0" + month1 + "-" + dayOfMonth);

                                } else {
                                    binding.departureDateEdt.setText(year1 + "-" + month1 + "-" + dayOfMonth);

                                }

                                // The text just set is parsed back to get the departure's epoch
                                // time; parsing yyyy-MM-dd gives midnight of that day in the
                                // default time zone.
                                try {
                                    String date1 = binding.departureDateEdt.getText().toString();
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                    java.util.Date mDate = simpleDateFormat.parse(date1);
                                     startDate= mDate.getTime();
                                    // The return date may now fall before the new departure.
                                    binding.returnDateEdt.setText("");

                                    Log.d("hmbssbsd",String.valueOf(startDate));

                                }
                                 catch (ParseException e) {
                                e.printStackTrace();
                            }



                            }, year, month, day);
                    // Past days cannot be picked, since the minimum is the current moment.
                    datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePickerDialog.setTitle(getResources().getString(R.string.select_departure_date));
        datePickerDialog.show();



        });
        //Return DatePicker
        binding.returnDateEdt.setOnClickListener(v -> {
            Calendar mcurrentDate = Calendar.getInstance(Locale.ENGLISH);  //Calendar to get different time units
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

            // Uses the same zero-based month shift and padding as the departure picker.
            mDatePicker = new DatePickerDialog(getActivity(), AlertDialog.THEME_HOLO_LIGHT, (datepicker, selectedYear, selectedMonth, selectedDay) -> {
                selectedMonth = selectedMonth + 1;
                if ((selectedMonth < 10) && (selectedDay < 10)) {
                    binding.returnDateEdt.setText(
                            selectedYear + "-" + "0" + selectedMonth + "-" + "0" + selectedDay);
                } else if ((selectedMonth >= 10) && (selectedDay < 10)) {
                    binding.returnDateEdt.setText(
                            selectedYear + "-" + selectedMonth + "-" + "0" + selectedDay);

                } else if ((selectedMonth < 10) && (selectedDay >= 10)) {
                    binding.returnDateEdt.setText(
                            selectedYear + "-" + "0" + selectedMonth + "-" + selectedDay);

                } else {
                    binding.returnDateEdt.setText(
                            selectedYear + "-" + selectedMonth + "-" + selectedDay);

                }
            }, mYear, mMonth, mDay);
            // Return dates before the departure kept in startDate cannot be picked.
            mDatePicker.getDatePicker().setMinDate(startDate);
            mDatePicker.setTitle("Select Return date");
            mDatePicker.show();


        });
        // Chips give one-tap departure dates; a null chip means the selection was cleared, and
        // nothing changes then.
        binding.chipGroupDate.setOnCheckedChangeListener((group, checkedId) -> {
            Chip chip = group.findViewById(checkedId);
            if (chip!=null){
                // "Today" sets today's date and sets startDate to its midnight; the return date is
                // left as it is.
                if (chip.getText().toString().equals("Today")){
                    String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
                    binding.departureDateEdt.setText(today);
                    try {
                        String selectedDate = binding.departureDateEdt.getText().toString();
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        java.util.Date mDate = simpleDateFormat.parse(selectedDate);
                        startDate= mDate.getTime();

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }else{
                    // Any other chip sets tomorrow as departure and clears the return date, since
                    // it may now be earlier than the new departure.
                    binding.returnDateEdt.setText("");
                    final Calendar c = Calendar.getInstance();

                    // Calendar rolls over month and year ends, so the last day of a month becomes
                    // the first of the next.
                    c.add(Calendar.DAY_OF_YEAR, 1); // Adding 1 day
                    String output = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());// Date After adding
                    Date d = c.getTime();
                    // Here startDate is the current time of day one day ahead, not midnight as the
                    // parse in the "Today" branch gives.
                    startDate= d.getTime();
                    binding.departureDateEdt.setText(output);

                }
            }


        });


        // The dialog opens only after the sector list has loaded.
        binding.fromEdt.setOnClickListener(view -> {
            if(destinationList!=null) {
                checkEditText = 0;
                mDialogTitle.setText(getResources().getString(R.string.select_departure));
                destinationMaterialDialog.show();
            }
            else {
                new CustomToastNew((Activity)getActivity()).showErrorToast("No destinations found");
            }




        });
        binding.toEdt.setOnClickListener(view -> {
            if(destinationList!=null) {
                checkEditText = 1;
                mDialogTitle.setText(getResources().getString(R.string.select_destination));
                destinationMaterialDialog.show();
            }
            else {
                new CustomToastNew((Activity)getActivity()).showErrorToast("No destinations found");
            }

        });
        binding.searchBtn.setOnClickListener(v -> {
            if (new ConnectionDetector(getActivity()).isConnected()) {
            // Codes are resolved before the checks run; a name that matches no sector leaves the
            // earlier code in fromDestination or toDestination.
            getSymbolValueofFromDestination(binding.fromEdt.getText().toString());
            getSymbolValueofToDestination(binding.toEdt.getText().toString());
            // Every field must be filled, and a return date is needed only while its field is
            // visible.
            if(binding.fromEdt.getText().length()<1 || binding.toEdt.getText().length()<1
                    ||binding.departureDateEdt.getText().length()<1|| binding.adultPassengers.getText().length()<1||
                    binding.childPassenger.getText().length()<1
                    || (binding.returnDateEdt.getVisibility() == View.VISIBLE && binding.returnDateEdt.getText().length()<1)){
                new CustomToastNew(getActivity()).showErrorToast("Please fill all fields");

            }

            else if((Integer.parseInt(binding.adultPassengers.getText().toString())+Integer.parseInt(binding.childPassenger.getText().toString())) >5) {
                new CustomToastNew(getActivity()).showErrorToast("Maximum Passenger Number can only be 5");

            }
            else if(binding.fromEdt.getText().toString().equals(binding.toEdt.getText().toString())){
                new CustomToastNew(getActivity()).showErrorToast("Departure and Destination location cannot be same");

            }

            else {
                JSONObject jsonObject = new JSONObject();


                try {

                    // The mobile number comes from the stored user info JSON read as
                    // RegisterReturn.
                    jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
                    jsonObject.put("cooperativeId", getResources().getString(R.string.COOPERATIVE_ID));
                    jsonObject.put("imei", imei);
                    // The flight type is always "D".
                    jsonObject.put("flight_type", "D");

                    // The trip type follows the return field's visibility, and the return date is
                    // sent only for "R".
                    if (binding.returnDateEdt.getVisibility() == View.VISIBLE) {
                        jsonObject.put("trip_type", "R");
                        jsonObject.put("return_date", binding.returnDateEdt.getText().toString());
                    } else {
                        jsonObject.put("trip_type", "O");

                    }
                    jsonObject.put("from",fromDestination);
                    jsonObject.put("to", toDestination);
                    jsonObject.put("flight_date", binding.departureDateEdt.getText().toString());
                    jsonObject.put("adult", binding.adultPassengers.getText().toString());
                    jsonObject.put("child", binding.childPassenger.getText().toString());
                    // Stored in the field so the same value goes into FlightSearchInfo when
                    // results arrive.
                    nationality = binding.appCompatSpinner.getSelectedItem().toString();
                    if (nationality.equals("Nepali")) {
                        jsonObject.put("nationality", "NP");
                    } else {
                        jsonObject.put("nationality", "IN");

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The request JSON goes through AppFunction.encodeToJWT and then
                // AppFunction.base64EncodeNtimes, with AppConstant.JWT_ENCODE_DECODE_LOOP as the
                // count; responses are undone with the same count.
                String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
                Log.d("FlightEncoded", encodedData);

                // Logs the payload after running the reverse steps on it, to check the round trip.
                Log.d("FlightDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP)));
                TransparentGifDialog transparentGifDialog = new TransparentGifDialog((Activity) getActivity());
                transparentGifDialog .show();
                // The loading dialog covers the call and is dismissed first in both callbacks;
                // Retrofit on Android runs these callbacks on the main thread, so views can be
                // touched there.
                getRestClient().searchFlight(getSharedPref().getAuthToken(), new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        Log.d("response", new Gson().toJson(response.body()));
                        transparentGifDialog .dismiss();
                        if(response.body()!=null) {
                            if(response.body().isStatus()) {
                                // The data is decoded with the same loop count used for encoding,
                                // then passed through decodeResponseBody before Gson reads it.
                                String decodedData = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                                String decodedDataa = AppFunction.decodeResponseBody(decodedData);
                                FlightSearchResponse flightSearchResponse = new Gson().fromJson(decodedDataa, FlightSearchResponse.class);
                                // A successful status with an empty outbound list still counts as
                                // no flights.
                                if(flightSearchResponse.getOutbound().isEmpty()){
                                    new CustomToastNew(getActivity()).showErrorToast("No flights available.");
                                }
                                else{
                                    Intent intent=new Intent(getActivity(), DepartureListActivity.class);
                                    // The results and a snapshot of the form, including the sector
                                    // codes, are handed to DepartureListActivity through the
                                    // intent.
                                    intent.putExtra("depFlightList",flightSearchResponse);
                                    intent.putExtra("searchData",new FlightSearchInfo(binding.fromEdt.getText().toString(),
                                            binding.toEdt.getText().toString(),binding.departureDateEdt.getText().toString(),binding.returnDateEdt.getText().toString(),
                                            nationality,wayValue,binding.childPassenger.getText().toString(),binding.adultPassengers.getText().toString(),
                                            fromDestination,toDestination));
                                    startActivity(intent);
                                }


                            }
                            else{
                                // A false status is shown as no flights, without the server
                                // message.
                                new CustomToastNew(getActivity()).showErrorToast("No flights available");

                            }
                        }
                        else{

                                                   // Retrofit gives a null body for non-success HTTP
                                                   // codes, which land here.
                                                   new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
                        }


                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        // Transport or conversion failures: the dialog is closed and a generic
                        // error is shown.
                        transparentGifDialog .dismiss();
                        new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");


                    }
                });
            }}
            else
            {
                new CustomToastNew((Activity) getActivity()).showNetworkToast("Sorry, No Internet Connection");

            }

        });
        return binding.getRoot();
    }



    //switch method


    private void alterlocation(String name1,String name2) {
        // Puts the second name in the from field and the first in the to field.
        binding.fromEdt.setText(name2);
        binding.toEdt.setText(name1);
    }


    /**
     * Fetches the sector list with a loading dialog shown; on success it fills destinationList and
     * the dialog's adapter through setDestination.
     */
    public void getAllDestinations() {
        TransparentGifDialog transparentGifDialog = new TransparentGifDialog((Activity) getActivity());
        transparentGifDialog .show();

        JSONObject jsonObject = new JSONObject();


        try {

                // Sends the same mobile, cooperative id and imei fields as the flight search.
                jsonObject.put("req_mobile", new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class).getMobile());
                jsonObject.put("cooperativeId", getResources().getString(R.string.COOPERATIVE_ID));
            jsonObject.put("imei", imei);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String encodedData = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(jsonObject), AppConstant.JWT_ENCODE_DECODE_LOOP);
        Log.d("FlightEncoded", encodedData);

        Log.d("FlightDecoded", AppFunction.decodeToJWT(AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP)));
        getRestClient().getFlightDestinations(getSharedPref().getAuthToken(), new BaseRequest(encodedData)).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                transparentGifDialog .dismiss();
                if(response.body()==null){
                    new CustomToastNew((Activity) getActivity()).showErrorToast("Server/Network Issue");
                }
                else if(response.body().isStatus()) {
                    String decodedData = AppFunction.base64DecodeNtimes(response.body().getData(), AppConstant.JWT_ENCODE_DECODE_LOOP);
                    String decodedDataa = AppFunction.decodeResponseBody(decodedData);
                    // Decoded the same way as the search response before Gson reads it.
                    flightDestinationsResponse = new Gson().fromJson(decodedDataa, FlightDestinationsResponse.class);

                   // Assigning the field here opens the from and to fields to the dialog and lets
                   // the search map names to codes.
                   destinationList=flightDestinationsResponse.getSectors();
                    Log.d("destinationList",new Gson().toJson(destinationList));


                    // A successful status without sectors shows the server's message instead.
                    if(destinationList==null){
                        new CustomToastNew((Activity) getActivity()).showErrorToast(response.body().getMessage());
                    }
                    else{
                        setDestination(destinationList);

                    }


                }
                else{
                    // A false status shows the server's message.
                    new CustomToastNew((Activity) getActivity()).showErrorToast(response.body().getMessage());
                }


            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                transparentGifDialog .dismiss();
                new CustomToastNew(getActivity()).showErrorToast("Server/Network Issue");
            }
        });

    }
    /**
     * Turns the sectors into a name list for DestinationAdapter and sets the row click to fill the
     * field picked through checkEditText.
     */
    private void setDestination(List<SectorsItem> myData) {
        // This local list of names hides the field of the same name inside this method.
        ArrayList<String> destinationList = new ArrayList<>();
        Map<String, String> copyOfSymbolValues = new HashMap<>();
        try {

            // Names are added in the sectors' order, so adapter rows follow the server's order.
            for (int i = 0; i < myData.size(); i++) {

                copyOfSymbolValues.put(myData.get(i).getName(),myData.get(i).getCode());

                destinationList.add(i, myData.get(i).getName());


            }


            // The callback receives the picked name; after each pick the dialog is dismissed, and
            // its dismiss listener clears the search text.
            destinationAdapter = new DestinationAdapter(getActivity(), destinationList, (name, position) -> {
                if (checkEditText == 0) {
                    binding.fromEdt.setText(name);
                    destinationMaterialDialog.dismiss();
                    // Picking an origin also fills the destination: "Kathmandu" gives "Pokhara",
                    // and any other origin gives "Kathmandu".
                    if(checkEditText>=0){
                        if( binding.fromEdt.getText().toString().equals("Kathmandu")){
                            binding.toEdt.setText("Pokhara");
                        }
                        else{
                            binding.toEdt.setText("Kathmandu");
                        }
                    }
                }
                // Picking a destination fills only the to field.
                if (checkEditText==1){


                    binding.toEdt.setText(name);
                    destinationMaterialDialog.dismiss();


                }
            });


            // Any exception while building the adapter is only printed, and the dialog's list
            // stays as it was.
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setAdapter(destinationAdapter);


        } catch (Exception e) {
            e.printStackTrace();
        }



    }
    /**
     * Scans every sector, and the last sector whose name equals the text gives the code; with no
     * match toDestination keeps its earlier value.
     */
    private void getSymbolValueofToDestination(String destination){
        if (destinationList!=null) {
            for (SectorsItem entry : destinationList ) {
                if(destination.equals(entry.getName()))
                    toDestination=entry.getCode() ;
            }
        }



    }
    /**
     * Works like the destination lookup but sets fromDestination; an empty or unmatched name
     * leaves the earlier code in place.
     */
    private void getSymbolValueofFromDestination(String destination){
        if (destinationList!=null) {
            for (SectorsItem entry : destinationList ) {
                if(destination.equals(entry.getName()))
                 fromDestination=entry.getCode() ;
            }
        }
    }






}
