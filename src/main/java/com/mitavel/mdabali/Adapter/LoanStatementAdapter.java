/*
 * Lists loan statement entries in a RecyclerView, one row per StatementItem, with serial number,
 * value date, transaction type, debit or credit amount, and description. The holder's views are
 * filled by ButterKnife. The language is read once, when the adapter is created. For Nepali, the
 * serial number, date and amount go through UnicodeUtils.toNepali, while type and description are
 * shown as received. The amount appears as an absolute value in the column chosen by getDrCr(),
 * formatted by formatDecimal, and rows alternate background by position parity.
 */
package com.mitavel.mdabali.Adapter;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Loan.LoanStatement.Model.StatementItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.text.DecimalFormat;
import java.util.List;

public class LoanStatementAdapter extends RecyclerView.Adapter<LoanStatementAdapter.MyViewHolder> {
    List<StatementItem> loanStatementResponseDataArrayList;
    Activity activity;
    /**
     * Set on each bind to "NP" or "EN" from selectedLanguage; it is read only inside
     * onBindViewHolder.
     */
    String language;
    /**
     * Evaluated once, at construction. Nothing shown reassigns it, so a later language change is
     * not seen by this adapter instance.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

    public LoanStatementAdapter(List<StatementItem> loanStatementResponseDataArrayList, Activity activity) {
        this.loanStatementResponseDataArrayList = loanStatementResponseDataArrayList;
        this.activity = activity;
    }

    @Override
    public LoanStatementAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_loan_statement_v3, parent, false);
        return new LoanStatementAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(LoanStatementAdapter.MyViewHolder holder, int position) {
        StatementItem information = loanStatementResponseDataArrayList.get(position);
        // Writes each bound item to the debug log as JSON.
        Log.d("loanStatementResponse", new Gson().toJson(information));
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }
        if (language.equals("NP")) {
            // The cast to int drops any fractional part before the trailing dot is added, so a
            // serial of 3 becomes "3." before digit conversion.
            int x = (int) information.getSn();
            holder.tvSnNo.setText(UnicodeUtils.toNepali(x + "."));
            if (information.getValueDate() != null) {
                String date = information.getValueDate();
                // Only the text before the first "T" is kept, which removes the time part of an
                // ISO-style timestamp. A value without "T" is shown whole.
                String[] val = date.split("T");
                String dt = val[0];
                holder.tvDate.setText(UnicodeUtils.toNepali(dt));
            }
            // getDrCr() must not be null. Each branch writes the absolute amount to its own
            // column and clears the other column.
            if (information.getDrCr().equals("DR")) {
                // The amount is turned into a String and back into a double before Math.abs, so a
                // negative amount still displays without a sign.
                holder.tvDrAmt.setText(UnicodeUtils.toNepali(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(information.getAmount()))))));
                holder.tvCrAmt.setText("");
            } else {
                holder.tvCrAmt.setText(UnicodeUtils.toNepali(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(information.getAmount()))))));
                holder.tvDrAmt.setText("");
            }
        } else {
            // The English branch shows the serial's plain string value with a dot appended, with
            // no int cast.
            holder.tvSnNo.setText(information.getSn() + ".");
            if (information.getValueDate() != null) {
                String date = information.getValueDate();
                String[] val = date.split("T");
                String dt = val[0];
                holder.tvDate.setText(dt);
            }
            if (information.getDrCr().equals("DR")) {
                holder.tvDrAmt.setText(formatDecimal((Math.abs(Double.parseDouble(String.valueOf(information.getAmount()))))));
                holder.tvCrAmt.setText("");
            } else {
                holder.tvCrAmt.setText(formatDecimal((Math.abs(Double.parseDouble(String.valueOf(information.getAmount()))))));
                holder.tvDrAmt.setText("");

            }
        }
        // Type and description are never digit-converted, in either language.
        holder.tvTrType.setText(information.getTranType());
        holder.tvDescription.setText(information.getDesc());
        // Odd positions get a different background from even ones, so the rows are striped.
        if (position % 2 == 1) {
            holder.llLoanSt.setBackgroundColor(Color.parseColor("#F1F1F1"));
        } else {
            holder.llLoanSt.setBackgroundColor(Color.parseColor("#FFFFFF"));
        }
    }

    @Override
    public int getItemCount() {
        return loanStatementResponseDataArrayList.size();
    }

    /**
     * The fields are package-private so the binding class in this package can assign and clear
     * them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_loanStatement_SnNo)
        TextView tvSnNo;
        @BindView(R.id.tv_loanStatement_Date)
        TextView tvDate;
        @BindView(R.id.tv_loanStatement_TrType)
        TextView tvTrType;
        @BindView(R.id.tv_loanStatement_DrAmt)
        TextView tvDrAmt;
        @BindView(R.id.tv_loanStatement_CrAmt)
        TextView tvCrAmt;
        @BindView(R.id.tv_loanStatement_Desc)
        TextView tvDescription;
        @BindView(R.id.ll_loanStatement)
        LinearLayout llLoanSt;


        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. This must complete before
            // onBindViewHolder touches any field.
            ButterKnife.bind(this, itemView);
        }
    }

    public String formatDecimal(double num) {
        // Always gives two decimal places, uses grouping separators, and applies DecimalFormat's
        // default half-even rounding.
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        String formattedNumber = formatter.format(num);
        return formattedNumber;
    }


}
