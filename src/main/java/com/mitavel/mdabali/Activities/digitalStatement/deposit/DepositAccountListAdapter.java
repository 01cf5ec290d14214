/*
 * Shows deposit accounts as checkable rows with a formatted amount and reports the selection to a
 * DepositAccountListInterface. Checking or unchecking a row updates selectedItems;
 * getSelectedTotal then sums their amounts, rebuilds accNumberList and passes both out. selectAll
 * and unselectall set the isSelectedAll flag and rebind every row. In select-all mode each bind
 * checks its box and reports totalAmount, the sum of the whole list, instead of the sum picked by
 * hand. totalAmount stays 0.0 until selectAll runs.
 */
package com.mitavel.mdabali.Activities.digitalStatement.deposit;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.digitalStatement.deposit.depositAccountListResponse.DepositAccountListDataItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class DepositAccountListAdapter extends RecyclerView.Adapter<DepositAccountListAdapter.GeneralViewHolder> {

    private Context mContext;
    private List<DepositAccountListDataItem> arrayList;
    /**
     * Holds rows checked by hand or by a select-all bind; the contains check keeps an item from
     * being added twice.
     */
    private ArrayList<DepositAccountListDataItem> selectedItems = new ArrayList<>();
    private DepositAccountListInterface depositAccountListInterface;
    private Double selectedTotalAmount = 0.0;
    /**
     * The whole list's total, summed in selectAll and reported while select-all is on.
     */
    Double totalAmount = 0.0;
    /**
     * Holds the account numbers of selectedItems. getSelectedTotal clears and refills it in place,
     * so the interface receives the same list object every time and sees later changes to it.
     */
    ArrayList<String> accNumberList = new ArrayList<>();
    private Boolean isSelectedAll = false;

    public DepositAccountListAdapter(Context mContext, List<DepositAccountListDataItem> arrayList, DepositAccountListInterface depositAccountListInterface) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.depositAccountListInterface = depositAccountListInterface;
    }

    @Override
    public GeneralViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_digital_statement_deposit, parent, false);
        GeneralViewHolder generalViewHolder = new GeneralViewHolder(layoutView);
        return generalViewHolder;
    }

    @Override
    public void onBindViewHolder(GeneralViewHolder holder, int position) {

        DepositAccountListDataItem depositAccountListDataItem = arrayList.get(position);
        holder.checkBoxAccountNumber.setText(depositAccountListDataItem.getAccountNumber());
        holder.textAmount.setText(formatDecimal(depositAccountListDataItem.getAmount()));

        if (isOdd(position)) {
            holder.mParent.setBackgroundColor(mContext.getResources().getColor(R.color.list_background));
        }

        // The listener is replaced before the setChecked calls below, so on a reused holder those
        // calls cannot run a listener that still refers to an earlier item.
        holder.checkBoxAccountNumber.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                if (!selectedItems.contains(depositAccountListDataItem)) {
                    selectedItems.add(depositAccountListDataItem);
                }
            } else {
                selectedItems.remove(depositAccountListDataItem);
            }

            getSelectedTotal();

        });

        if (isSelectedAll) {
            // The listener is attached first, so setChecked(true) on an unchecked box runs it.
            // That adds this row to selectedItems and calls getSelectedTotal before the whole-list
            // total is reported.
            holder.checkBoxAccountNumber.setChecked(true);
            // While select-all is on, each bind reports the total of the whole list. It passes
            // accNumberList as last built by getSelectedTotal.
            depositAccountListInterface.getSelectedTOtalAmount(totalAmount, accNumberList);

        } else {
            // Not select-all: the row shows whether it is among the selections made by hand.
            holder.checkBoxAccountNumber.setChecked(selectedItems.contains(depositAccountListDataItem));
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
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Tests the lowest bit: 3 & 1 is 1, so row 3 counts as odd and gets list_background.
     */
    boolean isOdd(int value) {
        return (value & 1) != 0;
    }

    class GeneralViewHolder extends RecyclerView.ViewHolder {

        TextView textAmount;
        CheckBox checkBoxAccountNumber;
        LinearLayout mParent;

        public GeneralViewHolder(View itemView) {
            super(itemView);

            checkBoxAccountNumber = (CheckBox) itemView.findViewById(R.id.checkboxAccountNumber);
            textAmount = (TextView) itemView.findViewById(R.id.textAmount);
            mParent = (LinearLayout) itemView.findViewById(R.id.parent);
        }
    }

    /**
     * DecimalFormat groups by the interval after the last comma, here three digits, so 1234567.5
     * becomes 1,234,567.50.
     */
    public String formatDecimal(double amount) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(amount);
    }

    /**
     * Recomputes from scratch on every change. For two selected amounts, 100.0 and 250.5, it
     * reports 350.5 with both account numbers in selection order.
     */
    private void getSelectedTotal() {
        selectedTotalAmount = 0.0;
        accNumberList.clear();
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedTotalAmount += selectedItems.get(i).getAmount();
            accNumberList.add(selectedItems.get(i).getAccountNumber());
        }

        depositAccountListInterface.getSelectedTOtalAmount(selectedTotalAmount, accNumberList);
        depositAccountListInterface.setSelectedItems(selectedItems);
    }

    /**
     * Sums the whole list, so the total passed on covers rows not yet bound, and rebinds all rows.
     */
    public void selectAll() {
        selectedTotalAmount = 0.0;
        totalAmount = 0.0;
        for (DepositAccountListDataItem item : arrayList) {
            totalAmount += item.getAmount();
        }
        isSelectedAll = true;
        notifyDataSetChanged();
    }

    /**
     * selectedItems is cleared first, so the rebind leaves every box unchecked. Unchecking a box
     * that was checked runs its listener, which reports a total of 0.0.
     */
    public void unselectall() {
        selectedItems.clear();
        selectedTotalAmount = 0.0;
        totalAmount = 0.0;
        isSelectedAll = false;
        notifyDataSetChanged();
    }

    public interface DepositAccountListInterface {
        void getSelectedTOtalAmount(Double totalAmount, ArrayList<String> accNumberLit);

        void changeCheckbox(boolean isChecked);

        void setSelectedItems(ArrayList<DepositAccountListDataItem> selectedItems);
    }

    /**
     * Rebinds every row without touching the selection or the select-all flag.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
