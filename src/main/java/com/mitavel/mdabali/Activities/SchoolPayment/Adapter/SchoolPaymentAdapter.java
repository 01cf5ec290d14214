/*
 * Shows school entries as rows, each with a name and a remotely loaded image, and turns taps into
 * screen changes. The owning activity passes in the items and itself. Binding reads each item by
 * position and loads its picture with Glide. A row tap starts SchoolActivity and the scan button
 * starts ScanQrActivity, each getting the whole item as a serialized extra.
 */
package com.mitavel.mdabali.Activities.SchoolPayment.Adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mitavel.mdabali.Activities.ScanQrActivity;
import com.mitavel.mdabali.Activities.School.SchoolActivity;
import com.mitavel.mdabali.Activities.SchoolPayment.model.SchoolListDataItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Wiring.EncryptionUtil;

import java.util.List;

public class SchoolPaymentAdapter extends RecyclerView.Adapter<SchoolPaymentAdapter.ViewHolder> {

    /**
     * The caller's list is kept by reference, so getItemCount and binding read whatever that list
     * holds at the time.
     */
    List<SchoolListDataItem> dataItems;
    Activity activity;

    public SchoolPaymentAdapter(List<SchoolListDataItem> dataItems, Activity activity) {
        this.dataItems = dataItems;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_shopping_list_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        SchoolListDataItem model = dataItems.get(position);
        holder.ShoppingListNameTextView.setText(model.getMerchantname());
        // The URL is the getUrl() result, then "webApi/", then the item's image value. A half-size
        // preview loads first, a failed load shows img_na, and both the original and the resized
        // image are cached on disk.
        Glide.with(activity).load(new EncryptionUtil().getUrl() + "webApi/" + model.getImage())
                .thumbnail(0.5f).error(R.drawable.img_na).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.merchantImage);
        holder.itemView.setOnClickListener(view -> {
            Intent i = new Intent(activity, SchoolActivity.class);
            // The extra keys differ between the two targets ("SchoolList" here, "shopping_list"
            // below) and must match the key each receiving screen reads.
            i.putExtra("SchoolList", model);
            activity.startActivity(i);
        });
        holder.mscan.setOnClickListener(view -> {
            Intent i = new Intent(activity, ScanQrActivity.class);
            i.putExtra("shopping_list", model);
            activity.startActivity(i);
        });

    }

    @Override
    public int getItemCount() {
        return dataItems.size();
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as the view type gives every row its own type, so a holder is only
     * reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView ShoppingListNameTextView;
        ImageView merchantImage;
        ImageView imageMap;
        TextView mscan;

        public ViewHolder(View itemView) {
            super(itemView);
            // These ids must exist in item_view_shopping_list_detail, or findViewById returns null
            // and binding fails when it sets text, images or listeners.
            ShoppingListNameTextView = (TextView) itemView.findViewById(R.id.item_view_shopping_list_merchant_tv_name);
            merchantImage = (ImageView) itemView.findViewById(R.id.item_view_shopping_list_merchant_user_img);
            mscan = (TextView) itemView.findViewById(R.id.item_view__shopping_scan_qr);

        }
    }
}
