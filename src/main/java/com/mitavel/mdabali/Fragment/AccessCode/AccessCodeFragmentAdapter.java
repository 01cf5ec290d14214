/*
 * Shows a list of access codes in a RecyclerView and lets the user pick one. Each row displays one
 * model's code. Tapping a row passes that code to the AccessCode callback, records the row's
 * position in row_index and redraws every row. onBindViewHolder then highlights only the selected
 * row, with white text on one border drawable, and draws every other row with the other border and
 * the secondary text color.
 */
package com.mitavel.mdabali.Fragment.AccessCode;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mitavel.mdabali.Activities.AccessCode.AccessCodeModel;
import com.mitavel.mdabali.R;

import java.util.List;

public class AccessCodeFragmentAdapter extends RecyclerView.Adapter<AccessCodeFragmentAdapter.MyViewHolder> {
    Context context;
    private List<AccessCodeModel> accessCodeModelList;
    /**
     * -1 means no row has been chosen yet, so on first display every row gets the unselected
     * style.
     */
    int row_index=-1;
    AccessCode accessCode;
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_accessCode)
        TextView tvAccessCode;
        @BindView(R.id.ln)
        LinearLayout ln;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this ,view);
        }
    }

    public AccessCodeFragmentAdapter(Context context,List<AccessCodeModel> accessCodeModelList,AccessCode accessCode) {
        this.context = context;
        this.accessCodeModelList = accessCodeModelList;
        this.accessCode = accessCode;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_access_code_adapter, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.tvAccessCode.setText(accessCodeModelList.get(position).getAccessCode());
        // The lambda keeps the position from bind time. notifyDataSetChanged rebinds all rows,
        // which clears the old highlight and draws the new one.
        holder.ln.setOnClickListener(v -> {
            accessCode.AccessCode(accessCodeModelList.get(position).getAccessCode());
            row_index = position;
            notifyDataSetChanged();
        });
        // Both branches set both the background and the text color because holders are recycled. A
        // view last bound as the selected row must be reset when it is reused for another
        // position.
        if (row_index ==position){
            holder.ln.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.linearlayout_border4));
            holder.tvAccessCode.setTextColor(context.getResources().getColor(R.color.white));
        }else
        {
            holder.ln.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.linearlayout_border3));
            holder.tvAccessCode.setTextColor(context.getResources().getColor(R.color.textSecondary));

        }
    }

    @Override
    public int getItemCount() {
        return accessCodeModelList.size();

    }

    /**
     * Implemented by the adapter's owner to receive the code of the row that was tapped.
     */
    public interface AccessCode{
        void AccessCode(String accessCode);
    }


}
