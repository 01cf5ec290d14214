/*
 * Shows a list of TariffsItem rows, one per entry, passing each item and its position to the
 * holder's setData. The holder writes the particular, the amount and a localised yes or no for
 * refundable, and colours odd rows. Each position is reported as its own view type, so a holder is
 * only reused for the position it was built for.
 */
package com.mitavel.mdabali.Activities.Internet.Worldlink.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.Internet.Worldlink.GetDetailsResponse.TariffsItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.List;

public class WorldlinkTariffsAdapter extends RecyclerView.Adapter<WorldlinkTariffsAdapter.ViewHolder> {
    private Activity context;
    List<TariffsItem> dataArrayList;

    public WorldlinkTariffsAdapter(Activity context, List<TariffsItem> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.worldlink_tariffs_single_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Reached only when getItemCount is above zero, which requires a non-null list.
        holder.setData(dataArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty view rather than a failure.
        if (dataArrayList != null) {
            return dataArrayList.size();
        }
        return 0;
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is its position, so ids shift when entries are inserted or removed.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so a new holder is created the
        // first time each position shows and holders never move to another row.
        return position;
    }

    boolean isOdd(int index) {
        return ((index & 0x01) != 0);
    }

    public String formatDecimal(double decimalNum) {
        // DecimalFormat uses only the last grouping interval, so digits group in threes: 1234567.5
        // becomes 1,234,567.50 in a locale with comma grouping and a dot decimal, always with two
        // decimal places.
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        String formattedDecimalWithCommas = decimalFormat.format(decimalNum);
        return formattedDecimalWithCommas;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sn)
        TextView mSn;
        @BindView(R.id.particular)
        TextView mParticular;
        @BindView(R.id.amount)
        TextView mAmount;
        @BindView(R.id.refundable)
        TextView mRefundable;
        @BindView(R.id.parent)
        LinearLayout mParent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setData(TariffsItem data, int position) {
            mSn.setText(String.valueOf(position + 1));
            // String.valueOf shows a null particular or amount as the text null.
            mParticular.setText(String.valueOf(data.getParticular()));
            mAmount.setText(String.valueOf(data.getAmount()));
            if (data.isRefundable()) {
                // Yes and no come from string resources, so they follow the app's locale.
                mRefundable.setText(context.getString(R.string.yes));
            } else {
                mRefundable.setText(context.getString(R.string.no_text));
            }

            // Only odd positions are coloured; even rows are never recoloured, and this holds
            // because holders stay with their own position.
            if (isOdd(position)) {
                mParent.setBackgroundColor(context.getResources().getColor(R.color.list_background));
            }
        }

    }
}
