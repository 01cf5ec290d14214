/*
 * Shows a selectable list of loan and deposit accounts with their outstanding and due amounts, and
 * reports totals to the host screen through LoanPaymentInterface. Each bind sums the due amounts
 * of all rows and pushes that total to the callback. A row's checkbox adds its item to
 * selectedItems or removes it, and getSelectedTotal then sums that list again. selectAll and
 * unselectall set isSelectedAll and rebind every row, so a selection change takes effect only
 * through onBindViewHolder. Tapping an account number opens LoanScheduleNewActivity for that
 * account.
 */
package com.mitavel.mdabali.Activities.LoanPayment;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.LoanPayment.LoanDepositDueListResponse.LoanDepositDataItems;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LoanPaymentAdapter extends RecyclerView.Adapter<LoanPaymentAdapter.ViewHolder> {

    List<LoanDepositDataItems> dataArrayList;
    private Activity context;
    Double totalAmount = 0.0;
    Double selectedTotalAmount = 0.0;
    private Boolean isSelectedAll = false;
    /**
     * Holds the selected rows in the order they were checked. The same list object is handed to
     * the callback, so the host sees later changes to it.
     */
    ArrayList<LoanDepositDataItems> selectedItems = new ArrayList<>();

    /**
     * Callbacks to the host: getTotalAmount gets the sum of the due amounts of all rows,
     * getSelectedTOtalAmount gets the sum for the selected rows, and setSelectedItems gets the
     * selected list.
     */
    public interface LoanPaymentInterface {
        void getTotalAmount(Double amount);
        void changeCheckbox(boolean checked);
        void getSelectedTOtalAmount(Double amount);
        void setSelectedItems(ArrayList<LoanDepositDataItems> items);
    }

    LoanPaymentInterface loanPaymentInterface;

    public LoanPaymentAdapter(Activity context, List<LoanDepositDataItems> dataArrayList, LoanPaymentInterface loanPaymentInterface) {
        this.context = context;
        this.dataArrayList = dataArrayList;
        this.loanPaymentInterface = loanPaymentInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_payment_single_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.setData(dataArrayList.get(position), position);
        LoanDepositDataItems data = dataArrayList.get(position);

        // Only the exact strings Loan and Deposit set a label; any other account type leaves the
        // checkbox text as it was.
        if (data.getAccountType().equals("Loan")){
            holder.mCheckBox.setText("L");
        }else if (data.getAccountType().equals("Deposit")){
            holder.mCheckBox.setText("D");
        }

        holder.mAlias.setText(data.getAccountGroupCode());
        holder.mAcNo.setText(String.valueOf(data.getAccountNumber()));
        // Rows show absolute values, but the totals below add the signed due amounts, so a due of
        // -500 displays as 500.00 yet lowers the total by 500.
        holder.mOutstandingAmt.setText(formatDecimal(Math.abs(data.getOutstandingAmount())));
        holder.mDueAmt.setText(formatDecimal(Math.abs(data.getDueAmount())));

        if (isOdd(position)) {
            holder.mParent.setBackgroundColor(context.getResources().getColor(R.color.list_background));
        }

        // The listener is installed before the checkbox state is set below. A state change fired
        // by setChecked therefore acts on this row's data, not on the row that a recycled holder
        // showed before.
        holder.mCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!selectedItems.contains(data)) {
                    selectedItems.add(data);
                }
                getSelectedTotal();
            } else {
                selectedItems.remove(data);
                getSelectedTotal();
            }
        });

        holder.mAcNo.setOnClickListener(view -> {
            Intent intent = new Intent(context, LoanScheduleNewActivity.class);
            intent.putExtra("loan_ac_no", String.valueOf(data.getAccountNumber()));
            intent.putExtra("loan_deposit_ac_type", String.valueOf(data.getAccountType()));
            context.startActivity(intent);
        });

        // The total is recomputed over all rows on every bind, so each row is summed once.
        totalAmount = 0.0;
        for (LoanDepositDataItems item : dataArrayList) {
            totalAmount += item.getDueAmount();
        }

        // In select-all mode the reported selected total is the full total of all rows.
        if (isSelectedAll) {
            // Checking an unchecked box runs the listener, which already adds the row and sums the
            // selection again; the explicit add covers a box that was already checked.
            holder.mCheckBox.setChecked(true);
            if (!selectedItems.contains(data)) {
                selectedItems.add(data);
                getSelectedTotal();
            }
            loanPaymentInterface.getSelectedTOtalAmount(totalAmount);

        } else {
            // Restore this row's own selection state; other selections are kept.
            holder.mCheckBox.setChecked(selectedItems.contains(data));
        }

        loanPaymentInterface.getTotalAmount(totalAmount);

    }

    /**
     * Sums the due amounts of selectedItems from zero each time, so repeated adds and removes
     * cannot drift; for example, selected dues of 1000 and 250.5 report 1250.5.
     */
    private void getSelectedTotal() {
        selectedTotalAmount = 0.0;
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedTotalAmount += selectedItems.get(i).getDueAmount();
        }
        loanPaymentInterface.getSelectedTOtalAmount(selectedTotalAmount);
        loanPaymentInterface.setSelectedItems(selectedItems);
    }

    @Override
    public int getItemCount() {
        if (dataArrayList != null) {
            return dataArrayList.size();
        } else {
            return 0;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loan_payment_single_checkbox)
        CheckBox mCheckBox;
        @BindView(R.id.loan_payment_single_alias)
        TextView mAlias;
        @BindView(R.id.loan_payment_single_ac_no)
        TextView mAcNo;
        @BindView(R.id.loan_payment_single_outstanding_amt)
        TextView mOutstandingAmt;
        @BindView(R.id.loan_payment_single_due_amt)
        TextView mDueAmt;
        @BindView(R.id.loan_payment_single_parent)
        LinearLayout mParent;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(LoanDepositDataItems item, int position) {

        }
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Totals are zeroed before the rebind; onBindViewHolder recomputes totalAmount.
     */
    public void selectAll() {
        totalAmount = 0.0;
        selectedTotalAmount = 0.0;
        isSelectedAll = true;
        notifyDataSetChanged();
    }

    /**
     * Clearing selectedItems before the rebind makes every row uncheck. Each uncheck runs the
     * listener, which then reports a selected total of 0.
     */
    public void unselectall() {
        totalAmount = 0.0;
        selectedTotalAmount = 0.0;
        selectedItems.clear();
        isSelectedAll = false;
        notifyDataSetChanged();
    }

    public String formatDecimal(double number) {
        // When a pattern has several grouping separators, DecimalFormat uses only the last
        // interval, so digits group in threes: 1234567.5 becomes 1,234,567.50.
        DecimalFormat df = new DecimalFormat("#,##,##,##,##,##0.00");
        return df.format(number);
    }

    boolean isOdd(int n) {
        // Tests the lowest bit, so positions 1, 3 and 5 count as odd and get the list background.
        return (n & 1) != 0;
    }

}
