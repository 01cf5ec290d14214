/*
 * Lists suggestion, complaint or question threads in a RecyclerView and passes clicks and
 * deletions to a MessageDeleteInterface supplied by the host. Each row shows a label chosen by the
 * adapter's type, the message text and its creation date. Tapping a row sends the thread as JSON
 * to onConversationClicked. Tapping the check mark opens a confirmation dialog, and its OK button
 * removes the row through removeAt, which also hands the delete to the host. The list reference
 * comes from the caller and is changed in place or replaced by updateData.
 */
package com.mitavel.mdabali.Activities.Chatbot.Adapter;

import android.app.Dialog;
import android.content.Context;

import com.google.gson.JsonObject;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.new_design.dashboard.ui.suggestion.model.FetchSuggestionsList.SuggestionsListDataItem;

import java.util.ArrayList;
import java.util.List;

public class ConversationsAdapter extends RecyclerView.Adapter<ConversationsAdapter.ViewHolder> {
    Drawable icon;
    ColorDrawable background;
    List<SuggestionsListDataItem> dataArrayList;
    Context activity;
    /**
     * Applies to every row of this adapter and is also sent as MessageType and as the second
     * argument of callDeleteMessageApi.
     */
    int type;
    MessageDeleteInterface messageDeleteInterface;


    public ConversationsAdapter(List<SuggestionsListDataItem> dataArrayList, Context activity, int type, MessageDeleteInterface messageDeleteInterface) {
        this.dataArrayList = dataArrayList;
        this.activity = activity;
        this.type = type;
        this.messageDeleteInterface = messageDeleteInterface;
        icon = ContextCompat.getDrawable(getActivity(), R.drawable.ic_delete_sweep_black_24dp);
        background = new ColorDrawable(Color.RED);
    }

    public Context getActivity() {
        return activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_conversation_detail, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        SuggestionsListDataItem data = dataArrayList.get(position);
        // A type of 2 is labelled suggestion and 1 complaint; any other value, such as 0 or 3, is
        // labelled question.
        if (type == 2) {
            holder.tvConversationType.setText(holder.itemView.getContext().getResources().getString(R.string.suggestion));
        } else if (type == 1) {
            holder.tvConversationType.setText(holder.itemView.getContext().getResources().getString(R.string.complaint));
        } else {
            holder.tvConversationType.setText(holder.itemView.getContext().getResources().getString(R.string.question));
        }
        holder.tvConversationDetail.setText(data.getMessageText());

        holder.tvConversationDate.setText(data.getCreatedDate());
        // The chat screen reads the thread in the shape of the older conversation list.
        holder.itemView.setOnClickListener(v -> {
            // The id and the type are converted with String.valueOf, so every property is a
            // string; for example, id 42 becomes "42".
            JsonObject thread = new JsonObject();
            thread.addProperty("ThreadId", String.valueOf(data.getId()));
            thread.addProperty("MessageType", String.valueOf(type));
            thread.addProperty("MessageText", data.getMessageText());
            thread.addProperty("CustomerCode", data.getCustomerCode());
            thread.addProperty("CustomerName", data.getUsername());
            thread.addProperty("ThreadDateTime", data.getCreatedDate());
            messageDeleteInterface.onConversationClicked(thread.toString());
        });
        // These listeners capture data and holder from this bind, and setOnClickListener keeps
        // only one listener, so rebinding the row replaces them.
        holder.checkMarkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built by hand from chat_confirmation_dialog, the layout
                // ChatConfirmationDialog also inflates. Because it is not cancelable, only its two
                // buttons close it.
                final Dialog dialog = new Dialog(holder.checkMarkIV.getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.chat_confirmation_dialog);
                dialog.setCancelable(false);
                Window window = dialog.getWindow();
                // A transparent window background and wrap-content size let the layout itself
                // decide what is visible and how large the dialog is.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView confirmationText = dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
                MaterialButton cancel = dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
                MaterialButton ok = dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);
                confirmationText.setText(R.string.really_want_to_delete);
                cancel.setOnClickListener(v -> {
                    // getAdapterPosition gives the row's current place, which can differ from the
                    // bound position after removals; NO_POSITION means the row has left the list,
                    // and then nothing is redrawn.
                    int current = holder.getAdapterPosition();
                    if (current != RecyclerView.NO_POSITION) {
                        notifyItemChanged(current);
                    }
                    dialog.dismiss();
                });
                ok.setOnClickListener(v -> {
                    // The position used is the row item's current index in the list.
                    int current = dataArrayList.indexOf(data);
                    // indexOf returns -1 once the item is no longer in the list, for example after
                    // removeItemAt or updateData, and then no delete is sent; the dialog closes
                    // either way.
                    if (current != -1) {
                        removeAt(current);
                    }
                    dialog.dismiss();
                });

                dialog.show();
            }
        });
    }


    @Override
    public int getItemCount() {
        return dataArrayList.size();
    }

    /**
     * Closes the row's thread on the server and drops it from the list; the host redraws the list
     * once the server has confirmed.
     */
    public void removeAt(int position) {
        // The item is read before it is removed because the delete call needs its id and text;
        // position must be a valid index, or get throws.
        SuggestionsListDataItem data = dataArrayList.get(position);
        // Arguments go as thread id text, type text, message text, an empty string and the list
        // index, so type 1 with id 42 sends "42" and "1" first.
        messageDeleteInterface.callDeleteMessageApi(String.valueOf(data.getId()), String.valueOf(type),
                data.getMessageText(), "", position);
        // No notify call follows, so the visible rows change only when the host later calls
        // refreshListItem or another method that notifies.
        dataArrayList.remove(position);
    }

    /**
     * Removes the item and redraws all rows at once; position must be a valid index into the
     * current list.
     */
    public void removeItemAt(int position) {
        dataArrayList.remove(position);
        notifyDataSetChanged();
    }

    public void refreshListItem() {
        notifyDataSetChanged();
    }


    /**
     * Implemented by the host: callDeleteMessageApi receives each delete from removeAt, and
     * onConversationClicked receives the thread as a JSON string.
     */
    public interface MessageDeleteInterface {
        void callDeleteMessageApi(String messageId, String authToken, String receiverId, String size,
                                  int position);

        void onConversationClicked(String messageId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_conversationType)
        TextView tvConversationType;
        @BindView(R.id.tv_conversationTo)
        TextView tvConversationTo;
        @BindView(R.id.tv_conversationDetail)
        TextView tvConversationDetail;
        @BindView(R.id.tv_conversationDate)
        TextView tvConversationDate;
        @BindView(R.id.checkMarkIV)
        ImageView checkMarkIV;
        @BindView(R.id.item_thread_green_bar)
        LinearLayout mGreenBar;
        @BindView(R.id.item_thread_green_dot)
        View mGreenDot;
        @BindView(R.id.parent_conv)
        CardView mParent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Replaces the list reference, so later removals change the given list, and redraws all rows.
     */
    public void updateData(ArrayList<SuggestionsListDataItem> arrayList) {
        dataArrayList = arrayList;
        notifyDataSetChanged();
    }

}
