/*
 * Connects the back-button field of AirlinesPassengerDetailActivity to its view and nulls it again
 * on unbind.
 */
package com.mitavel.mdabali.Activities.InnerActivity.Airlines;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class AirlinesPassengerDetailActivity_ViewBinding implements Unbinder {
  private AirlinesPassengerDetailActivity target;

  public AirlinesPassengerDetailActivity_ViewBinding(AirlinesPassengerDetailActivity target) {
    // Given only the activity, the window's decor view is the root searched for the id.
    this(target, target.getWindow().getDecorView());
  }

  public AirlinesPassengerDetailActivity_ViewBinding(AirlinesPassengerDetailActivity target,
      View source) {
    this.target = target;

    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.iv_back_passenger_detail, "field 'mBackBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AirlinesPassengerDetailActivity target = this.target;
    // A second unbind throws, because the first one has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
  }
}
