/*
 * Looks up the date, feedback type, description and image views of one feedback row inside the
 * given source view and stores them in the matching fields of a ViewFeedbacksAdapter.MyViewHolder.
 * The constructor fills the fields, and unbind clears them together with the stored holder, so
 * each binding can be undone exactly once.
 */
package com.mitavel.mdabali.Activities.viewFeedbacks.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ViewFeedbacksAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private ViewFeedbacksAdapter.MyViewHolder target;

  @UiThread
  public ViewFeedbacksAdapter$MyViewHolder_ViewBinding(ViewFeedbacksAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Fails if the id is absent from the row or is not a TextView; the quoted field name is what
    // the error message reports.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.dateTV, "field 'tvDate'", TextView.class);
    target.tvFeedbackType = Utils.findRequiredViewAsType(source, R.id.tvFeedbackType, "field 'tvFeedbackType'", TextView.class);
    target.tvFeedbackDescription = Utils.findRequiredViewAsType(source, R.id.feedbackDescription, "field 'tvFeedbackDescription'", TextView.class);
    target.feedbackImage = Utils.findRequiredViewAsType(source, R.id.feedbackImage, "field 'feedbackImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewFeedbacksAdapter.MyViewHolder target = this.target;
    // A second unbind call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is cleared before the fields, so this binder no longer keeps the holder
    // alive.
    this.target = null;

    target.tvDate = null;
    target.tvFeedbackType = null;
    target.tvFeedbackDescription = null;
    target.feedbackImage = null;
  }
}
