/*
 * Adapter for the horizontal row of wallet-provider logos. Each row loads its logo from the
 * server, and a tap reports the row's position to the hosting activity through
 * SelectWalletInterface. WalletActivity builds it from the same list as its spinner, so that
 * position selects the matching spinner item. The context must be an Activity that implements
 * SelectWalletInterface, or the cast made on a tap throws ClassCastException.
 */
package com.mitavel.mdabali.Activities.Wallet;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.mitavel.mdabali.Activities.Wallet.WalletListResponse.WalletListDataItem;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Wiring.EncryptionUtil;

import java.util.List;

public class WalletIconAdapter extends RecyclerView.Adapter<WalletIconAdapter.ViewHolder> {
    private Activity context;
    List<WalletListDataItem> dataArrayList;

    public WalletIconAdapter(Activity context, List<WalletListDataItem> dataArrayList) {
        this.context = context;
        this.dataArrayList = dataArrayList;
    }

    @Override
    public WalletIconAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_icon_single_layout, parent, false);
        return new WalletIconAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WalletIconAdapter.ViewHolder holder, final int position) {
        holder.setData(dataArrayList.get(position), position);
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        if (dataArrayList != null) {
            return dataArrayList.size();
        } else return 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wallet_icon)
        ImageView mImage;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife fills mImage through the generated ViewHolder binding.
            ButterKnife.bind(this, itemView);
        }

        public void setData(WalletListDataItem data, int position) {
            // The logo URL is the base from EncryptionUtil, then "api-service/", then the item's
            // logo path. DiskCacheStrategy.NONE keeps images off Glide's disk cache.
            Glide.with(context).load(new EncryptionUtil().getUrl() + "api-service/" + data.getLogo()).diskCacheStrategy(DiskCacheStrategy.NONE).into(mImage);
            // The position is captured when the row is bound; this adapter never changes its list
            // after construction.
            itemView.setOnClickListener(view -> ((SelectWalletInterface) context).chooseWallet(position));
        }
    }

    /**
     * Implemented by the hosting activity, which gets the tapped row's position.
     */
    public interface SelectWalletInterface {
        void chooseWallet(int position);
    }
}
