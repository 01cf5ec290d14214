/*
 * Shows a loan deposit schedule in a RecyclerView, with one row per ResultItem giving instalment
 * number, due date and three amounts. onCreateViewHolder inflates a row, and the ViewHolder binds
 * its views through ButterKnife. onBindViewHolder passes each item with its position to setData,
 * which fills the text and stripes odd rows using the activity's resources.
 */
package com.mitavel.mdabali.Activities.LoanPayment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.LoanPayment.LoanDepositSchedule.ResultItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.List;

public class DepositScheduleAdapter extends RecyclerView.Adapter<DepositScheduleAdapter.ViewHolder> {
    List<ResultItem> dataArrayList;
    /**
     * Used only to read the stripe colour from resources.
     */
    private Activity context;

    public DepositScheduleAdapter(Activity context, List<ResultItem> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;

    }

    @NonNull
    @Override
    public DepositScheduleAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView itself adds the row to the parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.loan_schedule_single_item, viewGroup, false);
        return new DepositScheduleAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DepositScheduleAdapter.ViewHolder viewHolder, int i) {
        // The position is passed along so setData can pick the stripe.
        viewHolder.setData(dataArrayList.get(i), i);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached for it.
        return dataArrayList != null ? dataArrayList.size() : 0;
    }

    public String formatDecimal(double d) {
        // DecimalFormat uses only the last grouping interval, three digits here, so 1234567.5
        // formats as "1,234,567.50" with two decimals and the default half-even rounding.
        return new DecimalFormat("#,##,##,##,##,##0.00").format(d);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.loan_schedule_sn)
        TextView mSn;
        @BindView(R.id.loan_schedule_date)
        TextView mDate;
        @BindView(R.id.loan_schedule_installment_amount)
        TextView mInsAmt;
        @BindView(R.id.loan_schedule_principle_amount)
        TextView mPrinAmt;
        @BindView(R.id.loan_schedule_interest_amount)
        TextView mIntAmt;
        @BindView(R.id.loan_schedule_item_parent)
        LinearLayout mParent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Builds the generated DepositScheduleAdapter$ViewHolder_ViewBinding, which fills the
            // annotated fields from itemView.
            ButterKnife.bind(this, itemView);
        }

        public void setData(ResultItem result, int i) {
            mSn.setText(String.valueOf(result.getInstNo()));
            // getDueDate must be non-null here, since trim is called on it directly.
            mDate.setText(result.getDueDate().trim());
            // Math.abs drops the sign, so an instalment of -1500 shows as "1,500.00".
            mInsAmt.setText(formatDecimal(Math.abs(result.getInstAmt())));
            mPrinAmt.setText(formatDecimal(Math.abs(result.getPrnAmt())));
            mIntAmt.setText(formatDecimal(Math.abs(result.getIntAmt())));

            // odd rows get the alternate background colour
            if (isOdd(i))
                mParent.setBackgroundColor(context.getResources().getColor(R.color.list_background));
        }
    }
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever items before it are added or
        // removed.
        return position;
    }

    // one view type per position, so rows are never recycled into another position
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    boolean isOdd(int value) {
        // Tests the lowest bit: 5 is binary 101, so 5 & 1 = 1 and it is odd, and the test also
        // holds for negatives, since -3 & 1 = 1.
        return ((value & 1) != 0);
    }
}
