/*
 * Fills the rows of an amount details list from one shared WorldLinkGetDetailsResponse, choosing
 * the source list by two strings: the payment type and the adapter type. onBindViewHolder indexes
 * the chosen list directly by position, so it relies on getItemCount having counted that same
 * list. Both strings are compared with equals on themselves, so neither may be null. Rows filled
 * from amountDetails or packageOptions hide the refundable column and its divider, and rows at odd
 * positions get the list background colour.
 */
package com.mitavel.mdabali.Activities.Internet.Worldlink.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse.AmountDetails;
import com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse.PackagesOptions;
import com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse.RefundableAmountDetails;
import com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse.WorldLinkGetDetailsResponse;
import com.mitavel.mdabali.R;

public class WorldLinkAmountDetailsAdapter extends RecyclerView.Adapter<WorldLinkAmountDetailsAdapter.ViewHolder> {
    private Activity context;
    String adapterType;
    WorldLinkGetDetailsResponse worldLinkGetDetailsResponse;
    /**
     * Matched case-sensitively against Refundable, Normal and OnlineRenew; for any other value
     * this adapter sets only mSn and the odd-row background.
     */
    String paymentType;

    public WorldLinkAmountDetailsAdapter(String adapterType, WorldLinkGetDetailsResponse worldLinkGetDetailsResponse, Activity context, String worldlinkPaymentType) {
        this.adapterType = adapterType;
        this.worldLinkGetDetailsResponse = worldLinkGetDetailsResponse;
        this.context = context;
        paymentType = worldlinkPaymentType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.amount_details_single_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // mSn shows the position plus one, so position 0 reads 1.
        holder.mSn.setText(String.valueOf(position + 1));
        // Example: payment type Refundable with adapter type refundable reads
        // refundableAmountDetail and keeps the third column, filling it from each entry's
        // getSerialNumber; any other adapter type falls back to amountDetails with that column
        // hidden.
        if (paymentType.equals("Refundable")) {
            if (adapterType.equals("refundable")) {
                // String.valueOf turns a null value into the text null instead of throwing.
                holder.mParticular.setText(String.valueOf(worldLinkGetDetailsResponse.getRefundableAmountDetail().get(position).getParticular()));
                holder.mAmount.setText(String.valueOf(worldLinkGetDetailsResponse.getRefundableAmountDetail().get(position).getAmount()));
                holder.mRefundable.setText(String.valueOf(worldLinkGetDetailsResponse.getRefundableAmountDetail().get(position).getSerialNumber()));
            } else {
                setUi(holder);
                holder.mParticular.setText(String.valueOf(worldLinkGetDetailsResponse.getAmountDetails().get(position).getParticular()));
                holder.mAmount.setText(String.valueOf(worldLinkGetDetailsResponse.getAmountDetails().get(position).getAmount()));
            }
        } else if (paymentType.equals("Normal")) {
            // For Normal, only adapter type amount_detail fills any text; other adapter types set
            // just mSn and the background.
            if (adapterType.equals("amount_detail")) {
                setUi(holder);
                holder.mParticular.setText(String.valueOf(worldLinkGetDetailsResponse.getAmountDetails().get(position).getParticular()));
                holder.mAmount.setText(String.valueOf(worldLinkGetDetailsResponse.getAmountDetails().get(position).getAmount()));
            }
        } else if (paymentType.equals("OnlineRenew")) {
            // OnlineRenew shows the package name and rate for package_options, and amountDetails
            // for any other adapter type.
            if (adapterType.equals("package_options")) {
                setUi(holder);
                holder.mParticular.setText(String.valueOf(worldLinkGetDetailsResponse.getPackageOptions().get(position).getPackageName()));
                holder.mAmount.setText(String.valueOf(worldLinkGetDetailsResponse.getPackageOptions().get(position).getPackageRate()));
            } else {
                setUi(holder);
                holder.mParticular.setText(String.valueOf(worldLinkGetDetailsResponse.getAmountDetails().get(position).getParticular()));
                holder.mAmount.setText(String.valueOf(worldLinkGetDetailsResponse.getAmountDetails().get(position).getAmount()));
            }
        }
        // Positions 1, 3 and 5 get list_background, and even positions are not touched here.
        if (isOdd(position)){
            holder.mParent.setBackgroundColor(context.getResources().getColor(R.color.list_background));
        }
    }

    private void setUi(ViewHolder holder) {
        // A width of 0 with a weight of 8 lets a LinearLayout parent size mParticular by weight,
        // taking up the space freed by the hidden column.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 8);
        holder.mParticular.setLayoutParams(layoutParams);
        // GONE rather than INVISIBLE removes the column from layout, so its space goes to
        // mParticular.
        holder.mRefundable.setVisibility(View.GONE);
        holder.view.setVisibility(View.GONE);
    }

    /**
     * The count comes from the list that onBindViewHolder reads for this adapter type, else from
     * the first non-null list in a fixed order.
     */
    @Override
    public int getItemCount() {
        // Example: adapter type refundable with a null refundableAmountDetail falls through to
        // amountDetails, so four entries there give a count of 4.
        if (adapterType.equals("refundable") && worldLinkGetDetailsResponse.getRefundableAmountDetail() != null) {
            return worldLinkGetDetailsResponse.getRefundableAmountDetail().size();
        } else if (adapterType.equals("package_options") && worldLinkGetDetailsResponse.getPackageOptions() != null) {
            return worldLinkGetDetailsResponse.getPackageOptions().size();
        } else if (worldLinkGetDetailsResponse.getAmountDetails() != null) {
            return worldLinkGetDetailsResponse.getAmountDetails().size();
        } else if (worldLinkGetDetailsResponse.getRefundableAmountDetail() != null) {
            return worldLinkGetDetailsResponse.getRefundableAmountDetail().size();
        } else if (worldLinkGetDetailsResponse.getPackageOptions() != null) {
            return worldLinkGetDetailsResponse.getPackageOptions().size();
        }
        return 0;
    }
    /**
     * Tests the lowest bit: 3 is binary 011, so true; 4 is binary 100, so false.
     */
    boolean isOdd(int index) {
        return ((index & 0x01) != 0);
    }
    /**
     * Fields are not private so that WorldLinkAmountDetailsAdapter$ViewHolder_ViewBinding can
     * assign them directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sn)
        TextView mSn;
        @BindView(R.id.particular)
        TextView mParticular;
        @BindView(R.id.amount)
        TextView mAmount;
        @BindView(R.id.parent)
        LinearLayout mParent;
        @BindView(R.id.refundable)
        TextView mRefundable;
        @BindView(R.id.viewRefundable)
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching ViewBinding class and fills every @BindView
            // field, throwing if a required id is missing from the row.
            ButterKnife.bind(this, itemView);
        }
    }
}
