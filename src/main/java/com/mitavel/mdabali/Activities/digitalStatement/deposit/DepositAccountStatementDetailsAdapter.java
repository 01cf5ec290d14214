/*
 * Renders the transaction lines of one deposit statement: the value date, a deposit or withdrawal
 * amount, and the running balance followed by its BalDrCr marker. The parent statement adapter
 * builds one of these for each bound account and gives it that account's details list.
 */
package com.mitavel.mdabali.Activities.digitalStatement.deposit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.digitalStatement.deposit.depositAccountStatementResponse.DepositStatementDetailsItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.List;

public class DepositAccountStatementDetailsAdapter extends RecyclerView.Adapter<DepositAccountStatementDetailsAdapter.GeneralViewHolder> {

    private Context mContext;
    private List<DepositStatementDetailsItem> arrayList;

    public DepositAccountStatementDetailsAdapter(Context mContext, List<DepositStatementDetailsItem> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acc_statement_details_deposit, parent, false);
        GeneralViewHolder generalViewHolder = new GeneralViewHolder(layoutView);
        return generalViewHolder;
    }

    @Override
    public void onBindViewHolder(GeneralViewHolder holder, int position) {

        DepositStatementDetailsItem depositStatementDetailsItem = arrayList.get(position);
        // The balance loses any minus sign and relies on the BalDrCr text for direction, so -320.0
        // with marker DR shows as 320.00 DR.
        holder.textBalance.setText(formatDecimal(depositStatementDetailsItem.getBalance()).replaceAll("-", "") + " " + depositStatementDetailsItem.getBalDrCr());
        holder.textDate.setText(depositStatementDetailsItem.getValueDate());

        // A CR entry fills only the deposit column, with the amount as formatted. Any other DrCr
        // value, compared case-insensitively, fills the withdrawal column with the minus sign
        // stripped. The other column is not set in this bind. getDrCr must not return null here,
        // or equalsIgnoreCase throws.
        if (depositStatementDetailsItem.getDrCr().equalsIgnoreCase("CR")) {
            holder.textDeposit.setText(formatDecimal(depositStatementDetailsItem.getAmount()));
        } else {
            holder.textWithdrawal.setText(formatDecimal(depositStatementDetailsItem.getAmount()).replaceAll("-", ""));
        }

        // Odd positions get the list_background colour, which stripes alternate rows; even rows
        // keep the layout's own background.
        if (isOdd(position)) {
            holder.mParent.setBackgroundColor(mContext.getResources().getColor(R.color.list_background));
        }

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Position doubles as view type, so each row's holder is reused only for that same row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    boolean isOdd(int value) {
        return (value & 1) != 0;
    }

    class GeneralViewHolder extends RecyclerView.ViewHolder {

        TextView textDate, textWithdrawal, textDeposit, textBalance;
        LinearLayout mParent;

        public GeneralViewHolder(View itemView) {
            super(itemView);
            textDate = (TextView) itemView.findViewById(R.id.textDate);
            textWithdrawal = (TextView) itemView.findViewById(R.id.textWithdrawal);
            textDeposit = (TextView) itemView.findViewById(R.id.textDeposit);
            textBalance = (TextView) itemView.findViewById(R.id.textBalance);
            mParent = (LinearLayout) itemView.findViewById(R.id.parent);
        }
    }

    /**
     * Formats with three-digit groups and two decimals, so 1234.5 becomes 1,234.50; a negative
     * amount keeps its leading minus until a caller strips it.
     */
    public String formatDecimal(double amount) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(amount);
    }
}
