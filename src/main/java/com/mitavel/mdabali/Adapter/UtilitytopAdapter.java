/*
 * Lists utility top-up entries with beneficiary id, amount and network type. A tapped entry is
 * handed to the UtilityInterface listener given at construction. Row views are filled by
 * ButterKnife from the @BindView fields of ViewHolder, and updateData swaps in a new list and
 * redraws every row.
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

import com.mitavel.mdabali.Pojo.UtilityParameters;
import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class UtilitytopAdapter extends RecyclerView.Adapter<UtilitytopAdapter.ViewHolder> {
    /**
     * The empty list set here is replaced by the constructor's argument.
     */
    ArrayList<UtilityParameters>mUtilityParameters=new ArrayList<>();
     Activity context;
       UtilityInterface listener;

    public UtilitytopAdapter(ArrayList<UtilityParameters> mUtilityParameters,

                             Activity context,UtilityInterface listener) {
        this.mUtilityParameters = mUtilityParameters;
                this.context=context;
                this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_utility_list,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int pos) {
        // The click listener is replaced on every bind, so a recycled row always reports the entry
        // it currently shows.
        final UtilityParameters utilityParameters=mUtilityParameters.get(pos);
        holder.mbeneficaiary.setText(utilityParameters.getID());
        // The amount is prefixed with the literal text "Rs. " rather than a string resource.
        holder.amount.setText("Rs. "+utilityParameters.getAmount());
        holder.networktype.setText(utilityParameters.getNetworkType());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.itemClicked(utilityParameters);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mUtilityParameters.size();
    }



    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_utility_top_up_list_beneficary_number)
        TextView mbeneficaiary;
        @BindView(R.id.item_utility_top_up_list_amount)
        TextView amount;
        @BindView(R.id.item_utility_top_up_list_networktype)
        TextView networktype;
        public ViewHolder(View itemView) {
            super(itemView);

            // Fills the three annotated fields from itemView; they stay null until this runs.
            ButterKnife.bind(this,itemView);
        }
    }
    public void updateData(ArrayList<UtilityParameters> mUtilityParameters){
        this.mUtilityParameters=mUtilityParameters;
        // notifyDataSetChanged rebinds all rows, without per-item change animations.
        notifyDataSetChanged();
    }

   /**
    * Implemented by the screen that owns the list; it receives the entry the user tapped.
    */
   public interface UtilityInterface{
       void itemClicked(UtilityParameters mUtilityParameters);
    }
}
