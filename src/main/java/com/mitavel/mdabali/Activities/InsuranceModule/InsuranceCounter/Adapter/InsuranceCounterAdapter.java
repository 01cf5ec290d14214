/*
 * Shows each insurance counter DataItem as one row with its name, and opens a detail screen for it
 * when tapped. Codes plinsurance and plloan go to PrimeLifeInsuranceActivity; every other code
 * goes to InsuranceGetDetailActivity. Both screens receive the same three extras: insurance_code,
 * insurance_name and insurance_parent.
 */
package com.mitavel.mdabali.Activities.InsuranceModule.InsuranceCounter.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.InsuranceModule.InsuranceCounter.Model.DataItem;
import com.mitavel.mdabali.Activities.InsuranceNew.getDetail.InsuranceGetDetailActivity;
import com.mitavel.mdabali.Activities.InsuranceNew.getDetail.PrimeLifeInsuranceActivity;
import com.mitavel.mdabali.R;

import java.util.List;

public class InsuranceCounterAdapter extends RecyclerView.Adapter<InsuranceCounterAdapter.ViewHolder> {
    Context context;
    /**
     * The caller's list is stored by reference, not copied. It must be non-null, since
     * getItemCount reads its size.
     */
    List<DataItem> arrayList;

    public InsuranceCounterAdapter(Context context,List<DataItem> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_insurance_counters,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataItem dataItem =  arrayList.get(position);

        holder.tvInsuranceCounter.setText(dataItem.getName() );
        // The lambda captures the dataItem bound here. When the holder is rebound, a new listener
        // replaces this one.
        holder.itemView.setOnClickListener(view -> {
         // The match is exact and case-sensitive, so a code such as PLLOAN takes the else branch.
         // getCode() must be non-null, or equals throws.
         if(dataItem.getCode().equals("plinsurance") || dataItem.getCode().equals("plloan") ){
             Intent intent = new Intent(context, PrimeLifeInsuranceActivity.class);
             intent.putExtra("insurance_code",dataItem.getCode());
             intent.putExtra("insurance_name",dataItem.getName());
             intent.putExtra("insurance_parent",dataItem.getParent());
             context.startActivity(intent);
         }else {
             Intent intent = new Intent(context, InsuranceGetDetailActivity.class);
             intent.putExtra("insurance_code",dataItem.getCode());
             intent.putExtra("insurance_name",dataItem.getName());
             intent.putExtra("insurance_parent",dataItem.getParent());
             context.startActivity(intent);
         }
        });

    }


    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_insuranceCounter)
        TextView tvInsuranceCounter;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife fills tvInsuranceCounter through the generated binding. The Unbinder it
            // returns is not kept.
            ButterKnife.bind(this, itemView);
        }
    }
}
