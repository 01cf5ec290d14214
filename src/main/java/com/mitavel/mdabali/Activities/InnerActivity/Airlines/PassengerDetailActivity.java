/*
 * Shows a booking summary for a chosen departure flight, and for round trips a return flight,
 * along with the passenger list, then submits the booking after the user enters a PIN and an
 * access code. onCreate reads the search info, the selected flights, the passenger JSON, the
 * booking id, the return ticket id and the total amount from the launching Intent. It fills the
 * bound views and pre-fills the contact fields from the user record stored in GlobalState. The
 * confirm button opens PinDialogFragment, whose callback onPinEntered checks both inputs before
 * calling confirmFlight. confirmFlight builds a JSON payload, wraps it as a JWT that is then
 * base64-encoded several times, and posts it through the REST client. When the server reports a
 * true status, it opens TicketConfirmActivity and finishes.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras.AirlinesPassengerPojo;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.InboundItem;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.OutboundItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.AppConstant;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Helper.TelephonyInfo;
import com.mitavel.mdabali.Helper.TransparentProgressDialog;
import com.mitavel.mdabali.Pojo.FlightSearchInfo;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.Pojo.base.BaseRequest;
import com.mitavel.mdabali.Pojo.base.BaseResponse;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.CustomToastNew;
import com.mitavel.mdabali.Wiring.AppFunction;
import com.mitavel.mdabali.new_design.dashboard.ui.pindialog.PinDialogFragment;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements PinDialogCallback so the dialog built in showPinDialog can hand the entered PIN and
 * access code back through onPinEntered.
 */
public class PassengerDetailActivity extends BaseActivity implements PinDialogFragment.PinDialogCallback {

    /**
     * The view fields below are filled by ButterKnife.bind in onCreate, so they stay null until
     * that call has run.
     */
    @BindView(R.id.contact_person)
    EditText contact_person;
    @BindView(R.id.contact_phone_number)
    EditText contact_phone_number;
    @BindView(R.id.iv_searchFlight_back)
    LinearLayout ivBack;
    @BindView(R.id.list_flight_layout_airlines_name_text_view)
    TextView mAirlinesNameTextView;
    @BindView(R.id.activtiy_ticket_detail_from_text_view)
    TextView mFromTextView;
    @BindView(R.id.list_flight_layout_deptime_text_view)
    TextView mTakeOffTimeTextView;
    @BindView(R.id.list_flight_layout_arrtime_text_view)
    TextView mLandTimeTextView;
    @BindView(R.id.list_flight_layout_airlines_flight_number_text_view)
    TextView mFlightNumberTextView;
    @BindView(R.id.list_flight_layout_reward_text_view)
    TextView mFlightClassTextView;
    @BindView(R.id.list_flight_layout_total_text_view)
    TextView mTotalTextView;
    @BindView(R.id.tv_refundable)
    TextView mRefundableTextView;
    @BindView(R.id.list_flight_layout_airlines_logo_image_view)
    ImageView imageViewIcon;
    @BindView(R.id.list_flight_layout_airlines_name_text_view_return)
    TextView mAirlinesNameTextViewReturn;
    @BindView(R.id.activtiy_ticket_detail_from_text_view_return)
    TextView mFromTextViewReturn;
    @BindView(R.id.list_flight_layout_deptime_text_view_return)
    TextView mTakeOffTimeTextViewReturn;
    @BindView(R.id.list_flight_layout_arrtime_text_view_return)
    TextView mLandTimeTextViewReturn;
    @BindView(R.id.list_flight_layout_airlines_flight_number_text_view_return)
    TextView mFlightNumberTextViewReturn;
    @BindView(R.id.list_flight_layout_reward_text_view_return)
    TextView mFlightClassTextViewReturn;
    @BindView(R.id.list_flight_layout_total_text_view_return)
    TextView mTotalTextViewReturn;
    @BindView(R.id.tv_refundable_return)
    TextView mRefundableTextViewReturn;
    @BindView(R.id.list_flight_layout_airlines_logo_image_view_return)
    ImageView imageViewIconReturn;
    @BindView(R.id.txt_cal)
    TextView mDepartureDateTv;
    @BindView(R.id.txt_totalPeople)
    TextView mDepartureTotalPersonsTv;
    @BindView(R.id.txt_cal_return)
    TextView mReturnDateTv;
    @BindView(R.id.txt_totalPeople_return)
    TextView mReturnTotalPersonsTv;
    @BindView(R.id.return_ticket_detail_tv)
    TextView mReturnTicketDetailTv;
    @BindView(R.id.return_ticket_detail_layout)
    MaterialCardView mReturnTicketDetailLayout;
    @BindView(R.id.final_total_fare_amount)
    TextView mFinalTotalFareAmount;
    @BindView(R.id.rv_passenger_details_name)
    RecyclerView mPassengerListRv;
    @BindView(R.id.confirm_flight_btn)
    Button mConfirmBtn;

    /**
     * The return leg is shown only when the search is a round trip, but the payload never reads
     * it; the return flight is identified by return_flight_ticket_id instead.
     */
    OutboundItem individualDepartFlightList;
    InboundItem individualReturnFlightList;

    /**
     * passegerName holds the raw JSON array of passengers, not a single name. total_amount is kept
     * exactly as received, is sent unchanged in the payload and is parsed only for display.
     */
    String return_flight_ticket_id, booking_id, passegerName, userName, userPhone, total_persons, total_amount;
    FlightSearchInfo flightSearchInfo;
    Gson gson = new Gson();
    GlobalState state;
    RegisterReturn registerReturn;
    /**
     * One list instance is shared by the adapter and the request payload, and it is emptied after
     * a successful booking.
     */
    ArrayList<AirlinesPassengerPojo.passengerList> passengerLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, otherwise the bound ids cannot be found.
        setContentView(R.layout.activity_flight_confirmation);
        ButterKnife.bind(this);
        ivBack.setOnClickListener(view -> onBackPressed());

        // init flight info
        flightSearchInfo = (FlightSearchInfo) getIntent().getSerializableExtra("flightSearchInfo");
        individualDepartFlightList = (OutboundItem) getIntent().getSerializableExtra("individualDepartFlightList");
        individualReturnFlightList = (InboundItem) getIntent().getSerializableExtra("individualReturnFlightList");
        passegerName = getIntent().getStringExtra("passengerList");
        booking_id = getIntent().getStringExtra("booking_id");
        return_flight_ticket_id = getIntent().getStringExtra("return_flight_ticket_id");
        total_amount = getIntent().getStringExtra("total_amount");
        // total_amount must be a numeric string, because Double.parseDouble throws on null or on
        // text. The sign is dropped for display, so "-1500" is shown as the rs prefix followed by
        // "1,500.00".
        mFinalTotalFareAmount.setText(getResources().getString(R.string.rs)+" "+formatDecimal(Math.abs(Double.parseDouble(total_amount))));

        state = GlobalState.singleton;
        // The stored user JSON is decoded here only to pre-fill the editable contact name and
        // phone; confirmFlight decodes it again for the requester's mobile number.
        registerReturn = gson.fromJson(state.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        contact_person.setText(registerReturn.getUsername());
        contact_phone_number.setText(registerReturn.getMobile());

        // The TypeToken keeps the generic element type so Gson builds passengerList objects rather
        // than generic maps.
        passengerLists = new Gson().fromJson(passegerName, new TypeToken<ArrayList<AirlinesPassengerPojo.passengerList>>(){}.getType());
        Log.d("passengerLists",new Gson().toJson(passengerLists));

        //For passenger
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,RecyclerView.VERTICAL, false);
        mPassengerListRv.setLayoutManager(linearLayoutManager);
        PassengerListAdapter adapter = new PassengerListAdapter(this,passengerLists);
        mPassengerListRv.setAdapter(adapter);

        // set departure flight info
        total_persons = String.valueOf(Integer.parseInt(flightSearchInfo.getAdult()) + Integer.parseInt(flightSearchInfo.getChild()));
        Glide.with(this).load(individualDepartFlightList.getAirlineLogo()).into(imageViewIcon);
        mAirlinesNameTextView.setText(individualDepartFlightList.getAirlineName());
        mFromTextView.setText(flightSearchInfo.getFrom() + " to " + flightSearchInfo.getTo());
        mDepartureTotalPersonsTv.setText(total_persons);
        mDepartureDateTv.setText(flightSearchInfo.getDepartureDate());
        try {
            // Converts 24-hour "HH:mm" to 12-hour text, e.g. "14:05" becomes "02:05 PM". If
            // parsing fails, only the stack trace is printed and the view keeps its layout text.
            Date mDate = new SimpleDateFormat("HH:mm").parse(individualDepartFlightList.getDepartureTime());
            mTakeOffTimeTextView.setText(new SimpleDateFormat("hh:mm a").format(mDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            Date mDate = new SimpleDateFormat("HH:mm").parse(individualDepartFlightList.getArrivalTime());
            mLandTimeTextView.setText(new SimpleDateFormat("hh:mm a").format(mDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        mFlightNumberTextView.setText(individualDepartFlightList.getFlightNo() + " Flight");
        mFlightClassTextView.setText(individualDepartFlightList.getFlightClassCode() + " Class");
        // The per-leg fare also drops its sign before formatting, just as the final total does.
        mTotalTextView.setText(getResources().getString(R.string.rs)+" "+formatDecimal(Math.abs(individualDepartFlightList.getFareTotal())));
        if (individualDepartFlightList.isRefundable()) {
            mRefundableTextView.setText("Refundable");
        } else {
            mRefundableTextView.setText("Non refundable");
        }

        // set return flight info
        if (flightSearchInfo.getWays().equals("2")) {
            mReturnTicketDetailTv.setVisibility(View.VISIBLE);
            mReturnTicketDetailLayout.setVisibility(View.VISIBLE);
            Glide.with(this).load(individualReturnFlightList.getAirlineLogo()).into(imageViewIconReturn);
            mAirlinesNameTextViewReturn.setText(individualReturnFlightList.getAirlineName());
            // Origin and destination are swapped for the return leg.
            mFromTextViewReturn.setText(flightSearchInfo.getTo() + " to " + flightSearchInfo.getFrom());
            mReturnTotalPersonsTv.setText(total_persons);
            mReturnDateTv.setText(flightSearchInfo.getReturnDate());
            try {
                Date mDate1 = new SimpleDateFormat("HH:mm").parse(individualReturnFlightList.getDepartureTime());
                mTakeOffTimeTextViewReturn.setText(new SimpleDateFormat("hh:mm a").format(mDate1));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            try {
                Date mDate1 = new SimpleDateFormat("HH:mm").parse(individualReturnFlightList.getArrivalTime());
                mLandTimeTextViewReturn.setText(new SimpleDateFormat("hh:mm a").format(mDate1));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mFlightNumberTextViewReturn.setText(individualReturnFlightList.getFlightNo() + " Flight");
            mFlightClassTextViewReturn.setText(individualReturnFlightList.getFlightClassCode() + " Class");
            mTotalTextViewReturn.setText(getResources().getString(R.string.rs)+" "+formatDecimal(Math.abs(individualReturnFlightList.getFareTotal())));
            if (individualReturnFlightList.isRefundable()) {
                mRefundableTextViewReturn.setText("Refundable");
            } else {
                mRefundableTextViewReturn.setText("Non refundable");
            }
        }

        // Tapping the button only opens the PIN dialog; the request is sent later from
        // onPinEntered.
        mConfirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPinDialog();

            }
        });

    }   // finish of onCreate

    /**
     * Uses the locale's default symbols. DecimalFormat applies only the last grouping size (three
     * digits), so 1234567.5 becomes "1,234,567.50". The result always has two decimal places.
     */
    public String formatDecimal(double number) {
        String pattern = "#,##,##,##,##,##0.00";
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        String format = decimalFormat.format(number);
        return format;
    }

    private void showPinDialog() {
        // Passes this activity as the callback, and the dialog is shown under the tag "flight".
        PinDialogFragment pinDialogFragment = new PinDialogFragment(this);
        pinDialogFragment.show(getSupportFragmentManager(), "flight");
    }

    @Override
    public void onPinEntered(String pin, String accessCode, String senderName) {
        // An empty PIN or an empty access code gives the same error toast and sends no request.
        // senderName is not used.
        if (pin.length() < 1) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else if (accessCode.isEmpty()) {
            new CustomToastNew(this).showErrorToast("Please fill all fields");
        } else {
            confirmFlight(pin, accessCode);
        }
    }

    private void confirmFlight(String pin, String accessCode) {
        GlobalState state = GlobalState.singleton;
        Gson gson = new Gson();
        // Re-reads the stored user record so req_mobile comes from it rather than from the
        // editable phone field.
        RegisterReturn registerReturn = gson.fromJson(state.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        TelephonyInfo telephonyInfo = TelephonyInfo.getInstance(this);
        // Keeps the soft keyboard hidden while the request is in progress.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
        // The IMSI of the first SIM is sent under the key "imei".
        String simNumber1 = telephonyInfo.getImsiSIM1();
        JSONObject obj = new JSONObject();

        // If any put throws, the exception is only printed and the partly built object is still
        // encoded and sent.
        try {
            obj.put("cooperativeId", getResources().getString(R.string.COOPERATIVE_ID));
            obj.put("imei", simNumber1);
            obj.put("req_mobile", registerReturn.getMobile());
            obj.put("access_code", accessCode);
            obj.put("pin", pin);
            obj.put("flight_id", individualDepartFlightList.getFlightId());
            obj.put("return_flight_id", return_flight_ticket_id);
            obj.put("booking_id", booking_id);
            obj.put("total_amount", total_amount);
            obj.put("contact_name", contact_person.getText().toString());
            obj.put("contact_phone", contact_phone_number.getText().toString());
            // Passengers are sent as a JSON string nested inside the object, not as a JSON array.
            obj.put("passengers",new Gson().toJson(passengerLists));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The JSON is turned into a JWT, and then base64 encoding is applied
        // JWT_ENCODE_DECODE_LOOP times; the receiver must decode the same number of times.
        String encoded = AppFunction.base64EncodeNtimes(AppFunction.encodeToJWT(obj), AppConstant.JWT_ENCODE_DECODE_LOOP);

        TransparentProgressDialog progressDialog = new TransparentProgressDialog(this);
        progressDialog.show();
        // The auth token from shared preferences goes with the call, and the body carries only the
        // encoded string.
        Call<BaseResponse> baseResponseCall = getRestClient().confirmFlight(getSharedPref().getAuthToken(), new BaseRequest(encoded));
        baseResponseCall.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                try {
                    if (response.body() != null) {
                        // A true status is the only path that leaves this screen; finish() removes
                        // it from the back stack after TicketConfirmActivity starts.
                        if (response.body().isStatus()) {
                            try {
                                // Clearing empties the adapter's data as well, since both hold the
                                // same list.
                                passengerLists.clear();
                                progressDialog.dismiss();
                                new CustomToastNew(PassengerDetailActivity.this).showSuccessToast(response.body().getMessage());
                                Intent intent = new Intent(PassengerDetailActivity.this, TicketConfirmActivity.class);
                                startActivity(intent);
                                finish();
                            } catch (Exception e) {
                                passengerLists.clear();
                                progressDialog.dismiss();
                                new CustomToastNew(PassengerDetailActivity.this).showErrorToast("Internal Server Error");
                            }
                        } else {
                            // A false status shows the server's message and keeps the screen open,
                            // so the user can enter the PIN again.
                            progressDialog.dismiss();
                            new CustomToastNew(PassengerDetailActivity.this).showErrorToast(response.body().getMessage());
                        }
                    } else {
                        progressDialog.dismiss();
                        new CustomToastNew(PassengerDetailActivity.this).showErrorToast(response.body().getMessage());
                    }
                } catch (Exception e) {
                    // Any exception thrown while reading the response ends here, dismissing the
                    // progress dialog and showing a generic message.
                    progressDialog.dismiss();
                    new CustomToastNew(PassengerDetailActivity.this).showErrorToast("Server/Network Issue");
                }

            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Called when the request could not complete or its response could not be handled;
                // the progress dialog is always dismissed first.
                progressDialog.dismiss();
                new CustomToastNew(PassengerDetailActivity.this).showErrorToast("Server/Network Issue");
            }
        });
    }

}
