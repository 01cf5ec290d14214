/*
 * Binds each StatementsItem of the list it is given to one item_cashback row. The holder looks up
 * its three text views once, and each bind formats that position's amount and date.
 */
package com.mitavel.mdabali.Activities.Cashback.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.Cashback.Model.CashbackListResponse.StatementsItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.GeneralUtils;
import com.mitavel.mdabali.Utils.NewFormatterUtils;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.util.List;

/**
 * Cashback statement rows: description, date and the cashback earned, with Nepali digits when
 * the selected language is "ne", on alternating row shades.
 */
public class CashbackAdapter extends RecyclerView.Adapter<CashbackAdapter.ViewHolder> {

    private final Context context;
    private final List<StatementsItem> statements;
    /**
     * Read once when the adapter is built, so a language change only shows in a new adapter.
     */
    private final boolean nepali = "ne".equalsIgnoreCase(GlobalState.singleton.getPrefsLanguageSelected());

    public CashbackAdapter(Context context, List<StatementsItem> statements) {
        this.context = context;
        this.statements = statements;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cashback, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StatementsItem item = statements.get(position);
        // Math.abs drops any sign, so a cashback of -12.5 shows the same as 12.5, after the rs
        // string and a space. The number is formatted before the digit conversion below.
        String amount = context.getString(R.string.rs) + " " + NewFormatterUtils.formatDecimal(Math.abs(item.getCashbackAmount()));
        String date = GeneralUtils.removeTime(item.getDate());
        holder.description.setText(item.getDescription());
        // Both strings are converted to Nepali digits only after they are fully formatted.
        holder.date.setText(nepali ? UnicodeUtils.toNepali(date) : date);
        holder.amount.setText(nepali ? UnicodeUtils.toNepali(amount) : amount);
        // Odd positions get the grey shade and even ones white, so row 0 is white, row 1 grey and
        // row 2 white. The colour is set on every bind because a recycled view keeps its previous
        // row's background.
        holder.itemView.setBackgroundColor(Color.parseColor(position % 2 == 1 ? "#F4F7F9" : "#FFFFFF"));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter shows no rows instead of failing.
        return statements == null ? 0 : statements.size();
    }

    /**
     * Caches the three text views so binding does not search the row for them each time.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView description;
        final TextView date;
        final TextView amount;

        ViewHolder(View itemView) {
            super(itemView);
            description = itemView.findViewById(R.id.cashback_description_tv);
            date = itemView.findViewById(R.id.cashback_date_tv);
            amount = itemView.findViewById(R.id.cashback_amount_tv);
        }
    }
}
