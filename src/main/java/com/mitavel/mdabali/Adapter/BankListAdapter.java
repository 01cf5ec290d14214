/*
 * Displays bank entries in a RecyclerView, each as code, id and name text. The ViewHolder
 * constructor looks the views up once per holder, and onBindViewHolder fills them for each
 * position. updateDate is the only method here that fills the list, and it always leaves exactly
 * one entry.
 */
package com.mitavel.mdabali.Adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Pojo.Receive.BankList;
import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class BankListAdapter extends RecyclerView.Adapter<BankListAdapter.ViewHolder> {

    Activity activity;

    /**
     * Starts empty, so no rows show until updateDate runs.
     */
    ArrayList<BankList.data> bankListArrayList = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_bank_transfer_bank_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Writes the whole list to the debug log on every row bind, not only the row being bound.
        Log.d("wehrie", String.valueOf(bankListArrayList));
        BankList.data banks = bankListArrayList.get(position);
        holder.mBankCode.setText(banks.getBANK_CODE());
        holder.mBankId.setText(banks.getBANK_ID());
        holder.mBankName.setText(banks.getBANK_NAME());

    }

    @Override
    public int getItemCount() {
        return bankListArrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView mBankCode, mBankId, mBankName;

        public ViewHolder(View itemView) {
            super(itemView);
            mBankCode = itemView.findViewById(R.id.item_view_bank_transfer_bank_list_bank_code);
            mBankId = itemView.findViewById(R.id.item_view_bank_transfer_bank_list_bank_id);
            mBankName = itemView.findViewById(R.id.item_view_bank_transfer_bank_list_bank_name);
        }
    }

    /**
     * Clears before adding, so after any call the adapter holds one bank: calling it with A and
     * then B leaves only B.
     */
    public void updateDate(BankList.data banks) {
        bankListArrayList.clear();
        bankListArrayList.add(banks);
        notifyDataSetChanged();
    }
}
