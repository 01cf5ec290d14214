/*
 * Connects a ConversationsAdapter.ViewHolder to the views of one conversation row and later
 * releases them. The constructor stores eight views from the row in the holder's fields, and
 * unbind sets all of them back to null; each binding can be cleared only once.
 */
package com.mitavel.mdabali.Activities.Chatbot.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ConversationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConversationsAdapter.ViewHolder target;

  @UiThread
  public ConversationsAdapter$ViewHolder_ViewBinding(ConversationsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvConversationType = Utils.findRequiredViewAsType(source, R.id.tv_conversationType, "field 'tvConversationType'", TextView.class);
    target.tvConversationTo = Utils.findRequiredViewAsType(source, R.id.tv_conversationTo, "field 'tvConversationTo'", TextView.class);
    target.tvConversationDetail = Utils.findRequiredViewAsType(source, R.id.tv_conversationDetail, "field 'tvConversationDetail'", TextView.class);
    target.tvConversationDate = Utils.findRequiredViewAsType(source, R.id.tv_conversationDate, "field 'tvConversationDate'", TextView.class);
    target.checkMarkIV = Utils.findRequiredViewAsType(source, R.id.checkMarkIV, "field 'checkMarkIV'", ImageView.class);
    target.mGreenBar = Utils.findRequiredViewAsType(source, R.id.item_thread_green_bar, "field 'mGreenBar'", LinearLayout.class);
    // The green dot is looked up without a type check because the holder keeps it as a plain View,
    // while every other lookup here also requires the named class.
    target.mGreenDot = Utils.findRequiredView(source, R.id.item_thread_green_dot, "field 'mGreenDot'");
    // If any of these ids is missing from the inflated row, the failure comes when the holder is
    // created, not when the field is first used.
    target.mParent = Utils.findRequiredViewAsType(source, R.id.parent_conv, "field 'mParent'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationsAdapter.ViewHolder target = this.target;
    // target is set to null just below, so a second call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConversationType = null;
    target.tvConversationTo = null;
    target.tvConversationDetail = null;
    target.tvConversationDate = null;
    target.checkMarkIV = null;
    target.mGreenBar = null;
    target.mGreenDot = null;
    target.mParent = null;
  }
}
