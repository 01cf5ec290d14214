/*
 * Shows a list of share records in a RecyclerView, one row per item, in Nepali or English form.
 * The language setting is read once, when the adapter is built. Each bind picks a branch from that
 * setting, sets the name and certificate as given, and formats the date, quantity and amount. In
 * the Nepali branch these three values also pass through UnicodeUtils.toNepali. Row views are
 * found through ButterKnife in MyViewHolder.
 */
package com.mitavel.mdabali.Activities.My_AC_Info.ShareInformation.Adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.My_AC_Info.Model.SharesItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ShareInformationAdapter extends RecyclerView.Adapter<ShareInformationAdapter.MyViewHolder> {

    /**
     * Holds the caller's list reference itself, so getItemCount and binding follow that very list.
     */
    List<SharesItem> dataList;
    Context context;
    String language;
    /**
     * Read at field initialisation, so a later language change is not seen by this adapter
     * instance.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();


    public ShareInformationAdapter(Context context, List<SharesItem> sharesItemList) {
        this.context = context;
        this.dataList = sharesItemList;
    }


    @Override
    public ShareInformationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_info_adapter, parent, false));

    }

    // Here is where you will bind your data items to their respective views.
// This method will be called for each of the data items and will use
// the binded view holder.
    @Override
    public void onBindViewHolder(ShareInformationAdapter.MyViewHolder viewHolder, int position) {

        // Retrieve the current item for this position from the dataList
        SharesItem sharesItem = dataList.get(position);
        Log.d("data", new Gson().toJson(sharesItem));

        // Only "ne", in any letter case, selects NP; any other value falls to EN.
        language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";

        viewHolder.tvName.setText(sharesItem.getShareTypeName());
        viewHolder.tvCertificateNo.setText(sharesItem.getCertificateNumber());
        if(language.equals("NP")) {
            viewHolder.tvIssuedDate.setText(UnicodeUtils.toNepali(sharesItem.getIssueDate()));
            viewHolder.tvKittaQuantity.setText(UnicodeUtils.toNepali(String.valueOf(sharesItem.getKittaQuantity())));
            // The amount goes through String.valueOf and Double.parseDouble, loses its sign via
            // Math.abs, and is formatted: -1234567.5 becomes "1,234,567.50" before the Nepali
            // conversion.
            viewHolder.tvAmount.setText(context.getResources().getString(R.string.rs)+" "+UnicodeUtils.toNepali(formatDecimal(Math.abs(Double.parseDouble(String.valueOf(sharesItem.getAmount()))))));
        }else{
            viewHolder.tvIssuedDate.setText(sharesItem.getIssueDate());
            viewHolder.tvKittaQuantity.setText(String.valueOf(sharesItem.getKittaQuantity()));
            viewHolder.tvAmount.setText(context.getResources().getString(R.string.rs)+" "+formatDecimal(Math.abs(Double.parseDouble(String.valueOf(sharesItem.getAmount())))));
        }

    }

    public String formatDecimal( double amount) {
        // DecimalFormat uses only the grouping interval after the last comma, so this pattern
        // groups in threes and always keeps two decimals, rounding HALF_EVEN.
        DecimalFormat formatter = new DecimalFormat("#,##,##,##,##,##0.00");
        return formatter.format(amount);

    }

    // Return the size arrayList
    @Override
    public int getItemCount() {
        return dataList.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_shareInfo_Name)
        TextView tvName;

        @BindView(R.id.tv_shareInfo_CertificateNo)
        TextView tvCertificateNo;

        @BindView(R.id.tv_shareInfo_IssuedDate)
        TextView tvIssuedDate;

        @BindView(R.id.tv_shareInfo_KittaQuantity)
        TextView tvKittaQuantity;

        @BindView(R.id.tv_shareInfo_Amount)
        TextView tvAmount;


        public MyViewHolder(View mView) {
            super(mView);
            // Binds through the ShareInformationAdapter$MyViewHolder_ViewBinding class, which
            // fills the five annotated fields.
            ButterKnife.bind(this, mView);
        }
    }

}
