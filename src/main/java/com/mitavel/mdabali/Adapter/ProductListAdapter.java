/*
 * Shows loan product records, with each row listing the account group code, type and name, the
 * branch code, the centre code and the interest rate. The adapter owns its list, which starts
 * empty. updatedata replaces the whole contents with one record and triggers a full redraw, so
 * after each such call the list holds exactly one item. Holders look up their six TextViews
 * directly with findViewById rather than through a binding library.
 */
package com.mitavel.mdabali.Adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Pojo.Receive.LoanProductList;
import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.MyViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 and nothing is drawn until updatedata is called.
     */
    ArrayList<LoanProductList.data> loanProductArrayList = new ArrayList<>();

    public ProductListAdapter() {
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_loan_product_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        LoanProductList.data data = loanProductArrayList.get(position);
        holder.AcGroupCode.setText(data.getAcGroupCode());
        holder.AcGroupType.setText(data.getAcGroupType());
        holder.BrCode.setText(data.getBrCode());
        holder.AcGroupName.setText(data.getAcGroupName());
        holder.CenterCode.setText(data.getCenterCode());
        holder.IntRate.setText(data.getIntRate());
    }

    @Override
    public int getItemCount() {
        return loanProductArrayList.size();
    }

    /**
     * Clears before adding, so calling it with record A and then record B leaves only B.
     * notifyDataSetChanged rebinds every visible row because no finer change is reported.
     */
    public void updatedata(LoanProductList.data fetchLoanProductData) {
        loanProductArrayList.clear();
        loanProductArrayList.add(fetchLoanProductData);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView AcGroupCode;
        TextView AcGroupType;
        TextView BrCode;
        TextView CenterCode;
        TextView AcGroupName;
        TextView IntRate;

        public MyViewHolder(View itemView) {
            super(itemView);

            // A missing id gives null here without an error, and the failure shows up only when
            // onBindViewHolder calls setText.
            AcGroupCode = itemView.findViewById(R.id.activity_loan_detail_product_list_acgroup_code);
            AcGroupType = itemView.findViewById(R.id.activity_loan_detail_product_list_acgroup_type);
            BrCode = itemView.findViewById(R.id.activity_loan_detail_product_list_brcode);
            CenterCode = itemView.findViewById(R.id.activity_loan_detail_product_list_center_code);
            AcGroupName = itemView.findViewById(R.id.activity_loan_detail_product_list_acgroup_name);
            IntRate = itemView.findViewById(R.id.activity_loan_detail_product_list_int_rate);
        }
    }

}
