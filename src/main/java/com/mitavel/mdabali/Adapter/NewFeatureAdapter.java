/*
 * Shows the latest messages as rows, each with text in the chosen language, an optional remote
 * image and a check mark. Each bind picks Nepali or English text, loads the image from a URL built
 * from EncryptionUtil's base plus the row's path, and wires the check mark to a confirmation
 * dialog. Confirming calls removeAt. That reports the message id through
 * MessageSeenStatusInterface and drops the row from the list. Once the list is empty it calls
 * ZeroMessageInterface. Cancelling only rebinds the row. updateData swaps in a new list and
 * redraws every row.
 */
package com.mitavel.mdabali.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.Activities.Login.InitData.LatestMessageNew;
import com.mitavel.mdabali.Helper.GlobalState;
import com.mitavel.mdabali.R;
import com.mitavel.mdabali.Wiring.EncryptionUtil;

import java.util.List;

public class NewFeatureAdapter extends RecyclerView.Adapter<NewFeatureAdapter.ViewHolder> {
    private Context context;

    List<LatestMessageNew> latestMessageNewList;
    /**
     * Read once, when the adapter is built, so a later language change shows only in a new
     * adapter.
     */
    String selectedLanguage = GlobalState.singleton.getPrefsLanguageSelected();
    MessageSeenStatusInterface messageSeenStatusInterface;
    ZeroMessageInterface zeroMessageInterface;
    /**
     * Written by every holder on every bind, since the holder is an inner class sharing this
     * field. "ne" in any case becomes "NP", and anything else becomes "EN".
     */
    String language;


    /**
     * The list is stored by reference, so removeAt changes the caller's own list.
     */
    public NewFeatureAdapter(Context ctx, List<LatestMessageNew> latestMessageNewList, MessageSeenStatusInterface messageSeenStatusInterface, ZeroMessageInterface zeroMessageInterface) {
        context = ctx;
        this.messageSeenStatusInterface = messageSeenStatusInterface;
        this.zeroMessageInterface = zeroMessageInterface;
        this.latestMessageNewList = latestMessageNewList;


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_features_single_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The holder gets the whole list plus the index and reads the item itself.
        holder.setData(latestMessageNewList, position);

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return latestMessageNewList != null ? latestMessageNewList.size() : 0;
    }


    /**
     * Non-static so it can reach context, the language fields and the adapter's notify methods and
     * removeAt.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.new_features_single_layout_message)
        TextView mMessage;

        @BindView(R.id.new_features_single_layout_image)
        ImageView mImage;

        @BindView(R.id.new_features_single_layout_check_mark)
        ImageView mCheckMark;

        @BindView(R.id.new_features_single_layout_parent)
        ConstraintLayout mParent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(List<LatestMessageNew> latestMessageNewList, int position) {
            // selectedLanguage must be non-null here or equalsIgnoreCase throws; for example "NE"
            // gives "NP".
            language = selectedLanguage.equalsIgnoreCase("ne") ? "NP" : "EN";
            if (language.equals("NP")) {
                mMessage.setText(latestMessageNewList.get(position).getMessageInNepali());
            } else {
                mMessage.setText(latestMessageNewList.get(position).getMessageInEnglish());
            }
            // A row with no image path hides the image view, and a row with one shows it again,
            // so a recycled holder does not stay hidden for a later row that does have an image.
            if (latestMessageNewList.get(position).getImagepath() != null) {
                mImage.setVisibility(View.VISIBLE);
                try {
                    // The URL is EncryptionUtil's base, then "api-service/", then the stored path.
                    // DiskCacheStrategy.NONE keeps the result out of Glide's disk cache. img_na
                    // shows while loading and when the model is null. An exception while building
                    // the request is only logged.
                    Glide.with(context).load(new EncryptionUtil().getUrl() + "api-service/" + latestMessageNewList.get(position).getImagepath())
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .placeholder(R.drawable.img_na)
                            .fallback(R.drawable.img_na)
                            .into(mImage);
                } catch (Exception e) {
                    Log.d("Error==>", e.toString());
                }

            } else {
                mImage.setVisibility(View.GONE);
            }

            // The listener is replaced on each bind and captures this bind's position, so the
            // dialog acts on the index the row had when it was last bound.
            mCheckMark.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Dialog mChatConfirmationDialog;
                    // A new dialog is built on every tap. setCancelable(false) means back presses
                    // and outside touches do not close it, so only the two buttons do.
                    mChatConfirmationDialog = new Dialog(context);
                    mChatConfirmationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    mChatConfirmationDialog.setContentView(R.layout.chat_confirmation_dialog);
                    mChatConfirmationDialog.setCancelable(false);

                    Window window = mChatConfirmationDialog.getWindow();
                    // The transparent background lets the dialog layout's own shape show, and
                    // WRAP_CONTENT sizes the window to that layout.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    TextView mMsg = mChatConfirmationDialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
                    MaterialButton mCancel = mChatConfirmationDialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
                    MaterialButton mOk = mChatConfirmationDialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);

                    mMsg.setText(R.string.want_to_make_as_seen);

                    mCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Cancel keeps the item and rebinds the row without changing the list.
                            notifyItemChanged(position);
                            mChatConfirmationDialog.dismiss();
                        }
                    });

                    mOk.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // OK reports the message as seen and removes the row before closing
                            // the dialog.
                            removeAt(position);
                            mChatConfirmationDialog.dismiss();
                        }
                    });
                    mChatConfirmationDialog.show();
                }
            });
        }
    }


    /**
     * The list is replaced by reference, and every row is redrawn because no finer change is
     * known.
     */
    public void updateData(List<LatestMessageNew> latestMessageNewList) {
        this.latestMessageNewList = latestMessageNewList;
        notifyDataSetChanged();
    }

    /**
     * Implemented by the screen that owns this adapter. removeAt calls it with the message id once
     * per confirmed removal.
     */
    public interface MessageSeenStatusInterface {
        void callMessageSeenStatusApi(String messageId);
    }

    /**
     * The id is read before remove, because after removal the same index points at the next item.
     * notifyItemRangeChanged makes later rows rebind, so their captured positions move down. For
     * example, removing index 0 from three items rebinds the other two as 0 and 1. position must
     * be in range, and both interfaces must be non-null.
     */
    public void removeAt(int position) {
        messageSeenStatusInterface.callMessageSeenStatusApi(latestMessageNewList.get(position).getMessageId());
        latestMessageNewList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, latestMessageNewList.size());
        // Only the removal that empties the list triggers dismissDialog.
        if (latestMessageNewList.size() == 0) {
            zeroMessageInterface.dismissDialog();
        }
    }

    /**
     * Called by removeAt right after the last row is removed.
     */
    public interface ZeroMessageInterface {
        void dismissDialog();
    }
}
