/*
 * RecyclerView adapter that lists MeroTV packages. Each row shows a package name and a price
 * prefixed with "Rs.". Tapping a row opens MeroTVPaymentActivity, passing the package and the
 * beneficiary, service type, gateway id and session id given to the constructor as intent extras.
 */
package com.mitavel.mdabali.Activities.Tv.MeroTv;

import android.app.Activity;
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

import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class MeroTvAdapter extends RecyclerView.Adapter<MeroTvAdapter.MyViewHolder> {
    Context context;
    String beneficiaryNumber, tag, gatewayID, sessionID;
    ArrayList<MeroTvModel.Data.Package_List> arrayList;

    public MeroTvAdapter() {
    }

    /**
     * The activity is kept as the context used to start the payment screen. serviceType is kept as
     * tag and sent as the "service" extra.
     */
    public MeroTvAdapter(Activity activity, String beneficiaryNumber, ArrayList<MeroTvModel.Data.Package_List> package_lists, String gateway_id, String serviceType, String session_id) {
        this.context = activity;
        this.beneficiaryNumber = beneficiaryNumber;
        this.arrayList = package_lists;
        this.gatewayID = gateway_id;
        this.tag = serviceType;
        this.sessionID = session_id;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_mero_tv_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Each click listener captures the row's own package object, so a tap sends the package
        // shown in that row.
        MeroTvModel.Data.Package_List data = arrayList.get(position);
        holder.tvPlanName.setText(data.getName());
        holder.tvPrice.setText("Rs." + data.getPrice());
        holder.itemView.setOnClickListener(v -> {
            // Each intent is built from the application context, but it is started through the
            // stored activity context.
            context.startActivity(new Intent(context.getApplicationContext(), MeroTVPaymentActivity.class).putExtra("data",data).putExtra("beneficiary",beneficiaryNumber)
                    .putExtra("service",tag).putExtra("gateway_id",gatewayID).putExtra("session_id",sessionID));
        });
    }

    @Override
    public int getItemCount() {
        // One row for each package in the list passed to the constructor.
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.meroTV_planName)
        TextView tvPlanName;

        @BindView(R.id.meroTV_price)
        TextView tvPrice;

        public MyViewHolder(View view) {
            super(view);
            // Fills the two @BindView fields through MeroTvAdapter$MyViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
