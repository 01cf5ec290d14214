package com.mitavel.mdabali.Activities.khanepani.khanepani_offline_transaction;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

/**
 * Looks up the sheet's list, close button and no-data layout by id in the inflated view and
 * assigns them to the fragment's fields, failing immediately if any id is missing or its view is
 * not of the declared type. unbind nulls those three fields and drops its own reference to the
 * fragment, so calling unbind a second time throws IllegalStateException.
 */
public class KhanepaniBottomSheetDialogFragment_ViewBinding implements Unbinder {
    private KhanepaniBottomSheetDialogFragment target;

    public KhanepaniBottomSheetDialogFragment_ViewBinding(KhanepaniBottomSheetDialogFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_neaOfflineTransactions, "field 'recyclerView'", RecyclerView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.img_cross, "field 'imageView'", TextView.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layoutNoData, "field 'layoutNoData'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        KhanepaniBottomSheetDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.imageView = null;
        target.layoutNoData = null;
    }
}
