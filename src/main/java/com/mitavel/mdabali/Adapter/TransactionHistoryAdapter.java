/*
 * Lists utility and payment history entries in a RecyclerView and opens a receipt screen when a
 * row is tapped. Each bind maps the entry's service code to a display name and fills in the date,
 * amount, description and a fixed mode label. It then loads an icon through Glide keyed by the
 * lowercased code. The tap handler gathers the account, beneficiary, mobile number, absolute
 * amount and date into BaseSlipModel rows, serializes them with Gson and hands them to
 * BaseSlipActivity as an extra. Language is read from GlobalState once, when the adapter is
 * created.
 */
package com.mitavel.mdabali.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Slip.BaseSlipActivity;
import com.mitavel.mdabali.Slip.model.BaseSlipModel;
import com.mitavel.mdabali.TransactionHistory.Response.UtilityHistoryDataItem;
import com.mitavel.mdabali.Utils.DataUtil;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryAdapter extends RecyclerView.Adapter<TransactionHistoryAdapter.MyViewHolder> {

    Context context;
    List<UtilityHistoryDataItem> transactionHistoryList;
    /**
     * These scratch fields are overwritten by every bind, so they hold the mapping of the row
     * bound most recently, not of any particular row.
     */
    String transactionName, type;
    String language;
    /**
     * Read once when the adapter is built, so rows keep the language that was selected at that
     * moment.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

    /**
     * Holds the caller's list by reference, and getItemCount and onBindViewHolder read it
     * directly.
     */
    public TransactionHistoryAdapter(Context mContext, List<UtilityHistoryDataItem> transactionHistoryList) {
        this.context = mContext;
        this.transactionHistoryList = transactionHistoryList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.listview_transaction_history, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        final UtilityHistoryDataItem model = transactionHistoryList.get(position);
        // Logs the whole entry as JSON on every bind.
        Log.d("transaction_history", new Gson().toJson(model));
        // The service code selects a display name and a type label, ignoring case. An unknown
        // code shows the code itself as the name, with no type label.
        if (model.getServiceCode().equalsIgnoreCase("ntbt")) {
            // Each name comes from string resources, so it follows the app's locale, while type is
            // a fixed English label.
            transactionName = context.getResources().getString(R.string.ntc_prepaid);
            type = "NTC";
        } else if (model.getServiceCode().equalsIgnoreCase("ncbt")) {
            transactionName = context.getResources().getString(R.string.ncell);
            type = "Ncell";
        } else if (model.getServiceCode().equalsIgnoreCase("ntpp")) {
            transactionName = context.getResources().getString(R.string.ntc_postpaid);
            type = "NTC";
        } else if (model.getServiceCode().equalsIgnoreCase("ntpt")) {
            transactionName = context.getResources().getString(R.string.ntc_landline);
            type = "NTC";
        } else if (model.getServiceCode().equalsIgnoreCase("ntad")) {
            transactionName = context.getResources().getString(R.string.adsl_unlimited);
            type = "ADSL";
        } else if (model.getServiceCode().equalsIgnoreCase("ntadl")) {
            transactionName = context.getResources().getString(R.string.adsl_volume);
            type = "ADSL";
        } else if (model.getServiceCode().equalsIgnoreCase("subi")) {
            transactionName = context.getResources().getString(R.string.subisu_bill);
            type = "Subisu";
        } else if (model.getServiceCode().equalsIgnoreCase("dth") || model.getServiceCode().equalsIgnoreCase("dht")) {
            transactionName = context.getResources().getString(R.string.dishhome_bill);
            type = "Dish Home";
        } else if (model.getServiceCode().equalsIgnoreCase("cdma")) {
            transactionName = context.getResources().getString(R.string.cdma_bill);
            type = "CDMA";
        } else if (model.getServiceCode().equalsIgnoreCase("nea")) {
            transactionName = context.getResources().getString(R.string.nea_bill);
            type = "NEA";
        } else if (model.getServiceCode().equalsIgnoreCase("khp")) {
            transactionName = context.getResources().getString(R.string.khanepani_bill_payment);
            type = "Khanepani";
        } else if (model.getServiceCode().equalsIgnoreCase("flt")) {
            transactionName = context.getResources().getString(R.string.flight_book_payment);
            type = "Flight Booking";
        } else if (model.getServiceCode().equalsIgnoreCase("neaol")) {
            transactionName = context.getResources().getString(R.string.nea_bill);
            type = "NEA";
        } else if (model.getServiceCode().equalsIgnoreCase("sim")) {
            transactionName = context.getResources().getString(R.string.simtv);
            type = "SIM TV Payment";
        } else if (model.getServiceCode().equalsIgnoreCase("vnet")) {
            transactionName = context.getResources().getString(R.string.vianet);
            type = "Vianet Payment";
        } else if (model.getServiceCode().equalsIgnoreCase("arw")) {
            transactionName = context.getResources().getString(R.string.arrownet);
            type = "Arrownet Payment";
        } else if (model.getServiceCode().equalsIgnoreCase("wes")) {
            transactionName = context.getResources().getString(R.string.websurfer_payment);
            type = "Websurfer Payment";
        } else if (model.getServiceCode().equalsIgnoreCase("smcell")) {
            transactionName = context.getResources().getString(R.string.smartcell_topup);
            type = "Smartcell Topup";
        } else if (model.getServiceCode().equalsIgnoreCase("ntwimax")) {
            transactionName = context.getResources().getString(R.string.ntwimax_top_up);
            type = "NT Wimax Topup";
        } else if (model.getServiceCode().equalsIgnoreCase("ntftth")) {
            transactionName = context.getResources().getString(R.string.ntfiber_top_up);
            type = "NT Fiber Topup";
        } else if (model.getServiceCode().equalsIgnoreCase("merotv")) {
            transactionName = context.getResources().getString(R.string.ntfiber_top_up);
            type = "Mero TV Payment";
        } else if (model.getServiceCode().equalsIgnoreCase("nettv")) {
            transactionName = context.getResources().getString(R.string.net_tv);
            type = "Net TV Payment";
        } else if (model.getServiceCode().equalsIgnoreCase("techmind")) {
            transactionName = context.getResources().getString(R.string.techmind);
            type = "Techmind Payment";
        } else if (model.getServiceCode().equalsIgnoreCase("cltech")) {
            transactionName = context.getResources().getString(R.string.classictech);
            type = "Classictech Payment";
        } else if (model.getServiceCode().equalsIgnoreCase("insurance")) {
            transactionName = context.getResources().getString(R.string.insurance_payment);
            type = "Insurance Payment";
        } else if (model.getServiceCode().equalsIgnoreCase("fonepayqr")) {
            transactionName = context.getResources().getString(R.string.fonepay_qr);
            type = "Fonepay QR Payment";
        } else if (model.getServiceCode().equalsIgnoreCase("wlink")) {
            transactionName = context.getResources().getString(R.string.title_activity_worldlink);
            type = "Worldlink Payment";
        } else if (model.getServiceCode().equalsIgnoreCase("maxtv")) {
            transactionName = context.getResources().getString(R.string.maxTV);
            type = "Max TV Payment";
        } else if (model.getServiceCode().equalsIgnoreCase("cleartv")) {
            transactionName = context.getResources().getString(R.string.clearTV);
            type = "Clear TV Payment";
        } else if (model.getServiceCode().equalsIgnoreCase("pkinternet")) {
            transactionName = context.getResources().getString(R.string.pokharaInternet);
            type = "Pokhara Internet Payment";
        } else {
            transactionName = model.getServiceCode();
            type = null;
        }

            // The lambda captures the final model of this position, and each bind sets a new
            // listener, so a recycled holder always opens its current entry. The slip title comes
            // from the description, not from transactionName.
            holder.itemView.setOnClickListener(view -> {
                ArrayList<BaseSlipModel> modelArrayList = new ArrayList<>();
                modelArrayList.add(new BaseSlipModel(context.getString(R.string.ac_no), model.getAccountNumber()));
                modelArrayList.add(new BaseSlipModel(context.getString(R.string.beneficiary), model.getBeneficiary()));
                modelArrayList.add(new BaseSlipModel(context.getString(R.string.request_mobile_number), model.getRequestMobileNumber()));
                // Uses the absolute value formatted by formatDecimal, so a payment of -1234567.5
                // appears on the slip as 1,234,567.50 while the list row keeps the raw sign.
                modelArrayList.add(new BaseSlipModel(context.getString(R.string.amount_rs), formatDecimal(Math.abs(model.getPaymentAmount()))));
                modelArrayList.add(new BaseSlipModel(context.getString(R.string.transaction_date), model.getPaymentDate()));
                // The slip rows travel as one JSON string under the array_list key, with the
                // toolbar and slip titles as separate string extras. FLAG_ACTIVITY_NEW_TASK lets
                // the start succeed when context is not an Activity. FLAG_ACTIVITY_CLEAR_TOP
                // closes any activities above an existing BaseSlipActivity in the task.
                context.startActivity(new Intent(context, BaseSlipActivity.class)
                        .putExtra("toolbar_title", context.getString(R.string.transaction_history))
                        .putExtra("slip_title_text", model.getDescription() + " " + context.getString(R.string.payment_receipt))
                        .putExtra("array_list", new Gson().toJson(modelArrayList))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            });


        // "ne" in any case selects Nepali, in which the date and amount text pass through
        // UnicodeUtils.toNepali. Every other language shows them as received.
        language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";
        if (language.equals("NP")) {
            holder.mDate.setText(UnicodeUtils.toNepali(model.getPaymentDate()));
            // The list amount is String.valueOf of the raw value, so 250.0 shows as the rs string,
            // a space and 250.0, with no grouping and no absolute value.
            holder.mAmount.setText(context.getResources().getString(R.string.rs) + " " + UnicodeUtils.toNepali(String.valueOf(model.getPaymentAmount())));
        } else {
            holder.mDate.setText(model.getPaymentDate());
            holder.mAmount.setText(context.getResources().getString(R.string.rs) + " " + String.valueOf(model.getPaymentAmount()));
        }

        // transactionName was set by the mapping above in this same call, so it matches this row
        // even though the field is shared.
        holder.mName.setText(transactionName);
        // The description fills the beneficiary slot in the list, while the slip shows the
        // separate beneficiary field.
        holder.mBeneficary.setText(model.getDescription());
        // Every row shows the same mode label whatever its service code.
        holder.mMode.setText(context.getResources().getString(R.string.internet_mode_new));

        // DataUtil.getDrawableIcon receives the lowercased code, so the icon lookup does not
        // depend on the code's case, matching the case-insensitive name mapping.
        Glide.with(holder.itemView.getContext()).load(DataUtil.getDrawableIcon(model.getServiceCode().toLowerCase())).into(holder.circleImageView);
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the caller's list, so the list must not change without notifying
        // the adapter.
        return transactionHistoryList.size();
    }

    public String formatDecimal(double d) {
        String s;
        // DecimalFormat reads the grouping separators as a single grouping size of three, the
        // interval nearest the decimal point, so 1234567.5 gives "1,234,567.50". Two decimals are
        // always printed.
        DecimalFormat df = new DecimalFormat("#,##,##,##,##,##0.00");
        s = df.format(d);
        return s;
    }

    /**
     * Looks up the row's views once when the layout is inflated, so binds only set text, listeners
     * and images.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mDownloadTranData;
        TextView mDate;
        TextView mAmount;
        TextView mName;
        TextView mBeneficary;
        TextView mType;
        Button mMode;
        CircleImageView circleImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mDate = itemView.findViewById(R.id.listview_transaction_history_date);
            mAmount = itemView.findViewById(R.id.listview_transaction_history_amount);
            mName = itemView.findViewById(R.id.listview_transaction_history_name);
            mBeneficary = itemView.findViewById(R.id.listview_transaction_history_beneficary);
            mType = itemView.findViewById(R.id.listview_transaction_history_type);
            mMode = itemView.findViewById(R.id.transaction_type_btn);
            circleImageView = itemView.findViewById(R.id.circleImageView);

        }
    }
}
