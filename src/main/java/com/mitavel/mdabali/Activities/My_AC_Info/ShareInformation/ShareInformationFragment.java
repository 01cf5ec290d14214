/*
 * Shows a list of share items together with their summed amount. newInstance stores the list in
 * the fragment arguments, and onCreate reads it back into shareInfoItemList. onCreateView adds the
 * amounts into total and prints it. It then either attaches a ShareInformationAdapter or hides the
 * list when the list is empty or missing.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.ShareInformation;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.My_AC_Info.Model.SharesItem;
import com.mitavel.mdabali.Activities.My_AC_Info.ShareInformation.Adapter.ShareInformationAdapter;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.FragmentShareInformationBinding;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ShareInformationFragment extends Fragment {

    private List<SharesItem> data;

    ShareInformationAdapter shareInformationAdapter;
    List<SharesItem> shareInfoItemList;
    double total;
    RecyclerView recyclerView;
    FragmentShareInformationBinding binding;

    public static Fragment newInstance(List<SharesItem> shareInformation) {
        ShareInformationFragment fragment = new ShareInformationFragment();
        Bundle args = new Bundle();
        // The cast needs a Serializable list implementation such as ArrayList, otherwise it throws
        // ClassCastException.
        args.putSerializable("shareInformation",(Serializable)shareInformation);
        Log.d("shareInformation", new Gson().toJson(shareInformation));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareInfoItemList = new ArrayList<>();
        // Requires the fragment to have been created through newInstance, since getArguments must
        // hold this key.
        data = (List<SharesItem>) getArguments().getSerializable("shareInformation");
        shareInfoItemList.clear();
        // The freshly made list is discarded; shareInfoItemList now points at the deserialised
        // list, which may be null.
        shareInfoItemList = data;
        Log.d("shareInformation ==>", new Gson().toJson(data));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShareInformationBinding.inflate(getLayoutInflater());
        // Reset on each view creation so a recreated view does not add the amounts twice.
        total = 0.0;
        if(shareInfoItemList != null) {
            if (!shareInfoItemList.isEmpty() && shareInfoItemList.size() > 0) {
                for (int i = 0; i < shareInfoItemList.size(); i++) {
                    total += (shareInfoItemList.get(i).getAmount());
                }
            }
        }
        // Amounts 100.0 and 250.5 give total 350.5, shown as the rs string, a space and "350.50";
        // a negative sum is shown without its sign.
        binding.totalShareAmountTv.setText(getResources().getString(R.string.rs)+" "+formatDecimal(Math.abs(total)));
        recyclerView = binding.rvShareInformation;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        try {

            // A null list throws here, and the NullPointerException handler below hides the
            // RecyclerView instead.
            if(!shareInfoItemList.isEmpty()) {
                shareInformationAdapter = new ShareInformationAdapter(getActivity(), shareInfoItemList);
                recyclerView.setAdapter(shareInformationAdapter);
                shareInformationAdapter.notifyDataSetChanged();
            } else{
                recyclerView.setVisibility(View.GONE);
            }
        } catch (NullPointerException e){
            Log.d("Error==>", e.toString());
            recyclerView.setVisibility(View.GONE);
        } catch (Exception e){
            Log.d("Error==>", e.toString());
        }
        return binding.getRoot();
    }

    public String formatDecimal( double amount) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(amount);

    }
}
