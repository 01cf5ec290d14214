/*
 * Lists saved top-ups. Each row shows a running number with the beneficiary number, the amount
 * after the rs string, and an operator icon. The operator comes from matching the number against
 * fixed prefix patterns. The resulting code goes to DataUtil.getDrawableIcon, and Glide loads the
 * returned icon. Tapping the load button hands the row's Topup to the listener, which is the
 * bottom sheet passed to the constructor.
 */
package com.mitavel.mdabali.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mitavel.mdabali.Activities.TopUp.TopUpBottomSheetDialogFragment;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.DataUtil;
import com.mitavel.mdabali.db.topup.Topup;

import java.util.ArrayList;

public class OnlineTopupAdapter extends RecyclerView.Adapter<OnlineTopupAdapter.ViewHolder> {
    Activity context;
    ArrayList<Topup> mtopupparameters;
    TransactionInterface listener;

    /**
     * Each pattern accepts exactly ten digits: one of the listed three-digit prefixes, then seven
     * digits. For example, 984 followed by seven digits matches NTC_PREPAID_PATTERN.
     */
    String NTC_PREPAID_PATTERN = "^(984|986)\\d{7}$";
    String NTC_POSTPAID_PATTERN = "^(985)\\d{7}$";
    String NCELL_PATTERN = "^(980|981|982)\\d{7}$";
    String CDMA_PATTERN = "^(974|975)\\d{7}$";
    String SMCELL_PATTERN = "^(961|962|988)\\d{7}$";

    /**
     * Holds the numbering of the row bound last, taken from its position in the list.
     */
    int count = 0;

    /**
     * The bottom sheet is stored as a TransactionInterface, so the fragment has to implement that
     * interface for this to compile.
     */
    public OnlineTopupAdapter(Activity cx, ArrayList<Topup> topuparim, TopUpBottomSheetDialogFragment view) {
        mtopupparameters = topuparim;
        context = cx;
        listener = view;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_top_up_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        final Topup clickedtopup = mtopupparameters.get(position);

        // Numbering starts at one, so position 0 shows "1. " before the number.
        count = position + 1;
        holder.name.setText(count + ". " + clickedtopup.getBeneficiaryNumber());
        holder.amount.setText(context.getResources().getString(R.string.rs) + " " + clickedtopup.getAmount());
        // The lambda captures this bind's Topup, so a recycled row sends the item it currently
        // shows.
        holder.btnLoad.setOnClickListener(v -> listener.itemClicked(clickedtopup));

        String beneficaryNumber = (clickedtopup.getBeneficiaryNumber());
        // A null beneficiary number makes matches throw inside getServiceType.
        String serviceType = getServiceType(beneficaryNumber);
        Glide.with(holder.itemView.getContext())
                .load(DataUtil.getDrawableIcon(serviceType))
                .into(holder.mImageView);
    }

    private String getServiceType(String beneficaryNumber) {
        // No prefix appears in two patterns, so the order of checks does not change the result. A
        // number with spaces, a country code or another prefix falls through and returns the text
        // "null".
        if (beneficaryNumber.matches(NTC_PREPAID_PATTERN)) {
            return "ntpp";
        } else if (beneficaryNumber.matches(NTC_POSTPAID_PATTERN)) {
            return "ntpt";
        } else if (beneficaryNumber.matches(SMCELL_PATTERN)) {
            return "smcell";
        } else if (beneficaryNumber.matches(NCELL_PATTERN)) {
            return "ncbt";
        } else if (beneficaryNumber.matches(CDMA_PATTERN)) {
            return "cdma";
        }
        return "null";
    }

    @Override
    public int getItemCount() {
        return mtopupparameters.size();
    }

    /**
     * Replaces the list by reference and redraws all rows.
     */
    public void updateData(ArrayList<Topup> newtopupparameters) {
        mtopupparameters = newtopupparameters;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_top_up_list_beneficary_number)
        TextView name;
        @BindView(R.id.item_top_up_list_amount)
        TextView amount;
        @BindView(R.id.btn_load_topUp)
        TextView btnLoad;
        @BindView(R.id.recent_top_up_image)
        ImageView mImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the bottom sheet; it receives the Topup whose load button was tapped.
     */
    public interface TransactionInterface {
        void itemClicked(Topup topup);


    }
}
