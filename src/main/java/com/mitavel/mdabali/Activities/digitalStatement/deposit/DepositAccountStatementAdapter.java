/*
 * Lists one card per deposit account statement: the account number, the opening and closing
 * balances, and a nested list of that account's transactions. Each bind gives the row's inner
 * RecyclerView a fresh LinearLayoutManager and a new DepositAccountStatementDetailsAdapter built
 * from the item's statement details, so the inner list matches the item just bound.
 */
package com.mitavel.mdabali.Activities.digitalStatement.deposit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.digitalStatement.deposit.depositAccountStatementResponse.DepositAccountStatementDataItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.List;

public class DepositAccountStatementAdapter extends RecyclerView.Adapter<DepositAccountStatementAdapter.GeneralViewHolder> {

    private Context mContext;
    private List<DepositAccountStatementDataItem> arrayList;
    /**
     * Holds only the details adapter from the most recent bind; each row's inner RecyclerView
     * keeps its own adapter.
     */
    private DepositAccountStatementDetailsAdapter depositAccountStatementDetailsAdapter;

    public DepositAccountStatementAdapter(Context mContext, List<DepositAccountStatementDataItem> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acc_statement_deposit, parent, false);
        GeneralViewHolder generalViewHolder = new GeneralViewHolder(layoutView);
        return generalViewHolder;
    }

    @Override
    public void onBindViewHolder(GeneralViewHolder holder, int position) {

        DepositAccountStatementDataItem depositAccountStatementDataItem = arrayList.get(position);
        holder.textAccount.setText(depositAccountStatementDataItem.getAccountNumber());
        // Balances are prefixed with the rs string resource and lose their minus sign, so a
        // closing balance of -1500.0 shows as that prefix followed by 1,500.00.
        holder.textClosingBalance.setText(mContext.getString(R.string.rs) + " " + formatDecimal(depositAccountStatementDataItem.getClosingBalance()).replaceAll("-", ""));
        holder.textOpeningBalance.setText(mContext.getString(R.string.rs) + " " + formatDecimal(depositAccountStatementDataItem.getOpeningBalance()).replaceAll("-", ""));

        // This is set on every bind because holders are reused; the new adapter replaces whatever
        // list the holder's inner view showed before.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        holder.recyclerViewDepositAccStatementDetails.setLayoutManager(linearLayoutManager);
        depositAccountStatementDetailsAdapter = new DepositAccountStatementDetailsAdapter(mContext, depositAccountStatementDataItem.getAccountStatementDetails());
        holder.recyclerViewDepositAccStatementDetails.setAdapter(depositAccountStatementDetailsAdapter);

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
     * Position doubles as view type, so holders are reused only for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class GeneralViewHolder extends RecyclerView.ViewHolder {

        TextView textOpeningBalance, textClosingBalance, textAccount;
        RecyclerView recyclerViewDepositAccStatementDetails;

        public GeneralViewHolder(View itemView) {
            super(itemView);
            recyclerViewDepositAccStatementDetails = itemView.findViewById(R.id.recyclerViewDepositAccountStatementDetails);
            textOpeningBalance = (TextView) itemView.findViewById(R.id.textOpeningBalance);
            textClosingBalance = (TextView) itemView.findViewById(R.id.textClosingBalance);
            textAccount = (TextView) itemView.findViewById(R.id.textAccount);
        }
    }

    /**
     * Only the last grouping interval counts, which gives three-digit groups: 98765.4 becomes
     * 98,765.40.
     */
    public String formatDecimal(double amount) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(amount);
    }

}
