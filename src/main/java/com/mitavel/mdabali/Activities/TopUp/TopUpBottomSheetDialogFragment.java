/*
 * Bottom sheet that lists stored top-ups and hands a tapped one back to its host activity. Once
 * the view exists, it observes the view model's top-up list. Each emission either fills a
 * RecyclerView or, for a null or empty list, shows an empty-state layout instead. The dialog built
 * in onCreateDialog is kept so the close control can dismiss the sheet.
 */
package com.mitavel.mdabali.Activities.TopUp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.InnerActivity.OnlineTopUpActivity;
import com.mitavel.mdabali.Adapter.OnlineTopupAdapter;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.db.topup.Topup;
import com.mitavel.mdabali.db.topup.TopupViewModel;
import com.mitavel.mdabali.sqlite.DatabaseAccessHelper;

import java.util.ArrayList;
import java.util.List;

public class TopUpBottomSheetDialogFragment extends BottomSheetDialogFragment implements OnlineTopupAdapter.TransactionInterface {

    @BindView(R.id.rv_neaOfflineTransactions)
    RecyclerView recyclerView;
    @BindView(R.id.img_cross)
    TextView imageView;
    @BindView(R.id.layoutNoData)
    ConstraintLayout layoutNoData;
    OnlineTopupAdapter onlineTopupAdapter;
    Dialog neaBottomSheetDialogFragment;

    DatabaseAccessHelper db;

    private TopupViewModel topupViewModel;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Keeping the dialog lets the close listener dismiss the sheet, and it is set before the
        // view callbacks run.
        neaBottomSheetDialogFragment =
                super.onCreateDialog(savedInstanceState);

        return neaBottomSheetDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_nea_offline_transactions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first, since every line below uses the bound views.
        ButterKnife.bind(this, view);
        db = new DatabaseAccessHelper(getActivity());
        // Scoped to this fragment, so the view model lives as long as the sheet and not as long as
        // the host activity.
        topupViewModel = new ViewModelProvider(this).get(TopupViewModel.class);
        imageView.setOnClickListener(view1 -> neaBottomSheetDialogFragment.dismiss());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initObservers();
    }



    private void initObservers() {
        // Tied to the view lifecycle, so updates stop when the sheet's view is destroyed and a
        // recreated view observes afresh.
        topupViewModel.getTopupList().observe(getViewLifecycleOwner(), new Observer<List<Topup>>() {
            @Override
            public void onChanged(List<Topup> topups) {
                if (null != topups && !topups.isEmpty()) {
                    // Each change builds a fresh adapter over a copied list, so later changes
                    // never alter the list an existing adapter holds.
                    onlineTopupAdapter = new OnlineTopupAdapter(getActivity(), new ArrayList<>(topups), TopUpBottomSheetDialogFragment.this);
                    recyclerView.setAdapter(onlineTopupAdapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The host must be OnlineTopUpActivity, because any other host makes this cast throw
     * ClassCastException.
     */
    @Override
    public void itemClicked(Topup topup) {
        ((OnlineTopUpActivity) getActivity()).loadTransactionHistoryData(topup);
    }
}
