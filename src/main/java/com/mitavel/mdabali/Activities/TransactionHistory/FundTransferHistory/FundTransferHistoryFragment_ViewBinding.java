/*
 * Binds and releases the five views that FundTransferHistoryFragment marks with @BindView. The
 * constructor looks each id up in the inflated source view and assigns it to the matching fragment
 * field. It fails if a view is missing or of the wrong type. unbind sets those fields back to
 * null.
 */
package com.mitavel.mdabali.Activities.TransactionHistory.FundTransferHistory;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class FundTransferHistoryFragment_ViewBinding implements Unbinder {
  private FundTransferHistoryFragment target;

  public FundTransferHistoryFragment_ViewBinding(FundTransferHistoryFragment target, View source) {
    this.target = target;

    target.mRv = Utils.findRequiredViewAsType(source, R.id.fragment_ft_history_rv, "field 'mRv'", RecyclerView.class);
    target.tvFromDate = Utils.findRequiredViewAsType(source, R.id.tv_fromDate_ft, "field 'tvFromDate'", TextView.class);
    target.tvToDate = Utils.findRequiredViewAsType(source, R.id.tv_toDate_ft, "field 'tvToDate'", TextView.class);
    target.emptyLayoutFtHistory = Utils.findRequiredView(source, R.id.emptyLayoutFtHistory, "field 'emptyLayoutFtHistory'");
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.ft_history_tv_refresh, "field 'mRefresh'", TextView.class);
  }

  @Override
  public void unbind() {
    FundTransferHistoryFragment target = this.target;
    // target is cleared just below, so this guard turns a second unbind into an error instead of a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRv = null;
    target.tvFromDate = null;
    target.tvToDate = null;
    target.emptyLayoutFtHistory = null;
    target.mRefresh = null;
  }
}
