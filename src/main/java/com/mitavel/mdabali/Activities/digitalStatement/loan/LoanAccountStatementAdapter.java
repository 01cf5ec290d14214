/*
 * Lists loan statements with one row per account, showing the account number, the opening and
 * closing balances, and a nested list of the account's transactions. Each bind gives the row's
 * inner RecyclerView a fresh vertical LinearLayoutManager and a new
 * LoanAccountStatementDetailsAdapter over that account's detail list, which then draws the inner
 * rows.
 */
package com.mitavel.mdabali.Activities.digitalStatement.loan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.digitalStatement.loan.loanAccountStatementResponse.LoanStatementDataItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.List;

public class LoanAccountStatementAdapter extends RecyclerView.Adapter<LoanAccountStatementAdapter.GeneralViewHolder> {
    private Context mContext;
    private List<LoanStatementDataItem> arrayList;
    /**
     * Holds the nested adapter from the most recent bind only; each bind replaces it.
     */
    private LoanAccountStatementDetailsAdapter loanAccountStatementDetailsAdapter;

    public LoanAccountStatementAdapter(Context mContext, List<LoanStatementDataItem> arrayList) {
        this.mContext = mContext;
        this.arrayList = arrayList;
    }

    @NonNull
    @Override
    public GeneralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_acc_statement_loan, parent, false);
        GeneralViewHolder gvh = new GeneralViewHolder(v);
        return gvh;
    }

    @Override
    public void onBindViewHolder(@NonNull GeneralViewHolder holder, int position) {
        LoanStatementDataItem loanStatementDataItem = arrayList.get(position);

        holder.textAccount.setText(loanStatementDataItem.getAccountNumber());
        // Shows the rs string, a space, then the formatted amount with every '-' removed, so
        // -1234.5 appears as the magnitude 1,234.50.
        holder.textOpeningBalance.setText(mContext.getString(R.string.rs) + " " + formatDecimal(loanStatementDataItem.getOpeningBalance()).replaceAll("-", ""));
        holder.textClosingBalance.setText(mContext.getString(R.string.rs) + " " + formatDecimal(loanStatementDataItem.getClosingBalance()).replaceAll("-", ""));

        // Each bind attaches a fresh LayoutManager, since RecyclerView rejects one that is already
        // attached to another list.
        LinearLayoutManager mManager = new LinearLayoutManager(mContext);
        holder.recyclerViewLoanAccStatementDetails.setLayoutManager(mManager);
        loanAccountStatementDetailsAdapter = new LoanAccountStatementDetailsAdapter(mContext, loanStatementDataItem.getAccountStatementDetails());
        holder.recyclerViewLoanAccStatementDetails.setAdapter(loanAccountStatementDetailsAdapter);

    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * Groups by three digits with two decimals, so 1234567.5 gives 1,234,567.50.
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
     * Each position is its own view type, so a holder and its inner list are only rebound for the
     * same account.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    class GeneralViewHolder extends RecyclerView.ViewHolder {
        TextView textAccount, textOpeningBalance, textClosingBalance;
        RecyclerView recyclerViewLoanAccStatementDetails;

        public GeneralViewHolder(@NonNull View itemView) {
            super(itemView);
            recyclerViewLoanAccStatementDetails = itemView.findViewById(R.id.recyclerViewLoanAccountStatementDetails);
            textOpeningBalance = itemView.findViewById(R.id.textOpeningBalance);
            textClosingBalance = itemView.findViewById(R.id.textClosingBalance);
            textAccount = itemView.findViewById(R.id.textAccount);
        }
    }

}
