/*
 * Binds the dialog's five view fields by resource ID, failing right away if one is missing or of
 * the wrong type, and clears those fields on unbind.
 */
package com.mitavel.mdabali.Activities.Tv.ClearTV;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ClearTvPaymentConfirmationDialog_ViewBinding implements Unbinder {
    /**
     * Non-null only between construction and unbind; null marks the bindings as cleared.
     */
    private ClearTvPaymentConfirmationDialog target;

    @UiThread
    public ClearTvPaymentConfirmationDialog_ViewBinding(ClearTvPaymentConfirmationDialog target, View source) {
        this.target = target;

        // Throws if the ID is absent from source or the view's type does not match; the quoted
        // field name is used in that error message.
        target.mOkayBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear_tv_confirmation_dialog_ok, "field 'mOkayBtn'", Button.class);
        target.mCancelBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear_tv_confirmation_dialog_cancel, "field 'mCancelBtn'", Button.class);
        target.mSubscriptionId = Utils.findRequiredViewAsType(source, R.id.clear_tv_confirmation_subscription_id, "field 'mSubscriptionId'", TextView.class);
        target.mMobileNum = Utils.findRequiredViewAsType(source, R.id.clear_tv_confirmation_mobile_num, "field 'mMobileNum'", TextView.class);
        target.mAmount = Utils.findRequiredViewAsType(source, R.id.clear_tv_confirmation_amount, "field 'mAmount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClearTvPaymentConfirmationDialog target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each bound field so the dialog no longer refers to the old views.
        target.mOkayBtn = null;
        target.mCancelBtn = null;
        target.mSubscriptionId = null;
        target.mMobileNum = null;
        target.mAmount = null;
    }
}
