/*
 * Renders stored Khanepani records as rows in a shared row layout, showing the counter and
 * customer code and hiding the consumer id view. A tap on a row's load button hands that row's
 * record to the listener given in the constructor. The list passed in is read directly by position
 * on every bind and for the item count.
 */
package com.mitavel.mdabali.Activities.khanepani.khanepani_offline_transaction;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.db.khanepani.Khanepani;

import java.util.List;

public class KhanepaniOfflineTransactionAdapter extends RecyclerView.Adapter<KhanepaniOfflineTransactionAdapter.ViewHolder> {
    List<Khanepani> khanepaniOfflineTransactionModels;
    KhanepaniOfflineInterface mListener;

    Activity context;

    public KhanepaniOfflineTransactionAdapter(Activity context, List<Khanepani> khanepaniOfflineTransactionModels, KhanepaniOfflineInterface khanepaniOfflineInterface) {
        this.khanepaniOfflineTransactionModels = khanepaniOfflineTransactionModels;
        this.context = context;
        this.mListener = khanepaniOfflineInterface;
    }

    @Override
    public KhanepaniOfflineTransactionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_neaoffline_transaction_adapter, parent, false);
        return new KhanepaniOfflineTransactionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KhanepaniOfflineTransactionAdapter.ViewHolder holder, int position) {
        Khanepani khanepaniOfflineTransactionModel = khanepaniOfflineTransactionModels.get(position);
        // Serialises the whole record to JSON and logs it under the tag "neaTran" on every bind,
        // including each time a row is re-bound while scrolling.
        Log.d("neaTran", new Gson().toJson(khanepaniOfflineTransactionModel));
        holder.tvCounter.setText(khanepaniOfflineTransactionModel.getCounter());
        holder.tvScNo.setText(khanepaniOfflineTransactionModel.getCustomerCode());
        // The row layout is shared with the Kukl adapter, which fills this third field; here it is
        // always hidden, so the row shows only two values.
        holder.tvConsumerID.setVisibility(View.GONE);
        // The listener is set again on every bind, so a recycled row reports the record for its
        // current position rather than an earlier one.
        holder.btnLoad.setOnClickListener(view -> {
            mListener.itemClicked(khanepaniOfflineTransactionModel);
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null; the fragment only builds this adapter from a non-empty list.
        return khanepaniOfflineTransactionModels.size();
    }

    /**
     * Inner class, so each holder keeps a reference to its adapter; the four view fields are
     * filled by the generated binding class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_neaoffline_counter)
        TextView tvCounter;
        @BindView(R.id.tv_neaoffline_scno)
        TextView tvScNo;
        @BindView(R.id.tv_neaoffline_consumerid)
        TextView tvConsumerID;

        @BindView(R.id.btn_load_NEA)
        TextView btnLoad;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Implemented by the bottom sheet, which forwards the chosen record to the hosting activity.
     */
    public interface KhanepaniOfflineInterface {

        void itemClicked(Khanepani khanepaniOfflineTransactionModel);

    }

}
