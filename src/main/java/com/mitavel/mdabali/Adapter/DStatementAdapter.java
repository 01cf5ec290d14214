/*
 * Renders a deposit statement in a RecyclerView, one row per statement entry, showing serial
 * number, value date, description, deposit, withdrawal and running balance. The display language
 * is read once from GlobalState when the adapter is created. Nepali selects a branch that passes
 * every figure through UnicodeUtils.toNepali; otherwise the formatted digits are shown as they
 * are. Amounts and balances are shown as absolute values with two decimals and digit grouping, and
 * the entry's direction decides whether the amount goes in the deposit or the withdrawal column.
 * Alternate rows get grey and white backgrounds.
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

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.DepositStatement.Model.DepositStatementModelV2;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.text.DecimalFormat;
import java.util.List;

public class DStatementAdapter extends RecyclerView.Adapter<DStatementAdapter.MyViewHolder> {
    long amount1;
    Context context;
    LayoutInflater inflater;
    List<DepositStatementModelV2.Data.Statement> statementList;
    String language;
    /**
     * This is read only when the adapter is built, so a language change while it exists does not
     * reach its rows until a new adapter is created.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

    public DStatementAdapter(Context context, List<DepositStatementModelV2.Data.Statement> statementList) {
        this.context = context;
        this.statementList = statementList;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public DStatementAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_dstatement_v3, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        DepositStatementModelV2.Data.Statement data = statementList.get(position);

        Log.d("dstatement_data", new Gson().toJson(data));

        // Any value equal to "ne" ignoring case gives the Nepali branch and everything else gives
        // English; a null setting throws here.
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }

        if (language.equals("NP")) {
            // getBalance must hold text that Double.parseDouble accepts. The sign is dropped here,
            // and the debit or credit side is shown by the getBalDrCr text appended after the
            // number.
            String formatted = formatDecimal(Math.abs(Double.parseDouble(data.getBalance())));
            holder.mBalance.setText(UnicodeUtils.toNepali(formatted) + " " + data.getBalDrCr());
            // Serial numbers count from 1 using the holder's adapter position, so the row at
            // position 0 shows 1.
            holder.mSn.setText(UnicodeUtils.toNepali(String.valueOf(holder.getAdapterPosition() + 1)));
            if (data.getValueDate() != null) {
                // Only the text before the first "T" is kept, which drops any time part; a value
                // with no "T" is shown whole.
                String[] parts = data.getValueDate().split("T");
                holder.mValueDate.setText(UnicodeUtils.toNepali(parts[0]));
            } else {
                holder.mValueDate.setText("");
            }
            // Only an exact "CR" counts as a deposit; any other value goes to the withdrawal
            // column, and a null getDrCr throws. The unused column is cleared so a recycled row
            // does not keep an old amount.
            if (data.getDrCr().equals("CR")) {
                formatted = formatDecimal(Math.abs(Double.parseDouble(String.valueOf(data.getAmount()))));
                holder.mDeposit.setText(UnicodeUtils.toNepali(formatted));
                holder.mWithdrawal.setText("");
            } else {
                formatted = formatDecimal(Math.abs(Double.parseDouble(String.valueOf(data.getAmount()))));
                holder.mWithdrawal.setText(UnicodeUtils.toNepali(formatted));
                holder.mDeposit.setText("");
            }
        } else {
            String formatted = formatDecimal(Math.abs(Double.parseDouble(data.getBalance())));
            holder.mBalance.setText(formatted + " " + data.getBalDrCr());
            holder.mSn.setText(String.valueOf(holder.getAdapterPosition() + 1));
            if (data.getValueDate() != null) {
                String[] parts = data.getValueDate().split("T");
                holder.mValueDate.setText(parts[0]);
            } else {
                // A missing date is written out here, so a recycled row cannot show a stale date.
                holder.mValueDate.setText("n/a");
            }
            if (data.getDrCr().equals("CR")) {
                formatted = formatDecimal(Math.abs(Double.parseDouble(String.valueOf(data.getAmount()))));
                holder.mDeposit.setText(formatted);
                holder.mWithdrawal.setText("-");
            } else {
                formatted = formatDecimal(Math.abs(Double.parseDouble(String.valueOf(data.getAmount()))));
                holder.mWithdrawal.setText(formatted);
                holder.mDeposit.setText("-");
            }
        }

        holder.mDesc.setText(data.getDesc());
        // Odd positions are grey and even ones white; both cases set a colour, so a recycled row
        // never keeps the wrong stripe.
        if (position % 2 == 1) {
            holder.llDepositStatement.setBackgroundColor(Color.parseColor("#F1F1F1"));

        } else {
            holder.llDepositStatement.setBackgroundColor(Color.parseColor("#FFFFFF"));

        }
    }

    @Override
    public int getItemCount() {
        return this.statementList.size();
    }

    /**
     * View Holder class
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView mValueDate, mBalance, mDesc, mWithdrawal, mDeposit, mAmount, mType, mSn;
        LinearLayout dStatementColor;
        LinearLayout llDepositStatement;

        public MyViewHolder(View itemView) {
            super(itemView);
            mBalance = itemView.findViewById(R.id.list_dstatement_balance);
            mValueDate = itemView.findViewById(R.id.list_dstatement_valueDate);
            mDesc = itemView.findViewById(R.id.list_dstatement_desc_text);
            mSn = itemView.findViewById(R.id.item_row_deposit_statement_sn);
            mWithdrawal = itemView.findViewById(R.id.list_dstatement_withdrawal);
            mDeposit = itemView.findViewById(R.id.list_dstatement_deposit);
            mAmount = itemView.findViewById(R.id.list_dstatement_amount);
            mType = itemView.findViewById(R.id.list_dstatement_type);
            dStatementColor = itemView.findViewById(R.id.list_dstatement_new_color);
            llDepositStatement = itemView.findViewById(R.id.ll_depositStatement);
        }
    }

    /**
     * Although the pattern lists two-digit groups, DecimalFormat uses only the interval next to
     * the integer end, which is three digits: 1234567.5 becomes "1,234,567.50". A new formatter is
     * built on each call and uses the default locale's symbols.
     */
    public String formatDecimal(double value) {
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(value);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
