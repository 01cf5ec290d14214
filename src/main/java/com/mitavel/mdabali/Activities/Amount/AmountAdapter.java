/*
 * RecyclerView adapter that lists amounts as selectable rows and reports a tap through
 * AmountInterface. Each bind shows the amount with a Rs. prefix and hooks the whole row view so a
 * tap passes the raw amount string to the callback. It styles the row as chosen or plain by
 * comparing its position with row_index. A tap stores the position and redraws every row.
 */
package com.mitavel.mdabali.Activities.Amount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.R;

import java.util.List;

public class AmountAdapter extends RecyclerView.Adapter<AmountAdapter.MyViewHolder> {

    private List<AmountModel> amountModelList;
    Context context;
    AmountInterface amountInterface;
    /**
     * -1 marks that no row is chosen, so all rows start plain.
     */
    int row_index = -1;
    public AmountAdapter(AmountInterface amountInterface, List<AmountModel> amountModelList) {
        this.amountModelList = amountModelList;
        this.amountInterface = amountInterface;
    }

    @NonNull
    @Override
    public AmountAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The context is taken from the parent here. A holder is always created before it is
        // bound, so this is set before onBindViewHolder reads resources from it.
        context=parent.getContext();

        return new AmountAdapter.MyViewHolder(
                LayoutInflater
                        .from(parent.getContext())
                        .inflate(R.layout.activity_amount_adapter,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull AmountAdapter.MyViewHolder holder, int position) {
        // For an amount of 500 the row reads Rs. 500, while the callback below receives just 500.
        holder.tvAmount.setText("Rs. "+amountModelList.get(position).getAmount());

        holder.itemView.setOnClickListener(view -> {
            amountInterface.Amount(amountModelList.get(position).getAmount());
            row_index=position;
            notifyDataSetChanged();
        });

        // Each branch sets both the background and the text color, so a recycled holder drops its
        // earlier style.
        if (row_index==position){
            holder.ln.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.linearlayout_border4));
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.white));
        }else
        {
            holder.ln.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.linearlayout_border3));
            holder.tvAmount.setTextColor(context.getResources().getColor(R.color.textSecondary));

        }

    }

    @Override
    public int getItemCount() {
        return amountModelList.size();
    }

    public interface AmountInterface {
        void Amount(String Amount);
    }

    public class MyViewHolder extends  RecyclerView.ViewHolder{

        @BindView(R.id.tv_amount) TextView tvAmount;
        @BindView(R.id.ln) LinearLayout ln;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
