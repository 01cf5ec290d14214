/*
 * Shows coop-to-coop transfer records in a RecyclerView, one row per CoopToCoop item. Each row is
 * inflated from items_bank_transfer_list2, bound through ButterKnife, and filled with the coop
 * name, receiver name and receiver account number. The row's button hands that record to the
 * listener given at construction. updateData swaps in a whole new list and redraws every row.
 */
package com.mitavel.mdabali.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankTransferBottomSheetDialogFragment;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.db.CoopToCoop.CoopToCoop;

import java.util.List;

public class CoopToCoopTransferHistoryAdapter extends RecyclerView.Adapter<CoopToCoopTransferHistoryAdapter.ViewHolder> {


    List<CoopToCoop> coopToCoopOfflineTransactionsModel;
    Activity context;
    /**
     * The constructor stores a BankTransferBottomSheetDialogFragment here, so that fragment must
     * implement BankFundsTransferHistoryAdapter.TransactionInterface for the assignment to
     * compile.
     */
    BankFundsTransferHistoryAdapter.TransactionInterface listener;

    public CoopToCoopTransferHistoryAdapter(Activity context, List<CoopToCoop> coopToCoopOfflineTransactionsModel, BankTransferBottomSheetDialogFragment listener) {
        this.coopToCoopOfflineTransactionsModel = coopToCoopOfflineTransactionsModel;
        this.context =context;
        this.listener = listener;
    }

    int count = 0;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.items_bank_transfer_list2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CoopToCoop coopToCoopOfflineTransactionsModel = this.coopToCoopOfflineTransactionsModel.get(position);

        count = count + 1;
        holder.bankname.setText(coopToCoopOfflineTransactionsModel.getCoopName());
        holder.receivername.setText(coopToCoopOfflineTransactionsModel.getReceiverName());
        holder.receiveraccno.setText(coopToCoopOfflineTransactionsModel.getReceiverAccountNumber());
        // The lambda captures this position's record, so a recycled holder gets a new listener
        // pointing at its current item on every bind.
        holder.btnLoad.setOnClickListener(v -> listener.itemClicked(coopToCoopOfflineTransactionsModel));


    }


    @Override
    public int getItemCount() {
        return this.coopToCoopOfflineTransactionsModel.size();

    }

    /**
     * The adapter keeps the given list reference as it is. notifyDataSetChanged rebinds every row
     * because no per-item changes are worked out.
     */
    public void updateData(List<CoopToCoop> coopToCoopOfflineTransactionsModel) {
        this.coopToCoopOfflineTransactionsModel = coopToCoopOfflineTransactionsModel;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_bank_name)
        TextView bankname;
        @BindView(R.id.item_receiver_name)
        TextView receivername;
        @BindView(R.id.item_receiver_account)
        TextView receiveraccno;
        @BindView(R.id.btn_bankload_topUp)
        MaterialButton btnLoad;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the four annotated fields from the row view; a layout missing one of those ids
            // fails here.
            ButterKnife.bind(this, itemView);

        }
    }
    public interface TransactionInterface {
        void itemClicked(CoopToCoop coopToCoopOfflineTransactionsModel);

    }
}
