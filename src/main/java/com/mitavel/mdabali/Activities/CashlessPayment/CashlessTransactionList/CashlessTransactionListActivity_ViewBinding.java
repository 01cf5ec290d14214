/*
 * Links the two views annotated in CashlessTransactionListActivity to its fields by ID, and later
 * clears them. The one-argument constructor searches the window's decor view, so it must run after
 * setContentView. findRequiredViewAsType throws an exception that names the field if an ID is
 * missing or the view has the wrong type.
 */
package com.mitavel.mdabali.Activities.CashlessPayment.CashlessTransactionList;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class CashlessTransactionListActivity_ViewBinding implements Unbinder {
  private CashlessTransactionListActivity target;

  public CashlessTransactionListActivity_ViewBinding(CashlessTransactionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CashlessTransactionListActivity_ViewBinding(CashlessTransactionListActivity target,
      View source) {
    this.target = target;

    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.cashless_tran_list_SRL, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.cashless_tran_list_rv, "field 'mRecyclerview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CashlessTransactionListActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerview = null;
  }
}
