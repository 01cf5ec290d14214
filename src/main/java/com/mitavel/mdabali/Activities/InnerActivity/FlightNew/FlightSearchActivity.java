/*
 * Lets the user choose departure and arrival places, dates, trip type, nationality and passenger
 * counts for a domestic flight search, then posts the search and opens the results list. onCreate
 * wires every view and starts getAllDestinations. That method fetches the place list once, and
 * setDestination feeds it to the picker dialog. The two lookup methods turn the chosen names back
 * into codes just before each search. State shared by the listeners lives in fields: passenger
 * counters, trip-type value, which field the picker fills, the departure date in milliseconds and
 * the resolved codes.
 */
package com.mitavel.mdabali.Activities.InnerActivity.FlightNew;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.DepartureListActivity;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.FlightSearchResponse;
import com.mitavel.mdabali.Adapter.DestinationAdapter;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.ConnectionDetector;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TransparentGifDialog;
import com.mitavel.mdabali.Pojo.FlightSearchInfo;
import com.mitavel.mdabali.Pojo.Receive.FlightDestination;
import com.mitavel.mdabali.Pojo.Receive.FlightListReturn;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.RetroFitHelper.RestClient;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;

import java.text.DateFormat;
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

import retrofit.Call;
import retrofit.Callback;
import retrofit.Response;

/**
 * Activity whose views are bound from activity_flight_search by ButterKnife. The fields below the
 * bindings hold the state that the click, text and network callbacks set up in onCreate read and
 * write.
 */
public class FlightSearchActivity extends BaseActivity {
    @BindView(R.id.activity_airlines_ticketing_main_from_edit_text)
    EditText mFlightFromEditText;

    @BindView(R.id.locationInterchangeview)
    ImageView mlocationChangeView;

    @BindView(R.id.activity_airlines_ticketing_main_to_edit_text)
    EditText mFlightToEditText;

    @BindView(R.id.activity_airlines_ticketing_main_depart_date_edit_text)
    EditText mDepartDateEditText;

    @BindView(R.id.chipGroupDate)
    ChipGroup chipGroupCal;

    @BindView(R.id.activity_airlines_ticketing_main_return_date_edit_text)
    EditText mReturnDateEditText;

    @BindView(R.id.return_date_textview)
    TextView mReturnDateTextview;

    @BindView(R.id.appCompatSpinner)
    AppCompatSpinner mNationalitySpinner;

    @BindView(R.id.tripRadioGroup)
    RadioGroup tripRadioGroup;

    @BindView(R.id.adult_decrease_btn)
    ImageView mAdultDecreasebtn;

    @BindView(R.id.adult_increase_btn)
    ImageView mAdultIncreasebtn;

    @BindView(R.id.adult_passengers)
    TextView mAdultTv;

    @BindView(R.id.child_increase_btn)
    ImageView mChildIncreasebtn;

    @BindView(R.id.child_passenger)
    TextView mChildTv;

    @BindView(R.id.child_decrease_btn)
    ImageView mChilddecreasebtn;


    @BindView(R.id.activity_airlines_ticketing_main_seach_button)
    Button mSearchFlightButton;

    @BindView(R.id.iv_back_tv)
    LinearLayout mBackBtn;

    /**
     * Created by setDestination once the destinations arrive, and null before that. The search
     * box's watcher checks for that null.
     */
    DestinationAdapter destinationAdapter;
    /**
     * One dialog serves both place fields; checkEditText tells its item click which field to fill.
     */
    MaterialDialog destinationMaterialDialog;
    RecyclerView mRecyclerView;
    EditText destinationSearch;
    TextView mDialogTitle;
    ImageView mCloseBtn;
    /**
     * Holds only the return-date picker; the departure picker is a local variable inside its own
     * listener.
     */
    DatePickerDialog mDatePicker;
    /**
     * Read from the spinner at search time and passed on to the results screen in
     * FlightSearchInfo.
     */
    String nationality;
    /**
     * Departure date in epoch milliseconds, used as the earliest day the return picker allows.
     * Only the departure picker and the date chips set it, so it holds 0 until one of them is
     * used.
     */
    long startDate;
    /**
     * "1" for one way and "2" for return, following the radio group. It is only forwarded in
     * FlightSearchInfo; the request itself decides trip type from the return field's visibility.
     */
    String wayValue = "1";
    /**
     * Adult count, kept between 1 and 5 by its buttons.
     */
    int counter = 1;
    /**
     * Child count, kept between 0 and 5 by its buttons.
     */
    int counterChild = 0;
    /**
     * 0 when the picker was opened from the departure field, 1 when opened from the arrival field.
     */
    int checkEditText = 0;
    /**
     * Empty until getAllDestinations replaces it with the server list; the code lookups scan it.
     */
    List<FlightDestination.flightlist> destinationList = new ArrayList<>();
    /**
     * Codes resolved from the field texts on each search. When a name is not found they keep their
     * last match, or stay null.
     */
    String fromDestination;
    String toDestination;

    /**
     * Builds every listener and starts loading destinations; nothing is sent until the search
     * button is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flight_search);
        ButterKnife.bind(this);
        mBackBtn.setOnClickListener(view -> onBackPressed());

        // The picker dialog is built once and reused. Its custom view's children are looked up
        // here and kept in fields for the adapter and listeners.
        destinationMaterialDialog = new MaterialDialog.Builder(FlightSearchActivity.this)
                .customView(R.layout.new_list_destination, true)
                .build();
        View view = destinationMaterialDialog.getCustomView();
        mRecyclerView = view.findViewById(R.id.item_searchable_recyclerview);
        mDialogTitle = view.findViewById(R.id.dialog_title);
        mCloseBtn = view.findViewById(R.id.close_btn);
        mCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                destinationMaterialDialog.dismiss();

            }
        });
        destinationSearch = view.findViewById(R.id.item_searchable_edittext);

        destinationSearch.setInputType(InputType.TYPE_CLASS_TEXT);
        destinationSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each keystroke re-filters the adapter. Until setDestination has created it (the
                // destinations are not loaded, e.g. offline) there is nothing to filter.
                if (destinationAdapter != null) destinationAdapter.getFilter().filter(charSequence);

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Clearing the search text on dismiss runs the watcher with an empty string, so the list
        // is re-filtered from scratch before the dialog opens again.
        destinationMaterialDialog.setOnDismissListener(dialogInterface -> destinationSearch.setText(""));
        // Only the visible names are swapped. Codes are looked up again from the texts on the next
        // search, so nothing else needs updating.
        mlocationChangeView.setOnClickListener(view12 -> alterlocation(mFlightFromEditText.getText().toString(), mFlightToEditText.getText().toString()));


        //Nationality Spinner
        List<String> list = new ArrayList<>();
        // The spinner offers two nationalities; index 0, Nepali, is preselected.
        list.add("Nepali");
        list.add("Indian");
        for (int i = 0; i < list.size(); i++) {
            ArrayAdapter dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_item_layout, list);
            // Drop down layout style
            dataAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            // attaching data adapter to spinner
            mNationalitySpinner.setAdapter(dataAdapter);
            mNationalitySpinner.setSelected(true);
            mNationalitySpinner.setSelection(0);
        }
        // Each counter keeps its own range here. The limit on the sum of adults and children is
        // checked only at search time.
        mAdultIncreasebtn.setOnClickListener(view1 -> {
            if (counter < 5) {
                counter++;
                mAdultTv.setText(Integer.toString(counter));
            }
        });
        mAdultDecreasebtn.setOnClickListener(v -> {
            if (counter > 1) {
                counter--;
                mAdultTv.setText(Integer.toString(counter));
            }
        });

        mChildIncreasebtn.setOnClickListener(v -> {
            if (counterChild < 5) {
                counterChild++;
                mChildTv.setText(Integer.toString(counterChild));
            }
        });

        mChilddecreasebtn.setOnClickListener(view13 -> {
            if (counterChild > 0) {
                counterChild--;
                mChildTv.setText(Integer.toString(counterChild));
            }
        });

        // Decides by the button's label. "One Way" hides the return date views and any other
        // button shows them. The request reads that visibility, so labels and views must stay in
        // step.
        tripRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton rb = findViewById(checkedId);
            //check which radiobutton was pressed
            if (rb.getText().toString().equals("One Way")) {
                wayValue = "1";
                mReturnDateEditText.setVisibility(View.INVISIBLE);
                mReturnDateTextview.setVisibility(View.INVISIBLE);
            } else {
                wayValue = "2";
                mReturnDateEditText.setVisibility(View.VISIBLE);
                mReturnDateTextview.setVisibility(View.VISIBLE);
            }
        });
        // The departure field starts at today's date, but startDate is not set here.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date newDate = new Date();
        String date1 = dateFormat.format(newDate);
        mDepartDateEditText.setText(date1);
        // Destinations load only when online. Without them the pickers stay empty and the
        // name-to-code lookup finds nothing.
        ConnectionDetector detector = new ConnectionDetector(this);
        if (detector.isConnected()) {
            getAllDestinations();
        } else {
            new CustomToastNew(this).showNetworkToast("Sorry, No Internet Connection");
        }

        // The picker cannot go before today. The branches zero-pad month and day to keep
        // yyyy-MM-dd. For example, monthOfYear 2 and dayOfMonth 7 become "-03-07", and monthOfYear
        // 10 and dayOfMonth 15 become "-11-15".
        mDepartDateEditText.setOnClickListener(view14 -> {
            Calendar mcurrentDate = Calendar.getInstance(Locale.ENGLISH);
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);


            DatePickerDialog mDatePicker = new DatePickerDialog(FlightSearchActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, (view15, year, monthOfYear, dayOfMonth) -> {

                if ((monthOfYear + 1) < 10 && dayOfMonth < 10) {
                    mDepartDateEditText.setText(year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth);
                } else if ((monthOfYear + 1) >= 10 && dayOfMonth < 10) {
                    mDepartDateEditText.setText(year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth);
                } else if ((monthOfYear + 1) < 10 && dayOfMonth >= 10) {
                    mDepartDateEditText.setText(year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth);
                } else {
                    mDepartDateEditText.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                }
                // Parsing the text just written gives startDate at local midnight of the chosen
                // day. The return picker uses that value as its minimum.
                try {
                    String input = mDepartDateEditText.getText().toString();
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    Date result = df.parse(input);
                    startDate = result.getTime();
                    Log.d("hmbssbsd", String.valueOf(startDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }, mYear, mMonth, mDay);
            mDatePicker.getDatePicker().setMinDate(mcurrentDate.getTimeInMillis());
            mDatePicker.setTitle(getResources().getString(R.string.select_departure_date));
            mDatePicker.show();
        });
        // The return picker opens on today but cannot go before startDate. The chosen day is
        // padded the same way as the departure date.
        mReturnDateEditText.setOnClickListener(view16 -> {
            Calendar mcurrentDate = Calendar.getInstance(Locale.ENGLISH);
            int mYear = mcurrentDate.get(Calendar.YEAR);
            int mMonth = mcurrentDate.get(Calendar.MONTH);
            int mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);

            mDatePicker = new DatePickerDialog(FlightSearchActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, (view129, year, monthOfYear, dayOfMonth) -> {
                if ((monthOfYear + 1) < 10 && dayOfMonth < 10) {
                    mReturnDateEditText.setText(year + "-0" + (monthOfYear + 1) + "-0" + dayOfMonth);
                } else if ((monthOfYear + 1) >= 10 && dayOfMonth < 10) {
                    mReturnDateEditText.setText(year + "-" + (monthOfYear + 1) + "-0" + dayOfMonth);
                } else if ((monthOfYear + 1) < 10 && dayOfMonth >= 10) {
                    mReturnDateEditText.setText(year + "-0" + (monthOfYear + 1) + "-" + dayOfMonth);
                } else {
                    mReturnDateEditText.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                }
            }, mYear, mMonth, mDay);
            mDatePicker.getDatePicker().setMinDate(startDate);
            mDatePicker.setTitle("Select Return date");
            mDatePicker.show();
        });


        // A null chip means the checked chip was cleared; in that case nothing changes.
        chipGroupCal.setOnCheckedChangeListener((group, checkedId) -> {
            Chip chip = group.findViewById(checkedId);
            if (chip != null) {
                // "Today" resets the departure date to today and leaves any return date as it is.
                if (chip.getText().toString().equals("Today")) {
                    DateFormat dateFormatToday = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                    Date newDateToday = new Date();
                    String date = dateFormatToday.format(newDateToday);
                    mDepartDateEditText.setText(date);
                    try {
                        String input = mDepartDateEditText.getText().toString();
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        Date result = df.parse(input);
                        startDate = result.getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Any other chip means tomorrow, and the return date is cleared. Here
                    // startDate keeps the current time of day moved one day on, unlike the
                    // midnight value set by the other paths.
                    mReturnDateEditText.setText("");
                    Calendar c = Calendar.getInstance();
                    c.add(Calendar.DAY_OF_YEAR, 1);
                    Date tomorrow = c.getTime();
                    startDate = tomorrow.getTime();
                    String tomorrowAsString = new SimpleDateFormat("yyyy-MM-dd").format(tomorrow);
                    mDepartDateEditText.setText(tomorrowAsString);

                }
            }
        });


        // Records which field the picker fills before showing it, so the shared item click writes
        // to the right field.
        mFlightFromEditText.setOnClickListener(v -> {
            checkEditText = 0;
            mDialogTitle.setText(getResources().getString(R.string.select_departure));
            destinationMaterialDialog.show();
        });

        mFlightToEditText.setOnClickListener(v -> {
            checkEditText = 1;
            mDialogTitle.setText(getResources().getString(R.string.select_destination));
            destinationMaterialDialog.show();
        });
        // Order matters here. Codes are resolved from the current texts first, because the request
        // built below reads fromDestination and toDestination.
        mSearchFlightButton.setOnClickListener(v -> {
            ConnectionDetector mConectionDetector = new ConnectionDetector(FlightSearchActivity.this);
            if (mConectionDetector.isConnected()) {

                getSymbolValueofFromDestination(mFlightFromEditText.getText().toString());
                getSymbolValueofToDestination(mFlightToEditText.getText().toString());

                // All five texts must be non-empty. The counters always hold text, so this in
                // effect checks the places and the departure date.
                if (mFlightFromEditText.getText().length() >= 1 && mFlightToEditText.getText().length() >= 1 && mDepartDateEditText.getText().length() >= 1 && mAdultTv.getText().length() >= 1 && mChildTv.getText().length() >= 1) {
                    // For example, 3 adults and 3 children make 6 and are refused, even though
                    // each counter alone allows up to 5.
                    if ((Integer.parseInt(mAdultTv.getText().toString())) + (Integer.parseInt(mChildTv.getText().toString())) > 5) {
                        new CustomToastNew(FlightSearchActivity.this).showErrorToast("Maximum Passenger Number can only be 5");
                    } else if (mFlightFromEditText.getText().toString().equals(mFlightToEditText.getText().toString())) {
                        new CustomToastNew(FlightSearchActivity.this).showErrorToast("Departure and Destination location cannot be same");
                    } else {
                        RestClient.RetroApiInterface client = RestClient.getClient();

                        JSONObject jsonMain = new JSONObject();
                        try {
                            jsonMain.put("cooperativeID", getResources().getString(R.string.COOPERATIVE_ID));
                            // The user's mobile comes from the stored login JSON, and the
                            // cooperative id comes from resources.
                            RegisterReturn registerReturn = new Gson().fromJson(GlobalState.singleton.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
                            jsonMain.put("req_mobile", registerReturn.getMobile());
                            jsonMain.put("flight_type", "D");
                            jsonMain.put("flight_date", mDepartDateEditText.getText().toString());
                            // Trip type follows the return field's visibility, which the radio
                            // group sets. A return trip sends the return field's text even if it
                            // is empty.
                            if (mReturnDateEditText.getVisibility() == View.VISIBLE) {
                                jsonMain.put("trip_type", "R");
                                jsonMain.put("return_date", mReturnDateEditText.getText().toString());

                            } else {
                                jsonMain.put("trip_type", "O");
                            }
                            nationality = mNationalitySpinner.getSelectedItem().toString();
                            // Any spinner item other than Nepali is sent as IN.
                            if (nationality.equals("Nepali")) {
                                jsonMain.put("nationality", "NP");
                            } else {
                                jsonMain.put("nationality", "IN");
                            }
                            jsonMain.put("adult", mAdultTv.getText().toString());
                            jsonMain.put("children", mChildTv.getText().toString());
                            jsonMain.put("infants", "0");
                            // These are the codes resolved at the start of the click. If a name
                            // had no match, they keep an earlier value or stay null.
                            jsonMain.put("from", fromDestination);
                            jsonMain.put("to", toDestination);

                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                        // The payload is wrapped as a JWT, then base64-encoded
                        // JWT_ENCODE_DECODE_LOOP times. The next lines reverse both steps only to
                        // log the result; the request carries encodedData.
                        String jwt = AppFunction.encodeToJWT(jsonMain);
                        String encodedData = AppFunction.base64EncodeNtimes(jwt, AppConstant.JWT_ENCODE_DECODE_LOOP);
                        Log.d("encodedData ->>", encodedData);
                        String decodedData = AppFunction.base64DecodeNtimes(encodedData, AppConstant.JWT_ENCODE_DECODE_LOOP);
                        String decode = AppFunction.decodeToJWT(decodedData);
                        Log.d("decodedData ->>", decode);
                        Call<FlightListReturn> responseCall = client.searchDomesticFlights("https://coop.example/mobilebanking/api/v2/searchFlight", encodedData);
                        // The progress dialog is dismissed in both callbacks, so it closes
                        // whatever the outcome.
                        TransparentGifDialog dialog = new TransparentGifDialog(this);
                        dialog.show();
                        responseCall.enqueue(new Callback<FlightListReturn>() {
                            @Override
                            public void onResponse(Response<FlightListReturn> response) {
                                Log.d("response", new Gson().toJson(response.body()));
                                dialog.dismiss();
                                if (response.body() == null) {
                                    new CustomToastNew(FlightSearchActivity.this).showErrorToast("Server/Network Issue");
                                    return;
                                }
                                // Three checks must pass: the top-level status string "success",
                                // the data's status flag, and a non-empty outbound list. Each
                                // failure shows its own toast, and a non-success status shows the
                                // server's message.
                                if (response.body().getStatus().equals("success")) {
                                    if (response.body().getData().getStatus()) {
                                        if (!response.body().getData().getOutbound().isEmpty()) {
                                            Intent intent = new Intent(FlightSearchActivity.this, DepartureListActivity.class);
                                            // The list screen reads the data part as a
                                            // FlightSearchResponse (same JSON keys), so it is
                                            // handed on in that form. The order of the
                                            // FlightSearchInfo arguments must match its constructor.
                                            intent.putExtra("depFlightList", new Gson().fromJson(new Gson().toJson(response.body().getData()), FlightSearchResponse.class));
                                            // The field texts are read again here, when the
                                            // response arrives, so they reflect the form at that
                                            // moment.
                                            intent.putExtra("searchData", new FlightSearchInfo(mFlightFromEditText.getText().toString(), mFlightToEditText.getText().toString(), mDepartDateEditText.getText().toString(),
                                                    mReturnDateEditText.getText().toString(), nationality, wayValue, mChildTv.getText().toString(), mAdultTv.getText().toString(), fromDestination, toDestination
                                            ));
                                            startActivity(intent);
                                        } else {
                                            new CustomToastNew(FlightSearchActivity.this).showErrorToast("No flights available.");
                                        }
                                    } else {
                                        new CustomToastNew(FlightSearchActivity.this).showErrorToast("No flights available");
                                    }
                                } else {
                                    new CustomToastNew(FlightSearchActivity.this).showErrorToast(response.body().getMessage());
                                }

                            }

                            @Override
                            public void onFailure(Throwable t) {
                                dialog.dismiss();
                                new CustomToastNew(FlightSearchActivity.this).showErrorToast("Server/Network Issue");
                            }
                        });
                    }
                } else {
                    new CustomToastNew(FlightSearchActivity.this).showErrorToast("Please fill all fields");
                }

            } else {
                new CustomToastNew(FlightSearchActivity.this).showNetworkToast("Sorry, No Internet Connection");
            }
        });
    }

    /**
     * Both arguments are read before either field is written, so the two names change places
     * without loss.
     */
    private void alterlocation(String fromLocation, String ToLocation) {
        mFlightFromEditText.setText(ToLocation);
        mFlightToEditText.setText(fromLocation);

    }

    /**
     * Any failure here shows a toast and leaves the screen through onBackPressed: a failed call,
     * an empty body, or a missing data list. So the form is never used without a list.
     */
    public void getAllDestinations() {
        TransparentGifDialog dialog = new TransparentGifDialog(this);
        dialog.show();
        Call<FlightDestination> stringCall = RestClient.getClient().getFlightDestination("https://coop.example/mobilebanking/api/v2/getFlightDesinations");
        stringCall.enqueue(new Callback<FlightDestination>() {
            @Override
            public void onResponse(Response<FlightDestination> response) {
                dialog.dismiss();
                if (response.body() == null) {
                    new CustomToastNew(FlightSearchActivity.this).showErrorToast("Server/Network Issue");
                    onBackPressed();
                } else {
                    Log.d("getFlightDestination", new Gson().toJson(response.body()));
                    // The server list replaces the field that the two lookup methods scan.
                    destinationList = response.body().getData();
                    if (destinationList == null) {
                        new CustomToastNew(FlightSearchActivity.this).showErrorToast("Server/Network Issue");
                        onBackPressed();
                    } else {
                        setDestination(destinationList);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t) {
                dialog.dismiss();
                new CustomToastNew(FlightSearchActivity.this).showErrorToast("Server/Network Issue");
                onBackPressed();
            }
        });
    }

    /**
     * The adapter receives names only. Codes are found again by name in destinationList at search
     * time.
     */
    private void setDestination(List<FlightDestination.flightlist> destinationList) {
        ArrayList<String> stringList = new ArrayList<>();
        Map<String, String> stringMap = new HashMap<>();
        try {
            for (int i = 0; i < destinationList.size(); i++) {
                stringMap.put(destinationList.get(i).getName(), destinationList.get(i).getCode());
                stringList.add(i, destinationList.get(i).getName());
            }
            destinationAdapter = new DestinationAdapter(FlightSearchActivity.this, stringList, (s, layoutPosition) -> {

                // Choosing a departure also fills the arrival field: Kathmandu pairs with Pokhara,
                // and any other place pairs with Kathmandu. Choosing an arrival sets only that
                // field.
                if (checkEditText == 0) {
                    mFlightFromEditText.setText(s);
                    destinationMaterialDialog.dismiss();
                    if (checkEditText >= 0) {
                        if (mFlightFromEditText.getText().toString().equals("Kathmandu")) {
                            mFlightToEditText.setText("Pokhara");
                        } else {
                            mFlightToEditText.setText("Kathmandu");
                        }
                    }
                }
                if (checkEditText == 1) {
                    mFlightToEditText.setText(s);
                    destinationMaterialDialog.dismiss();
                }
            });
            mRecyclerView.setLayoutManager(new LinearLayoutManager(FlightSearchActivity.this
            ));
            mRecyclerView.setAdapter(destinationAdapter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSymbolValueofToDestination(String destination) {
        // The whole list is scanned with no early exit, so if two entries share a name, the code
        // of the last one wins. Until getAllDestinations has answered the list is empty and no
        // code is found.
        for (FlightDestination.flightlist s : destinationList) {
            if (destination.equals(s.getName())) {
                toDestination = s.getCode();
            }
        }
    }

    /**
     * Same scan as the arrival lookup, but it writes fromDestination; with a duplicate name the
     * last entry's code wins.
     */
    private void getSymbolValueofFromDestination(String destination) {
        for (FlightDestination.flightlist s : destinationList) {
            if (destination.equals(s.getName())) {
                fromDestination = s.getCode();
            }
        }
    }
}
