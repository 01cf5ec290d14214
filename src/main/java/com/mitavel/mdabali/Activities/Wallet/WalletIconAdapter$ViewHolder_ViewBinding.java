/*
 * Finds the wallet_icon ImageView in a row view and stores it in the holder's mImage. unbind
 * clears both the holder reference and the view, and a second call throws IllegalStateException.
 */
package com.mitavel.mdabali.Activities.Wallet;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class WalletIconAdapter$ViewHolder_ViewBinding implements Unbinder {
    private WalletIconAdapter.ViewHolder target;

    public WalletIconAdapter$ViewHolder_ViewBinding(WalletIconAdapter.ViewHolder target, View source) {
        this.target = target;

        target.mImage = Utils.findRequiredViewAsType(source, R.id.wallet_icon, "field 'mImage'", ImageView.class);
    }

    @Override
    public void unbind() {
        WalletIconAdapter.ViewHolder target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImage = null;
    }
}
