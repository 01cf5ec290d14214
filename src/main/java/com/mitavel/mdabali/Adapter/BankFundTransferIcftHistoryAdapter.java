/*
 * Shows Icft records as RecyclerView rows, each with the coop name, receiver name and receiver
 * account number, plus a button that hands the row's record to a listener. Rows are inflated from
 * the shared bank-transfer list layout, and ButterKnife binds their views in the ViewHolder.
 * onBindViewHolder fills the views by position from the current list, and updateData swaps in a
 * new list and redraws every row.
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
import com.mitavel.mdabali.db.Icft.Icft;

import java.util.List;

public class BankFundTransferIcftHistoryAdapter extends RecyclerView.Adapter<BankFundTransferIcftHistoryAdapter.ViewHolder> {
    List<Icft> icftOfflineTransactionsModel;
    Activity context;
    /**
     * Typed as the Ibft adapter's interface, whose itemClicked overloads include one for Icft; the
     * constructor accepts the bottom-sheet fragment as this listener.
     */
    BankFundsTransferHistoryAdapter.TransactionInterface listener;

    int count = 0;

    public BankFundTransferIcftHistoryAdapter(Activity context, List<Icft> icftOfflineTransactionsModel, BankTransferBottomSheetDialogFragment listener) {
        this.icftOfflineTransactionsModel = icftOfflineTransactionsModel;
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
        // Position i indexes the current list directly, so the list must not shrink unless
        // updateData is called.
        Icft model = icftOfflineTransactionsModel.get(i);
        count++;
        viewHolder.bankname.setText(model.getCoop());
        viewHolder.receivername.setText(model.getReceiverName());
        viewHolder.receiveraccno.setText(model.getReceiverAccountNumber());

        // The lambda captures this row's model, so a recycled holder gets a new listener that
        // reports the record it now shows.
        viewHolder.btnLoad.setOnClickListener(view -> {
            listener.itemClicked(model);
        });
    }

    @Override
    public int getItemCount() {
        return icftOfflineTransactionsModel.size();
    }

    /**
     * Keeps the given list reference without copying it, and notifyDataSetChanged rebinds all rows
     * because no finer change is reported.
     */
    public void updateData(List<Icft> icftOfflineTransactionsModels) {
        this.icftOfflineTransactionsModel = icftOfflineTransactionsModels;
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

    public interface TransactionInterface {
        void itemClicked(Icft icftOfflineTransactionsModel);
    }
}
