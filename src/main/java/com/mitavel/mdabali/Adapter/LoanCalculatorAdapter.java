/*
 * Shows a loan repayment schedule, one row per DataItem with an instalment number, two due dates
 * and three amounts. onBindViewHolder reads the selected language from GlobalState each time a row
 * is bound. For "ne" it passes the number, the first due date and the amounts through
 * nepalIConversion, while the second due date is always shown as given. decimalNum or doubleNum
 * formats the amounts with two decimals, and rows alternate grey and white by position.
 */
package com.mitavel.mdabali.Adapter;

import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.Receive.calculateloan.DataItem;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class LoanCalculatorAdapter extends RecyclerView.Adapter<LoanCalculatorAdapter.MyViewHolder>  {

    ArrayList<DataItem> loanCalcArrayList;
    /**
     * Starts as "en" but is overwritten on every bind, so a language change appears in rows bound
     * after it.
     */
    String selectedLanguage = "en";

    public LoanCalculatorAdapter(ArrayList<DataItem> loanCalcArrayList) {
        this.loanCalcArrayList = loanCalcArrayList;
    }

    @Override
    public LoanCalculatorAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_loan_calculator, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A null result would throw at the equals calls below.
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        DataItem loanCalcDataItem = loanCalcArrayList.get(position);

        if (selectedLanguage.equals("ne")) {
            holder.mInsNo.setText(nepalIConversion(String.valueOf(loanCalcDataItem.getInstNo())));
        } else {
            holder.mInsNo.setText(String.valueOf(loanCalcDataItem.getInstNo()));
        }

        if (selectedLanguage.equals("ne")) {
            holder.mDueNdate.setText(nepalIConversion(loanCalcDataItem.getDueNdate()));
        } else {
            holder.mDueNdate.setText(loanCalcDataItem.getDueNdate());
        }

        holder.mDueEdate.setText(loanCalcDataItem.getDueEdate());

        if (selectedLanguage.equals("ne")) {
            holder.mInstAmount.setText(nepalIConversion(doubleNum(Double.valueOf(loanCalcDataItem.getInstAmount()))));
        } else {
            holder.mInstAmount.setText(doubleNum(Double.valueOf(loanCalcDataItem.getInstAmount())));
        }


        if (selectedLanguage.equals("ne")) {
            try {
                // If decimalNum throws, for example on text that is not a number, the raw
                // principal is shown instead, with its digits still converted.
                holder.mPrnAmount.setText(nepalIConversion(decimalNum(loanCalcDataItem.getPrnAmount())));
            } catch (Exception e) {
                holder.mPrnAmount.setText(nepalIConversion(loanCalcDataItem.getPrnAmount()));
            }
        } else {
            // If the principal cannot be parsed as a number, the raw string is shown.
            try {
                holder.mPrnAmount.setText(decimalNum(loanCalcDataItem.getPrnAmount()));
            } catch (Exception e) {
                holder.mPrnAmount.setText(loanCalcDataItem.getPrnAmount());
            }
        }

        if (selectedLanguage.equals("ne")) {
            holder.mRiAmount.setText(nepalIConversion(doubleNum(Double.valueOf(loanCalcDataItem.getRiAmount()))));
        } else {
            holder.mRiAmount.setText(doubleNum(Double.valueOf(loanCalcDataItem.getRiAmount())));
        }


        //for cell background color ...
        if (position % 2 == 1) {
            holder.llCal.setBackgroundColor(Color.parseColor("#F1F1F1"));
        } else {
            holder.llCal.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        return loanCalcArrayList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mLinearLayoutLoanCalculator;
        TextView mInsNo;
        TextView mDueNdate;
        TextView mDueEdate;
        TextView mInstAmount;
        TextView mPrnAmount;
        TextView mRiAmount;
        LinearLayout llCal;

        public MyViewHolder(View itemView) {
            super(itemView);
            mLinearLayoutLoanCalculator = (LinearLayout) itemView.findViewById(R.id.item_view_loan_calculator_linearlayout);
            mInsNo = (TextView) itemView.findViewById(R.id.custom_product_list_dialog_inst_no);
            mDueNdate = (TextView) itemView.findViewById(R.id.custom_product_list_dialog_DueNdate);
            mDueEdate = (TextView) itemView.findViewById(R.id.custom_product_list_dialog_due_e_date);
            mInstAmount = (TextView) itemView.findViewById(R.id.custom_product_list_dialog_inst_amount);
            mPrnAmount = (TextView) itemView.findViewById(R.id.custom_product_list_dialog_prm_amount);
            mRiAmount = (TextView) itemView.findViewById(R.id.custom_product_list_dialog_RI_amount);
            // Carries the alternating background set in onBindViewHolder.
            llCal = (LinearLayout) itemView.findViewById(R.id.ll_loanCalculator);
        }
    }

    /**
     * Parses the text and formats it with exactly two decimals, no grouping and half-even
     * rounding. For example, "1234.5" gives "1234.50", and "0.5" gives ".50" because # prints no
     * leading zero. Text that does not parse, including null, throws before the log call. The
     * callers in onBindViewHolder catch that. Parsed input is logged under the tag enooope.
     */
    public static String decimalNum(String amount) {
        DecimalFormat formatter = new DecimalFormat("#.00");
        String s = formatter.format(Double.parseDouble(String.valueOf(amount)));
        Log.d("enooope", amount);
        return s;
    }

    /**
     * Uses the same two-decimal format as decimalNum but takes a Double. The value goes through
     * String.valueOf and back to a double before formatting, so 2500.0 gives "2500.00".
     */
    public static String doubleNum(Double amount) {
        DecimalFormat formatter = new DecimalFormat("#.00");
        String s = formatter.format(Double.parseDouble(String.valueOf(amount)));
        return s;
    }

    /**
     * Replaces each ASCII digit with the matching Devanagari digit and leaves every other
     * character unchanged, so "12.50" becomes "१२.५०" and date separators stay as they are. The
     * order of the ten calls does not matter, because no replacement produces an ASCII digit that
     * a later call could change.
     */
    public static String nepalIConversion(String text) {
        text = text.replaceAll("1", "१");
        text = text.replaceAll("2", "२");
        text = text.replaceAll("3", "३");
        text = text.replaceAll("4", "४");
        text = text.replaceAll("5", "५");
        text = text.replaceAll("6", "६");
        text = text.replaceAll("7", "७");
        text = text.replaceAll("8", "८");
        text = text.replaceAll("9", "९");
        text = text.replaceAll("0", "०");
        return text;
    }
}
