/*
 * Shows loan accounts as checkable rows with loan balance, interest and total balance, and keeps a
 * running selection whose totals go back to the host through LoanAccountListInterface. Toggling a
 * row's checkbox adds its item to selectedItems or removes it, and getSelectedTotal then sums the
 * total balances, rebuilds accNumberList and reports both along with the selection. selectAll and
 * unselectall reset the selection in one step, set isSelectedAll and redraw every row. Binding
 * then checks or unchecks each box to match. The row listeners and the host all share the same
 * selectedItems and accNumberList objects.
 */
package com.mitavel.mdabali.Activities.digitalStatement.loan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.digitalStatement.loan.loanAccountListResponse.LoanAccountListDataItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class LoanAccountListAdapter extends RecyclerView.Adapter<LoanAccountListAdapter.GeneralViewHolder> {
    private Context mContext;
    /**
     * Rows are read from this list by position; the reference is kept, not copied, so the caller's
     * changes appear after a refresh.
     */
    private List<LoanAccountListDataItem> arrayList;
    private LoanAccountListInterface loanAccountListInterface;
    /**
     * Items currently checked; contains and remove match entries through equals on
     * LoanAccountListDataItem.
     */
    private ArrayList<LoanAccountListDataItem> selectedItems = new ArrayList<>();
    /**
     * Sum of getTotalBalance over selectedItems, recomputed from zero by getSelectedTotal.
     */
    private Double selectedTotalAmount = 0.0;
    /**
     * Total of the whole list, saved by selectAll and reported again while rows are bound in
     * select-all mode.
     */
    Double totalAmount = 0.0;
    /**
     * Account numbers of selectedItems in selection order; this same instance is cleared, refilled
     * and handed to the host on every report.
     */
    ArrayList<String> accNumberList = new ArrayList<String>();
    /**
     * True from selectAll until unselectall; while true, every bound row is checked.
     */
    private Boolean isSelectedAll = false;

    public LoanAccountListAdapter(Context mContext, List<LoanAccountListDataItem> arrayList, LoanAccountListInterface loanAccountListInterface) {
        this.mContext = mContext;
        this.arrayList = arrayList;
        this.loanAccountListInterface = loanAccountListInterface;
    }

    @NonNull
    @Override
    public LoanAccountListAdapter.GeneralViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_digital_statement_loan, parent, false);
        LoanAccountListAdapter.GeneralViewHolder gvh = new LoanAccountListAdapter.GeneralViewHolder(v);
        return gvh;
    }

    @Override
    public void onBindViewHolder(@NonNull GeneralViewHolder holder, int position) {
        LoanAccountListDataItem loanAccountListDataItem = arrayList.get(position);
        holder.checkBoxAccountNumber.setText(loanAccountListDataItem.getAccountNumber());
        holder.textLoanBalance.setText(formatDecimal(loanAccountListDataItem.getLoanBalance()));
        holder.textInterest.setText(formatDecimal(loanAccountListDataItem.getInterest()));
        holder.textBalance.setText(formatDecimal(loanAccountListDataItem.getTotalBalance()));
        // Positions 1, 3, 5 and so on get the list background, which stripes every second row
        // starting with the second. There is no else branch because a holder is only rebound at
        // its own position.
        if (isOdd(position)) {
            holder.mParent.setBackgroundColor(mContext.getResources().getColor(R.color.list_background));
        }
        // The listener is attached before the setChecked calls below, so those calls fire it.
        // Select-all fills selectedItems up front, so rows already present are not added again.
        holder.checkBoxAccountNumber.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                if (!selectedItems.contains(loanAccountListDataItem)) {
                    selectedItems.add(loanAccountListDataItem);
                }
            } else {
                selectedItems.remove(loanAccountListDataItem);
            }
            getSelectedTotal();
        });
        if (isSelectedAll) {
            holder.checkBoxAccountNumber.setChecked(true);
            // Reports the total of the whole list set in selectAll. Its accNumberList comes from
            // the last getSelectedTotal call.
            loanAccountListInterface.getSelectedTOtalAmount(totalAmount, accNumberList);
        } else {
            // The box mirrors membership in selectedItems, so a row scrolled back into view keeps
            // its state; setChecked only calls the listener when the state actually changes.
            holder.checkBoxAccountNumber.setChecked(selectedItems.contains(loanAccountListDataItem));
        }
    }
    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * DecimalFormat groups by the interval after the last comma in the pattern, which is three
     * digits, and rounds half-even to two places. So 1234567.5 gives 1,234,567.50 and -1234.5
     * gives -1,234.50.
     */
    public String formatDecimal(double d) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,##,##0.00");
        return decimalFormat.format(d);
    }

    /**
     * Rebuilds both outputs from scratch and reports them. With selected totals of 100.0 and
     * 250.5, the host gets 350.5 and the two account numbers, then the selection list itself; an
     * empty selection reports 0.0 and an empty list.
     */
    private void getSelectedTotal() {
        selectedTotalAmount = 0.0;
        accNumberList.clear();
        for (int i = 0; i < selectedItems.size(); i++) {
            selectedTotalAmount = selectedTotalAmount + selectedItems.get(i).getTotalBalance();
            accNumberList.add(selectedItems.get(i).getAccountNumber());
        }
        loanAccountListInterface.getSelectedTOtalAmount(selectedTotalAmount, accNumberList);
        loanAccountListInterface.setSelectedItems(selectedItems);
    }

    /**
     * The whole list is copied into the selection, and its total is computed, reported and saved
     * in totalAmount for later binds. notifyDataSetChanged then rebinds each row so its box shows
     * checked.
     */
    public void selectAll() {
        totalAmount = 0.0;
        selectedTotalAmount = 0.0;
        isSelectedAll = true;
        selectedItems.clear();
        selectedItems.addAll(arrayList);
        getSelectedTotal();
        totalAmount = selectedTotalAmount;
        notifyDataSetChanged();
    }

    /**
     * Reports 0.0 with an empty account list before the rebind unchecks every box; each box that
     * was checked then fires its listener, which repeats the same empty report.
     */
    public void unselectall() {
        totalAmount = 0.0;
        selectedTotalAmount = 0.0;
        isSelectedAll = false;
        selectedItems.clear();
        getSelectedTotal();
        notifyDataSetChanged();
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives each row a view type of its own, so RecyclerView only reuses a
     * holder for the position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Tests the low bit: 3 & 1 is 1, so 3 is odd, while 0 and other even positions give 0.
     */
    boolean isOdd(int i) {
        return (i & 1) != 0;
    }

    /**
     * Callbacks to the host; getSelectedTOtalAmount and setSelectedItems are called from
     * getSelectedTotal, and getSelectedTOtalAmount also from onBindViewHolder.
     */
    public interface LoanAccountListInterface {
        public void changeCheckbox(boolean isCheck);
        public void getSelectedTOtalAmount(Double amount, ArrayList<String> accNumberList);
        public void setSelectedItems(ArrayList<LoanAccountListDataItem> selectedItems);
    }

    class GeneralViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBoxAccountNumber;
        TextView textLoanBalance, textInterest, textBalance;
        LinearLayout mParent;

        public GeneralViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBoxAccountNumber = itemView.findViewById(R.id.checkboxAccountNumber);
            textLoanBalance = itemView.findViewById(R.id.textLoanBalance);
            textInterest = itemView.findViewById(R.id.textInterest);
            textBalance = itemView.findViewById(R.id.textBalance);
            mParent = itemView.findViewById(R.id.parent);
        }
    }

}
