/*
 * Connects the views of FonepaySlipActivity's layout to its fields and later releases them. Either
 * constructor looks up each id and assigns the matching field, and the one-argument form searches
 * the activity's whole window. unbind clears the same thirteen fields, so a field added to one
 * list must be added to the other, and unbind may run only once.
 */
package com.mitavel.mdabali.FonepayQR;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class FonepaySlipActivity_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; null marks the binding as cleared, which makes a second unbind throw.
     */
    private FonepaySlipActivity target;

    public FonepaySlipActivity_ViewBinding(FonepaySlipActivity target) {
        // Using the decor view as the root means the activity's content view must be set before
        // this constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    public FonepaySlipActivity_ViewBinding(FonepaySlipActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another type, fails at once with an exception naming the
        // field, so the layout must contain every id below.
        target.downloadLayout = Utils.findRequiredViewAsType(source, R.id.layout_for_dl, "field 'downloadLayout'", ConstraintLayout.class);
        target.downloadBtn = Utils.findRequiredViewAsType(source, R.id.fonepay_download_btn, "field 'downloadBtn'", ImageView.class);
        target.backView = Utils.findRequiredViewAsType(source, R.id.IVback, "field 'backView'", LinearLayout.class);
        target.mAcNo = Utils.findRequiredViewAsType(source, R.id.fonepay_slip_ac_no, "field 'mAcNo'", TextView.class);
        target.mMerchantName = Utils.findRequiredViewAsType(source, R.id.fonepay_slip_merchant_name, "field 'mMerchantName'", TextView.class);
        target.mMerchantCode = Utils.findRequiredViewAsType(source, R.id.fonepay_slip_merchant_code, "field 'mMerchantCode'", TextView.class);
        target.mAmount = Utils.findRequiredViewAsType(source, R.id.fonepay_slip_amount, "field 'mAmount'", TextView.class);
        target.mDate = Utils.findRequiredViewAsType(source, R.id.fonepay_slip_date, "field 'mDate'", TextView.class);
        target.serviceInfoIdTv = Utils.findRequiredViewAsType(source, R.id.fonepay_slip_service_info_id, "field 'serviceInfoIdTv'", TextView.class);
        target.uniqueRequestIdTv = Utils.findRequiredViewAsType(source, R.id.fonepay_slip_unique_req_id, "field 'uniqueRequestIdTv'", TextView.class);
        target.tvDiscountAmount = Utils.findRequiredViewAsType(source, R.id.tvDiscountAmount, "field 'tvDiscountAmount'", TextView.class);
        target.tvDiscountLabel = Utils.findRequiredViewAsType(source, R.id.tvDiscountLabel, "field 'tvDiscountLabel'", TextView.class);
        // view41 is typed as a plain View, so no type check is made for it.
        target.view41 = Utils.findRequiredView(source, R.id.view41, "field 'view41'");
    }

    @Override
    public void unbind() {
        FonepaySlipActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a repeated call fail at the check above instead
        // of nulling the fields a second time.
        this.target = null;

        target.downloadLayout = null;
        target.downloadBtn = null;
        target.backView = null;
        target.mAcNo = null;
        target.mMerchantName = null;
        target.mMerchantCode = null;
        target.mAmount = null;
        target.mDate = null;
        target.serviceInfoIdTv = null;
        target.uniqueRequestIdTv = null;
        target.tvDiscountAmount = null;
        target.tvDiscountLabel = null;
        target.view41 = null;
    }
}
