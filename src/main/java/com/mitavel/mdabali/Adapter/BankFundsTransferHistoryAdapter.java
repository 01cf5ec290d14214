/*
 * Shows Ibft records as RecyclerView rows with the bank name, receiver name and receiver account
 * number, and a button that passes the row's record to the listener. It also declares the
 * TransactionInterface that the Icft and Ift history adapters use. That interface has one
 * itemClicked overload per record type, so the bottom-sheet fragment passed to each constructor
 * can serve all these lists. updateData replaces the backing list and redraws all rows.
 */
package com.mitavel.mdabali.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.Activities.BankFundTransfer.BankTransferBottomSheetDialogFragment;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.db.CoopToCoop.CoopToCoop;
import com.mitavel.mdabali.db.Ibft.Ibft;
import com.mitavel.mdabali.db.Icft.Icft;
import com.mitavel.mdabali.db.ift.Ift;

import java.util.List;

public class BankFundsTransferHistoryAdapter extends RecyclerView.Adapter<BankFundsTransferHistoryAdapter.ViewHolder> {
    List<Ibft> ibftOfflineTransactionsModel;
    Activity context;
    TransactionInterface listener;

    int count = 0;

    public BankFundsTransferHistoryAdapter(Activity context, List<Ibft> ibftOfflineTransactionsModel, BankTransferBottomSheetDialogFragment listener) {
        this.ibftOfflineTransactionsModel = ibftOfflineTransactionsModel;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.items_bank_transfer_list2, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Position indexes the current list directly. If the list is changed without updateData,
        // the adapter is not notified and a stale position can fall outside the list.
        Ibft model = ibftOfflineTransactionsModel.get(i);
        count++;
        viewHolder.bankname.setText(model.getBank());
        viewHolder.receivername.setText(model.getReceiverName());
        viewHolder.receiveraccno.setText(model.getReceiverAccountNumber());

        // The click lambda captures the model bound at this position, so a reused holder reports
        // its current record.
        viewHolder.btnLoad.setOnClickListener(view -> {
            listener.itemClicked(model);
        });
    }

    @Override
    public int getItemCount() {
        return ibftOfflineTransactionsModel.size();
    }

    public void updateData(List<Ibft> ibftOfflineTransactionsModels) {
        this.ibftOfflineTransactionsModel = ibftOfflineTransactionsModels;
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

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The argument's declared type picks the overload, so each adapter's call reaches the method
     * for its own record type.
     */
    public interface TransactionInterface {
        void itemClicked(Ibft ibftOfflineTransactionsModel);

        void itemClicked(CoopToCoop coopToCoopOfflineTransactionsModel);

        void itemClicked(Icft icftOfflineTransactionsModel);


        void itemClicked(Ift iftOfflineTransactionsModel);

    }
}
