/*
 * ButterKnife binding for QRHistoryActivity: the constructor finds each required view by id in the
 * source view and stores it in the activity's package-visible fields, and unbind clears those
 * fields and the target; a second unbind throws.
 */
package com.mitavel.mdabali.FonepayQR;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class QRHistoryActivity_ViewBinding implements Unbinder {
  private QRHistoryActivity target;

  public QRHistoryActivity_ViewBinding(QRHistoryActivity target) {
    // Uses the window's decor view as the source, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public QRHistoryActivity_ViewBinding(QRHistoryActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the id is missing or the view
    // has a different type.
    target.mRv = Utils.findRequiredViewAsType(source, R.id.rc_cashlessHistory, "field 'mRv'", RecyclerView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tv_fromDate_cashless, "field 'tvFromDate'", TextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tv_toDate_cashless, "field 'tvToDate'", TextView.class);
    // Bound as a plain View with findRequiredView, so no type check is made for this field.
    target.emptyLayoutCashless = Utils.findRequiredView(source, R.id.emptyLayoutCashless, "field 'emptyLayoutCashless'");
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.cashless_history_tv_refresh, "field 'mRefresh'", TextView.class);
    target.btnFilter = Utils.findRequiredViewAsType(source, R.id.filter_cashlessHistory, "field 'btnFilter'", TextView.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.iv_back_qrHistory, "field 'backView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    QRHistoryActivity target = this.target;
    // Guards against unbinding twice, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.emptyLayoutCashless = null;
    target.mRefresh = null;
    target.btnFilter = null;
    target.backView = null;
  }
}
