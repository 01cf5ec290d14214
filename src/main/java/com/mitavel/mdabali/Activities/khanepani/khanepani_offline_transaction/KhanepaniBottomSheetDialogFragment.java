/*
 * Shows a bottom sheet listing stored offline records for one of two bill types, chosen by the
 * `from` string (Khanepani when it equals "khanepani", Kukl otherwise). onViewCreated binds the
 * views, creates only the matching view model and then calls initObservers. initObservers
 * subscribes to that view model's LiveData list. Each emission either builds a fresh adapter or
 * swaps the list for the no-data layout. A tapped row comes back through one of the two adapter
 * interfaces and is forwarded to the hosting activity. The `from` value survives re-creation
 * through the saved instance state.
 */
package com.mitavel.mdabali.Activities.khanepani.khanepani_offline_transaction;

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
import com.mitavel.mdabali.Activities.khanepani.KhanepaniActivity;
import com.mitavel.mdabali.Activities.khanepani.KuklActivity;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.db.khanepani.Khanepani;
import com.mitavel.mdabali.db.khanepani.KhanepaniViewModel;
import com.mitavel.mdabali.db.kukl.Kukl;
import com.mitavel.mdabali.db.kukl.KuklViewModel;

public class KhanepaniBottomSheetDialogFragment extends BottomSheetDialogFragment implements
        KhanepaniOfflineTransactionAdapter.KhanepaniOfflineInterface, KuklOfflineTransactionAdapter.KuklOfflineInterface {

    @BindView(R.id.rv_neaOfflineTransactions)
    RecyclerView recyclerView;

    @BindView(R.id.img_cross)
    TextView imageView;

    @BindView(R.id.layoutNoData)
    ConstraintLayout layoutNoData;

    /**
     * Holds the dialog returned by onCreateDialog, which the framework calls before the view is
     * created, so it is already set when the close button's listener runs.
     */
    Dialog neaBottomSheetDialogFragment;

    /**
     * Only one of these two adapters is ever assigned in a given sheet, the one matching `from`,
     * and it is replaced on every non-empty list emission.
     */
    KhanepaniOfflineTransactionAdapter khanepaniOfflineTransactionAdapter;
    KuklOfflineTransactionAdapter kuklOfflineTransactionAdapter;

    /**
     * Exactly one of these two view models is non-null after onViewCreated, so any new code
     * touching them must check `from` the same way.
     */
    private KhanepaniViewModel khanepaniViewModel;
    private KuklViewModel kuklViewModel;

    /**
     * Used as-is when the no-argument constructor runs and there is no saved state, so a
     * re-created sheet with nothing saved falls back to the Khanepani path.
     */
    String from = "khanepani";

    /**
     * Required by the framework to re-create the sheet; the source comes back from the saved state.
     */
    public KhanepaniBottomSheetDialogFragment() {
    }

    /**
     * The value passed here decides which view model is created and which list is observed; only
     * the exact string "khanepani" selects the Khanepani path, and a null value would throw in
     * onViewCreated. It is saved with the fragment's state.
     */
    public KhanepaniBottomSheetDialogFragment(String from) {
        this.from = from;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate; if they differ, a re-created sheet gets a
        // null `from` and crashes in onViewCreated.
        outState.putString("from", from);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Overrides whatever the constructor set, because after re-creation the framework uses
            // the no-argument constructor and the saved value is the only record of the source.
            from = savedInstanceState.getString("from");
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept so the close button can dismiss the same dialog instance.
        neaBottomSheetDialogFragment = super.onCreateDialog(savedInstanceState);
        return neaBottomSheetDialogFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        /** inflating the xml.layout*/
        return inflater.inflate(R.layout.bottom_sheet_nea_offline_transactions, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        /**
         * binding the elements*/
        ButterKnife.bind(this, view);

        /**
         * initialize viewModels*/

        if (from.equals("khanepani")) {
            // Scoping the provider to this fragment ties the view model's lifetime to the sheet
            // rather than to the hosting activity.
            khanepaniViewModel = new ViewModelProvider(this).get(KhanepaniViewModel.class);
        } else {
            kuklViewModel = new ViewModelProvider(this).get(KuklViewModel.class);
        }


        /**
         *
         * setting onClick Listener on close button*/
        imageView.setOnClickListener(view1 -> neaBottomSheetDialogFragment.dismiss());

        /** set layout manager*/
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Must run after the view model is chosen and the views are bound, since the observers
        // read both.
        initObservers();
    }

    private void initObservers() {


        // Uses the same string test as onViewCreated, so the observed view model is always the one
        // that was created; the other reference is still null.
        if (from.equals("khanepani")) {
            // Observing with the view lifecycle owner stops callbacks once the view is destroyed,
            // so they never touch views from a view that has been destroyed.
            khanepaniViewModel.getKhanepaniList().observe(getViewLifecycleOwner(), khanepanis -> {
                if (khanepanis != null && !khanepanis.isEmpty()) {
                    // A new adapter is built for every emission, so a list that goes from 3 to 4
                    // records simply re-renders all 4 rows.
                    khanepaniOfflineTransactionAdapter = new KhanepaniOfflineTransactionAdapter(getActivity(), khanepanis, this);
                    recyclerView.setAdapter(khanepaniOfflineTransactionAdapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.GONE);
                } else {
                    // Both null and empty lists land here: the list is hidden and the no-data
                    // layout is shown.
                    recyclerView.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                }
            });
        } else {
            kuklViewModel.getKuklList().observe(getViewLifecycleOwner(), kukls -> {
                if (kukls != null && !kukls.isEmpty()) {
                    kuklOfflineTransactionAdapter = new KuklOfflineTransactionAdapter(getActivity(), kukls, this);
                    recyclerView.setAdapter(kuklOfflineTransactionAdapter);
                    recyclerView.setVisibility(View.VISIBLE);
                    layoutNoData.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    layoutNoData.setVisibility(View.VISIBLE);
                }
            });
        }


    }


    /**
     * Requires the host to be a KhanepaniActivity; opening a Khanepani sheet from another activity
     * and tapping a row would throw ClassCastException.
     */
    @Override
    public void itemClicked(Khanepani khanepani) {
        ((KhanepaniActivity) getActivity()).loadTransactionHistoryData(khanepani);
    }

    /**
     * Requires the host to be a KuklActivity, for the same reason as the Khanepani callback above.
     */
    @Override
    public void itemClicked(Kukl kukl) {
        ((KuklActivity) getActivity()).loadTransactionHistoryData(kukl);
    }
}
