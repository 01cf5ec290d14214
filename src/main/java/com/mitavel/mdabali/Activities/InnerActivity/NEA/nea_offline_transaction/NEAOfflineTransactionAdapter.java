/*
 * Shows stored NEA records as rows in a RecyclerView and passes a tapped record back through
 * NEAOfflineInterface. The list and the listener come in through the three-argument constructor.
 * RecyclerView then calls onCreateViewHolder to inflate a row, onBindViewHolder to fill it by
 * position, and getItemCount to size the list.
 */
package com.mitavel.mdabali.Activities.InnerActivity.NEA.nea_offline_transaction;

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
import com.mitavel.mdabali.db.nea.Nea;

import java.util.ArrayList;

public class NEAOfflineTransactionAdapter extends RecyclerView.Adapter<NEAOfflineTransactionAdapter.ViewHolder> {

    /**
     * Holds the list that was passed in, not a copy, so it must not change without the adapter
     * being told.
     */
    ArrayList<Nea> neaOfflineTransactionModels;
    Activity context;

    NEAOfflineInterface mListener;

    public interface NEAOfflineInterface {
        void itemClicked(Nea nea);
    }

    public NEAOfflineTransactionAdapter(Activity context, ArrayList<Nea> neaOfflineTransactionModels, NEAOfflineInterface neaOfflineInterface) {
        this.neaOfflineTransactionModels = neaOfflineTransactionModels;
        this.context = context;
        this.mListener = neaOfflineInterface;
    }

    /**
     * Leaves the list and the listener unset, so both must be assigned before the adapter is
     * attached or bound.
     */
    public NEAOfflineTransactionAdapter() {

    }

    @Override
    public NEAOfflineTransactionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_neaoffline_transaction_adapter, parent, false);
        NEAOfflineTransactionAdapter.ViewHolder vh = new NEAOfflineTransactionAdapter.ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final Nea neaOfflineTransactionModel = neaOfflineTransactionModels.get(position);
        // Writes the whole record as JSON to the debug log on every bind.
        Log.d("neaTran",new Gson().toJson(neaOfflineTransactionModel));
        holder.tvCounter.setText(neaOfflineTransactionModel.getCounter());

        holder.tvScNo.setText(neaOfflineTransactionModel.getScNo());
        holder.tvConsumerID.setText(neaOfflineTransactionModel.getConsumerId());

        // Setting the listener on each bind replaces the one from the row's earlier use, so a
        // recycled row reports the record it now shows.
        holder.btnLoad.setOnClickListener(view -> {
            mListener.itemClicked(neaOfflineTransactionModel);
        });
    }

    @Override
    public int getItemCount() {
        return neaOfflineTransactionModels.size();
    }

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
}
