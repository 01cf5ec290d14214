/*
 * Lists the rows chosen for a loan payment on the slip screen. Each row shows the account number,
 * the account type and the absolute due amount, and odd positions are tinted. The adapter only
 * reads the list it is given; all binding happens in ViewHolder.setData.
 */
package com.mitavel.mdabali.Activities.LoanPayment;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.LoanPayment.LoanDepositDueListResponse.LoanDepositDataItems;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class LoanPaymentSlipAdapter extends RecyclerView.Adapter<LoanPaymentSlipAdapter.ViewHolder> {
    ArrayList<LoanDepositDataItems> dataArrayList;
    private Activity context;

    public LoanPaymentSlipAdapter(Activity context, ArrayList<LoanDepositDataItems> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_payment_slip_single_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(dataArrayList.get(position), position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Every position is its own view type, so a holder is only reused for the same position. This
     * keeps a tinted background from carrying over to an even row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        if (dataArrayList != null) {
            return dataArrayList.size();
        } else {
            return 0;
        }
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loan_payment_slip_single_ac_type)
        TextView mAcType;
        @BindView(R.id.loan_payment_slip_single_ac_no)
        TextView mAcNo;
        @BindView(R.id.loan_payment_slip_single_amount)
        TextView mAcAmount;
        @BindView(R.id.loan_payment_slip_single_parent)
        LinearLayout mParent;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(LoanDepositDataItems item, int position) {
            // The account type is shown as sent, unlike the L or D label in the selection list.
            // Amounts lose their sign, so -2500 shows as 2,500.00.
            mAcNo.setText(String.valueOf(item.getAccountNumber()));
            mAcType.setText(item.getAccountType());
            mAcAmount.setText(formatDecimal(Math.abs(item.getDueAmount())));
            if (isOdd(position)) {
                mParent.setBackgroundColor(context.getResources().getColor(R.color.list_background));
            }

        }
    }

    boolean isOdd(int n) {
        // Lowest-bit test: positions 1, 3 and 5 are odd.
        return (n & 1) != 0;
    }

    public String formatDecimal(double number) {
        DecimalFormat df = new DecimalFormat("#,##,##,##,##,##0.00");
        return df.format(number);
    }

}
