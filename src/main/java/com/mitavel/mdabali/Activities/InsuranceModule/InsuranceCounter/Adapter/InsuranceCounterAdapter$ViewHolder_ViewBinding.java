/*
 * Connects the counter TextView of InsuranceCounterAdapter.ViewHolder to its layout view, and
 * clears it again on unbind.
 */
package com.mitavel.mdabali.Activities.InsuranceModule.InsuranceCounter.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class InsuranceCounterAdapter$ViewHolder_ViewBinding implements Unbinder {
  private InsuranceCounterAdapter.ViewHolder target;

  public InsuranceCounterAdapter$ViewHolder_ViewBinding(InsuranceCounterAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws an exception naming the field when the inflated layout lacks tv_insuranceCounter or
    // that view is not a TextView.
    target.tvInsuranceCounter = Utils.findRequiredViewAsType(source, R.id.tv_insuranceCounter, "field 'tvInsuranceCounter'", TextView.class);
  }

  @Override
  public void unbind() {
    InsuranceCounterAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInsuranceCounter = null;
  }
}
