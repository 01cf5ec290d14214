/*
 * Shows a selectable list of account numbers paired with access codes and reports the chosen pair
 * to a listener. It inflates the same row layout as the access-code list but shows the account
 * number in full. Every bind reports the account number and access code at selected_position
 * through AccountNumberInterface. A row click moves the selection and redraws all rows.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.pindialog;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class AccountNumberAdapter extends RecyclerView.Adapter<AccountNumberAdapter.ViewHolder> {

    ArrayList<String> accessCodeList;
    ArrayList<String> accNumList;
    private Activity context;
    String selected_acc_num;
    AccountNumberInterface accountNumberInterface;
    String selected_access_code;
    /**
     * Starts at the first row, and updateData resets it there when it would fall outside a new
     * list.
     */
    int selected_position = 0;

    public AccountNumberAdapter(Activity context, ArrayList<String> arrayList, ArrayList<String> accNumList, AccountNumberInterface accountNumberInterface) {
        this.context = context;
        this.accessCodeList = arrayList;
        this.accNumList = accNumList;
        this.accountNumberInterface = accountNumberInterface;
    }

    @Override
    public AccountNumberAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.access_code_single_item, parent, false);
        return new AccountNumberAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AccountNumberAdapter.ViewHolder holder, final int position) {

        // The highlighted row gets the primary color, the tick and a matching dot tint; other rows
        // are restyled explicitly so that a row which lost the selection reverts.
        if (position != selected_position) {
            holder.mAccessCodeTv.setText(accessCodeList.get(position));
            holder.mAccessCodeTv.setTextColor(context.getResources().getColor(R.color.ibft_confirm_text));
            holder.mAccNumTv.setTextColor(context.getResources().getColor(R.color.ibft_confirm_text));
            holder.mTickIv.setVisibility(View.GONE);
            holder.mDotIv.setColorFilter(ContextCompat.getColor(context, R.color.ibft_confirm_text), PorterDuff.Mode.SRC_IN);
        } else {
            holder.mAccessCodeTv.setText(accessCodeList.get(position));
            holder.mAccessCodeTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.mAccNumTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.mTickIv.setVisibility(View.VISIBLE);
            holder.mDotIv.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        }

        // Both values come from selected_position rather than position, so each bind reports the
        // current selection, account number first; an empty or missing account list reports an
        // empty account number.
        selected_access_code = accessCodeList.get(selected_position);
        if (accNumList != null) {
            if (accNumList.size() > 0) {
                selected_acc_num = accNumList.get(selected_position);
            } else {
                selected_acc_num = "";
            }
        } else {
            selected_acc_num = "";
        }

        accountNumberInterface.passAccountNumber(selected_acc_num, selected_access_code);

        holder.itemView.setOnClickListener(v -> {
            // Reading the adapter position at click time gives the row's current index;
            // NO_POSITION means the holder is detached from any row, and the click is dropped.
            int clickedPosition = holder.getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            selected_position = clickedPosition;
            // Redrawing all rows restyles both the old and new selection and makes the next bind
            // report the new pair.
            notifyDataSetChanged();
        });

        if (accNumList != null) {
            // Shown unmasked, unlike in the access-code list.
            holder.mAccNumTv.setText(accNumList.get(position));
        } else {
            // Without an account list the number and its dot are hidden.
            holder.mAccNumTv.setVisibility(View.GONE);
            holder.mDotIv.setVisibility(View.GONE);
        }

        if (position == getItemCount() - 1) {
            holder.mDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (accessCodeList != null) {
            return accessCodeList.size();
        } else {
            return 0;
        }
    }

    public void updateData(ArrayList<String> arrayList, ArrayList<String> arrayList2) {
        this.accessCodeList = arrayList;
        this.accNumList = arrayList2;
        // A null list or a shorter one moves the selection back to the first row; e.g.
        // selected_position 2 with a new two-item list becomes 0.
        if (arrayList == null || selected_position >= arrayList.size()) {
            selected_position = 0;
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_access_code)
        TextView mAccessCodeTv;
        @BindView(R.id.tv_acc_num)
        TextView mAccNumTv;
        @BindView(R.id.iv_dot)
        ImageView mDotIv;
        @BindView(R.id.iv_tick)
        ImageView mTickIv;
        @BindView(R.id.divider)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are never shared between positions.
        return position;
    }

    public interface AccountNumberInterface {
        /**
         * Receives the account number first and the access code second.
         */
        void passAccountNumber(String s, String s2);
    }
}
