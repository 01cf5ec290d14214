/*
 * Lists internal messages in a RecyclerView, one card per InternalItem, with the text in Nepali or
 * English and a date in AD or the stored local form. onBindViewHolder calls ViewHolder.setData and
 * attaches a check-mark handler that opens a confirmation dialog; Yes calls removeAt, which
 * reports the item id through MessageSeenStatusInterface and removes the item from the caller's
 * list. The shared fields language, prefs, name and dateType are rewritten on every bind.
 */
package com.mitavel.mdabali.Activities.Messages.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mitavel.mdabali.Activities.Messages.Model.InternalItem;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Utils.UnicodeUtils;

import java.util.List;

public class InternalMessagesAdapter extends RecyclerView.Adapter<InternalMessagesAdapter.ViewHolder> {

    private Context context;
    List<InternalItem> internalMessagesDataItems;
    String language;

    String dateType;
    /**
     * Captured when the adapter is constructed; a later language change needs a new adapter to
     * show.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();

    SharedPreferences prefs;
    /**
     * setData reads date_type from this preferences file to pick AD or the local date.
     */
    public static final String MY_PREFS_NAME = "Date_type";
    String name;

    /**
     * The caller implements this; removeAt passes the message id before the item leaves the list.
     */
    public interface MessageSeenStatusInterface {
        void callMessageSeenStatusApi(int id);
    }

    MessageSeenStatusInterface messageSeenStatusInterface;

    public InternalMessagesAdapter(Context context, List<InternalItem> internalMessagesDataItems, MessageSeenStatusInterface messageSeenStatusInterface) {
        this.context = context;
        this.internalMessagesDataItems = internalMessagesDataItems;
        this.messageSeenStatusInterface = messageSeenStatusInterface;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.messages_single_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured so the Yes handler can find the item again even if rows moved after this bind.
        InternalItem item = internalMessagesDataItems.get(position);
        holder.setData(item, position);
        holder.checkMarkIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.chat_confirmation_dialog);
                // With cancel turned off, only No or Yes can close the dialog.
                dialog.setCancelable(false);

                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                // The window wraps its content instead of using the default dialog width.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

                TextView mTextMessage = dialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
                MaterialButton mBtnNo = dialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
                MaterialButton mBtnYes = dialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);
                mTextMessage.setText(R.string.want_to_make_as_seen);

                mBtnNo.setOnClickListener(view -> {
                    // Rebinds the row at its bind-time position and leaves the list unchanged.
                    notifyItemChanged(position);
                    dialog.dismiss();
                });

                mBtnYes.setOnClickListener(view -> {
                    // Finds the item's index at click time; -1 means it was already removed, so
                    // removeAt is skipped.
                    int currentPosition = internalMessagesDataItems.indexOf(item);
                    if (currentPosition != -1) {
                        removeAt(currentPosition);
                    }
                    dialog.dismiss();
                });
                dialog.show();
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return internalMessagesDataItems != null ? internalMessagesDataItems.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.messages_single_text)
        TextView mMessage;
        @BindView(R.id.messages_single_date)
        TextView mDate;
        @BindView(R.id.messages_single_layout_parent)
        MaterialCardView mParent;
        @BindView(R.id.checkMarkIV)
        ImageView checkMarkIV;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before setData, which writes through these bound fields.
            ButterKnife.bind(this, itemView);
        }

        public void setData(InternalItem item, int position) {

            // ne in any letter case maps to NP; anything else maps to EN.
            language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";

            if (language.equals("NP")) {
                mMessage.setText(item.getMessageInNepali());
            } else {
                mMessage.setText(item.getMessageInEnglish());
            }

            prefs = context.getSharedPreferences(MY_PREFS_NAME, Context.MODE_PRIVATE);
            // A missing date_type key falls back to AD.
            name = prefs.getString("date_type", "AD");

            try {
                // For an empty value only dateType is set, and mDate keeps its previous text.
                if (name.isEmpty()) {
                    dateType = "AD";
                } else {
                    if (name.equals("AD") && language.equals("NP")) {
                        dateType = "AD";

                        // Trims to the first ten characters at most: a 19-character value keeps
                        // characters 0–9, while a shorter one is kept whole because Math.min
                        // limits the end index.
                        mDate.setText(UnicodeUtils.toNepali(item.getCreatedDate().substring(0, Math.min(item.getCreatedDate().length(), 10))));
                    } else if (name.equals("AD") && language.equals("EN")) {
                        dateType = "AD";

                        mDate.setText(item.getCreatedDate().substring(0, Math.min(item.getCreatedDate().length(), 10)));
                    } else {
                        if (language.equals("NP")) {
                            dateType = "BS";
                            mDate.setText(UnicodeUtils.toNepali(item.getCreatedDateLocal()));
                        } else {
                            dateType = "BS";
                            mDate.setText(item.getCreatedDateLocal());
                        }
                    }
                }
            } catch (NullPointerException e) {
                // Reached when getCreatedDate returns null in an AD branch, since substring then
                // throws.
                mDate.setText("N/A");
            }
        }
    }

    public void removeAt(int position) {
        // Reads the id first, because after remove the index no longer points to this item.
        messageSeenStatusInterface.callMessageSeenStatusApi(internalMessagesDataItems.get(position).getId());
        internalMessagesDataItems.remove(position);
        notifyItemRemoved(position);
        // Refreshes later rows so their handlers capture updated positions.
        notifyItemRangeChanged(position, internalMessagesDataItems.size());
    }

}
