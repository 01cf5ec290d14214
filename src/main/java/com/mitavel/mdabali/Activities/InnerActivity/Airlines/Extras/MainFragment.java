/*
 * Collects one passenger's details on one page of a multi-page passenger form and hands them to
 * the hosting AirlinesPassengerDetailActivity. onCreateView reads the page number from the
 * "position" argument and prefills username and mobile from the user JSON held in GlobalState. It
 * then wires the chip groups and a title spinner, whose listeners store each pick in fields. The
 * next button checks the names, type and gender, calls savePassengerDetail with a QuestionPojo
 * and, 500 ms later, increaseFragment to move on. The host must be
 * AirlinesPassengerDetailActivity, because getActivity() is cast to that type.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines.Extras;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.InnerActivity.Airlines.AirlinesPassengerDetailActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.RegisterReturn;
import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class MainFragment extends Fragment {

    /**
     * mFirstName and mLastName are read only when next is clicked, and mAdultInfo is set by the
     * spinner listener.
     */
    private String mPassengerType, mFirstName, mLastName,mAdultInfo,mGender;

    ChipGroup chipGroupType, chipGroupGender;

    Gson gson = new Gson();
    GlobalState state;
    RegisterReturn registerReturn;
    /**
     * An empty type or genderType means nothing has been chosen yet, and the next button refuses
     * to save until both are set.
     */
    String Username, MobileNo,type="",genderType="";

    public MainFragment() {
    }

    // inflate the layout for this fragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_passenger_detail_v2, container, false);

        // The arguments must carry "position", which is used only in the page label.
        String pos = getArguments().getString("position");


        state = GlobalState.singleton;
        // The stored user info is a JSON string, parsed into RegisterReturn to get the name and
        // mobile number.
        registerReturn = gson.fromJson(state.getPREFS_VALID_USER_INFO(), RegisterReturn.class);
        Username = registerReturn.getUsername();
        MobileNo = registerReturn.getMobile();

        chipGroupType = (ChipGroup) view.findViewById(R.id.chipgroup_type);
        chipGroupGender = (ChipGroup) view.findViewById(R.id.chip_group_gender);

        // Stores the checked chip's text as shown. When no chip is checked, tv is null and type
        // keeps its previous value.
        chipGroupType.setOnCheckedChangeListener((group, checkedId) -> {
            Chip tv = group.findViewById(checkedId);
                if(tv!=null) {
                    type=tv.getText().toString();
                }
        });

        // Maps the chip text to a one-letter code: "Male" gives M, "Female" gives F, and any other
        // text gives O. When no chip is checked, a toast is shown and genderType keeps its
        // previous value.
        chipGroupGender.setOnCheckedChangeListener((group, checkedId) -> {
            Chip tv = group.findViewById(checkedId);
            if(tv!=null) {
                if(tv.getText().toString().equals("Male")){
                    genderType="M";
                }else if(tv.getText().toString().equals("Female")){
                    genderType="F";
                }else {
                    genderType="O";
                }
            }else {
                Toast.makeText(getActivity(),"Please check Gender",Toast.LENGTH_SHORT).show();
            }
        });

        EditText et_first_name = view.findViewById(R.id.fragment_main_first_name);
        EditText et_last_name = view.findViewById(R.id.fragment_main_last_name);
        EditText et_user_name = view.findViewById(R.id.fragment_main_user_namee);
        EditText et_mobile_number = view.findViewById(R.id.fragment_main_mobile_number);

        et_user_name.setText(Username);
        et_mobile_number.setText(MobileNo);

        TextView tv_page_number = view.findViewById(R.id.fragment_passenger_detail_page_number);

        Spinner spinner_adult = (Spinner) view.findViewById(R.id.adult_info);


        ArrayList<String> titles = new ArrayList<String>();
        titles.add("Mr.");
        titles.add("Mrs.");
        titles.add("Ms.");

        // Each pass builds an adapter over the same three titles and selects index 0, so the
        // spinner starts on "Mr.".
        for (int i = 0; i < titles.size(); i++) {
            ArrayAdapter adapter3 = new ArrayAdapter<>(
                    getActivity(), R.layout.spinner_item_layout, titles);

            adapter3.setDropDownViewResource(R.layout.spinner_dropdown_item_layout);
            spinner_adult.setAdapter(adapter3);
            spinner_adult.setSelected(true);
            spinner_adult.setSelection(0);
        }



        // The prefilled fields become focusable on touch. Returning false lets the touch still
        // reach the field's own handling.
        et_user_name.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            return false;
        });

        et_mobile_number.setOnTouchListener((v, event) -> {
            v.setFocusable(true);
            v.setFocusableInTouchMode(true);
            return false;
        });


        tv_page_number.setText("Passenger Number: " + pos);

        spinner_adult.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // mAdultInfo keeps the full title text. mInfo drops the last character, so "Mrs."
                // becomes "Mrs" and is logged as "MRS".
                mAdultInfo=spinner_adult.getSelectedItem().toString();
                String mInfo=mAdultInfo.substring(0, mAdultInfo.length() - 1);
                Log.d("infoinfo",mInfo.toUpperCase());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }

        });


        view.findViewById(R.id.fragment_main_next).setOnClickListener(v -> {

            mFirstName = et_first_name.getText().toString();
            mLastName = et_last_name.getText().toString();

            // A name needs at least two characters, so "A" fails and "Al" passes.
            boolean cb_first = mFirstName.length() > 1;
            boolean cb_last = mLastName.length() > 1;


            if (cb_first && cb_last) {
                // Type is checked before gender, so only one toast shows per click.
                if(type.equals("")){
                    Toast.makeText(getActivity(),"Please Select Type",Toast.LENGTH_SHORT).show();
                }else if(genderType.equals("")){
                    Toast.makeText(getActivity(),"Please Select Gender",Toast.LENGTH_SHORT).show();
                }else {

                    Log.e("LoanInformationData", "First Name " + mFirstName + " Last Name " + genderType + " Passenger Type " + type);
                    ((AirlinesPassengerDetailActivity) getActivity()).savePassengerDetail(new QuestionPojo(mFirstName, mLastName, type.toUpperCase(), mAdultInfo.substring(0, mAdultInfo.length() - 1).toUpperCase(), genderType));
                        // The null check skips the page change if the fragment has been detached
                        // during the 500 ms delay.
                        new Handler().postDelayed(() -> {
                            if (getActivity() != null) {
                                ((AirlinesPassengerDetailActivity) getActivity()).increaseFragment();
                            }
                        }, 500);

                }

            } else {
                // Each failing field gets its own "Required" error, so both can show at once.
                if (!cb_first)
                    et_first_name.setError("Required");
                if (!cb_last)
                    et_last_name.setError("Required");
            }

        });


        return view;
    }
}
