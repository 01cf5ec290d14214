/*
 * Shows each CashlessTransactionListModel.Data as one row by inflating
 * item_cashless_transaction_list and filling its payer, message and amount text views. The adapter
 * reads the list the activity passes in, so the row count and order follow that list directly.
 */
package com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionList.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionList.model.CashlessTransactionListModel;
import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class CashlessTransactionListAdapter extends RecyclerView.Adapter<CashlessTransactionListAdapter.MyViewHolder> {
  Context context;
  ArrayList<CashlessTransactionListModel.Data> list;

  public CashlessTransactionListAdapter(Context context, ArrayList<CashlessTransactionListModel.Data> list) {

    this.context = context;
    this.list = list;
  }


  @Override
  public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // attachToRoot is false because RecyclerView adds the row to the parent itself.
    MyViewHolder holder = new MyViewHolder((LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_cashless_transaction_list, parent, false)));
    return holder;
  }


  @Override
  public void onBindViewHolder(MyViewHolder holder, int position) {
    // Position indexes straight into the list, and the activity's reversed layout manager then
    // decides where on screen that row appears.
    CashlessTransactionListModel.Data data = list.get(position);
    Log.d("data_cashless_TL",new Gson().toJson(data));
    holder.payment_by.setText(data.getPayment_by());
    holder.message.setText(data.getTran_message());
    holder.amount.setText(data.getAmount());
  }


  @Override
  public int getItemCount() {
    // The activity only builds this adapter with the data list from a success reply.
    return list.size();
  }


  public class MyViewHolder extends RecyclerView.ViewHolder {
    /**
     * Looked up once per holder, so rebinding a recycled row skips findViewById.
     */
    TextView payment_by, message, amount;


    public MyViewHolder(View view) {
      super(view);
      amount =  view.findViewById(R.id.item_cashlessTL_amount);
      message =  view.findViewById(R.id.item_cashlessTL_message);
      payment_by =  view.findViewById(R.id.item_cashlessTL_paymentBy);

    }
  }
}
