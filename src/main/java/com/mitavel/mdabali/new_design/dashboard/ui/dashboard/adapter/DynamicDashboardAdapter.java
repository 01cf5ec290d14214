/*
 * Renders dashboard feature tiles in a RecyclerView from a list of SubFeaturesItem records. Each
 * tile's click goes to a screen or sheet chosen by the item's key string. onBindViewHolder picks a
 * Nepali or English title from the language preference read when the adapter is built. It then
 * matches the key against a fixed set of strings to set the icon and click action; unknown keys
 * get no icon and no action. getItemCount caps the list at four tiles unless expanded is true, and
 * updateData swaps the list and flag and then asks for a full rebind. Missed-call banking is
 * handed back to the host through MissedCallBankingInterface.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.dashboard.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Activities.BlueBookRenewal.BluebookRenewalActivity;
import com.mitavel.mdabali.Activities.ChooseDataPackActivity;
import com.mitavel.mdabali.Activities.EsewaRemit.ChooseRemittanceTypeActivity;
import com.mitavel.mdabali.Activities.InnerActivity.FlightNew.FlightNewActivity;
import com.mitavel.mdabali.Activities.KYC.KycActivity;
import com.mitavel.mdabali.Activities.KYC.KycSetupActivity;
import com.mitavel.mdabali.Activities.LoanPayment.LoanPaymentActivity;
import com.mitavel.mdabali.Activities.SchoolPayment.SchoolPaymentActivity;
import com.mitavel.mdabali.Activities.Wallet.WalletActivity;
import com.mitavel.mdabali.Activities.butwalPowerCompany.ButwalPowerCompanyActivity;
import com.mitavel.mdabali.Activities.consolidatedReport.ConsolidatedReportActivity;
import com.mitavel.mdabali.Activities.digitalStatement.DigitalStatementActivity;
import com.mitavel.mdabali.Activities.documents.DocumentListActivity;
import com.mitavel.mdabali.Activities.trafficpolicefine.TrafficPoliceFineActivity;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.ETellerBottomSheet.ETellerChooserBottomSheet;
import com.mitavel.mdabali.Utils.SpotBankingBottomSheet.SpotBankingBottomSheet;
import com.mitavel.mdabali.Utils.fundtransferbottomsheet.FundTransferBottomSheet;
import com.mitavel.mdabali.databinding.DashboardIconSingleItemBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.dynamicDashboard.SubFeaturesItem;

import java.util.List;

/**
 * The context must be a FragmentActivity for the fund-transfer, e-teller and spot-banking tiles,
 * because their clicks cast it to show a bottom sheet; any Activity works for the tiles that only
 * start an activity.
 */
public class DynamicDashboardAdapter extends RecyclerView.Adapter<DynamicDashboardAdapter.ViewHolder> {

    private Activity context;
    /**
     * When false and the list holds more than four items, only the first four are shown; it is set
     * by the constructor and by updateData.
     */
    boolean expanded;
    /**
     * Each bottom-sheet field is reassigned on every click of its tile, so it holds only the most
     * recently created sheet.
     */
    FundTransferBottomSheet fundTransferBottomSheet;
    ETellerChooserBottomSheet eTellerChooserBottomSheet;
    SpotBankingBottomSheet spotBankingBottomSheet;
    private String language;
    /**
     * Read once when the adapter is constructed, so a later language change does not alter titles
     * until a new adapter is built.
     */
    private String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    /**
     * Chooses which KYC screen the e-kyc tile opens; updateData does not change it.
     */
    private boolean isKycSetupDownloaded;
    MissedCallBankingInterface missedCallBankingInterface;
    /**
     * May be null, in which case getItemCount reports zero; the caller's list object is stored as
     * is, so its later changes show up on the next bind.
     */
    List<SubFeaturesItem> arrayList;

    public DynamicDashboardAdapter(Activity context, List<SubFeaturesItem> arrayList, boolean expanded,
                                   MissedCallBankingInterface missedCallBankingInterface, boolean isKycSetupDownloaded) {
        this.context = context;
        this.arrayList = arrayList;
        this.expanded = expanded;
        this.missedCallBankingInterface = missedCallBankingInterface;
        this.isKycSetupDownloaded = isKycSetupDownloaded;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView adds the row view itself.
        DashboardIconSingleItemBinding binding = DashboardIconSingleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any case of ne, for example NE, selects the Nepali name; every other value, including
        // en, uses the English name.
        language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";
        // The fromHtml overload that takes a flag exists from API 24 (N); older devices use the
        // single-argument form instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (language.equals("NP")) {
                holder.binding.title.setText(Html.fromHtml(arrayList.get(position).getFeatureNameNp(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                holder.binding.title.setText(Html.fromHtml(arrayList.get(position).getFeatureName(), Html.FROM_HTML_MODE_COMPACT));
            }
        } else {
            if (language.equals("NP")) {
                holder.binding.title.setText(Html.fromHtml(arrayList.get(position).getFeatureNameNp()));
            } else {
                holder.binding.title.setText(Html.fromHtml(arrayList.get(position).getFeatureName()));
            }
        }

        // Keys are compared with exact, case-sensitive equals, so Fund-Transfer would fall through
        // to the blank branch, and a null key throws NullPointerException here; each branch sets
        // the icon and replaces any earlier click listener on the tile.
        if (arrayList.get(position).getKey().equals("fund-transfer")) {
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.ic_ft_dashboard));
            holder.binding.iconCL.setOnClickListener(view -> {
                // The list and position are read when the tile is clicked, not when it is bound,
                // so the sheet gets the sub-features of whatever item is at that position at click
                // time.
                fundTransferBottomSheet = new FundTransferBottomSheet(context, arrayList.get(position).getSubFeatures());
                // A host that is a plain Activity rather than a FragmentActivity throws
                // ClassCastException here on click.
                fundTransferBottomSheet.show(((FragmentActivity) context).getSupportFragmentManager(), fundTransferBottomSheet.getTag());
            });
        } else if(arrayList.get(position).getKey().equals("load-wallet")){
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.ic_wallet));
            holder.binding.iconCL.setOnClickListener(view ->
                    context.startActivity(new Intent(context, WalletActivity.class)));

        }else if (arrayList.get(position).getKey().equals("e-teller")) {
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.ic_e_teller));
            holder.binding.iconCL.setOnClickListener(view -> {
                eTellerChooserBottomSheet = new ETellerChooserBottomSheet(context);
                eTellerChooserBottomSheet.show(((FragmentActivity) context).getSupportFragmentManager(), eTellerChooserBottomSheet.getTag());
            });
        } else if (arrayList.get(position).getKey().equals("remittance")) {
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.remittane_new_icon));
            holder.binding.iconCL.setOnClickListener(view -> context.startActivity(new Intent(context, ChooseRemittanceTypeActivity.class)));
        } else if (arrayList.get(position).getKey().equals("spot-banking")) {
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.ic_spot_banking));
            holder.binding.iconCL.setOnClickListener(view -> {
                spotBankingBottomSheet = new SpotBankingBottomSheet(context);
                spotBankingBottomSheet.show(((FragmentActivity) context).getSupportFragmentManager(), spotBankingBottomSheet.getTag());
            });
        } else if (arrayList.get(position).getKey().equals("digital-statement")) {
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.ic_digital_statement));
            holder.binding.iconCL.setOnClickListener(view -> context.startActivity(new Intent(context, DigitalStatementActivity.class)));
        } else if (arrayList.get(position).getKey().equals("flight")) {
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.ic_flight_24_v2));
            holder.binding.iconCL.setOnClickListener(view -> context.startActivity(new Intent(context, FlightNewActivity.class)));
        } else if (arrayList.get(position).getKey().equals("school-payment")) {
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.ic_school_24));
            holder.binding.iconCL.setOnClickListener(view -> context.startActivity(new Intent(context, SchoolPaymentActivity.class)));
        } else if (arrayList.get(position).getKey().equals("view-document")) {
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.ic_document));
            holder.binding.iconCL.setOnClickListener(view -> context.startActivity(new Intent(context, DocumentListActivity.class)));
        } else if(arrayList.get(position).getKey().equals("loan-payment")){
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.ic_loan_payment));
            holder.binding.iconCL.setOnClickListener(view -> context
                    .startActivity(new Intent(context, LoanPaymentActivity.class)));
        } else if(arrayList.get(position).getKey().equals("data-pack")){
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.ic_datapack));
            holder.binding.iconCL.setOnClickListener(view -> context
                    .startActivity(new Intent(context, ChooseDataPackActivity.class)));
        }
        else if(arrayList.get(position).getKey().equals("missed-call-banking")){
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.missed_call_icon));
            holder.binding.button.setIconTintResource(R.color.colorRed);
            // Nothing is launched here; the host shows the dialog through the interface passed to
            // the constructor.
            holder.binding.iconCL.setOnClickListener(view -> missedCallBankingInterface.showMissedCallBankingDialog());
        }else if(arrayList.get(position).getKey().equals("consolidated-report")){
            // ContextCompat.getDrawable resolves the drawable with the activity's theme, while the
            // other branches call Resources.getDrawable without one.
            holder.binding.button.setIcon(ContextCompat.getDrawable(context, R.drawable.ic_consolidated_report));
            holder.binding.iconCL.setOnClickListener(view -> context
                    .startActivity(new Intent(context, ConsolidatedReportActivity.class)));
        }else if(arrayList.get(position).getKey().equals("bluebook-renewal")){
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.ic_bluebook_renewal));
            holder.binding.iconCL.setOnClickListener(view -> context
                    .startActivity(new Intent(context, BluebookRenewalActivity.class)));
        }else if(arrayList.get(position).getKey().equals("butwal-power-company")){
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.new_nea_iconn));
            holder.binding.iconCL.setOnClickListener(view -> context
                    .startActivity(new Intent(context, ButwalPowerCompanyActivity.class)));
        }else if(arrayList.get(position).getKey().equals("traffic-police-fine-payment")){
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.ic_traffic_fine));
            holder.binding.iconCL.setOnClickListener(view -> context
                    .startActivity(new Intent(context, TrafficPoliceFineActivity.class)));
        }else if(arrayList.get(position).getKey().equals("e-kyc")){
            holder.binding.button.setIcon(context.getResources().getDrawable(R.drawable.ic_kyc));
            holder.binding.iconCL.setOnClickListener(view -> {
                // The flag is fixed at construction: true opens KycActivity and false opens
                // KycSetupActivity.
                if(isKycSetupDownloaded) {
                    context.startActivity(new Intent(context, KycActivity.class));
                }else{
                    context.startActivity(new Intent(context, KycSetupActivity.class));
                }
            });
        } else {
            // Unknown keys clear the icon and listener so a reused holder keeps no earlier item's
            // icon or action; the title set above still shows.
            holder.binding.button.setIcon(null);
            holder.binding.iconCL.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {

        // A null list gives 0 and a list of four or fewer gives its size; a longer list gives its
        // full size only when expanded. For example, seven items give 4 when collapsed and 7 when
        // expanded, and three items give 3 either way.
        return arrayList != null ? arrayList.size() > 4 ? expanded ? arrayList.size() : 4 : arrayList.size() : 0;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify slots rather than particular features.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is only reused for the same position
        // and each distinct position gets its own holder.
        return position;
    }

    /**
     * Replaces the list and the expanded flag, then notifyDataSetChanged rebinds every row.
     * Calling it with the same list and a flipped flag changes a long list between four tiles and
     * all of them.
     */
    public void updateData(List<SubFeaturesItem> arrayList, boolean expanded) {
        this.arrayList = arrayList;
        this.expanded = expanded;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Generated view binding for one tile; onBindViewHolder reaches title, button and iconCL
         * through it.
         */
        DashboardIconSingleItemBinding binding;

        public ViewHolder(@NonNull DashboardIconSingleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Implemented by the host to show the missed-call banking dialog when that tile is tapped.
     */
    public interface MissedCallBankingInterface{
        void showMissedCallBankingDialog();
    }
}
