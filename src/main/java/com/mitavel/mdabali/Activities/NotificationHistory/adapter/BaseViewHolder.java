/*
 * Base for the adapter's row holders: onBind stores the bound adapter position and then calls
 * clear, which each subclass implements to reset its views before binding.
 */
package com.mitavel.mdabali.Activities.NotificationHistory.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    private int mCurrentPosition;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void onBind(int position) {
        mCurrentPosition = position;
        clear();
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    protected abstract void clear();
}
