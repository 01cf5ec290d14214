/*
 * Fills a RecyclerView of service features from a list of SubFeaturesItem. Each row's title comes
 * from the Nepali or the English feature name, chosen by the language preference read when the
 * adapter is created. The icon is chosen from the item's key, and a tap sends that key to the
 * OtherServicesInterface callback. updateData swaps in a whole new list and redraws every row.
 */
package com.mitavel.mdabali.Fragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.databinding.OtherServicesSingleItemBinding;
import com.mitavel.mdabali.new_design.dashboard.ui.dashboard.model.dynamicDashboard.SubFeaturesItem;

import java.util.List;

public class OtherServicesAdapter extends RecyclerView.Adapter<OtherServicesAdapter.ViewHolder> {
    List<SubFeaturesItem> arrayList;
    private Activity context;
    private String language;
    /**
     * Read once, when the adapter is constructed. A language change made afterwards only shows up
     * in an adapter created later.
     */
    private String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

    OtherServicesInterface otherServicesInterface;

    public class ViewHolder extends RecyclerView.ViewHolder  {
       OtherServicesSingleItemBinding binding;

        public ViewHolder(OtherServicesSingleItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            }
        }

    public interface OtherServicesInterface {
        void onItemClicked(String s);
    }

    public OtherServicesAdapter(Activity context, List<SubFeaturesItem> arrayList,OtherServicesInterface otherServicesInterface) {
        this.context = context;
        this.arrayList = arrayList;
        this.otherServicesInterface = otherServicesInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        OtherServicesSingleItemBinding binding =
                OtherServicesSingleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);

    }


    /**
     * getItemId simply maps each row to its index.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Using the position as the view type gives each row its own type. RecyclerView only hands a
     * pooled holder to a row of the same type, so holders are not shared between positions.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // "ne" in any letter case maps to NP, and every other value maps to EN. Exactly one of the
        // two title branches below runs.
        if (selectedLanguage.equalsIgnoreCase("ne")) {
            language = "NP";
        } else {
            language = "EN";
        }

        if (language.equals("NP")){
            holder.binding.title.setText(arrayList.get(position).getFeatureNameNp());
        }

        if (language.equals("EN")){
            holder.binding.title.setText(arrayList.get(position).getFeatureName());
        }

        // A key with no matching case sets no icon, so the row keeps whatever image it already
        // shows. Loan enquiry and center meeting fall through to the same icon.
        String key = arrayList.get(position).getKey();
        switch (key) {
            case "my-a/c-information":
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.new_fund_transfer));
                break;
            case "cheque-request":
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.new_cheque_request));
                break;
            case "cheque-stop":
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.new_cheque_stop));
                break;
            case "loan-enquiry":
            case "center-meeting":
                holder.binding.image.setImageDrawable(ContextCompat.getDrawable(context,R.drawable.new_loanenquiry));
                break;
        }

        // The tap sends the item's key, the same value the switch above matched, not its title.
        holder.itemView.setOnClickListener(view -> otherServicesInterface.onItemClicked(arrayList.get(position).getKey()));
        }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be created before data arrives and
        // filled later through updateData.
        return arrayList != null ? arrayList.size():0;
    }

    /**
     * Replaces the list reference itself and redraws every row, so any later changes to the passed
     * list show up on the next bind.
     */
    public void updateData(List<SubFeaturesItem> arrayList) {
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
}
