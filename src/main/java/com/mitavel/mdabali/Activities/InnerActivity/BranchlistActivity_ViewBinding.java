/*
 * ButterKnife binder for BranchlistActivity. Each constructor looks up every @BindView id in the
 * given root view and assigns the matching field on the activity, and unbind() clears those fields
 * again.
 */
package com.mitavel.mdabali.Activities.InnerActivity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class BranchlistActivity_ViewBinding implements Unbinder {
  private BranchlistActivity target;

  public BranchlistActivity_ViewBinding(BranchlistActivity target) {
    // With no explicit root it searches the window's decor view, so binding must happen after
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BranchlistActivity_ViewBinding(BranchlistActivity target, View source) {
    this.target = target;

    // findRequiredView throws IllegalStateException, naming the field, when the id is missing from
    // the layout.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.activity_branchlist_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
    target.emptyLayout = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyDescriptionTV = Utils.findRequiredViewAsType(source, R.id.emptyDescriptionTV, "field 'emptyDescriptionTV'", TextView.class);
    target.backView = Utils.findRequiredViewAsType(source, R.id.branchesBackBtn, "field 'backView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BranchlistActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.emptyLayout = null;
    target.emptyDescriptionTV = null;
    target.backView = null;
  }
}
