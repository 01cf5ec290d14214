/*
 * Shows fund-transfer sub-features as rows in a RecyclerView, with one row highlighted as
 * selected. Each row's title comes from the language preference read once at construction, and its
 * description from the item's key. The selected index starts at 0, so the first row is highlighted
 * before any tap. A tap moves the selection, redraws every row and passes the tapped item's key to
 * the FtAdapterInterface callback. updateData replaces the list and redraws.
 */
package com.mitavel.mdabali.Utils.fundtransferbottomsheet.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.FundTransferRvSingleItemBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.dynamicDashboard.SubFeaturesItem2;

import java.util.List;

public class FundTransferBottomSheetAdapter extends RecyclerView.Adapter<FundTransferBottomSheetAdapter.ViewHolder>{


    List<SubFeaturesItem2> arrayList;
    private Activity context;
    /**
     * Index of the highlighted row; bind compares each position to it, and the click handler
     * rewrites it.
     */
    private int selected_position = 0;
    /**
     * Read from GlobalState once, when the adapter is built, so a language change later needs a
     * new adapter.
     */
    private String selectedLanguage= GlobalState.singleton.getPrefsLanguageSelected();
    private String language;
    FtAdapterInterface ftAdapterInterface;


    public FundTransferBottomSheetAdapter(Activity context, List<SubFeaturesItem2> arrayList, FtAdapterInterface ftAdapterInterface) {
        this.context = context;
        this.arrayList = arrayList;
        this.ftAdapterInterface = ftAdapterInterface;
    }

    @NonNull
    @Override
    public FundTransferBottomSheetAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FundTransferRvSingleItemBinding binding = FundTransferRvSingleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FundTransferBottomSheetAdapter.ViewHolder holder, final int position) {
        // A stored value of "ne" in any case, such as "NE", maps to "NP" and picks the Nepali
        // feature name; any other value keeps "EN".
        String languageCode = "EN";

        if (selectedLanguage.equalsIgnoreCase("ne")){
            languageCode = "NP";
        }

        language = languageCode;


        if (language.equals("NP")) {
            holder.binding.title.setText(arrayList.get(position).getFeatureNameNp());

        } else {
            holder.binding.title.setText(arrayList.get(position).getFeatureName());

        }


        final String featureKey= arrayList.get(position).getKey();

        // Only these four keys set a description; any other key leaves the description view with
        // whatever text it had.
        switch (featureKey){
            case "internal-fund-transfer":
                holder.binding.description.setText(context.getString(R.string.transfer_fund_to_any_internal_account));

                break;
            case "institution-to-bank-fund-transfer":
                holder.binding.description.setText(context.getString(R.string.transfer_fund_to_your_desired_bank_using_this_feature));

                break;
            case "bank-to-institution-fund-transfer":
                holder.binding.description.setText(context.getString(R.string.transfer_your_fund_from_bank_to_cooperative_easily));

                break;
            case "institution-to-institution-fund-transfer":
                holder.binding.description.setText(context.getString(R.string.transfer_your_fund_from_cooperative_to_cooperative_easily));

                break;
        }



        // Unselected rows get the tertiary text colour and no tick; the selected row gets the
        // primary colour and a visible tick.
        if (position != selected_position) {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.textTertiary));
            holder.binding.tickIv.setVisibility(View.GONE);

        } else {
            holder.binding.title.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.binding.tickIv.setVisibility(View.VISIBLE);

        }

        // Hides the divider under the final row, for example at position 3 when the list has 4
        // items.
        if (position == arrayList.size()-1){
            holder.binding.divider.setVisibility(View.GONE);
        }

        // notifyDataSetChanged rebinds every row, so the old selection loses its tick and the new
        // one gains it, before the key is reported.
        holder.itemView.setOnClickListener(v -> {
            selected_position = holder.getAdapterPosition();
            notifyDataSetChanged();
            ftAdapterInterface.onItemClicked(arrayList.get(position).getKey());
        });




    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown instead of throwing.
        if (arrayList != null) {
            return arrayList.size();
        } else {
            return 0;
        }
    }

    /**
     * Each position gets its own view type, so RecyclerView only reuses a holder for the same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        FundTransferRvSingleItemBinding binding;

        public ViewHolder(FundTransferRvSingleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;


        }
    }

    public void updateData(List<SubFeaturesItem2> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the host to act on the key of the row the user tapped.
     */
    public interface FtAdapterInterface{
        void onItemClicked(String featureKey);
    }
}
