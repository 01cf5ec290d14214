/*
 * Renders stored Kukl records as rows in the same layout the Khanepani adapter uses. Each row
 * shows the branch name, the customer/connection number type and the number itself. A tap on a
 * row's load button passes that row's record to the listener given in the constructor, which is
 * the bottom sheet.
 */
package com.mitavel.mdabali.Activities.khanepani.khanepani_offline_transaction;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.R;
import com.mitavel.mdabali.db.kukl.Kukl;

import java.util.List;

public class KuklOfflineTransactionAdapter extends RecyclerView.Adapter<KuklOfflineTransactionAdapter.ViewHolder> {
    List<Kukl> kuklOfflineTransactionModels;
    KuklOfflineInterface mListener;

    Activity context;

    public KuklOfflineTransactionAdapter(Activity context, List<Kukl> kuklOfflineTransactionModels, KuklOfflineInterface kuklOfflineInterface) {
        this.kuklOfflineTransactionModels = kuklOfflineTransactionModels;
        this.context = context;
        this.mListener = kuklOfflineInterface;
    }

    @Override
    public KuklOfflineTransactionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_neaoffline_transaction_adapter, parent, false);
        return new KuklOfflineTransactionAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(KuklOfflineTransactionAdapter.ViewHolder holder, int position) {
        Kukl kuklTransactionModel = kuklOfflineTransactionModels.get(position);
        // The fields are reused under new meanings: the counter view shows the branch name, the
        // second view shows the number type and the third shows the number.
        holder.tvCounter.setText(kuklTransactionModel.getBranchName());
        holder.tvScNo.setText(kuklTransactionModel.getCusAndConNumType());
        // Visibility is never changed here, so the third field relies on the layout's own
        // visibility; the Khanepani adapter hides it explicitly.
        holder.tvConsumerID.setText(kuklTransactionModel.getCusAndConNum());
        // Re-attached on every bind so a recycled row always reports its current record.
        holder.btnLoad.setOnClickListener(view -> {
            mListener.itemClicked(kuklTransactionModel);
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the list passed in; the fragment only builds this adapter when that
        // list is non-null and non-empty.
        return kuklOfflineTransactionModels.size();
    }

    /**
     * The four fields are assigned by the generated Kukl row binding when ButterKnife.bind runs in
     * the constructor.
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

    public interface KuklOfflineInterface {

        void itemClicked(Kukl kuklOfflineTransactionModel);

    }

}
