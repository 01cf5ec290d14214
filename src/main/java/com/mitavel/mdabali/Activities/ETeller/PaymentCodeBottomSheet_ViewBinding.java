/*
 * Performs ButterKnife's view binding for PaymentCodeBottomSheet. The constructor looks up each of
 * the five annotated views by id in the inflated layout and writes it into the sheet's fields.
 * unbind clears those fields again and can run only once.
 */
package com.mitavel.mdabali.Activities.ETeller;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class PaymentCodeBottomSheet_ViewBinding implements Unbinder
{

    private PaymentCodeBottomSheet target;

    @UiThread
    public PaymentCodeBottomSheet_ViewBinding(PaymentCodeBottomSheet target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type. The string names the field in that error.
        target.heading = Utils.findRequiredViewAsType(source, R.id.e_teller_code_bottom_card_heading, "field 'heading'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.payment_code_rv, "field 'recyclerView'", RecyclerView.class);
        target.closeBtn = Utils.findRequiredViewAsType(source, R.id.close_btn, "field 'closeBtn'", ImageView.class);
        target.layoutNoData = Utils.findRequiredViewAsType(source, R.id.layoutNoData, "field 'layoutNoData'", ConstraintLayout.class);
        target.emptyDescriptionTV = Utils.findRequiredViewAsType(source, R.id.emptyDescriptionTV, "field 'emptyDescriptionTV'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        PaymentCodeBottomSheet target = this.target;
        // A second unbind call reaches this throw, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.heading = null;
        target.recyclerView = null;
        target.closeBtn = null;
        target.layoutNoData = null;
        target.emptyDescriptionTV = null;
    }
}
