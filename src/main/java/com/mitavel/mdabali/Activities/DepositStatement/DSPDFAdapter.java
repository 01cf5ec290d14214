/*
 * RecyclerView adapter for deposit statement rows. Each row shows serial number, value date,
 * description, balance with its Dr/Cr marker, and the amount in either the deposit or the
 * withdrawal column. When the saved language is "ne", numbers and dates pass through
 * UnicodeUtils.toNepali. setListData must run before the list is laid out, because getItemCount
 * reads the list directly. Odd rows get a grey background and even rows white.
 */
package com.mitavel.mdabali.Activities.DepositStatement;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.DepositStatement.Model.DepositStatementModelV2;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.text.DecimalFormat;
import java.util.List;

public class DSPDFAdapter extends RecyclerView.Adapter<DSPDFAdapter.MyViewHolder> {


    List<DepositStatementModelV2.Data.Statement> statementList;
    /**
     * Read once when the adapter is created, so a later language change doesn't reach this
     * adapter.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    String language;
    LayoutInflater inflater;

    long amount1;
    Context context;

    @NonNull
    @Override
    public DSPDFAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_dstatement_v3, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        DepositStatementModelV2.Data.Statement statement = statementList.get(position);
        String data = new Gson().toJson(statement);
        Log.d("dstatement_data", data);

        // Only "ne" in any case selects the Nepali branch; every other language uses plain
        // formatting.
        language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";
        if (language.equals("NP")) {

            // Shows the balance without its sign and appends getBalDrCr, so "-1500" with marker
            // "DR" gives "1,500.00 DR" before digit conversion. A null or non-numeric balance
            // throws NumberFormatException.
            holder.mBalance.setText(UnicodeUtils.toNepali(formatDecimal(Math.abs(Double.parseDouble(statement.getBalance())))) + " " + statement.getBalDrCr());
            holder.mSn.setText(UnicodeUtils.toNepali(statement.getSn()));
            if (statement.getValueDate() != null) {
                // Keeps the text before the first "T", dropping any time part; a value without "T"
                // is shown whole.
                String[] getDateByIndex = statement.getValueDate().split("T");
                holder.mValueDate.setText(UnicodeUtils.toNepali(getDateByIndex[0]));
            }
            // Only the exact string "CR" counts as a deposit, and anything else lands in
            // withdrawal. The other column is cleared because recycled holders keep their old
            // text.
            if (statement.getDrCr().equals("CR")) {
                // The amount is turned into text and parsed back so Math.abs can drop its sign
                // before formatting.
                holder.mDeposit.setText(UnicodeUtils.toNepali(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(statement.getAmount())))))
                );
                holder.mWithdrawal.setText("");
            } else {
                holder.mWithdrawal.setText(
                        UnicodeUtils.toNepali(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(statement.getAmount()))))));
                holder.mDeposit.setText("");
            }

        } else {
            // Same rules as the Nepali branch, without digit conversion.
            holder.mBalance.setText(formatDecimal(Math.abs(Double.parseDouble(statement.getBalance()))) + " " + statement.getBalDrCr());
            holder.mSn.setText(statement.getSn());
            if (statement.getValueDate() != null) {
                String[] getDateByIndex = statement.getValueDate().split("T");
                holder.mValueDate.setText(getDateByIndex[0]);
            }

            if (statement.getDrCr().equals("CR")) {
                holder.mDeposit.setText(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(statement.getAmount()))))
                );
                holder.mWithdrawal.setText("");
            } else {
                holder.mWithdrawal.setText(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(statement.getAmount()))))
                );
                holder.mDeposit.setText("");
            }

        }
        holder.mDesc.setText(statement.getDesc());


        // Both colours are set explicitly, because a recycled row would otherwise keep the colour
        // from its previous position.
        if (position % 2 == 1)
            holder.llDepositStatement.setBackgroundColor(Color.parseColor("#F1F1F1"));
        else
            holder.llDepositStatement.setBackgroundColor(Color.parseColor("#FFFFFF"));


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return statementList.size();
    }

    /**
     * DecimalFormat uses only the last grouping interval of the pattern, which is three digits.
     * Rounding is half-even to two places, so 1234567.5 gives "1,234,567.50" and 0 gives "0.00".
     */
    public String formatDecimal(double number) {
        String returnz;
        DecimalFormat format = new DecimalFormat("#,##,##,##,##,##0.00");
        returnz = format.format(number);
        return returnz;
    }

    public void setListData(List<DepositStatementModelV2.Data.Statement> statementList) {
        // Stores the caller's list reference, then rebinds every visible row.
        this.statementList = statementList;
        notifyDataSetChanged();

    }

    /**
     * Looks up each row's views once when it is inflated, so binding only sets text and colour.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mBalance, mValueDate, mDesc, mWithdrawal, mDeposit;
        TextView mSn;
        LinearLayout llDepositStatement;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mBalance = itemView.findViewById(R.id.list_dstatement_balance);
            mValueDate = itemView.findViewById(R.id.list_dstatement_valueDate);
            mDesc = itemView.findViewById(R.id.list_dstatement_desc_text);
            mWithdrawal = itemView.findViewById(R.id.list_dstatement_withdrawal);
            mDeposit = itemView.findViewById(R.id.list_dstatement_deposit);
            llDepositStatement = itemView.findViewById(R.id.ll_depositStatement);
            mSn = itemView.findViewById(R.id.item_row_deposit_statement_sn);

        }
    }
}
