/*
 * Shows a selectable list of access codes, each with its masked account number, and reports the
 * chosen pair to a listener. Both lists are read by the same row position, and selected_position
 * marks the highlighted row, starting at the first. Each bind styles its row and reports the pair
 * at selected_position through AccessCodeInterface. A row click moves the selection and redraws
 * every row, which reports the new pair.
 */
package com.mitavel.mdabali.new_design.dashboard.ui.pindialog;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.R;

import java.util.ArrayList;

public class AccessCodeAdapter extends RecyclerView.Adapter<AccessCodeAdapter.ViewHolder> {

    ArrayList<String> accessCodeList;
    ArrayList<String> accNumList;
    private Activity context;
    String selected_acc_num , maskedText = "";
    AccessCodeInterface accessCodeInterface;
    String selected_access_code;
    /**
     * Index of the highlighted row; every bind reads both lists at this index, so it must stay
     * inside accessCodeList.
     */
    int selected_position = 0;

    public AccessCodeAdapter(Activity context, ArrayList<String> arrayList, ArrayList<String> accNumList, AccessCodeInterface accessCodeInterface) {
        this.context = context;
        this.accessCodeList = arrayList;
        this.accNumList = accNumList;
        this.accessCodeInterface = accessCodeInterface;
    }

    @Override
    public AccessCodeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.access_code_single_item, parent, false);
        return new AccessCodeAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AccessCodeAdapter.ViewHolder holder, final int position) {

        // Unselected rows use the plain text color with the tick hidden; the selected row uses the
        // primary color, shows the tick and tints the dot to match.
        if (position != selected_position) {
            holder.mAccessCodeTv.setText(accessCodeList.get(position));
            holder.mAccessCodeTv.setTextColor(context.getResources().getColor(R.color.ibft_confirm_text));
            holder.mAccNumTv.setTextColor(context.getResources().getColor(R.color.ibft_confirm_text));
            holder.mTickIv.setVisibility(View.GONE);
            holder.mDotIv.setColorFilter(ContextCompat.getColor(context, R.color.ibft_confirm_text), PorterDuff.Mode.SRC_IN);
        } else {
            holder.mAccessCodeTv.setText(accessCodeList.get(position));
            holder.mAccessCodeTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.mAccNumTv.setTextColor(context.getResources().getColor(R.color.colorPrimary));
            holder.mTickIv.setVisibility(View.VISIBLE);
            holder.mDotIv.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
        }

        // The reported pair comes from selected_position, not from the row being bound, so every
        // bind sends the same current selection; an empty or missing account list reports an empty
        // account number.
        selected_access_code = accessCodeList.get(selected_position);
        if (accNumList != null) {
            if (accNumList.size() > 0) {
                selected_acc_num = accNumList.get(selected_position);
            } else {
                selected_acc_num = "";
            }
        } else {
            selected_acc_num = "";
        }

        accessCodeInterface.passAccessCode(selected_access_code, selected_acc_num);


        holder.itemView.setOnClickListener(v -> {
            // The position is read at click time because the bound position may be stale;
            // NO_POSITION means the holder is no longer tied to a row, so the click is ignored.
            int clickedPosition = holder.getAdapterPosition();
            if (clickedPosition == RecyclerView.NO_POSITION) {
                return;
            }
            selected_position = clickedPosition;
            // A full redraw is needed because both the old and the new selected rows change style.
            notifyDataSetChanged();
        });

        if (accNumList != null) {
            try {
                String orignal_String = accNumList.get(position);
                // Masks all but the last four characters: "00100000001" (11 chars) gets end 7 and
                // shows "*******0001". A four-character number comes back unchanged, and a shorter
                // one makes maskString throw, which is printed here.
                maskedText = maskString(orignal_String, 0, orignal_String.length() - 4, '*');
            } catch (Exception e) {
                e.printStackTrace();
            }
            holder.mAccNumTv.setText(maskedText);
        } else {
            // With no account list the number and its dot are hidden, leaving only the access
            // code.
            holder.mAccNumTv.setVisibility(View.GONE);
            holder.mDotIv.setVisibility(View.GONE);
        }

        if (position == getItemCount() - 1) {
            holder.mDivider.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        if (accessCodeList != null) {
            return accessCodeList.size();
        } else {
            return 0;
        }
    }

    /**
     * Replaces both lists by reference and redraws; selected_position returns to the first row
     * when it lies beyond the new list.
     */
    public void updateData(ArrayList<String> arrayList, ArrayList<String> arrayList2) {
        this.accessCodeList = arrayList;
        this.accNumList = arrayList2;
        if (arrayList == null || selected_position >= arrayList.size()) {
            selected_position = 0;
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_access_code)
        TextView mAccessCodeTv;
        @BindView(R.id.tv_acc_num)
        TextView mAccNumTv;
        @BindView(R.id.iv_dot)
        ImageView mDotIv;
        @BindView(R.id.iv_tick)
        ImageView mTickIv;
        @BindView(R.id.divider)
        View mDivider;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    // Replaces the characters between start and end with maskChar
    private static String maskString(String strText, int start, int end, char maskChar)
            throws Exception {

        // Null or empty text returns "" before any index check; start is raised to 0 and end cut
        // to the length first, so only an end below start is rejected.
        if (strText == null || strText.equals(""))
            return "";
        if (start < 0)
            start = 0;
        if (end > strText.length())
            end = strText.length();

        if (start > end) {
            throw new Exception("End index cannot be greater than start index");
        }

        int maskLength = end - start;

        if (maskLength == 0)
            return strText;

        StringBuilder sbMaskString = new StringBuilder(maskLength);

        for (int i = 0; i < maskLength; i++) {
            sbMaskString.append(maskChar);
        }

        return strText.substring(0, start)
                + sbMaskString.toString()
                + strText.substring(start + maskLength);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder built for one position is never rebound
        // to another.
        return position;
    }

    /**
     * Receives the selected access code first and the account number second.
     */
    public interface AccessCodeInterface {
        void passAccessCode(String s, String s2);
    }
}
