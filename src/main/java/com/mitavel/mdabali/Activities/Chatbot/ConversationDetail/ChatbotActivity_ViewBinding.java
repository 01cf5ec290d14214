/*
 * Connects a ChatbotActivity to its layout: it looks up each view by id under a root view, checks
 * it against the field's type and stores it in the matching activity field. unbind later clears
 * all of those fields. Binding happens in the constructor, so the layout must already be set, and
 * unbind may run only once per instance.
 */
package com.mitavel.mdabali.Activities.Chatbot.ConversationDetail;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mitavel.mdabali.R;

public class ChatbotActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which marks this binding as
   * released.
   */
  private ChatbotActivity target;

  public ChatbotActivity_ViewBinding(ChatbotActivity target) {
    // Uses the window's decor view as the root, so each id is searched through all the content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  public ChatbotActivity_ViewBinding(ChatbotActivity target, View source) {
    this.target = target;

    // Each lookup is required: an id missing under the source, or a view of another class, makes
    // binding fail here, with the field named in the message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back_chatbot, "field 'ivBack'", AppCompatImageView.class);
    target.rvChatBot = Utils.findRequiredViewAsType(source, R.id.rv_chatbot, "field 'rvChatBot'", RecyclerView.class);
    target.mEmptyMsgLl = Utils.findRequiredViewAsType(source, R.id.activity_chatbot_empty_msg_layout, "field 'mEmptyMsgLl'", LinearLayout.class);
    target.mRvLl = Utils.findRequiredViewAsType(source, R.id.activity_chatbot_rv_ll, "field 'mRvLl'", LinearLayout.class);
    target.mMessage = Utils.findRequiredViewAsType(source, R.id.et_chatbot_message, "field 'mMessage'", EditText.class);
    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.iv_chatbot_sendMessage, "field 'mSubmit'", ImageView.class);
    target.mSatisfiedBtn = Utils.findRequiredViewAsType(source, R.id.btn_chatbot_satisfied, "field 'mSatisfiedBtn'", Button.class);
    target.mDissatisfiedBtn = Utils.findRequiredViewAsType(source, R.id.btn_chatbot_dissatisfied, "field 'mDissatisfiedBtn'", Button.class);
    target.mMsgLayout = Utils.findRequiredViewAsType(source, R.id.msg_layout, "field 'mMsgLayout'", CardView.class);
    target.mBtnLl = Utils.findRequiredViewAsType(source, R.id.activity_chatbot_btn_ll, "field 'mBtnLl'", LinearLayout.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.activity_chatbot_name_tv, "field 'mNameTv'", TextView.class);
    target.mSatisfiedMsgTv = Utils.findRequiredViewAsType(source, R.id.activity_chatbot_satisfied_msg_tv, "field 'mSatisfiedMsgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatbotActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each of the twelve fields bound in the constructor, so the activity keeps no view
    // references after unbind.
    target.ivBack = null;
    target.rvChatBot = null;
    target.mEmptyMsgLl = null;
    target.mRvLl = null;
    target.mMessage = null;
    target.mSubmit = null;
    target.mSatisfiedBtn = null;
    target.mDissatisfiedBtn = null;
    target.mMsgLayout = null;
    target.mBtnLl = null;
    target.mNameTv = null;
    target.mSatisfiedMsgTv = null;
  }
}
