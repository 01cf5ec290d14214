/*
 * Lists Vianet bills inside a dialog, showing each bill's service details and amount. Choosing a
 * bill closes the dialog, opens VianetActivity with that bill and the gateway, customer and
 * session ids the adapter was built with, and finishes the current activity. The same ids go out
 * unchanged with every bill, whichever one is chosen.
 */
package com.mitavel.mdabali.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Internet.Vianet.VianetActivity;
import com.mitavel.mdabali.Pojo.Receive.VainetBills;
import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class VianetAdapter extends RecyclerView.Adapter<VianetAdapter.MyViewHolder> {

    Activity context;
    ArrayList<VainetBills> arrayList;
    /**
     * These ids are only stored and forwarded as intent extras; the adapter does nothing else with
     * them.
     */
    String gateway_id;
    Dialog dialog;
    String customer_id;
    String session_id;
    String cust_id;

    public VianetAdapter(Activity context, ArrayList<VainetBills> arrayList, Dialog dialog, String gateway_id,
                         String customer_id,
                         String session_id,
                         String cust_id) {
        this.context = context;
        this.arrayList = arrayList;
        this.gateway_id = gateway_id;
        this.dialog = dialog;
        this.customer_id=customer_id;
        this.session_id=session_id;
        this.cust_id=cust_id;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_volume_worldlink, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final VainetBills data = arrayList.get(position);
        // Gson serializes these values only for debug logging.
        Log.d("lmsfdjds",new Gson().toJson(data.getAmount()));
        Log.d("lmsfdjds",new Gson().toJson(data.getService_details()));
        holder.mPlanName.setText(arrayList.get(position).getService_details());
        holder.mRate.setText("Rs." + data.getAmount());
        holder.itemView.setOnClickListener(view -> {
            // The dialog is dismissed before the new screen starts and the host activity finishes.
            dialog.dismiss();
            Log.d("plansData", new Gson().toJson(data));
            // customer_id and cust_id are separate extras, each filled from its own constructor
            // argument.
            context.startActivity(new Intent(context.getApplicationContext(), VianetActivity.class).putExtra("data"
                    , data).putExtra("gateway_id", gateway_id)
                    .putExtra("customer_id",customer_id)
                    .putExtra("cust_id",cust_id)
                    .putExtra("session_id",session_id));
            // Finishing removes the calling screen, so going back from VianetActivity skips it.
            context.finish();
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        /**
         * Uses the WorldLink plan row ids for the bill's description and amount.
         */
        TextView mPlanName, mRate;

        public MyViewHolder(View itemView) {
            super(itemView);
            mPlanName = itemView.findViewById(R.id.item_volume_worldlink_planName);
            mRate = itemView.findViewById(R.id.item_volume_worldlink_rate);
        }
    }
}
