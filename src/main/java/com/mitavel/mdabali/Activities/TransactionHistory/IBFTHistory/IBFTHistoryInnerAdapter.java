/*
 * RecyclerView adapter that inflates one inner history row per GeneralItem. Each row shows the
 * remarks, the CBS customer account and the amount from that item's getDataItemListItem(). The
 * ViewHolder gets its TextViews from ButterKnife when it is constructed, and setData writes the
 * three texts.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.IBFTHistory;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.R;

import java.util.List;

public class IBFTHistoryInnerAdapter extends RecyclerView.Adapter<IBFTHistoryInnerAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; a null list is allowed and shows as zero rows.
     */
    private List<GeneralItem> dataList;
    private Context context;

    public IBFTHistoryInnerAdapter(List<GeneralItem> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public IBFTHistoryInnerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ibft_transaction_history_single_item_inner, parent, false);

        return new IBFTHistoryInnerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(IBFTHistoryInnerAdapter.ViewHolder holder, int position) {
        GeneralItem generalItem= dataList.get(position);
        holder.setData(generalItem);
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never called, so dataList.get
        // cannot run on null.
        if(dataList != null){
            return dataList.size();
        }
        return 0;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ac_no)
        TextView mAcNo;

        @BindView(R.id.tv_amount)
        TextView mAmount;

        @BindView(R.id.tv_remarks)
        TextView mRemarks;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before setData, because it assigns the three @BindView fields that setData
            // writes to.
            ButterKnife.bind(this, itemView);
        }

        public void setData(GeneralItem generalItem) {
            mRemarks.setText(generalItem.getDataItemListItem().getREMARKS());
            mAcNo.setText(generalItem.getDataItemListItem().getCBS_CUSTOMER_AC());
            mAmount.setText(generalItem.getDataItemListItem().getAMOUNT());
        }
    }
}
