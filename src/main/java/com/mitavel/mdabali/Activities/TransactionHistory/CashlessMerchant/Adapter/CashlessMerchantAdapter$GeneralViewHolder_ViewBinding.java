/*
 * Connects each row view of the cashless merchant history list to its holder's fields and releases
 * them again. ButterKnife.bind, called from the holder's constructor, finds this class by name and
 * runs its constructor. That constructor looks up each view by id in the row layout and stores it
 * in the matching holder field, and unbind clears those fields.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.CashlessMerchant.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class CashlessMerchantAdapter$GeneralViewHolder_ViewBinding implements Unbinder {
    private CashlessMerchantAdapter.GeneralViewHolder target;

    public CashlessMerchantAdapter$GeneralViewHolder_ViewBinding(CashlessMerchantAdapter.GeneralViewHolder target,
            View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the row layout or the view is of another
        // type; the quoted field name goes into that error message.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_shopLogo, "field 'ivLogo'", ImageView.class);
        target.tvBeneficiaryNumber = Utils.findRequiredViewAsType(source, R.id.tv_paymentBeneficiaryNumber, "field 'tvBeneficiaryNumber'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date_customerTran, "field 'tvDate'", TextView.class);
        target.tvVoucherNo = Utils.findRequiredViewAsType(source, R.id.tv_vchNo, "field 'tvVoucherNo'", TextView.class);
        target.tvTranMessage = Utils.findRequiredViewAsType(source, R.id.tv_tranMessage, "field 'tvTranMessage'", TextView.class);
        // mView is looked up as a plain View, so any view type with this id fits.
        target.mView = Utils.findRequiredView(source, R.id.view_rv, "field 'mView'");
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.totalAmount = Utils.findRequiredViewAsType(source, R.id.totalAmount, "field 'totalAmount'", TextView.class);
        target.amountLL = Utils.findRequiredViewAsType(source, R.id.amountLL, "field 'amountLL'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CashlessMerchantAdapter.GeneralViewHolder target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.tvBeneficiaryNumber = null;
        target.tvDate = null;
        target.tvVoucherNo = null;
        target.tvTranMessage = null;
        target.mView = null;
        target.tvAmount = null;
        target.totalAmount = null;
        target.amountLL = null;
    }
}
