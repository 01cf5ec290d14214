/*
 * Shows deposit accounts as a list under a header holding their summed amount. newInstance stores
 * the list in the arguments bundle, and onCreate reads it back into depositInfoItemList.
 * onCreateView totals that list, writes the total to the header text and hands the same list to
 * DepositProductAdapter. The fragment must be created through newInstance, because onCreate
 * depends on getArguments. An empty or null list hides the RecyclerView while the header shows a
 * zero total.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.DepositProduct;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.My_AC_Info.DepositProduct.Adapter.DepositProductAdapter;
import com.mitavel.mdabali.Activities.My_AC_Info.Model.DepositAccountsItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.FragmentDepositProductBinding;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DepositProductFragment extends Fragment {


    FragmentDepositProductBinding binding;
    List<DepositAccountsItem> depositInfoItemList;
    DepositProductAdapter depositProductAdapter;
    TextView mTotalAmountTv;

    RecyclerView recyclerView;

    String selectedLanguage;
    String language;

    double total;

    private List<DepositAccountsItem> data;

    public static Fragment newInstance(List<DepositAccountsItem> depositAccounts) {
        DepositProductFragment depositProductFragment = new DepositProductFragment();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException if the caller's list type does not implement
        // Serializable. An ArrayList does implement it.
        bundle.putSerializable("depositProduct", (Serializable) depositAccounts);
        Log.d("depositProduct", new Gson().toJson(depositAccounts));
        depositProductFragment.setArguments(bundle);
        return depositProductFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        depositInfoItemList = new ArrayList<>();
        // getArguments is non-null only when the fragment came from newInstance. This cast is
        // unchecked.
        data = (List<DepositAccountsItem>) getArguments().getSerializable("depositProduct");
        depositInfoItemList.clear();
        // From here on the field is the argument list itself, null if the argument was absent, and
        // the new ArrayList is discarded.
        depositInfoItemList = data;
        Log.d("DepositProduct ==>", new Gson().toJson(depositInfoItemList));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDepositProductBinding.inflate(getLayoutInflater());

        // Reset because the fragment instance and this field outlive its view. Without the reset,
        // a recreated view would add the amounts onto the old total.
        total = 0.00;
        if (depositInfoItemList != null && !depositInfoItemList.isEmpty() && depositInfoItemList.size()
                > 0) {
            for (int i = 0; i < depositInfoItemList.size(); i++) {
                // This is a signed sum, and only the finished total is made absolute. For example,
                // 1000 and -250.5 give 749.5, shown as "749.50".
                total = total + depositInfoItemList.get(i).getAmount();


            }
        }
        binding.totalDepositAmountTv.setText(getResources().getString(R.string.rs) + " " + formatDecimal(Math.abs(total)));
        recyclerView = binding.rvDepositProduct;
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        try {
            // A null list throws here. The NullPointerException handler below then hides the list.
            if (!depositInfoItemList.isEmpty()) {
                depositProductAdapter = new DepositProductAdapter(getActivity(), depositInfoItemList);
                recyclerView.setAdapter(depositProductAdapter);
                depositProductAdapter.notifyDataSetChanged();
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            Log.d("Error==>", e.toString());
            recyclerView.setVisibility(View.GONE);
        } catch (Exception e) {
            // Other exceptions are only logged, and the RecyclerView stays visible.
            Log.d("Error==>", e.toString());
        }

        return binding.getRoot();
    }

    public String formatDecimal(double number) {
        // Same pattern as the adapter's, so 1234567.891 formats as "1,234,567.89".
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        String formatedString = decimalFormat.format(number);
        return formatedString;
    }
}
