/*
 * Shows a loan repayment schedule in a RecyclerView, one row per LoanSchedule entry, with
 * instalment number, due date, instalment amount, principal and interest. Each bind reads the
 * saved language from GlobalState. When that language is "ne", each value is passed through
 * nepalIConversion so its digits appear in Devanagari; otherwise it is shown as is. Amounts are
 * first formatted to two decimal places by doubleNum or decimalNum, and rows alternate background
 * colour by position parity.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.Pojo.Receive.LoanScheduleInformation;
import com.mitavel.mdabali.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class LoanScheduleAdapter extends RecyclerView.Adapter<LoanScheduleAdapter.MyViewHolder> {
    /**
     * Backing list. The constructor keeps the caller's list reference, so changes the caller makes
     * to it appear after a RecyclerView notify call.
     */
    ArrayList<LoanScheduleInformation.data.LoanSchedule> loanScheduleArrayList;
    Context context;
    /**
     * The initial value is overwritten from GlobalState on every bind, so the preference is read
     * afresh for each row.
     */
    String selectedLanguage = "en";

    public LoanScheduleAdapter(ArrayList<LoanScheduleInformation.data.LoanSchedule> loanScheduleArrayList, Context context) {
        this.loanScheduleArrayList = loanScheduleArrayList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view to the parent
        // itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_loan_schedule, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Because the language is read here rather than in the constructor, a row bound after the
        // preference changes uses the new language.
        selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
        LoanScheduleInformation.data.LoanSchedule information = loanScheduleArrayList.get(position);
        // Instalment number and due date are shown as received; in Nepali mode only their digits
        // change.
        if (selectedLanguage.equals("ne")) {
            try {
                holder.InstNo.setText(nepalIConversion(information.getInstNo()));
            } catch (Exception e) {

                holder.InstNo.setText(nepalIConversion(information.getInstNo()));

            }
        } else {
            holder.InstNo.setText(information.getInstNo());
        }
        if (selectedLanguage.equals("ne")) {
            try {
                holder.DueDate.setText(nepalIConversion(information.getDueDate()));
            } catch (Exception e) {

                holder.DueDate.setText(nepalIConversion(information.getDueDate()));

            }
        } else {
            holder.DueDate.setText(information.getDueDate());
        }
        if (selectedLanguage.equals("ne")) {
            try {
                // The instalment amount is a Double formatted by doubleNum, so 1500.5 becomes
                // "1500.50" before any digit conversion.
                holder.InstAmt.setText(nepalIConversion(doubleNum(information.getInstAmt())));
            } catch (Exception e) {

                holder.InstAmt.setText(nepalIConversion(doubleNum(information.getInstAmt())));

            }
        } else {
            holder.InstAmt.setText(doubleNum(information.getInstAmt()));
        }
        if (selectedLanguage.equals("ne")) {
            try {
                // Principal arrives as a String, so decimalNum parses it first. A non-numeric
                // value makes Double.parseDouble throw NumberFormatException.
                holder.PrnAmt.setText(nepalIConversion(decimalNum(information.getPrnAmt())));
            } catch (Exception e) {

                holder.PrnAmt.setText(nepalIConversion(decimalNum(information.getPrnAmt())));

            }
        } else {
            holder.PrnAmt.setText(decimalNum(information.getPrnAmt()));
        }
        if (selectedLanguage.equals("ne")) {
            try {
                holder.IntAmt.setText(nepalIConversion(doubleNum(information.getIntAmt())));
            } catch (Exception e) {

                holder.IntAmt.setText(nepalIConversion(doubleNum(information.getIntAmt())));

            }
        } else {
            holder.IntAmt.setText(doubleNum(information.getIntAmt()));
        }
        // Odd positions get one background and even positions another, so the rows are striped.
        if (position % 2 == 1) {
            holder.llSch.setBackgroundColor(Color.parseColor("#F1F1F1"));
        } else {
            holder.llSch.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        return loanScheduleArrayList.size();
    }

    // Replaces ASCII digits with Devanagari digits.
    public static String nepalIConversion(String oldName) {
        // Each digit is replaced on its own pass, and separators such as "-" or "." are left
        // untouched. replaceAll takes a regex, but single-digit patterns match literally. The
        // contains checks only skip passes that would change nothing.
        String newName = oldName;
        if (newName.contains("1")) {
            newName = newName.replaceAll("1", "१");
        }
        if (newName.contains("2")) {
            newName = newName.replaceAll("2", "२");
        }
        if (newName.contains("3")) {
            newName = newName.replaceAll("3", "३");
        }
        if (newName.contains("4")) {
            newName = newName.replaceAll("4", "४");
        }
        if (newName.contains("5")) {
            newName = newName.replaceAll("5", "५");
        }
        if (newName.contains("6")) {
            newName = newName.replaceAll("6", "६");
        }
        if (newName.contains("7")) {
            newName = newName.replaceAll("7", "७");
        }
        if (newName.contains("8")) {
            newName = newName.replaceAll("8", "८");
        }
        if (newName.contains("9")) {
            newName = newName.replaceAll("9", "९");
        }
        if (newName.contains("0")) {
            newName = newName.replaceAll("0", "०");
        }
        return newName;
    }

    public static String decimalNum(String num) {
        // The pattern "#.00" always gives exactly two decimals and no grouping. The integer part
        // may be empty, so 0.5 formats as ".50".
        DecimalFormat formatter = new DecimalFormat("#.00");
        formatter.format(Double.parseDouble(String.valueOf(num)));
        Log.d("enooope", num);
        return formatter.format(Double.parseDouble(String.valueOf(num)));
    }

    /**
     * Gives the same output as decimalNum but takes a Double. String.valueOf on a null Double
     * yields "null", which parseDouble rejects with NumberFormatException.
     */
    public static String doubleNum(Double num) {
        DecimalFormat formatter = new DecimalFormat("#.00");
        formatter.format(Double.parseDouble(String.valueOf(num)));
        return formatter.format(Double.parseDouble(String.valueOf(num)));
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they stay stable only while the list order is unchanged.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position reports its own view type, so a recycled holder is reused only for the
        // same position.
        return position;
    }


    /**
     * Looks up the five text cells and the row container once per inflated row view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView InstNo;
        TextView DueDate;
        TextView InstAmt;
        TextView PrnAmt;
        TextView IntAmt;
        LinearLayout llSch;

        public MyViewHolder(View itemView) {
            super(itemView);
            InstNo = itemView.findViewById(R.id.item_view_loan_schedule_inst_no);
            DueDate = itemView.findViewById(R.id.item_view_loan_schedule_inst_duedate);
            InstAmt = itemView.findViewById(R.id.item_view_loan_schedule_inst_amount);
            PrnAmt = itemView.findViewById(R.id.item_view_loan_schedule_prn_amount);
            IntAmt = itemView.findViewById(R.id.item_view_loan_schedule_int_amount);
            llSch = itemView.findViewById(R.id.ll_loanSchedule);
        }
    }

}
