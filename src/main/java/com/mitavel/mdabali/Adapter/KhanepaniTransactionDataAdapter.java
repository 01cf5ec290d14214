/*
 * RecyclerView adapter with one row per KhanepaniTranDataParameters entry. Each row is inflated
 * from item_khanepani_tran_data, and onBindViewHolder leaves it as inflated.
 * KhanepaniTranDataInterface declares a callback that receives a clicked item, and the
 * implementation passed in is kept in listener.
 */
package com.mitavel.mdabali.Adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Pojo.KhanepaniTranDataParameters;
import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class KhanepaniTransactionDataAdapter extends RecyclerView.Adapter<KhanepaniTransactionDataAdapter.ViewHolder> {
    KhanepaniTranDataInterface listener;

    Activity context;
    ArrayList<KhanepaniTranDataParameters> khanepaniTranDataParameters=new ArrayList<>();
    /**
     * The constructor argument replaces the empty list the field starts with, so passing null
     * makes getItemCount throw NullPointerException.
     */
    public KhanepaniTransactionDataAdapter(ArrayList<KhanepaniTranDataParameters> khanepaniTranDataParameters,Activity context, KhanepaniTranDataInterface listener) {
        this.khanepaniTranDataParameters = khanepaniTranDataParameters;

        this.context = context;

        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_khanepani_tran_data, parent, false);
        return new KhanepaniTransactionDataAdapter.ViewHolder(view);    }

    @Override
    public void onBindViewHolder(KhanepaniTransactionDataAdapter.ViewHolder holder, int position) {

    }



    @Override
    public int getItemCount() {
        return khanepaniTranDataParameters.size();


    }

    /**
     * Holds only the row view; it looks up no child views.
     */
    public  class ViewHolder extends RecyclerView.ViewHolder{

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface KhanepaniTranDataInterface{
        void itemClicked(KhanepaniTranDataParameters khanepaniTranDataParameters);
    }
}
