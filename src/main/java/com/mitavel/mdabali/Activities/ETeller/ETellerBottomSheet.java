/*
 * Shows a bottom sheet listing e-teller payment codes from CodeListViewModel. It switches between
 * the list and an empty-state layout whenever the observed list changes. The dialog built in
 * onCreateDialog is kept so the close button can dismiss it. Row deletions from the adapter come
 * back through delete, which passes them to the view model.
 */
package com.mitavel.mdabali.Activities.ETeller;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.ETeller.Adapter.ETellerCodesAdapter;
import com.mitavel.mdabali.Activities.ETeller.Data.ETellerCodeModel;
import com.mitavel.mdabali.Activities.ETeller.ViewModel.CodeListViewModel;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.List;

public class ETellerBottomSheet extends BottomSheetDialogFragment implements ETellerCodesAdapter.DeleteInterface{
    @BindView(R.id.e_teller_code_bottom_card_heading)
    TextView mHeading;
    @BindView(R.id.payment_code_rv)
    RecyclerView recyclerView;
    @BindView(R.id.close_btn)
    ImageView closeBtn;
    @BindView(R.id.layoutNoData)
    ConstraintLayout layoutNoData;
    @BindView(R.id.emptyDescriptionTV)
    TextView emptyDescriptionTV;
    ETellerCodesAdapter eTellerCodesAdapter;
    private CodeListViewModel codeListViewModel;
    /**
     * Set in onCreateDialog, which the fragment lifecycle calls before onCreateView, so the close
     * listener finds it assigned.
     */
    Dialog paymentCodeBottomSheet;

    public ETellerBottomSheet() {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        paymentCodeBottomSheet = super.onCreateDialog(savedInstanceState);

        return paymentCodeBottomSheet;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.e_teller_payment_codes_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mHeading.setText(getActivity().getResources().getString(R.string.e_teller_codes));
        emptyDescriptionTV.setText(requireContext().getString(R.string.no_e_teller_codes_found_at_the_moment));
        closeBtn.setOnClickListener(v ->
                paymentCodeBottomSheet.dismiss()
        );
        // The third argument reverses the layout, so the first item of the list is drawn at the
        // bottom and the last at the top.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, true));
        // Starts empty; rows arrive from the LiveData observer below, and each row's delete action
        // calls this fragment's delete method.
        eTellerCodesAdapter = new ETellerCodesAdapter(getActivity(),new ArrayList<>(),this::delete);
        recyclerView.setAdapter(eTellerCodesAdapter);

        // Scoped to this fragment, so the view model and its data live as long as the fragment
        // rather than the activity.
        codeListViewModel = ViewModelProviders.of(this).get(CodeListViewModel.class);
        // Observing with the view lifecycle owner stops updates once the sheet's view is
        // destroyed, so the bound views are not touched after that.
        codeListViewModel.geteTellerCodeLiveData().observe(getViewLifecycleOwner(), new Observer<List<ETellerCodeModel>>() {
            @Override
            public void onChanged(List<ETellerCodeModel> eTellerCode) {
                if (eTellerCode!=null && !eTellerCode.isEmpty()){
                    eTellerCodesAdapter.updateData(eTellerCode);
                    layoutNoData.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }else {
                    layoutNoData.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public void delete(ETellerCodeModel eTellerCodeModel) {
        codeListViewModel.deleteSingleETellerCode(eTellerCodeModel);
    }
}
