/*
 * Shows the customer's current packages as numbered rows with name, start date and expiry date,
 * and shades odd rows. The activity hands over the list, and each ViewHolder binds its views by id
 * and fills them in setData. A null list counts as zero rows.
 */
package com.mitavel.mdabali.Activities.Tv.PrabhuTv;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.Tv.PrabhuTv.model.CurrentPackagesItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.List;

public class PrabhuTvPackageAdapter extends RecyclerView.Adapter<PrabhuTvPackageAdapter.ViewHolder> {
    List<CurrentPackagesItem> dataArrayList;
    private Activity context;

    public PrabhuTvPackageAdapter(Activity context, List<CurrentPackagesItem> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  v = LayoutInflater.from(parent.getContext()).inflate(R.layout.prabhu_tv_package_single_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PrabhuTvPackageAdapter.ViewHolder holder, int position) {
        holder.setData(dataArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        if (dataArrayList != null) {
            return dataArrayList.size();
        }
        return 0;
    }

    public String formatDecimal(double amount) {

        // DecimalFormat uses only the last grouping interval, three digits, so 1234567.5 formats
        // as "1,234,567.50" with two decimals kept.
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");

        return formatter.format(amount);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is reused only for that same
        // position. This way a shaded odd row's holder never shows an even row.
        return position;
    }

    boolean isOdd(int position) {
        // Tests the low bit, so positions 1, 3, 5 are odd; with the 1-based serial shown, these
        // are rows 2, 4, 6.
        return (position & 1) != 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.prabhu_sn)
        TextView mSn;
        @BindView(R.id.product_name)
        TextView mProductName;
        @BindView(R.id.start_date)
        TextView mStartDate;
        @BindView(R.id.expiry_date)
        TextView mExpiryDate;
        @BindView(R.id.prabhu_tv_package_item_parent)
        LinearLayout mParent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void setData(CurrentPackagesItem data, int i) {
            // The serial shown is 1-based: position 0 shows "1".
            mSn.setText(String.valueOf(i+1));
            // String.valueOf turns a null field into the text "null" rather than failing.
            mProductName.setText(String.valueOf(data.getProductName()));
            mStartDate.setText(String.valueOf(data.getServiceStartDate()));
            mExpiryDate.setText(String.valueOf(data.getExpiryDate()));
            // Only odd rows get a background; even rows keep the layout's own color.
            if(isOdd(i)) mParent.setBackgroundColor(context.getResources().getColor(R.color.list_background));
        }
    }
}
