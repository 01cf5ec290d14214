/*
 * Binds a list of chat messages to recycled rows, showing each one as a left bubble with sender
 * initials when received or as a right bubble when sent. onCreateViewHolder inflates one row
 * layout and wraps it in ChatAppMsgViewHolder. onBindViewHolder then toggles visibility and fills
 * text from the ChatAppMsgDTO at that position. The list passed in is used directly rather than
 * copied, so a caller that changes it changes what is shown.
 */
package com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Adapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.mitavel.mdabali.Activities.Chatbot.ConversationDetail.Model.ChatAppMsgDTO;
import com.mitavel.mdabali.R;

import java.util.ArrayList;
import java.util.List;

public class ChatBotAdapter extends RecyclerView.Adapter<ChatAppMsgViewHolder> {

    /**
     * The constructor replaces this default, so it may hold null; getItemCount swaps a null list
     * for an empty one.
     */
    List<ChatAppMsgDTO> arrayList = new ArrayList<>();
    /**
     * Overwritten on every received-message bind, so the value given to the constructor is not
     * what the initials view shows.
     */
    String initials;

    public ChatBotAdapter(List<ChatAppMsgDTO> arrayList, String initials) {
        this.arrayList = arrayList;
        this.initials = initials;
    }

    @Override
    public ChatAppMsgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.chatbot_item_single_layout, parent, false);
        return new ChatAppMsgViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ChatAppMsgViewHolder holder, int position) {
        ChatAppMsgDTO chatAppMsgDTO = arrayList.get(position);
        // Turns the whole list and the current item into JSON for debug logging on every bind.
        Log.d("dasdsa", new Gson().toJson(arrayList));
        Log.d("dasdsa==", new Gson().toJson(chatAppMsgDTO));
        // Calling equals on the constant means a null type just matches neither branch. Rows of
        // any other type keep the visibility and text the recycled holder last had.
        if (ChatAppMsgDTO.MSG_TYPE_RECEIVED.equals(chatAppMsgDTO.getMsgType())) {
            //If the message is received we will show the left message layout and
            //hide the right one.
            holder.leftMsgLayout.setVisibility(View.VISIBLE);
            holder.leftMsgTextView.setText(chatAppMsgDTO.getMsgContent());
            String name = chatAppMsgDTO.getInitiatorName();
            // Initials are the name's capital letters in order, so "Ram Bahadur" gives "RB" and a
            // name with no capitals gives "". The name must not be null.
            initials = "";
            for (int i = 0, len = name.length(); i < len; i++) {
                if (Character.isUpperCase(name.charAt(i))) {
                    initials += name.charAt(i);
                }
            }
            holder.mInitialsTv.setText(initials);


            // The holder may last have shown a sent message, so the right side is hidden
            // explicitly.
            holder.rightMsgLayout.setVisibility(View.GONE);
            holder.msgReceivedDateTime.setText(chatAppMsgDTO.getMsgDateTime());
        } else if (ChatAppMsgDTO.MSG_TYPE_SENT.equals(chatAppMsgDTO.getMsgType())) {
            ///If message is sent we will show the right message layout,
            //and hide the left one.
            holder.rightMsgLayout.setVisibility(View.VISIBLE);
            holder.rightMsgTextView.setText(chatAppMsgDTO.getMsgContent());
            // Hides the left side for the same recycling reason.
            holder.leftMsgLayout.setVisibility(View.GONE);
            holder.msgSentDateTime.setText(chatAppMsgDTO.getMsgDateTime());
        }
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty, so the count is 0. The new list lives only in this adapter.
        if (arrayList == null) {
            arrayList = new ArrayList<>();
        }
        return arrayList.size();
    }
}
