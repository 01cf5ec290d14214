/*
 * Binds MessagesActivity's back button, tab layout and view pager to their views by id; unbind
 * nulls them and throws if it is called a second time.
 */
package com.mitavel.mdabali.Activities.Messages;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.mitavel.mdabali.Activities.Messages.Adapter.NonSwipeableViewPager;
import com.mitavel.mdabali.R;

public class MessagesActivity_ViewBinding implements Unbinder {
  private MessagesActivity target;

  public MessagesActivity_ViewBinding(MessagesActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole layout set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MessagesActivity_ViewBinding(MessagesActivity target, View source) {
    this.target = target;

    target.mBackBtn = Utils.findRequiredViewAsType(source, R.id.messages_back_btn, "field 'mBackBtn'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.messages_tab_layout, "field 'mTabLayout'", TabLayout.class);
    // Fails unless messages_view_pager is a NonSwipeableViewPager, since the class is checked
    // along with the id.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.messages_view_pager, "field 'mViewPager'", NonSwipeableViewPager.class);
  }

  @Override
  public void unbind() {
    MessagesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBackBtn = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
