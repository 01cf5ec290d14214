/*
 * Collects one detail form per passenger, then forwards the booking to PassengerDetailActivity.
 * onCreate reads the chosen departure flight, the optional return flight and the search info from
 * the intent, and totals their fares. It then builds one MainFragment per position from 0 up to
 * adults plus children. increaseFragment drives the steps: each call moves pos forward and shows
 * the next fragment. Once pos equals the passenger count, the next call packs everything,
 * including the passengers gathered by savePassengerDetail, into the next intent.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras.AirlinesPassengerPojo;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras.MainFragment;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras.QuestionPojo;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.InboundItem;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.Model.FlightSearch.OutboundItem;
import com.mitavel.mdabali.BaseActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.FlightSearchInfo;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.List;

public class AirlinesPassengerDetailActivity extends BaseActivity {

    @BindView(R.id.iv_back_passenger_detail)
    LinearLayout mBackBtn;

    /**
     * Static, so the passenger count and the current position are shared by every instance of this
     * activity; onCreate resets pos to 0 before the first step.
     */
    private static int mTotalFragments;
    static int pos;
    List<QuestionPojo> questionPojoList;
    FragmentManager mFragmentManager;
    private ArrayList<Fragment> mFragmentArrayList = new ArrayList<>();

    FlightSearchInfo flightSearchInfo;
    OutboundItem individualDepartFlightList;
    InboundItem individualReturnFlightList;
    String return_flight_ticket_id;
    String returnFlightID, booking_id;
    Double amount1, amount2, amount3;

    AlertDialog alertDialog;
    GlobalState state;
    RegisterReturn registerReturn;
    String username, mobileno;

    List<AirlinesPassengerPojo.passengerList> passengerList = new ArrayList<>();
    Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airlines_passenger_detail);
        ButterKnife.bind(this);

        pos=0;
        mBackBtn.setOnClickListener(v -> onBackPressed());

        state = GlobalState.singleton;
        // The logged-in user's record is kept as JSON in GlobalState and is parsed here only to
        // read the username and mobile number.
        registerReturn = gson.fromJson(state.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        username = registerReturn.getUsername();
        mobileno = registerReturn.getMobile();

        flightSearchInfo = (FlightSearchInfo) getIntent().getSerializableExtra("flightSearchInfo");
        individualDepartFlightList = (OutboundItem) getIntent().getSerializableExtra("individualDepartFlightList");
        individualReturnFlightList = (InboundItem) getIntent().getSerializableExtra("individualReturnFlightList");
        Log.d("individualReturightList", new Gson().toJson(individualReturnFlightList));
        Log.d("flightSearchInfo", new Gson().toJson(flightSearchInfo));

        //total cost of ticket
        amount1 = individualDepartFlightList.getFareTotal();
        // A one-way search carries no return item, so the return fare counts as zero; e.g. a
        // departure of 850.0 alone gives amount3 850.0, while adding a 700.0 return gives 1550.0,
        // which travels on as the string "1550.0".
        if(individualReturnFlightList==null){
            amount2 = 0.0;
        }else{
            amount2 = individualReturnFlightList.getFareTotal();
        }
        amount3 = amount1 + amount2;
        Log.d("flight_total", String.valueOf(amount3));

        booking_id = getIntent().getStringExtra("booking_id");
        returnFlightID = flightSearchInfo.getWays();
        // Ways "1" means one way, which gets an empty return ticket id; any other value reads the
        // id from the return item, so that item must have been supplied.
        if (returnFlightID.equals("1")) {
            return_flight_ticket_id = "";
        } else {
            return_flight_ticket_id = individualReturnFlightList.getFlightId();
        }

        questionPojoList = new ArrayList<>();
        // Passenger count from the search strings; e.g. adult "2" and child "1" give 3.
        // Non-numeric text makes parseInt throw.
        mTotalFragments = Integer.parseInt(flightSearchInfo.getAdult()) + Integer.parseInt(flightSearchInfo.getChild());
        Log.d("----mTotalFragments----", String.valueOf(mTotalFragments));

        mFragmentManager = getSupportFragmentManager();

        mFragmentArrayList.clear();
        // The bound is inclusive, so this builds count + 1 fragments, each told its own index
        // through the "position" argument. With 3 passengers, indices 0 to 3 exist, and because
        // increaseFragment increments before showing, positions 1, 2 and 3 are displayed.
        for (int i = 0; i <= mTotalFragments ; i++) {
            Bundle mBundle = new Bundle();
            mBundle.putString("position", String.valueOf(i));
            MainFragment mainFragment = new MainFragment();
            mainFragment.setArguments(mBundle);
            mFragmentArrayList.add(mainFragment);
        }

        increaseFragment();
    }

    /**
     * Appends one passenger built from the form answers; entries keep call order and duplicates
     * are not filtered, so each call adds a row to the JSON list sent on.
     */
    public void savePassengerDetail(QuestionPojo passengerInfo) {
        Log.d("passengerInfo", new Gson().toJson(passengerInfo));
        passengerList.add(new AirlinesPassengerPojo().new passengerList(passengerInfo.getFirstname(),passengerInfo.getLastname(), passengerInfo.getType(), passengerInfo.getTitle(), passengerInfo.getGender()));

    }

    /**
     * Example with 2 passengers: the call from onCreate moves pos from 0 to 1 and shows fragment
     * 1. The next call shows fragment 2, and the third call finds pos equal to 2 and starts
     * PassengerDetailActivity.
     */
    public void increaseFragment() {
        if (pos < mTotalFragments) {
            pos++;
            Log.e("Pos", "Start passenger detail: " + pos);
            setFragment(mFragmentArrayList.get(pos));
        } else {      //done with question
            Intent intent = new Intent(AirlinesPassengerDetailActivity.this, PassengerDetailActivity.class);
            intent.putExtra("flightSearchInfo", flightSearchInfo);
            intent.putExtra("individualDepartFlightList", individualDepartFlightList);
            intent.putExtra("individualReturnFlightList", individualReturnFlightList);
            intent.putExtra("return_flight_ticket_id", return_flight_ticket_id);
            intent.putExtra("booking_id", booking_id);
            intent.putExtra("total_amount", String.valueOf(amount3));
            intent.putExtra("passengerList",new Gson().toJson(passengerList));
            startActivity(intent);
        }
    }

    private void setFragment(Fragment fragment) {
        // replace swaps whatever fragment is in the frame; since no back stack entry is added, the
        // back button leaves the activity rather than returning to the previous passenger form.
        mFragmentManager.beginTransaction().replace(R.id.activity_main_frame_layout, fragment).commit();
    }
}
