/*
 * Holds the views of one chat row so the adapter can look them up once per row and reuse them when
 * the row is recycled. The left layout, its text, its received time and the initials view carry a
 * received message. The right layout, its text and its sent time carry a sent message. The adapter
 * picks which of the two layouts to show for each bind.
 */
package com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mitavel.mdabali.R;

public class ChatAppMsgViewHolder extends RecyclerView.ViewHolder {

    /**
     * Left-side views are filled only for received messages; the adapter hides the right side at
     * the same time.
     */
    LinearLayout leftMsgLayout;
    LinearLayout rightMsgLayout;
    TextView leftMsgTextView;
    TextView rightMsgTextView;
    TextView msgSentDateTime;
    TextView msgReceivedDateTime;
    /**
     * Set from capital letters the adapter pulls out of the sender's name, and only for received
     * messages.
     */
    TextView mInitialsTv;

    public ChatAppMsgViewHolder(View view) {
        super(view);
        // Each lookup relies on the inflated layout containing these ids; an id missing from it
        // leaves that field null.
        if (view != null) {
            leftMsgLayout = view.findViewById(R.id.chat_left_msg_layout);
            rightMsgLayout = view.findViewById(R.id.chat_right_msg_layout);
            leftMsgTextView = view.findViewById(R.id.chat_left_msg_text_view);
            rightMsgTextView = view.findViewById(R.id.chat_right_msg_text_view);
            msgSentDateTime = view.findViewById(R.id.message_sent_date_time);
            msgReceivedDateTime = view.findViewById(R.id.message_received_date_time);
            mInitialsTv = view.findViewById(R.id.chat_bot_initials_tv);
        }
    }
}
