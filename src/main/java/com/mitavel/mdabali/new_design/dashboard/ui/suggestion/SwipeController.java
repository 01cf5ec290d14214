/*
 * Handles swipe-to-delete on a conversation list backed by a ConversationsAdapter. A left swipe
 * opens a confirmation dialog: OK removes the row through adapter.removeAt, and Cancel redraws the
 * row in place. While a row is being swiped, onChildDraw paints a red strip and a delete icon
 * behind it. Dragging is disabled, and getMovementFlags limits swiping to the left.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.suggestion;

import android.app.Dialog;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.mitavel.mdabali.Activities.Chatbot.Adapter.ConversationsAdapter;
import com.mitavel.mdabali.R;

class SwipeController extends ItemTouchHelper.SimpleCallback {
    ConversationsAdapter adapter;

    private final ColorDrawable background;
    private Drawable icon;



    public SwipeController(ConversationsAdapter adapter) {
        // Drag directions are 0 here. The left-or-right swipe directions passed on are replaced by
        // whatever getMovementFlags returns.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        this.adapter = adapter;
            icon = ContextCompat.getDrawable(adapter.getActivity(),
                    R.drawable.ic_delete_sweep_black_24dp);
        background = new ColorDrawable(Color.RED);

    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Only LEFT is reported, so a right swipe never starts and onSwiped only receives LEFT.
        int swipeFlags = ItemTouchHelper.LEFT;
        return makeMovementFlags(0, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // The position is read before the dialog opens, and both button handlers act on this
        // captured value.
        final int position = viewHolder.getAdapterPosition();
        adapter.notifyDataSetChanged();
        Log.d("swipeswipe", direction + "");

        if (direction == ItemTouchHelper.LEFT) {

            final Dialog conversationDialog = new Dialog(viewHolder.itemView.getContext());

            conversationDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            conversationDialog.setContentView(R.layout.chat_confirmation_dialog);
            // Back presses and outside taps do not close the dialog; only one of its two buttons
            // does.
            conversationDialog.setCancelable(false);
            Window window = conversationDialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);

            TextView chat_confirmation_dialog_text_tv = conversationDialog.findViewById(R.id.chat_confirmation_dialog_text_tv);
            MaterialButton mBtnCancelDelete = conversationDialog.findViewById(R.id.btn_chat_confirmation_dialog_cancel);
            MaterialButton mBtnOkDelete = conversationDialog.findViewById(R.id.btn_chat_confirmation_dialog_ok);

            chat_confirmation_dialog_text_tv.setText(R.string.really_want_to_delete);

            mBtnCancelDelete.setOnClickListener(view -> {
                adapter.notifyItemChanged(position);
                conversationDialog.dismiss();
            });

            mBtnOkDelete.setOnClickListener(view -> {
                adapter.removeAt(position);
                conversationDialog.dismiss();
            });

            conversationDialog.show();
        }
    }

    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        // The row moves by a third of the finger's travel, so a swipe with dX -300 shifts it 100
        // pixels left.
        super.onChildDraw(c, recyclerView, viewHolder, dX / 3, dY, actionState, isCurrentlyActive);

        View itemView = viewHolder.itemView;
        // The vertical gap that centres the icon is reused as its inset from the right edge. With
        // a 120-pixel row and a 24-pixel icon the gap is 48, so the icon spans top+48 to top+72
        // and ends 48 pixels from the right.
        int iconMargin = (itemView.getHeight() - (icon.getIntrinsicHeight())) / 2;
        int iconTop = itemView.getTop() + (itemView.getHeight() - (icon.getIntrinsicHeight())) / 2;
        int iconBottom = iconTop + icon.getIntrinsicHeight();

        if (dX < 0) {
            int LeftIconX = itemView.getRight() - iconMargin - icon.getIntrinsicWidth();
            int RightIconX = itemView.getRight() - iconMargin;
            icon.setBounds(LeftIconX, iconTop, RightIconX, iconBottom);
            // The red strip uses the full dX, not the third applied to the row, plus 20 pixels. At
            // dX -300 it covers the last 320 pixels of the row.
            background.setBounds(itemView.getRight() + ((int) dX) - (20), itemView.getTop(), itemView.getRight(), itemView.getBottom());
        } else {
            background.setBounds(0, 0, 0, 0);
        }

        background.draw(c);
        icon.draw(c);

    }
}
