/*
 * Keeps two lists: allItems, the full set, and shownItems, the one that binding and counting read.
 * The filter builds its result from allItems and publishResults swaps it into shownItems. addItems
 * appends to allItems and shows the whole set again.
 */
package com.mitavel.mdabali.Activities.Merchant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mitavel.mdabali.Activities.Merchant.MerchantList.DataItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Wiring.EncryptionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Merchants of the shopping list, in list or grid mode (the same row view in both), filterable by
 * shop name. A row opens the merchant's details sheet, from which the user calls or pays.
 */
public class ShoppingListMerchantAdapter extends RecyclerView.Adapter<ShoppingListMerchantAdapter.ViewHolder> implements Filterable {

    /**
     * The caller's ArrayList itself, since assignment does not copy it, so addItems also grows the
     * list the caller holds.
     */
    private final ArrayList<DataItem> allItems;
    /**
     * Starts as the same object as allItems; after filtering it is either allItems again or a new
     * filtered list.
     */
    private List<DataItem> shownItems;
    private final Context context;
    private String selectedLayout;

    public ShoppingListMerchantAdapter(ArrayList<DataItem> items, Context context, String selectedLayout) {
        this.allItems = items;
        this.shownItems = items;
        this.context = context;
        this.selectedLayout = selectedLayout;
    }

    /**
     * "list" or "grid"; the activity sets a matching layout manager right after.
     */
    public void setSelectedLayout(String selectedLayout) {
        this.selectedLayout = selectedLayout;
        // Only forces a rebind; every row inflates the same item layout whatever this value is.
        notifyDataSetChanged();
    }

    public void addItems(List<DataItem> items) {
        allItems.addAll(items);
        // Resets to the full list, so a filter that was in effect no longer applies after new
        // items arrive.
        shownItems = allItems;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_shopping_list_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DataItem item = shownItems.get(position);
        holder.name.setText(item.getShopname());
        // The image URL is the base URL, then "webApi/", then the shop's image path. A half-size
        // thumbnail loads first, and a failed load shows img_na.
        Glide.with(context).load(new EncryptionUtil().getUrl() + "webApi/" + item.getShopimage())
                .thumbnail(0.5f).error(R.drawable.img_na).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.image);
        // The scan link belongs to the school list that shares this row view.
        holder.scan.setVisibility(View.GONE);
        // The lambda captures this row's item, so the dialog shows the bound shop. The context
        // must be an AppCompatActivity, or the cast throws ClassCastException.
        holder.itemView.setOnClickListener(v -> {
            MerchantPaymentDetailsNewDialogue dialogue = new MerchantPaymentDetailsNewDialogue(context, item);
            dialogue.show(((AppCompatActivity) context).getSupportFragmentManager(), dialogue.getTag());
        });
    }

    @Override
    public int getItemCount() {
        return shownItems.size();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint counts as empty. Trimming and lowercasing with Locale.ROOT
                // make the match case-insensitive, so " tea " matches "Green TEA House".
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase(Locale.ROOT);
                List<DataItem> result;
                if (query.isEmpty()) {
                    // An empty query returns allItems itself rather than a copy, restoring the
                    // full list.
                    result = allItems;
                } else {
                    result = new ArrayList<>();
                    for (DataItem item : allItems) {
                        // Shops with a null name never match a non-empty query.
                        if (item.getShopname() != null && item.getShopname().toLowerCase(Locale.ROOT).contains(query)) {
                            result.add(item);
                        }
                    }
                }
                FilterResults results = new FilterResults();
                results.values = result;
                results.count = result.size();
                return results;
            }

            @SuppressWarnings("unchecked")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // android.widget.Filter runs performFiltering on a worker thread and this method
                // on the UI thread, so shownItems changes only here.
                shownItems = (List<DataItem>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final ImageView image;
        final TextView scan;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_view_shopping_list_merchant_tv_name);
            image = itemView.findViewById(R.id.item_view_shopping_list_merchant_user_img);
            scan = itemView.findViewById(R.id.item_view__shopping_scan_qr);
        }
    }
}
