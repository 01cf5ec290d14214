/*
 * Finds the activity's back button, filter button, feedback RecyclerView and empty layout by id
 * and stores them in its fields, and clears them again on unbind. The one-argument constructor
 * uses the window's decor view as the root for the search.
 */
package com.mitavel.mdabali.Activities.viewFeedbacks;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ViewFeedbacksActivity_ViewBinding implements Unbinder {
  private ViewFeedbacksActivity target;

  @UiThread
  public ViewFeedbacksActivity_ViewBinding(ViewFeedbacksActivity target) {
    // The decor view is the root of the whole window, so every view set by setContentView can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewFeedbacksActivity_ViewBinding(ViewFeedbacksActivity target, View source) {
    this.target = target;

    target.backView = Utils.findRequiredViewAsType(source, R.id.IVback, "field 'backView'", LinearLayout.class);
    target.filterButton = Utils.findRequiredViewAsType(source, R.id.filterButton, "field 'filterButton'", LinearLayout.class);
    target.feedbackRecyclerView = Utils.findRequiredViewAsType(source, R.id.feedbackRecyclerView, "field 'feedbackRecyclerView'", RecyclerView.class);
    // Looked up as a plain View with no type check, matching the View type of the emptyLayout
    // field.
    target.emptyLayout = Utils.findRequiredView(source, R.id.emptyLayoutViewFeedback, "field 'emptyLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewFeedbacksActivity target = this.target;
    // Clearing twice throws, since target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backView = null;
    target.filterButton = null;
    target.feedbackRecyclerView = null;
    target.emptyLayout = null;
  }
}
