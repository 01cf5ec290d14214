/*
 * Shows one account's loan transactions as striped rows of date, transaction type and amount, with
 * the amount placed in either the debit or the credit column. The parent
 * LoanAccountStatementAdapter creates one of these per account row and hands it that account's
 * detail list.
 */
package com.mitavel.mdabali.Activities.digitalStatement.loan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.digitalStatement.loan.loanAccountStatementResponse.LoanStatementDetailsItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.List;

public class LoanAccountStatementDetailsAdapter extends RecyclerView.Adapter<LoanAccountStatementDetailsAdapter.GeneralViewHolder> {
    private Context mContext;
    private List<LoanStatementDetailsItem> arrayList;

    public LoanAccountStatementDetailsAdapter(Context mContext, List<LoanStatementDetailsItem> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public GeneralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acc_statement_details_loan, parent, false);
        GeneralViewHolder gvh = new GeneralViewHolder(v);
        return gvh;
    }

    @Override
    public void onBindViewHolder(@NonNull GeneralViewHolder holder, int position) {
        LoanStatementDetailsItem loanStatementDetailsItem = arrayList.get(position);

        holder.textDate.setText(loanStatementDetailsItem.getValueDate());
       if(loanStatementDetailsItem.getTranType().equals("D")){
           holder.textTranType.setText(mContext.getString(R.string.disbursement));
       }else if(loanStatementDetailsItem.getTranType().equals("R")){
           holder.textTranType.setText(mContext.getString(R.string.repayment));
       }else if(loanStatementDetailsItem.getTranType().equals("I")){
           holder.textTranType.setText(mContext.getString(R.string.interest));
       }
        // Only CR, in any letter case, goes to the credit column, while every other value, such as
        // DR, shows as a debit. The column not chosen is left untouched.
        if (loanStatementDetailsItem.getDrCr().equalsIgnoreCase("CR")) {
            holder.textCredit.setText(formatDecimal(loanStatementDetailsItem.getAmount()));
        } else {
            holder.textDebit.setText(formatDecimal(loanStatementDetailsItem.getAmount()));
        }
        // Odd positions get the list background, striping every second row starting with the
        // second.
        if (isOdd(position)) {
            holder.mParent.setBackgroundColor(mContext.getResources().getColor(R.color.list_background));
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Groups by the last interval in the pattern, three digits, with two decimals, so 2500 becomes
     * 2,500.00 and 0.125 rounds half-even to 0.12.
     */
    public String formatDecimal(double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        return decimalFormat.format(d);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as the view type keeps each holder at its own row, so the untouched
     * column and background of one row are never seen at another.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Low-bit test: 5 & 1 is 1, so position 5 is odd.
     */
    boolean isOdd(int i) {
        return (i & 1) != 0;
    }

    class GeneralViewHolder extends RecyclerView.ViewHolder {
        TextView textDate, textTranType, textDebit, textCredit;
        LinearLayout mParent;

        public GeneralViewHolder(@NonNull View itemView) {
            super(itemView);

            textDate = itemView.findViewById(R.id.textDate);
            textTranType = itemView.findViewById(R.id.textTranType);
            textDebit = itemView.findViewById(R.id.textDebit);
            textCredit = itemView.findViewById(R.id.textCredit);
            mParent = itemView.findViewById(R.id.parent);
        }
    }

}
