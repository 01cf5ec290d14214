/*
 * Shows payment request codes in a bottom sheet and lets the user delete one. Views are bound with
 * ButterKnife in onViewCreated. The list comes from CodeListViewModel's LiveData, which toggles
 * between the list and an empty-state layout. A delete from a row goes through the adapter
 * callback to the ViewModel, and the ViewModel's next LiveData value refreshes the list.
 */
package com.mitavel.mdabali.Activities.ETeller;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mitavel.mdabali.Activities.ETeller.Adapter.ETellerPaymentCodesAdapter;
import com.mitavel.mdabali.Activities.ETeller.Data.PaymentRequestCodeModel;
import com.mitavel.mdabali.Activities.ETeller.ViewModel.CodeListViewModel;
import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class PaymentCodeBottomSheet extends BottomSheetDialogFragment implements ETellerPaymentCodesAdapter.DeleteInterface
{
    /**
     * The dialog is kept from onCreateDialog so the close button can dismiss the sheet directly.
     */
    Dialog paymentCodeBottomSheet;
    /**
     * These fields are package-private so the generated _ViewBinding class can assign them.
     */
    @BindView(R.id.payment_code_rv)                RecyclerView recyclerView;
    @BindView(R.id.close_btn)                      ImageView closeBtn;
    @BindView(R.id.e_teller_code_bottom_card_heading) TextView heading;
    @BindView(R.id.emptyDescriptionTV)             TextView emptyDescriptionTV;
    @BindView(R.id.layoutNoData)                   ConstraintLayout layoutNoData;
    ETellerPaymentCodesAdapter eTellerPaymentCodesAdapter;
    private CodeListViewModel codeListViewModel;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        paymentCodeBottomSheet = super.onCreateDialog(savedInstanceState);
        return paymentCodeBottomSheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.e_teller_payment_codes_layout, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Binding must come before any view field is touched below, or those fields are still
        // null.
        ButterKnife.bind(this, view);

        emptyDescriptionTV.setText(requireContext().getString(R.string.no_e_payment_codes_found_at_the_moment));

        heading.setText(requireContext().getString(R.string.e_payment_codes));

        closeBtn.setOnClickListener(v -> paymentCodeBottomSheet.dismiss());

        /*setup RV*/
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, true)); //setReverseLayout true
        // The adapter starts with an empty list and is filled only when the LiveData delivers
        // data. this::delete routes row deletes to the ViewModel.
        eTellerPaymentCodesAdapter = new ETellerPaymentCodesAdapter(getActivity(), new ArrayList<>(), this::delete);
        recyclerView.setAdapter(eTellerPaymentCodesAdapter);

        /*setup vm*/
        codeListViewModel = ViewModelProviders.of(this).get(CodeListViewModel.class);
        // ViewModelProviders.of(this) scopes the ViewModel to this fragment. Observing with the
        // view lifecycle owner stops updates once the view is destroyed.
        codeListViewModel.getPaymentReqCodeLiveData().observe(getViewLifecycleOwner(), data-> {
            // Null and an empty list both show the empty state; in that case the adapter is not
            // updated, only hidden.
            if (data == null || data.isEmpty()) {
                recyclerView.setVisibility(View.GONE);
                layoutNoData.setVisibility(View.VISIBLE);
            }else{
                eTellerPaymentCodesAdapter.updateData(data);
                recyclerView.setVisibility(View.VISIBLE);
                layoutNoData.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void delete(PaymentRequestCodeModel paymentRequestCodeModel)
    {
        // The sheet does not remove the row itself; it waits for the ViewModel's next LiveData
        // value.
        codeListViewModel.deleteSingle(paymentRequestCodeModel);
    }
}
