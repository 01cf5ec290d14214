/*
 * Shows a bottom sheet listing stored transfer records of one of four kinds, chosen by type: 1
 * Ibft, 2 Icft, 3 CoopToCoop, 4 Ift, each read through its own ViewModel. The chosen list is
 * observed for as long as the sheet's view lives. Every change either builds a fresh adapter or,
 * when the list is null or empty, swaps in a no-data layout. Tapping a row calls one of the
 * itemClicked methods, which hands the record to the host activity by casting it to the matching
 * activity class. type and ft_type are kept across re-creation through the saved state.
 */
package com.mitavel.mdabali.Activities.BankFundTransfer;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.FundTransfer.FundTransfer2Activity;
import com.mitavel.mdabali.Activities.ICFT.ICFTActivity;
import com.mitavel.mdabali.Activities.wepay.cooptocoop.CoopToCoopActivity;
import com.mitavel.mdabali.Adapter.BankFundTransferIcftHistoryAdapter;
import com.mitavel.mdabali.Adapter.BankFundTransferIftHistoryAdapter;
import com.mitavel.mdabali.Adapter.BankFundsTransferHistoryAdapter;
import com.mitavel.mdabali.Adapter.CoopToCoopTransferHistoryAdapter;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.db.CoopToCoop.CoopToCoop;
import com.mitavel.mdabali.db.CoopToCoop.CoopToCoopViewModel;
import com.mitavel.mdabali.db.Ibft.Ibft;
import com.mitavel.mdabali.db.Ibft.IbftViewModel;
import com.mitavel.mdabali.db.Icft.Icft;
import com.mitavel.mdabali.db.Icft.IcftViewModel;
import com.mitavel.mdabali.db.ift.Ift;
import com.mitavel.mdabali.db.ift.IftViewModel;
import com.mitavel.mdabali.sqlite.DatabaseAccessHelper;

import java.util.List;

public class BankTransferBottomSheetDialogFragment extends BottomSheetDialogFragment implements BankFundsTransferHistoryAdapter.TransactionInterface {

    /**
     * Holds the dialog made in onCreateDialog so the close button can dismiss it.
     */
    Dialog neaBottomSheetDialogFragment;
    @BindView(R.id.rv_neaOfflineTransactions)
    RecyclerView recyclerView;
    @BindView(R.id.img_cross)
    TextView imageView;
    @BindView(R.id.layoutNoData)
    ConstraintLayout layoutNoData;
    DatabaseAccessHelper db;
    /**
     * Chooses which list initObservers shows, 1 to 4 as in its branches. Any other value, such as
     * 0 from the no-argument constructor without saved state, sets no observer or adapter and
     * changes no visibility.
     */
    int type;

    private IbftViewModel ibftViewModel;
    private IcftViewModel icftViewModel;

    BankFundsTransferHistoryAdapter bankFundsTransferHistoryAdapter;
    BankFundTransferIcftHistoryAdapter bankFundTransferIcftHistoryAdapter;

    BankFundTransferIftHistoryAdapter bankFundTransferIftHistoryAdapter;
    private CoopToCoopViewModel coopToCoopViewModel;
    CoopToCoopTransferHistoryAdapter coopToCoopTransferHistoryAdapter;
    private IftViewModel iftViewModel;
    /**
     * Passed only to the Ift history adapter (type 4); it stays null unless the two-argument
     * constructor or saved state supplied it.
     */
    String ft_type;

    /**
     * Required by the framework to re-create the sheet; type and ft_type come back from the saved
     * state.
     */
    public BankTransferBottomSheetDialogFragment() {
    }

    /**
     * Leaves ft_type null, which does not matter for types 1 to 3, where it is not read.
     */
    public BankTransferBottomSheetDialogFragment(int type) {
        this.type = type;
    }

    /**
     * The two arguments are stored in fields and saved with the fragment's state.
     */
    public BankTransferBottomSheetDialogFragment(int type, String ft_type) {
        this.ft_type = ft_type;
        this.type = type;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", type);
        outState.putString("ft_type", ft_type);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation the bundle is null and the constructor's values stand; otherwise the
        // restored values replace the defaults left by the empty constructor.
        if (savedInstanceState != null) {
            type = savedInstanceState.getInt("type");
            ft_type = savedInstanceState.getString("ft_type");
        }
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        neaBottomSheetDialogFragment = super.onCreateDialog(savedInstanceState);
        return neaBottomSheetDialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bottom_sheet_banktransfer_offline_transactions, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before the setup below, which uses recyclerView, imageView and
        // layoutNoData.
        ButterKnife.bind(this, view);

        // Each ViewModel is scoped to this fragment, so the same instances return if a
        // configuration change re-creates the fragment. All four are created even though only one
        // is observed.
        ibftViewModel = new ViewModelProvider(this).get(IbftViewModel.class);
        icftViewModel = new ViewModelProvider(this).get(IcftViewModel.class);
        coopToCoopViewModel = new ViewModelProvider(this).get(CoopToCoopViewModel.class);
        iftViewModel = new ViewModelProvider(this).get(IftViewModel.class);
        imageView.setOnClickListener(view1 -> neaBottomSheetDialogFragment.dismiss());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        initObservers(type);
    }

    /**
     * Sets one observer for the given type. getViewLifecycleOwner ties it to the view, so it stops
     * when the view is destroyed, and a re-created view gets a new observer rather than a
     * duplicate. Every branch follows the same rule. A null or empty list hides the recycler and
     * shows layoutNoData. Otherwise a new adapter over the list, with this fragment as click
     * handler, replaces the old one.
     */
    private void initObservers(int type) {
        if (type == 1) {
            ibftViewModel.getIbftList().observe(getViewLifecycleOwner(), new Observer<List<Ibft>>() {
                @Override
                public void onChanged(List<Ibft> ibfts) {
                    if (ibfts == null || ibfts.isEmpty()) {
                        recyclerView.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    } else {
                        bankFundsTransferHistoryAdapter = new BankFundsTransferHistoryAdapter(getActivity(), ibfts, BankTransferBottomSheetDialogFragment.this);
                        recyclerView.setAdapter(bankFundsTransferHistoryAdapter);
                        recyclerView.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);

                    }
                }
            });
        } else if (type == 2) {
            icftViewModel.getIcftList().observe(getViewLifecycleOwner(), new Observer<List<Icft>>() {
                @Override
                public void onChanged(List<Icft> icfts) {
                    if (icfts == null || icfts.isEmpty()) {
                        recyclerView.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    } else {
                        bankFundTransferIcftHistoryAdapter = new BankFundTransferIcftHistoryAdapter(getActivity(), icfts, BankTransferBottomSheetDialogFragment.this);
                        recyclerView.setAdapter(bankFundTransferIcftHistoryAdapter);
                        recyclerView.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);

                    }
                }
            });
        } else if (type == 3) {
            coopToCoopViewModel.getCoopToCoopList().observe(getViewLifecycleOwner(), new Observer<List<CoopToCoop>>() {
                @Override
                public void onChanged(List<CoopToCoop> coopToCoops) {
                    if (coopToCoops == null || coopToCoops.isEmpty()) {
                        recyclerView.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    } else {
                        coopToCoopTransferHistoryAdapter = new CoopToCoopTransferHistoryAdapter(getActivity(), coopToCoops, BankTransferBottomSheetDialogFragment.this);
                        recyclerView.setAdapter(coopToCoopTransferHistoryAdapter);
                        recyclerView.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);

                    }
                }
            });
        } else if (type == 4) {
            iftViewModel.getIftList().observe(getViewLifecycleOwner(), new Observer<List<Ift>>() {
                @Override
                public void onChanged(List<Ift> ifts) {
                    if (ifts == null || ifts.isEmpty()) {
                        recyclerView.setVisibility(View.GONE);
                        layoutNoData.setVisibility(View.VISIBLE);
                    } else {
                        // Only the Ift adapter also takes ft_type.
                        bankFundTransferIftHistoryAdapter = new BankFundTransferIftHistoryAdapter(getActivity(), ifts, BankTransferBottomSheetDialogFragment.this, ft_type);
                        recyclerView.setAdapter(bankFundTransferIftHistoryAdapter);
                        recyclerView.setVisibility(View.VISIBLE);
                        layoutNoData.setVisibility(View.GONE);

                    }
                }
            });
        }

    }

    /**
     * Runs when an Ibft row is tapped. The host must be a BankFundTransferNewActivity or the cast
     * throws ClassCastException, and the sheet stays open.
     */
    @Override
    public void itemClicked(Ibft ibft) {
        ((BankFundTransferNewActivity) getActivity()).setTransactionData(ibft);
    }

    /**
     * Runs when an Icft row is tapped. The host must be an ICFTActivity for the cast to succeed,
     * and the sheet stays open.
     */
    @Override
    public void itemClicked(Icft icft) {
        ((ICFTActivity) getActivity()).setTransactionData(icft);
    }

    /**
     * Runs when a CoopToCoop row is tapped. The host must be a CoopToCoopActivity, and the sheet
     * stays open.
     */
    @Override
    public void itemClicked(CoopToCoop coopToCoop) {
        ((CoopToCoopActivity) getActivity()).setTransactionData(coopToCoop);
    }

    /**
     * The host must be a FundTransfer2Activity. Unlike the other three handlers, this one closes
     * the sheet after handing over the record.
     */
    @Override
    public void itemClicked(Ift ift) {
        ((FundTransfer2Activity) getActivity()).setTransactionData(ift);
        dismiss();
    }

}
