/*
 * Connects the top-up sheet's three view fields to views found by id, and clears them again on
 * unbind.
 */
package com.mitavel.mdabali.Activities.TopUp;

import com.mitavel.mdabali.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;


public class TopUpBottomSheetDialogFragment_ViewBinding implements Unbinder {
    private TopUpBottomSheetDialogFragment target;

    public TopUpBottomSheetDialogFragment_ViewBinding(TopUpBottomSheetDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field from the quoted text, when
        // the id is absent or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_neaOfflineTransactions, "field 'recyclerView'", RecyclerView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.img_cross, "field 'imageView'", TextView.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layoutNoData, "field 'layoutNoData'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        TopUpBottomSheetDialogFragment target = this.target;
        // Unbinding works only once, because a second call finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target and its fields drops the view references once the view is gone.
        this.target = null;

        target.recyclerView = null;
        target.imageView = null;
        target.layoutNoData = null;
    }
}
