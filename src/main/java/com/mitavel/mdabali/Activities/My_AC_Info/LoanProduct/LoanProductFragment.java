/*
 * Shows loan accounts as a list under a header total of their due principal. newInstance puts the
 * list in the arguments under "loanProduct", and onCreate reads it back into loanInfoItemList.
 * onCreateView sums getDuePrincipalAmount over that list, writes the absolute total to the header
 * and passes the list to LoanProductAdapter. The fragment must be created through newInstance for
 * getArguments to be non-null. An empty list hides the RecyclerView, and a null list throws inside
 * the try and ends hidden as well.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.LoanProduct;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.My_AC_Info.LoanProduct.Adapter.LoanProductAdapter;
import com.mitavel.mdabali.Activities.My_AC_Info.Model.LoanAccountsItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.FragmentLoanProductBinding;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LoanProductFragment extends Fragment {

    FragmentLoanProductBinding binding;
    List<LoanAccountsItem> loanInfoItemList;
    LoanProductAdapter loanProductAdapter;

    RecyclerView recyclerView;
    /**
     * Recomputed from zero on every onCreateView, since the fragment can outlive its view.
     */
    double total;

    private List<LoanAccountsItem> data;

    public static Fragment newInstance(List<LoanAccountsItem> loanAccounts) {
        LoanProductFragment loanProductFragment = new LoanProductFragment();
        Bundle bundle = new Bundle();
        // This key must match the one onCreate reads back.
        bundle.putSerializable("loanProduct", (Serializable) loanAccounts);
        Log.d("loanProduct", new Gson().toJson(loanAccounts));
        loanProductFragment.setArguments(bundle);
        return loanProductFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loanInfoItemList = new ArrayList<>();
        // This is an unchecked cast, and the value is null if no list was stored.
        data = (List<LoanAccountsItem>) getArguments().getSerializable("loanProduct");

        loanInfoItemList.clear();
        // The new ArrayList is replaced here by the argument list itself.
        loanInfoItemList = data;
        Log.d("LoanProduct ==>", new Gson().toJson(data));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoanProductBinding.inflate(getLayoutInflater());
        total = 0.00;
        if (loanInfoItemList != null && !loanInfoItemList.isEmpty() && loanInfoItemList.size()
                > 0) {
            for (int i = 0; i < loanInfoItemList.size(); i++) {
                // Due principals of 50000 and 12500.75 sum to 62500.75, which the header shows as
                // "62,500.75" after the rs string.
                total = total + loanInfoItemList.get(i).getDuePrincipalAmount();

            }
        }
        // Only the final sum is made absolute, so entries with opposite signs cancel before abs is
        // applied.
        binding.totalLoanAmountTv.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(total)));

        recyclerView = binding.rvLoanProduct;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        try {
            if (!loanInfoItemList.isEmpty()) {
                loanProductAdapter = new LoanProductAdapter(getActivity(), loanInfoItemList);
                recyclerView.setAdapter(loanProductAdapter);
                loanProductAdapter.notifyDataSetChanged();
            }else{
                recyclerView.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            // Reached when the list is null: the isEmpty call throws, and the list view is hidden.
            Log.d("Error==>", e.toString());
            recyclerView.setVisibility(View.GONE);
        } catch (Exception e) {
            // Any other exception is only logged, and the list stays as it was.
            Log.d("Error==>", e.toString());
        }


        return binding.getRoot();
    }

    public String formatDecimal(double number) {
        // Groups by three digits, since DecimalFormat uses only the last interval in the pattern.
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        String formatedString = decimalFormat.format(number);
        return formatedString;
    }

}
