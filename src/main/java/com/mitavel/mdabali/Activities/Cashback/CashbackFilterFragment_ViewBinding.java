/*
 * Looks up the four views that the fragment marks with @BindView and stores them in its fields,
 * then clears them on unbind. ButterKnife.bind(this, view) in the fragment creates this object
 * with the inflated sheet layout.
 */
package com.mitavel.mdabali.Activities.Cashback;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class CashbackFilterFragment_ViewBinding implements Unbinder {
    private CashbackFilterFragment target;

    public CashbackFilterFragment_ViewBinding(CashbackFilterFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has a different
        // type; the quoted text names the field in that error.
        target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cashback_cancel, "field 'ivCancel'", ImageView.class);
        target.spServiceProvider = Utils.findRequiredViewAsType(source, R.id.sp_serviceProvider, "field 'spServiceProvider'", AppCompatSpinner.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_cashbackSubmit, "field 'btnSubmit'", Button.class);
        target.btnClear = Utils.findRequiredViewAsType(source, R.id.btn_cashbackClear, "field 'btnClear'", Button.class);
    }

    @Override
    public void unbind() {
        CashbackFilterFragment target = this.target;
        // Unbinding can happen only once; a second call throws because the target has already been
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the fragment's view fields, so the fragment no longer holds references to the
        // views.
        target.ivCancel = null;
        target.spServiceProvider = null;
        target.btnSubmit = null;
        target.btnClear = null;
    }
}
