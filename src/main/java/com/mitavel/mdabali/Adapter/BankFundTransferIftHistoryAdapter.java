/*
 * Lists Ift records in a RecyclerView and shows for each either the holder name and account number
 * or a mobile number, depending on the record's account type, together with the amount and a
 * button that passes the record to a listener. Holders come from the ift row layout, and
 * ButterKnife binds their views. onBindViewHolder picks the branch for each row, and updateData
 * replaces the whole list and redraws it.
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
import com.mitavel.mdabali.db.ift.Ift;

import java.util.List;

public class BankFundTransferIftHistoryAdapter extends RecyclerView.Adapter<BankFundTransferIftHistoryAdapter.ViewHolder> {
    List<Ift> iftOfflineTransactionsModel;
    Activity context;
    BankFundsTransferHistoryAdapter.TransactionInterface listener;

    String ft_type;

    int count = 0;

    public BankFundTransferIftHistoryAdapter(Activity context, List<Ift> iftOfflineTransactionsModel, BankTransferBottomSheetDialogFragment listener, String ft_type) {
        this.iftOfflineTransactionsModel = iftOfflineTransactionsModel;
        this.context = context;
        this.listener = listener;
        this.ft_type = ft_type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.items_bank_transfer_ift_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Ift model = iftOfflineTransactionsModel.get(i);
        count++;

        // The account type must not be null, since equals is called on it. Only the exact
        // lower-case "ft" takes the account branch, and any other value, including "FT", shows the
        // mobile number.
        if (model.getAccountType().equals("ft")) {
            // Both branches set all three visibilities because holders are recycled: a row that
            // showed a mobile number can later be rebound to an "ft" record and would otherwise
            // keep the wrong views hidden.
            viewHolder.mobNum.setVisibility(View.GONE);
            viewHolder.accountHolderName.setVisibility(View.VISIBLE);
            viewHolder.accountNum.setVisibility(View.VISIBLE);
            viewHolder.accountHolderName.setText(model.getAccountHolderName());
            viewHolder.accountNum.setText(model.getAccountNumber());
        } else {
            viewHolder.accountHolderName.setVisibility(View.GONE);
            viewHolder.accountNum.setVisibility(View.GONE);
            viewHolder.mobNum.setVisibility(View.VISIBLE);
            viewHolder.mobNum.setText(model.getMobileNumber());
        }

        // The amount is appended to a fixed prefix without formatting, so an amount of 500 shows
        // as "Rs.500".
        viewHolder.amount.setText("Rs." + model.getAmount());

        viewHolder.btnLoad.setOnClickListener(view -> listener.itemClicked(model));
    }

    @Override
    public int getItemCount() {
        return iftOfflineTransactionsModel.size();
    }

    /**
     * Replacing the list reference and calling notifyDataSetChanged rebinds every visible row.
     */
    public void updateData(List<Ift> iftOfflineTransactionsModels) {
        this.iftOfflineTransactionsModel = iftOfflineTransactionsModels;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.accountHolderName)
        TextView accountHolderName;
        @BindView(R.id.account_number)
        TextView accountNum;
        @BindView(R.id.mobile_number)
        TextView mobNum;
        @BindView(R.id.amount)
        TextView amount;
        @BindView(R.id.btn_bankload_topUp)
        MaterialButton btnLoad;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface TransactionInterface {
        void itemClicked(Ift iftOfflineTransactionsModel);
    }
}
