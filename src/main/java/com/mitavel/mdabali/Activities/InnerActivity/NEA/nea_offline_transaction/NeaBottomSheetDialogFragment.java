/*
 * Bottom sheet that lists saved NEA records from NeaViewModel and hands a tapped record to the
 * hosting NEAOnlineActivity. Once the view is inflated, onViewCreated binds the views, gets the
 * view model, wires the close button and starts observing. Each new list either shows the rows
 * through a fresh adapter or swaps in the empty-state layout.
 */
package com.mitavel.mdabali.Activities.InnerActivity.NEA.nea_offline_transaction;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.InnerActivity.NEA.NEAOnlineActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.db.nea.Nea;
import com.mitavel.mdabali.db.nea.NeaViewModel;

import java.util.ArrayList;

public class NeaBottomSheetDialogFragment extends BottomSheetDialogFragment implements NEAOfflineTransactionAdapter.NEAOfflineInterface {

    @BindView(R.id.rv_neaOfflineTransactions)
    RecyclerView recyclerView;

    @BindView(R.id.img_cross)
    TextView imageView;

    @BindView(R.id.layoutNoData)
    ConstraintLayout layoutNoData;

    private NeaViewModel neaViewModel;

    Dialog neaBottomSheetDialogFragment;
    NEAOfflineTransactionAdapter neaOfflineTransactionAdapter;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Keeps the dialog so the close button can dismiss it directly.
        neaBottomSheetDialogFragment = super.onCreateDialog(savedInstanceState);
        return neaBottomSheetDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_nea_offline_transactions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come first, since the lines below use the bound views.
        ButterKnife.bind(this, view);

        // The view model is scoped to this fragment, so it lasts as long as the fragment rather
        // than the activity.
        neaViewModel = new ViewModelProvider(this).get(NeaViewModel.class);

        imageView.setOnClickListener(v -> neaBottomSheetDialogFragment.dismiss());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        initObservers();

    }

    private void initObservers() {
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so
        // the callback does not touch views that are gone.
        neaViewModel.getNeaList().observe(getViewLifecycleOwner(), neas -> {
            if (neas == null || neas.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);

            } else {
                // A new adapter over a copy of the list is built on each change, so later changes
                // to the emitted list itself do not reach the rows.
                neaOfflineTransactionAdapter = new NEAOfflineTransactionAdapter(getActivity(), new ArrayList<>(neas), this);
                recyclerView.setAdapter(neaOfflineTransactionAdapter);
                recyclerView.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The host activity must be NEAOnlineActivity; any other host makes this cast fail with a
     * ClassCastException.
     */
    @Override
    public void itemClicked(Nea nea) {
        ((NEAOnlineActivity)getActivity()).loadTransactionHistoryData(nea);
    }

}
